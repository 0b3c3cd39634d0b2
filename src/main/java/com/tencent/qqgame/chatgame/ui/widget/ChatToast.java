package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * A short message over the panels. The duration is in milliseconds: up to 2000 shows it briefly,
 * more shows it long.
 */
public class ChatToast {
	private final Toast toast;

	private ChatToast(Toast toast) {
		this.toast = toast;
	}

	public static ChatToast makeText(Context context, String text, int duration) {
		return new ChatToast(Toast.makeText(context, text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
	}

	public static ChatToast makeTextFromRes(Context context, int resId, int duration) {
		return makeText(context, context.getString(resId), duration);
	}

	public void show() {
		toast.show();
	}
}
