/*
 * Callback contract with one no-argument method, onAction, for reacting to an action.
 */
package com.tencent.qqgame.chatgame.ui.widget;

public interface ActionCallback {
	public void onAction();
}
