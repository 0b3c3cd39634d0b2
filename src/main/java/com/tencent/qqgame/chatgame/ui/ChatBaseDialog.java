/*
 * Base dialog that registers itself in DialogRegistry while it is built and unregisters on
 * dismiss. It records whether it is currently dismissed. It shows as a system alert window that
 * cancels on an outside touch. Content passed to either setContentView overload is added at full
 * size with addContentView and kept for getContentView. The soft keyboard defaults to no resize
 * and always hidden, and subclasses can change this through setSoftInputAdjust.
 */
package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tencent.qqgame.chatgame.R;

public class ChatBaseDialog extends HideableDialog {
	private static final String TAG = ChatBaseDialog.class.getSimpleName();
	private Context context;

	private DisplayMetrics displayMetrics = new DisplayMetrics();
	private boolean initialized = false;
	private boolean dismissed = false;
	private View contentView = null;

	public ChatBaseDialog(Context context) {
		super(context, R.style.chatplug_QmiDialog);
		init(context);
	}

	public ChatBaseDialog(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	public boolean isDismissed() {
		return dismissed;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// The flag is set after the base dismiss runs, and show clears it again, so isDismissed
		// reflects the latest show or dismiss.
		dismissed = true;
		DialogRegistry.unregister(this);
	}

	@Override
	public void show() {
		super.show();
		dismissed = false;
	}

	private void init(Context context) {

		this.context = context;
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(displayMetrics);

		DialogRegistry.register(this);
		initialized = true;
		configureWindow(context);

		// This default runs in every constructor, so a subclass that wants resizing must call
		// setSoftInputAdjust(true) after super.
		setSoftInputAdjust(false);
	}

	private void configureWindow(Context context) {
		setCanceledOnTouchOutside(true);
		// TYPE_SYSTEM_ALERT places the window in the system alert layer above application windows.
		getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
	}

	@Override
	public void setContentView(int layoutResID) {
		// The inflated view is added with addContentView, so each call adds another view rather
		// than replacing the last. contentView refers to the latest one.
		contentView = getLayoutInflater().inflate(layoutResID, null);
		addContentViewToWindow();
	}

	@Override
	public void setContentView(View view) {
		contentView = view;
		addContentViewToWindow();
	}

	private void addContentViewToWindow() {
		addContentView(contentView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public View getContentView() {
		return contentView;
	}

	public void setSoftInputAdjust(boolean adjust) {
		if (adjust) {
			// true resizes the window for the keyboard and keeps it hidden at first. false leaves
			// the layout alone and keeps the keyboard always hidden.
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
							| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		} else {
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
							| WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		}
	}
}
