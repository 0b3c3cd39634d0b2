/*
 * Closes the photo crop panel when the title bar's back area is tapped.
 */
package com.tencent.qqgame.chatgame.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final PhotoCropDialog dialog;

	BackClickListener(PhotoCropDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.finish();
	}
}
