/*
 * Click handler that clears ShareGroupLayout's name edit box by setting its text to an empty
 * string.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

class ClearTextListener implements View.OnClickListener {

	final ShareGroupLayout layout;
	ClearTextListener(ShareGroupLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		layout.nameEdit.setText("");
	}

}
