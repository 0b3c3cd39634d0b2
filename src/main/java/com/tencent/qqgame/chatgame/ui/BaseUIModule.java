package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * One block of rows in a ListModuleFloatPanel's list, with its own adapter and data requests.
 */
public abstract class BaseUIModule {
	protected Context context;
	/**
	 * Set while the module waits for the data it asked for in onHide.
	 */
	public boolean hidden = false;
	private UIModuleListener listener;

	public BaseUIModule(Context context) {
		this.context = context;
	}

	public void setListener(UIModuleListener listener) {
		this.listener = listener;
	}

	/**
	 * The adapter of the module's rows.
	 */
	public abstract BaseAdapter getData();

	/**
	 * Asks for fresh data; the module answers with notifyState.
	 */
	public void onHide() {
		hidden = true;
	}

	/**
	 * The panel is gone: the module stops listening for data.
	 */
	public void onRelease() {
	}

	/**
	 * Loads more rows at the end; false when the module has none to load.
	 */
	public boolean handleBackPressed() {
		return false;
	}

	public void notifyState(boolean success) {
		hidden = false;
		if (listener != null)
			listener.onState(success, null);
	}
}
