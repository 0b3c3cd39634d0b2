/*
 * Holds one int constant; its upper half, 0x7f0c, differs from the 0x7f03 shared by every
 * LayoutIds value.
 */
package com.tencent.qqgame.layouts;

public final class ChatMainIds {
	
    public static final int chatplug_main = 0x7f0c0000;
}
