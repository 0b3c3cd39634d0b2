/*
 * Four constants under 0x7f08: the appfw and chatplug main and sub pairs, numbered 0x0000 to
 * 0x0003.
 */
package com.tencent.qqgame.layouts;

public final class TextSize {
	public static final int appfw_main_text_size=0x7f080000;
	public static final int appfw_sub_text_size=0x7f080001;
	public static final int chatplug_main_text_size=0x7f080002;
	public static final int chatplug_sub_text_size=0x7f080003;
}
