/*
 * Runs the layout's search when the keyboard's search action fires.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final SearchGroupLayout layout;
	
	SearchEditorActionListener(SearchGroupLayout l){
		this.layout = l;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		InputMethodManager imm = (InputMethodManager) layout.context
				.getSystemService(
						Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden for every editor action, not only for search, before the action
		// is checked.
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			layout.search();
			// Returning true consumes the search action. Other actions return false, so their
			// default handling still runs.
			return true;
		}
		return false;
	}

}
