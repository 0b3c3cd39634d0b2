/*
 * Declares zero-padded two-digit string slot codes from 03 through 15 as interface constants, each
 * implicitly public, static and final.
 */
package com.tencent.qqgame.chatgame.common;

public interface ChatSlotCodes {
	String SLOT_03 = "03";
	String SLOT_04 = "04";
	String SLOT_05 = "05";
	String SLOT_06 = "06";
	String SLOT_07 = "07";
	String SLOT_08 = "08";
	String SLOT_09 = "09";
	String SLOT_10 = "10";
	String SLOT_11 = "11";
	String SLOT_12 = "12";
	String SLOT_13 = "13";
	String SLOT_14 = "14";
	String SLOT_15 = "15";
}
