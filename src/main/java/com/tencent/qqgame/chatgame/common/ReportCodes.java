/*
 * Holds report codes as decimal strings, declared out of numeric order, with CODE_200 far below
 * the others.
 */
package com.tencent.qqgame.chatgame.common;

public class ReportCodes {
	public static final String CODE_1213 = "1213";
	public static final String CODE_200 = "200";
	public static final String CODE_1217 = "1217";
	public static final String CODE_1212 = "1212";
	public static final String CODE_1205 = "1205";
	public static final String CODE_1206 = "1206";

	public static final String CODE_1220= "1220";
	public static final String CODE_1221= "1221";
}
