/*
 * Adds no behaviour: both constructors pass straight through to HideableDialog, so shown instances
 * join DialogRegistry.
 */
package com.tencent.qqgame.chatgame.ui;

import android.content.Context;

public class CloseDialog extends HideableDialog {

	@SuppressWarnings("unused")
	private static final String TAG = CloseDialog.class.getSimpleName();


	public CloseDialog(Context context) {
		super(context);
	}

	public CloseDialog(Context context, int theme) {
		super(context, theme);
	}

}
