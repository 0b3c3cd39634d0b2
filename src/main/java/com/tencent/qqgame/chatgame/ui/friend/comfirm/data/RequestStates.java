/*
 * Two request states: pending is 0 and done is 1.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

public class RequestStates {
	public static final int TYPE_PENDING = 0;
	public static final int TYPE_DONE = TYPE_PENDING + 1;
}
