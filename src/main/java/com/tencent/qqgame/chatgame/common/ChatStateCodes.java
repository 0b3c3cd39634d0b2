/*
 * Declares two-digit string state codes 03 through 07 as interface constants.
 */
package com.tencent.qqgame.chatgame.common;

public interface ChatStateCodes {
	String STATE_03 = "03";
	String STATE_04 = "04";
	String STATE_05 = "05";
	String STATE_06 = "06";
	String STATE_07 = "07";
}
