/*
 * Holds string status codes where several constants share one value, so a comparison by value
 * cannot tell, for example, STATUS_03_A from STATUS_03_D.
 */
package com.tencent.qqgame.chatgame.common;

public class ChatStatusCodes {
	public static final String STATUS_03_A = "03";

	public static final String STATUS_04_A = "04";

	public static final String STATUS_03_B = "03";

	public static final String STATUS_04_B = "04";

	public static final String STATUS_03_C = "03";

	public static final String STATUS_04_C = "04";

	public static final String STATUS_05 = "05";

	public static final String STATUS_03_D = "03";

}
