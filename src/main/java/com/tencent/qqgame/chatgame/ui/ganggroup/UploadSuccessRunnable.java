/*
 * After a successful upload, takes the TBodyUploadGroupPicRsp from the message obj. When its tag
 * equals the edited group's id, it stores the returned picture URL as that group's faceUrl. The
 * success toast is shown either way.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TBodyUploadGroupPicRsp;

import android.os.Message;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class UploadSuccessRunnable implements Runnable {
	final UploadPicCallback parent;
	final Message message;
	
	UploadSuccessRunnable(UploadPicCallback parent, Message message) {
		this.parent = parent;
		this.message = message;
	}

    @Override
    public void run() {
        TBodyUploadGroupPicRsp rsp = (TBodyUploadGroupPicRsp) message.obj;
        // 群ID吧
        if ((Long)rsp.getTag() == EditGangGroupLayout.gangGroup.groupId) {
            EditGangGroupLayout.gangGroup.faceUrl = rsp.getPicUrl();
        }
        ChatDataManager.getApp().showToastRes(R.string.chatplug_upload_success, parent.layout.getContext());
    }
}
