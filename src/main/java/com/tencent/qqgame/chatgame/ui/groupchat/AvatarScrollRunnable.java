/*
 * Scrolls the selected-avatar row's horizontal scroll view toward its end so the newest avatar
 * comes into view.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.widget.HorizontalScrollView;

class AvatarScrollRunnable implements Runnable {
	final SelectedAvatarBar selectionBar;

	AvatarScrollRunnable(SelectedAvatarBar selectedavatarbar) {
		super();
		selectionBar = selectedavatarbar;
	}

	/**
	 * Target x is the row's measured width plus its average child width, e.g. 300 + 300/3 = 400;
	 * the row needs at least one child.
	 */
	@Override
	public void run() {
		((HorizontalScrollView) selectionBar.owner.selectedAvatarLayout
				.getParent())
				.smoothScrollTo(
						selectionBar.owner.selectedAvatarLayout
								.getMeasuredWidth()
								+ selectionBar.owner.selectedAvatarLayout
										.getMeasuredWidth()
								/ selectionBar.owner.selectedAvatarLayout
										.getChildCount(), 0);
	}
}
