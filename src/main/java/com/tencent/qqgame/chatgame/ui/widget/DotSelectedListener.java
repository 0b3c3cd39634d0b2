package com.tencent.qqgame.chatgame.ui.widget;

/**
 * Told when a pager's current screen changes.
 */
public interface DotSelectedListener {
	public void onDotSelected(int oldIndex, int newIndex);
}
