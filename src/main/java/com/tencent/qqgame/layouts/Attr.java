/*
 * Integer constants under the upper half 0x7f01, with low halves 0x0000 through 0x0011 in
 * declaration order, each used once.
 */
package com.tencent.qqgame.layouts;

public final class Attr {
	public static final int horizontalSpacing=0x7f010000;
	public static final int verticalSpacing=0x7f010001;
	public static final int stretchMode=0x7f010002;
	public static final int columnWidth=0x7f010003;
	public static final int numColumns=0x7f010004;
	/**
	 * The chatplug_ entries carry on the same numbering from 0x0005, straight after the five
	 * unprefixed ones.
	 */
	public static final int chatplug_ptrAdapterViewBackground=0x7f010005;
	public static final int chatplug_ptrHeaderBackground=0x7f010006;
	public static final int chatplug_ptrHeaderTextColor=0x7f010007;
	public static final int chatplug_ptrHeaderSubTextColor=0x7f010008;
	public static final int chatplug_ptrMode=0x7f010009;
	public static final int chatplug_ptrShowIndicator=0x7f01000a;
	public static final int chatplug_ptrDrawable=0x7f01000b;
	public static final int chatplug_ptrPaddingLeft=0x7f01000c;
	public static final int chatplug_ptrPaddingTop=0x7f01000d;
	public static final int chatplug_ptrPaddingRight=0x7f01000e;
	public static final int chatplug_ptrPaddingBottom=0x7f01000f;
	public static final int chatplug_clearFocusOnBack=0x7f010010;
	/**
	 * The highest index here is 0x0011, so 0x7f010012 is the next free value.
	 */
	public static final int chatplug_maxLength=0x7f010011;
}
