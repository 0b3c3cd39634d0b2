/*
 * Receives picture upload results and moves them onto layout.handler's thread. Only Message code 2
 * is handled: an arg1 of 0 posts UploadSuccessRunnable with the message, and any other value posts
 * UploadFailedRunnable.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class UploadPicCallback extends BaseDataObserver {
    final EditGangGroupLayout layout;

    UploadPicCallback(EditGangGroupLayout layout) {
        super();
        this.layout = layout;
    }
    
    @Override
	public void onNotify(Object data) {
		super.onNotify(data);
		// Data that is not a Message throws ClassCastException. A null passes the cast and is
		// ignored by the check below.
		Message msg = (Message) data;

		if (null != msg && msg.what == 2) {
			if(msg.arg1 == 0){
				layout.handler.post(new UploadSuccessRunnable(this, msg));
			} else {
				layout.handler.post(new UploadFailedRunnable(this));
			}
		}
	}
}
