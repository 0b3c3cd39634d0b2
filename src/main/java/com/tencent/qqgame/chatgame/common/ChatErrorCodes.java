/*
 * Holds integer error codes: zero for no error, and 101.
 */
package com.tencent.qqgame.chatgame.common;

public class ChatErrorCodes {

	public static final int ERROR_NONE = 0;

	public static final int ERROR_101 = 101;

}
