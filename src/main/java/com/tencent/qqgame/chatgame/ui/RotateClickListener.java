/*
 * Turns the crop image 90 degrees to the right each time the rotate button is tapped.
 */
package com.tencent.qqgame.chatgame.ui;

import android.view.View;

class RotateClickListener implements View.OnClickListener {
	final PhotoCropDialog dialog;

	RotateClickListener(PhotoCropDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		dialog.rotateRight();
	}
}
