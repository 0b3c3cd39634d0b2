/*
 * Zooms the crop image in on each tap; does nothing until an image is loaded.
 */
package com.tencent.qqgame.chatgame.ui;

import android.view.View;

class ZoomInClickListener implements View.OnClickListener {
	final PhotoCropDialog dialog;

	ZoomInClickListener(PhotoCropDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.zoomIn();
	}
}
