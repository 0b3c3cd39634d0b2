/*
 * Registers itself in DialogRegistry when shown and unregisters on dismiss. Any exception from the
 * dismiss is printed and swallowed.
 */
package com.tencent.qqgame.chatgame.ui;

import android.app.Dialog;
import android.content.Context;

public class HideableDialog extends Dialog {

	public HideableDialog(Context context) {
		super(context);
	}

	public HideableDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	public void show() {
		DialogRegistry.register(this);
		super.show();
	}

	@Override
	public void dismiss() {
		DialogRegistry.unregister(this);
		try {
			super.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
