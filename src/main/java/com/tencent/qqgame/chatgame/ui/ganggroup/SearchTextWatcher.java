/*
 * Shows the search box's clear button only while it holds text. When the text becomes empty, it
 * resets the layout's adapter and loads more.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
	final SearchGroupLayout layout;
	
	SearchTextWatcher(SearchGroupLayout l){
		this.layout = l;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		if (s == null || s.length() == 0) {
			layout.clearButton.setVisibility(View.GONE);
		} else {
			layout.clearButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() == 0) {
			// This also runs when SearchClearTextClickListener empties the box with setText.
			layout.resetAdapter();
			layout.loadMore();
		}
	}
}
