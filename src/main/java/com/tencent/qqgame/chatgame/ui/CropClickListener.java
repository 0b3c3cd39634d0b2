/*
 * Starts cropping when the title bar's "use it" button is tapped. It shows a progress dialog, then
 * runs CropTask, which dismisses it when saving ends.
 */
package com.tencent.qqgame.chatgame.ui;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

/**
 * 裁剪拍照
 */
class CropClickListener implements View.OnClickListener {
	final PhotoCropDialog dialog;

	CropClickListener(PhotoCropDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		ChatDataManager.getApp().showProgressDialog(dialog.getContext(),
						"裁剪中...", "请稍候", false);
		new CropTask(this).execute();
	}

}
