/*
 * Static registry of Dialogs so they can all be dismissed at once; register skips null and
 * duplicates.
 */
package com.tencent.qqgame.chatgame.ui;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

public class DialogLifeCycle {

	private static List<Dialog> dialogs = new ArrayList<Dialog>();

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
		// Walking a copy means a dismiss that calls unregister does not change the list being
		// looped over.
		List<Dialog> list = new ArrayList<Dialog>(dialogs);
		for (int i = 0;i<list.size();i++) {
			list.get(i).dismiss();
		}
		dialogs.clear();
	}
}
