/*
 * Runs on the layout's handler after a failed picture upload: it closes the progress indicator and
 * shows the upload-failed toast. It reaches the layout through the UploadPicCallback that posted
 * it.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class UploadFailedRunnable implements Runnable {
	final UploadPicCallback parent;
	
	UploadFailedRunnable(UploadPicCallback parent) {
		this.parent = parent;
	}

    @Override
    public void run() {
        parent.layout.dismissProgress();
        ChatDataManager.getApp().showToastRes(R.string.chatplug_upload_failed, parent.layout.getContext());
    }

}
