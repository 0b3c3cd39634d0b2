/*
 * Zooms the crop image out on each tap; does nothing until an image is loaded.
 */
package com.tencent.qqgame.chatgame.ui;

import android.view.View;

class ZoomOutClickListener implements View.OnClickListener {
	final PhotoCropDialog dialog;

	ZoomOutClickListener(PhotoCropDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.zoomOut();
	}
}
