/*
 * Declares the animation resource identifiers as int constants for other code to look up; the
 * class has no behavior. All 24 values share the high half 0x7f04, and their low half goes up by
 * one per line from 0x0000 to 0x0017. So each value is distinct, and a new entry would take
 * 0x0018.
 */
package com.tencent.qqgame.chatgame;

public final class AnimResources {
    public static final int appfw_comm_slide_in_from_bottom = 0x7f040000;
    public static final int appfw_comm_slide_in_from_top = 0x7f040001;
    public static final int appfw_comm_slide_out_to_bottom = 0x7f040002;
    public static final int appfw_comm_slide_out_to_top = 0x7f040003;
    public static final int appfw_grow_from_bottom = 0x7f040004;
    public static final int appfw_grow_from_top = 0x7f040005;
    public static final int appfw_grow_from_topleft_to_bottomright = 0x7f040006;
    public static final int appfw_shrink_from_bottom = 0x7f040007;
    public static final int appfw_shrink_from_bottomright_to_topleft = 0x7f040008;
    public static final int appfw_shrink_from_top = 0x7f040009;
    /**
     * The chatplug_ entries carry the same count on from 0x000a, right after the ten appfw_
     * entries at 0x0000 to 0x0009.
     */
    public static final int chatplug_dialog_exit_anim = 0x7f04000a;
    public static final int chatplug_grow_from_bottom = 0x7f04000b;
    public static final int chatplug_grow_from_top = 0x7f04000c;
    public static final int chatplug_grow_from_topleft_to_bottomright = 0x7f04000d;
    public static final int chatplug_lib_comm_slide_in_from_bottom = 0x7f04000e;
    public static final int chatplug_lib_comm_slide_in_from_top = 0x7f04000f;
    public static final int chatplug_lib_comm_slide_out_to_bottom = 0x7f040010;
    public static final int chatplug_lib_comm_slide_out_to_top = 0x7f040011;
    public static final int chatplug_loading = 0x7f040012;
    public static final int chatplug_shrink_from_bottom = 0x7f040013;
    public static final int chatplug_shrink_from_bottomright_to_topleft = 0x7f040014;
    public static final int chatplug_shrink_from_top = 0x7f040015;
    /**
     * The two unprefixed loading entries end the run at 0x0016 and 0x0017.
     */
    public static final int comm_loading_anim = 0x7f040016;
    public static final int loading_anim_rotate = 0x7f040017;
}
