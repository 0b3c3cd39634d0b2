/*
 * Holds string menu codes; each of the three sub-codes begins with the parent code 1006.
 */
package com.tencent.qqgame.chatgame.common;

public class ChatMenuCodes {

	public static final String MENU_1006 = "1006";

	public static final String MENU_100601 = "100601";

	public static final String MENU_100602 = "100602";

	public static final String MENU_100603 = "100603";

}
