/*
 * Keeps shown dialogs in a static list so dismissAll can close them together. register skips null
 * and duplicates; unregister ignores null.
 */
package com.tencent.qqgame.chatgame.ui;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

public class DialogRegistry {

	public static final String HIDE_ACTION = "com.tencent.qqgame.chatgame.hide.action";

	@SuppressWarnings("unused")
	private static final String TAG = "HideReceiver";

	@SuppressWarnings("rawtypes")
	private static List dialogs = new ArrayList();

	public static void register(Dialog dialog) {
		if (!dialogs.contains(dialog) && dialog != null) {
			dialogs.add(dialog);
		}
	}

	public static void unregister(Dialog dialog) {
		if (dialog != null) {
			dialogs.remove(dialog);
		}
	}

	public static void dismissAll() {
		// Iterates a copy because each HideableDialog.dismiss calls unregister, which removes from
		// the live list during the loop.
		@SuppressWarnings("rawtypes")
		List dialogs1 = new ArrayList(dialogs);

		for (int i = 0; i < dialogs1.size(); i++) {
			Dialog dialog = (Dialog) dialogs1.get(i);
			dialog.dismiss();
		}
		dialogs.clear();
	}

}
