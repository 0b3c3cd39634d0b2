package com.tencent.qqgame.chatgame.ui.widget;

/**
 * Told what is tapped in a SmileyGrid: ACTION_INSERT with the smiley's index and name, or
 * ACTION_DELETE for the delete key.
 */
public interface EmojiListener {
	public static final int ACTION_INSERT = 0;
	public static final int ACTION_DELETE = 4;

	public void onEmojiAction(int actionType, int index, String emoji);
}
