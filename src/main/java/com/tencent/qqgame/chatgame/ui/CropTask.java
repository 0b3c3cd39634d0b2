/*
 * Runs saveCroppedBitmap on a background thread. Back on the UI thread it dismisses the progress
 * dialog. On success it sends the output path to the panel's handler and finishes the panel; on
 * failure it shows a retry toast.
 */
package com.tencent.qqgame.chatgame.ui;

import android.os.AsyncTask;
import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

/**
 * 异步裁剪拍照
 * 
 */
class CropTask extends AsyncTask {
	final CropClickListener owner;

	CropTask(CropClickListener clickListener) {
		owner = clickListener;
	}

	@Override
	protected void onPostExecute(Object saveSucc) {
		onCropFinished((Boolean) saveSucc);
	}

	@Override
	protected Boolean doInBackground(Object[] p) {
		// Runs off the UI thread. saveCroppedBitmap syncs with onDestroy, so the panel may close
		// while this runs.
		return owner.dialog.saveCroppedBitmap();
	}

	protected void onCropFinished(Boolean saveSucc) {
		ChatDataManager.getApp().dismissProgressDialog(owner.dialog.getContext());
		if (saveSucc) {
			// With no handler the result is not delivered, but the panel still finishes.
			if (owner.dialog.handler != null) {

				Message msg = owner.dialog.handler.obtainMessage(); // 响应事件
				msg.what = 3;
				msg.obj = owner.dialog.outputPath;
				owner.dialog.handler.sendMessage(msg);
			}
			owner.dialog.finish();
		} else {
			ChatDataManager.getApp().showToast("裁剪失败，请重试!",
							owner.dialog.getContext());
		}
	}
}
