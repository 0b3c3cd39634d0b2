package com.tencent.qqgame.chatgame.ui.widget;

import android.view.View;

/**
 * A popup under its anchor whose content the subclass builds each time it is shown.
 */
public abstract class BetterPopupWindow extends CustomPopupWindow {
	protected final View anchor;

	public BetterPopupWindow(View anchor) {
		super(anchor, false);
		this.anchor = anchor;
	}

	protected abstract void createContentView();

	protected void setPopupContentView(View view) {
		setContentView(view);
	}

	public void show() {
		createContentView();
		showAsDropDown();
	}
}
