/*
 * Each message applies the activity background for the current counter n and then increments n, so
 * successive messages alternate backgrounds.
 */
package com.tencent.qqgame.chatgame;

import android.os.Handler;
import android.os.Message;

class BackgroundHandler extends Handler {

	final MainActivity activity;

	BackgroundHandler(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.updateBackground(activity.n++);
	}
}
