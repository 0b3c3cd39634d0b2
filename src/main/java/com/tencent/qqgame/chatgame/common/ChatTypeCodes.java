/*
 * Declares string type codes 03 through 12 as interface constants, zero-padded so every code has
 * exactly two characters.
 */
package com.tencent.qqgame.chatgame.common;

public interface ChatTypeCodes {

	String TYPE_03 = "03";

	String TYPE_04 = "04";

	String TYPE_05 = "05";

	String TYPE_06 = "06";

	String TYPE_07 = "07";

	String TYPE_08 = "08";

	String TYPE_09 = "09";

	String TYPE_10 = "10";

	String TYPE_11 = "11";

	String TYPE_12 = "12";
}
