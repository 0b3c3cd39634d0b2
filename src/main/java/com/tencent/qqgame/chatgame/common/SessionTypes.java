/*
 * Declares the integer session type constants 1, 2 and 3.
 */
package com.tencent.qqgame.chatgame.common;

public interface SessionTypes {
	int SESSION_TYPE_1 = 1;

	int SESSION_TYPE_2 = 2;

	int SESSION_TYPE_3 = 3;
}
