package com.tencent.qqgame.chatgame.ui.widget;

import android.os.Handler;
import android.os.Message;

/**
 * Closes its QMiToast when message 0 arrives, after the toast's duration.
 */
class QMiToastHandler extends Handler {
	final QMiToast toast;

	QMiToastHandler(QMiToast toast) {
		this.toast = toast;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0 && toast.isShowing())
			toast.dismiss();
	}
}
