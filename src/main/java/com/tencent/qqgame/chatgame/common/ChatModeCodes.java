/*
 * Declares three zero-padded two-digit string mode codes as implicit interface constants.
 */
package com.tencent.qqgame.chatgame.common;

public interface ChatModeCodes {

	String MODE_01 = "01";

	String MODE_02 = "02";

	String MODE_03 = "03";
}
