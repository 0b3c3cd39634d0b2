/*
 * Updates ShareGroupLayout as the text changes: a counter shows how many of 50 characters remain,
 * and setClearVisible gets true only while the text is non-empty.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.text.Editable;
import android.text.TextWatcher;

class ShareCharCountWatcher implements TextWatcher {

	final ShareGroupLayout layout;
	ShareCharCountWatcher(ShareGroupLayout layout) {
		this.layout = layout;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// For example, 12 characters show 38.
		layout.limitText.setText(String.valueOf(50 - s.length()));
		if (s.length() > 0) {
			layout.setClearVisible(true);
		} else {
			layout.setClearVisible(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
