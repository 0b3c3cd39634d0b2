/*
 * Gives symbolic names to style resource IDs as compile-time int constants, with no methods or
 * state. The compiler copies each value into the classes that read it, so a change only reaches
 * callers once they are recompiled. The 29 constants take every value from 2131361792 to
 * 2131361820 once each, in an order that differs from declaration order.
 */
package com.tencent.qqgame.chatgame;

/**
 * Style 资源 ID 引用
 */
public final class StyleResourceIds {
    public static final int chatplug_AppBaseTheme = 2131361796;
    public static final int chatplug_AppTheme = 2131361797;
    public static final int chatplug_QmiDialog = 2131361798;
    public static final int chatplug_Qmi_Toast = 2131361799;
    public static final int chatplug_Qmi_Close_Dialog = 2131361800;
    public static final int chatplug_person_info_shadow = 2131361801;
    public static final int chatplug_textstyle_xm_red = 2131361802;
    public static final int chatplug_textstyle_xm_black = 2131361803;
    public static final int chatplug_circle_text_title = 2131361804;
    public static final int chatplug_circle_text_content = 2131361805;
    public static final int chatplug_green_button = 2131361806;
    public static final int chatplug_gray_button = 2131361807;
    public static final int chatplug_red_button = 2131361808;
    public static final int chatplug_red_sign_button = 2131361809;
    /**
     * These two are declared in the reverse of their values, 2131361811 and 2131361810.
     */
    public static final int chatplug_dialog = 2131361811;
    public static final int chatplug_dialogWindowAnim = 2131361810;
    public static final int chatplug_Animations = 2131361812;
    public static final int chatplug_Animations_GrowFromBottom = 2131361813;
    public static final int chatplug_Animations_GrowFromTop = 2131361814;
    public static final int chatplug_Animations_PopDownMenu = 2131361815;
    /**
     * The unprefixed Animations entries hold the four lowest values, 2131361792 to 2131361795, and
     * reuse the suffixes of the chatplug_Animations entries above, which carry different numbers.
     */
    public static final int Animations = 2131361792;
    public static final int Animations_GrowFromBottom = 2131361793;
    public static final int Animations_GrowFromTop = 2131361794;
    public static final int Animations_PopDownMenu = 2131361795;
    /**
     * The last five share 2131361816 to 2131361820 in mixed order; CustomDialog, declared last,
     * takes the lowest.
     */
    public static final int CustomProgressDialog = 2131361817;
    public static final int MMStyleTabButton = 2131361819;
    public static final int msg_liststyle = 2131361818;
    public static final int EditTextchatplugin = 2131361820;
    public static final int CustomDialog = 2131361816;
}
