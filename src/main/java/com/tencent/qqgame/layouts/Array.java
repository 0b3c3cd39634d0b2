/*
 * Three constants under 0x7f0b, whose low halves run 2, 1, 0 in declaration order.
 */
package com.tencent.qqgame.layouts;

public final class Array {
	public static final int chatplug_default_smiley_names=0x7f0b0002;
	public static final int chatplug_default_smiley_texts=0x7f0b0001;
	public static final int smiley_values_ch=0x7f0b0000;
}
