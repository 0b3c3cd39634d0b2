package com.tencent.qqgame.chatgame.ui.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * UiDelayer's handler: runs the Runnable of each message on the UI thread.
 */
class UiDelayHandler extends Handler {
	UiDelayHandler() {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.obj instanceof Runnable)
			((Runnable) msg.obj).run();
	}
}
