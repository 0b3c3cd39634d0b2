/*
 * Holds three int identifier constants, 0x7f0b0000 to 0x7f0b0002, with no behavior.
 */
package com.tencent.qqgame.chatgame;

public final class SmileyArrayResources {
    public static final int smiley_values_ch = 0x7f0b0000;
    public static final int chatplug_default_smiley_texts = 0x7f0b0001;
    public static final int chatplug_default_smiley_names = 0x7f0b0002;
}
