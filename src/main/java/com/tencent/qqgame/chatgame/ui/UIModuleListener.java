package com.tencent.qqgame.chatgame.ui;

/**
 * Told when a list module has its answer: the pull-to-refresh view stops and the panel updates.
 */
public interface UIModuleListener {
	public void onState(boolean success, String msg);

	/**
	 * isfresh: the load went through; isTailDataUpdated: rows were added at the end.
	 */
	public void onStateDetailed(boolean isfresh, boolean isTailDataUpdated, String msg);
}
