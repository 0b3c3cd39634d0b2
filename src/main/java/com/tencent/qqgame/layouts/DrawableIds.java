/*
 * Gives every drawable a fixed int resource id as a public static final field in one final class,
 * with no methods and no mutable state. All values share the 0x7f02 high half, and the low half
 * runs from 0x0000 to 0x01c5. Entries are listed by name in ASCII order, and most ids rise by one
 * in that same order. Each field is a compile-time constant, so javac copies the literal into
 * every class that reads it, and a changed value reaches those classes only when they are
 * recompiled.
 */
package com.tencent.qqgame.layouts;

/**
 * Drawable resource ids.
 */

public final class DrawableIds {
	/**
	 * The appfw entries start the id range at 0x7f020000 and are numbered consecutively up to
	 * 0x7f02000f, except for three appfw names placed further down the list whose ids sit at the
	 * very end of the range.
	 */
	public static final int appfw_arrow_down = 0x7f020000;
	public static final int appfw_arrow_up = 0x7f020001;
	/**
	 * This id is out of step with its neighbours: it lies between 0x7f020000 and 0x7f020002 in
	 * name order but has the value 0x7f0201c1, after white_dot at 0x7f0201c0. Arithmetic on
	 * neighbouring ids therefore cannot reach it; refer to it only by name.
	 */
	public static final int appfw_background_list_divider_normal = 0x7f0201c1;
	public static final int appfw_default_ptr = 0x7f020002;
	public static final int appfw_game_loading = 0x7f020003;
	public static final int appfw_home_list_devider = 0x7f020004;
	public static final int appfw_icon_loading = 0x7f020005;
	public static final int appfw_icon_refresh_down = 0x7f020006;
	public static final int appfw_icon_refresh_up = 0x7f020007;
	/**
	 * This is another out-of-band id, 0x7f0201c3, sitting between appfw_icon_refresh_up
	 * (0x7f020007) and appfw_nor_icon (0x7f020008) in name order.
	 */
	public static final int appfw_list_item_color = 0x7f0201c3;
	public static final int appfw_nor_icon = 0x7f020008;
	public static final int appfw_shape_indicator_bottom = 0x7f020009;
	public static final int appfw_shape_indicator_top = 0x7f02000a;
	public static final int appfw_switch_bottom = 0x7f02000b;
	public static final int appfw_switch_btn_pressed = 0x7f02000c;
	public static final int appfw_switch_btn_unpressed = 0x7f02000d;
	public static final int appfw_switch_frame = 0x7f02000e;
	public static final int appfw_switch_mask = 0x7f02000f;
	/**
	 * This out-of-band id is 0x7f0201c2, one below appfw_list_item_color, even though it comes
	 * after that field alphabetically. The end-of-range ids do not follow name order among
	 * themselves.
	 */
	public static final int appfw_textblue = 0x7f0201c2;
	/**
	 * The chatplug entries take up the next block, from 0x7f020010 to 0x7f020121. They keep
	 * consecutive numbering except for chatplug_list_item_color and chatplug_tran, which sit in
	 * the end-of-range block.
	 */
	public static final int chatplug_accept_ganggroup_request_green_btn = 0x7f020010;
	public static final int chatplug_accept_ganggroup_request_yellow_btn = 0x7f020011;
	public static final int chatplug_addfriend_selectlist_bg = 0x7f020012;
	public static final int chatplug_addfriends = 0x7f020013;
	public static final int chatplug_alert_dialog_bg = 0x7f020014;
	public static final int chatplug_alert_dialog_left_btn = 0x7f020015;
	public static final int chatplug_alert_dialog_leftright_btn = 0x7f020016;
	public static final int chatplug_alert_dialog_right_btn = 0x7f020017;
	/**
	 * The base, normal and pressed variants here have three consecutive ids, 0x7f020018 to
	 * 0x7f02001a. These are three independent entries, and the code does nothing to link them.
	 */
	public static final int chatplug_appitem_del_btn = 0x7f020018;
	public static final int chatplug_appitem_del_btn_normal = 0x7f020019;
	public static final int chatplug_appitem_del_btn_pressed = 0x7f02001a;
	public static final int chatplug_audio_play_other = 0x7f02001b;
	public static final int chatplug_audio_play_self = 0x7f02001c;
	public static final int chatplug_bg_avatar_mask = 0x7f02001d;
	public static final int chatplug_bg_black = 0x7f02001e;
	public static final int chatplug_bg_icon = 0x7f02001f;
	public static final int chatplug_bg_white = 0x7f020020;
	public static final int chatplug_boy = 0x7f020021;
	public static final int chatplug_boy_bg = 0x7f020022;
	public static final int chatplug_btn_gang_bg_selector = 0x7f020023;
	public static final int chatplug_btn_gang_more_member_selector = 0x7f020024;
	public static final int chatplug_btn_gang_red_bg_selector = 0x7f020025;
	public static final int chatplug_btn_gang_red_sign_bg_selector = 0x7f020026;
	public static final int chatplug_btn_gray_bg_selector = 0x7f020027;
	public static final int chatplug_btn_group_main_edit_popmenu = 0x7f020028;
	public static final int chatplug_btn_group_main_enter = 0x7f020029;
	public static final int chatplug_btn_group_main_join = 0x7f02002a;
	public static final int chatplug_btn_group_main_share_popmenu = 0x7f02002b;
	public static final int chatplug_btn_send_selector = 0x7f02002c;
	public static final int chatplug_btn_turn_right = 0x7f02002d;
	public static final int chatplug_chatplug_addfriend_qqgroup_icon = 0x7f02002e;
	public static final int chatplug_chatplug_addfriend_search_icon = 0x7f02002f;
	public static final int chatplug_close_bg = 0x7f020030;
	public static final int chatplug_close_dialog_bg = 0x7f020031;
	public static final int chatplug_conversation_icon = 0x7f020032;
	public static final int chatplug_create_gang_group = 0x7f020033;
	public static final int chatplug_custom_progress_bg = 0x7f020034;
	public static final int chatplug_default_avatar_shadow = 0x7f020035;
	public static final int chatplug_dialog_whitebg = 0x7f020036;
	public static final int chatplug_dian_bg = 0x7f020037;
	public static final int chatplug_dian_bg_r = 0x7f020038;
	/**
	 * The dian_l series 1 to 8 has consecutive ids, so chatplug_dian_l_1 + 7 equals
	 * chatplug_dian_l_8 (0x7f020039 + 7 = 0x7f020040). Any code that steps through the series by
	 * adding an index depends on this contiguity, and it holds only while no name sorts between
	 * these fields.
	 */
	public static final int chatplug_dian_l_1 = 0x7f020039;
	public static final int chatplug_dian_l_2 = 0x7f02003a;
	public static final int chatplug_dian_l_3 = 0x7f02003b;
	public static final int chatplug_dian_l_4 = 0x7f02003c;
	public static final int chatplug_dian_l_5 = 0x7f02003d;
	public static final int chatplug_dian_l_6 = 0x7f02003e;
	public static final int chatplug_dian_l_7 = 0x7f02003f;
	public static final int chatplug_dian_l_8 = 0x7f020040;
	/**
	 * The dian_r series 1 to 8 follows directly after dian_l_8 and runs from 0x7f020041 to
	 * 0x7f020048. Going from the last l entry to the first r entry is a step of one, which a loop
	 * over either series must not cross by accident.
	 */
	public static final int chatplug_dian_r_1 = 0x7f020041;
	public static final int chatplug_dian_r_2 = 0x7f020042;
	public static final int chatplug_dian_r_3 = 0x7f020043;
	public static final int chatplug_dian_r_4 = 0x7f020044;
	public static final int chatplug_dian_r_5 = 0x7f020045;
	public static final int chatplug_dian_r_6 = 0x7f020046;
	public static final int chatplug_dian_r_7 = 0x7f020047;
	public static final int chatplug_dian_r_8 = 0x7f020048;
	public static final int chatplug_dot_avatar = 0x7f020049;
	public static final int chatplug_edittext_rightpadding = 0x7f02004a;
	public static final int chatplug_error = 0x7f02004b;
	public static final int chatplug_faild = 0x7f02004c;
	public static final int chatplug_friend = 0x7f02004d;
	public static final int chatplug_friend_list_divider = 0x7f02004e;
	public static final int chatplug_friend_msg_list_divider = 0x7f02004f;
	public static final int chatplug_friend_verify_list_divider = 0x7f020050;
	public static final int chatplug_game_icon_default = 0x7f020051;
	public static final int chatplug_gang_group_icon_chance = 0x7f020052;
	public static final int chatplug_gang_group_icon_chance_press = 0x7f020053;
	public static final int chatplug_gang_group_icon_loading = 0x7f020054;
	public static final int chatplug_gang_group_member_menu_status = 0x7f020055;
	public static final int chatplug_gang_group_search_icon_chance = 0x7f020056;
	public static final int chatplug_gang_group_search_icon_status = 0x7f020057;
	public static final int chatplug_gang_item_background = 0x7f020058;
	/**
	 * Each gang_main group appears as normal, press and selector, in that name order, with rising
	 * ids. For example, accept runs 0x7f020059, 0x7f02005a, 0x7f02005b, and add and chat repeat
	 * the pattern in the next six ids.
	 */
	public static final int chatplug_gang_main_accept_normal = 0x7f020059;
	public static final int chatplug_gang_main_accept_press = 0x7f02005a;
	public static final int chatplug_gang_main_accept_selector = 0x7f02005b;
	public static final int chatplug_gang_main_add_normal = 0x7f02005c;
	public static final int chatplug_gang_main_add_press = 0x7f02005d;
	public static final int chatplug_gang_main_add_selector = 0x7f02005e;
	public static final int chatplug_gang_main_chat_normal = 0x7f02005f;
	public static final int chatplug_gang_main_chat_press = 0x7f020060;
	public static final int chatplug_gang_main_chat_selector = 0x7f020061;
	public static final int chatplug_gang_me_pic = 0x7f020062;
	/**
	 * The rank pictures are not contiguous in rank order. first is 0x7f020063, but
	 * rank_pannel_item_bg (0x7f020064) sorts in between, so second is 0x7f020065 and third is
	 * 0x7f020066.
	 */
	public static final int chatplug_gang_rank_first_pic = 0x7f020063;
	public static final int chatplug_gang_rank_pannel_item_bg = 0x7f020064;
	public static final int chatplug_gang_rank_second_pic = 0x7f020065;
	public static final int chatplug_gang_rank_third_pic = 0x7f020066;
	public static final int chatplug_gang_sign_date = 0x7f020067;
	public static final int chatplug_girl = 0x7f020068;
	public static final int chatplug_girl_bg = 0x7f020069;
	public static final int chatplug_group_avatar_168 = 0x7f02006a;
	public static final int chatplug_group_chart_icon = 0x7f02006b;
	public static final int chatplug_group_gift = 0x7f02006c;
	public static final int chatplug_group_home_apply_tip_bg = 0x7f02006d;
	/**
	 * The group levels 1 to 6 take consecutive ids 0x7f02006e to 0x7f020073. An index n from 1 to
	 * 6 maps to chatplug_group_level_1 + (n - 1); for example, level 4 is 0x7f02006e + 3 =
	 * 0x7f020071.
	 */
	public static final int chatplug_group_level_1 = 0x7f02006e;
	public static final int chatplug_group_level_2 = 0x7f02006f;
	public static final int chatplug_group_level_3 = 0x7f020070;
	public static final int chatplug_group_level_4 = 0x7f020071;
	public static final int chatplug_group_level_5 = 0x7f020072;
	public static final int chatplug_group_level_6 = 0x7f020073;
	public static final int chatplug_group_main_bg = 0x7f020074;
	public static final int chatplug_group_recommend_friend = 0x7f020075;
	public static final int chatplug_group_recommend_gift = 0x7f020076;
	public static final int chatplug_group_recommend_mm = 0x7f020077;
	public static final int chatplug_group_recommend_nearby = 0x7f020078;
	public static final int chatplug_group_recommend_new = 0x7f020079;
	public static final int chatplug_group_recommend_same_region = 0x7f02007a;
	/**
	 * Ordering by name puts crown_first (0x7f02007b) and crown_third (0x7f02007c) next to each
	 * other, while groupchart_second lands at 0x7f02007f. The ranked entries in this group
	 * therefore cannot be addressed by an offset.
	 */
	public static final int chatplug_groupchart_crown_first = 0x7f02007b;
	public static final int chatplug_groupchart_crown_third = 0x7f02007c;
	public static final int chatplug_groupchart_divider = 0x7f02007d;
	public static final int chatplug_groupchart_header_item_bg = 0x7f02007e;
	public static final int chatplug_groupchart_second = 0x7f02007f;
	public static final int chatplug_groupchart_text_bg = 0x7f020080;
	public static final int chatplug_groupchat = 0x7f020081;
	public static final int chatplug_groupmember_item_longclick_tip = 0x7f020082;
	public static final int chatplug_ic_back = 0x7f020083;
	public static final int chatplug_ic_chat_number = 0x7f020084;
	public static final int chatplug_ic_dialog_title_back = 0x7f020085;
	public static final int chatplug_ic_dialog_title_close = 0x7f020086;
	public static final int chatplug_ic_launcher = 0x7f020087;
	public static final int chatplug_ic_member_count = 0x7f020088;
	public static final int chatplug_ic_member_gender = 0x7f020089;
	public static final int chatplug_ic_member_newman = 0x7f02008a;
	public static final int chatplug_ic_member_qunzhu = 0x7f02008b;
	public static final int chatplug_ic_new = 0x7f02008c;
	public static final int chatplug_icon_friend_request = 0x7f02008d;
	public static final int chatplug_icon_group = 0x7f02008e;
	public static final int chatplug_icon_loading = 0x7f02008f;
	public static final int chatplug_icon_newfriend = 0x7f020090;
	/**
	 * These refresh ids (0x7f020091, 0x7f020092) are separate from the same-named appfw refresh
	 * entries (0x7f020006, 0x7f020007). A matching suffix does not mean a shared value.
	 */
	public static final int chatplug_icon_refresh_down = 0x7f020091;
	public static final int chatplug_icon_refresh_up = 0x7f020092;
	public static final int chatplug_icon_search = 0x7f020093;
	public static final int chatplug_icon_search_bar_search = 0x7f020094;
	public static final int chatplug_icon_search_clear = 0x7f020095;
	public static final int chatplug_icon_single = 0x7f020096;
	public static final int chatplug_icon_talk = 0x7f020097;
	public static final int chatplug_icon_talk_new = 0x7f020098;
	public static final int chatplug_icon_title = 0x7f020099;
	public static final int chatplug_icon_user = 0x7f02009a;
	public static final int chatplug_icon_zoom_in = 0x7f02009b;
	public static final int chatplug_icon_zoom_out = 0x7f02009c;
	public static final int chatplug_inner_icon_cyclebtn = 0x7f02009d;
	public static final int chatplug_inner_icon_cyclebtn_press = 0x7f02009e;
	public static final int chatplug_inner_icon_cyclebtn_unable = 0x7f02009f;
	public static final int chatplug_inp_bg_btn = 0x7f0200a0;
	public static final int chatplug_join_gang_group = 0x7f0200a1;
	public static final int chatplug_joy_back_btn = 0x7f0200a2;
	public static final int chatplug_joy_back_btn_white = 0x7f0200a3;
	public static final int chatplug_joy_icon_group = 0x7f0200a4;
	public static final int chatplug_joy_icon_single = 0x7f0200a5;
	/**
	 * The two-entry series kb_1 and kb_2 have consecutive ids 0x7f0200a6 and 0x7f0200a7. The later
	 * mc_1/mc_2 and microphone_1/microphone_2 pairs follow the same pattern.
	 */
	public static final int chatplug_kb_1 = 0x7f0200a6;
	public static final int chatplug_kb_2 = 0x7f0200a7;
	public static final int chatplug_keyboard_button_selector = 0x7f0200a8;
	/**
	 * The chatplug_lib entries repeat the suffixes of several appfw entries, such as arrow_down
	 * and default_ptr, but carry their own ids, 0x7f0200a9 onward, distinct from appfw's
	 * 0x7f020000 onward.
	 */
	public static final int chatplug_lib_arrow_down = 0x7f0200a9;
	public static final int chatplug_lib_arrow_up = 0x7f0200aa;
	public static final int chatplug_lib_default_ptr = 0x7f0200ab;
	public static final int chatplug_lib_game_loading = 0x7f0200ac;
	public static final int chatplug_lib_shape_indicator_bottom = 0x7f0200ad;
	public static final int chatplug_lib_shape_indicator_top = 0x7f0200ae;
	/**
	 * This is an out-of-band id, 0x7f0201c5, the highest value in the class. Because of it,
	 * chatplug_lib_shape_indicator_top (0x7f0200ae) and chatplug_loading (0x7f0200af) are adjacent
	 * in value even though this field sits between them by name.
	 */
	public static final int chatplug_list_item_color = 0x7f0201c5;
	public static final int chatplug_loading = 0x7f0200af;
	public static final int chatplug_login_loading = 0x7f0200b0;
	public static final int chatplug_match_game_on = 0x7f0200b1;
	public static final int chatplug_mc_1 = 0x7f0200b2;
	public static final int chatplug_mc_2 = 0x7f0200b3;
	public static final int chatplug_me = 0x7f0200b4;
	public static final int chatplug_me_address = 0x7f0200b5;
	public static final int chatplug_me_btn_click_selector = 0x7f0200b6;
	public static final int chatplug_me_btn_click_selector_rect = 0x7f0200b7;
	public static final int chatplug_me_edit_mood = 0x7f0200b8;
	public static final int chatplug_me_extend = 0x7f0200b9;
	public static final int chatplug_me_gender_femail = 0x7f0200ba;
	public static final int chatplug_me_gender_femail_big = 0x7f0200bb;
	public static final int chatplug_me_gender_mail = 0x7f0200bc;
	public static final int chatplug_me_gender_mail_big = 0x7f0200bd;
	public static final int chatplug_me_member_forbid_icon = 0x7f0200be;
	public static final int chatplug_me_member_gender_femail = 0x7f0200bf;
	public static final int chatplug_me_member_gender_mail = 0x7f0200c0;
	public static final int chatplug_menu_bg = 0x7f0200c1;
	public static final int chatplug_microphone_1 = 0x7f0200c2;
	public static final int chatplug_microphone_2 = 0x7f0200c3;
	/**
	 * The mm_title_act_btn base name and its four state suffixes (disable, focused, normal,
	 * pressed) occupy five consecutive ids, 0x7f0200c4 to 0x7f0200c8.
	 */
	public static final int chatplug_mm_title_act_btn = 0x7f0200c4;
	public static final int chatplug_mm_title_act_btn_disable = 0x7f0200c5;
	public static final int chatplug_mm_title_act_btn_focused = 0x7f0200c6;
	public static final int chatplug_mm_title_act_btn_normal = 0x7f0200c7;
	public static final int chatplug_mm_title_act_btn_pressed = 0x7f0200c8;
	/**
	 * This chatplug-prefixed mm_trans (0x7f0200c9) is a different id from the unprefixed mm_trans
	 * (0x7f02014b) further down.
	 */
	public static final int chatplug_mm_trans = 0x7f0200c9;
	public static final int chatplug_mmfooter_bg_gray = 0x7f0200ca;
	public static final int chatplug_normal_list_selector = 0x7f0200cb;
	public static final int chatplug_notify_icon_msg = 0x7f0200cc;
	public static final int chatplug_person_center_divider = 0x7f0200cd;
	public static final int chatplug_person_chart_icon = 0x7f0200ce;
	public static final int chatplug_place = 0x7f0200cf;
	/**
	 * This value, 0x7f0200d0, is unrelated to the unprefixed joy_qmi_dialog_bg at 0x7f020146.
	 */
	public static final int chatplug_qmi_dialog_bg = 0x7f0200d0;
	public static final int chatplug_quanzhu = 0x7f0200d1;
	public static final int chatplug_rank_icon_hot = 0x7f0200d2;
	public static final int chatplug_rank_icon_score = 0x7f0200d3;
	public static final int chatplug_recent_game_icon = 0x7f0200d4;
	public static final int chatplug_relative_game_icon = 0x7f0200d5;
	public static final int chatplug_roominfo_add_btn = 0x7f0200d6;
	public static final int chatplug_roominfo_add_btn_normal = 0x7f0200d7;
	public static final int chatplug_roominfo_add_btn_pressed = 0x7f0200d8;
	public static final int chatplug_roominfo_back = 0x7f0200d9;
	public static final int chatplug_roominfo_delete_btn = 0x7f0200da;
	public static final int chatplug_roominfo_minus_btn_normal = 0x7f0200db;
	public static final int chatplug_roominfo_minus_btn_pressed = 0x7f0200dc;
	public static final int chatplug_scrollbar = 0x7f0200dd;
	public static final int chatplug_selectlist_bg = 0x7f0200de;
	public static final int chatplug_selector_addfriend_textview = 0x7f0200df;
	public static final int chatplug_selector_avatar_mask = 0x7f0200e0;
	public static final int chatplug_selector_btn_gamejoy_popmenu = 0x7f0200e1;
	public static final int chatplug_selector_circle_list_bg = 0x7f0200e2;
	public static final int chatplug_selector_crop_btn_mask = 0x7f0200e3;
	public static final int chatplug_selector_disable = 0x7f0200e4;
	public static final int chatplug_selector_friend_list_bg = 0x7f0200e5;
	public static final int chatplug_selector_friend_selection = 0x7f0200e6;
	public static final int chatplug_selector_inner_icon_cyclebtn = 0x7f0200e7;
	public static final int chatplug_selector_msg_chat_time = 0x7f0200e8;
	public static final int chatplug_selector_qqgroup_friendlist_bg = 0x7f0200e9;
	public static final int chatplug_selector_selected = 0x7f0200ea;
	public static final int chatplug_selector_textcolor_black = 0x7f0200eb;
	public static final int chatplug_selector_textcolor_red = 0x7f0200ec;
	public static final int chatplug_selector_textinputbox = 0x7f0200ed;
	public static final int chatplug_selector_unselected = 0x7f0200ee;
	public static final int chatplug_setting_popmenu_bg = 0x7f0200ef;
	public static final int chatplug_shape_accept_friend_request_btn = 0x7f0200f0;
	public static final int chatplug_shape_btn_solid = 0x7f0200f1;
	public static final int chatplug_shape_crop_mask_focus = 0x7f0200f2;
	public static final int chatplug_shape_friendconfirm_input_background = 0x7f0200f3;
	public static final int chatplug_shape_search_box_background = 0x7f0200f4;
	public static final int chatplug_shape_search_btn = 0x7f0200f5;
	public static final int chatplug_shape_white_oval = 0x7f0200f6;
	public static final int chatplug_share_game_mark = 0x7f0200f7;
	public static final int chatplug_single_left_button_selector = 0x7f0200f8;
	public static final int chatplug_single_leftright_button_selector = 0x7f0200f9;
	public static final int chatplug_single_right_button_selector = 0x7f0200fa;
	/**
	 * The sound_l and sound_r series of three each follow one another with no gap, 0x7f0200fb to
	 * 0x7f020100. The first r entry is therefore sound_l_1 + 3.
	 */
	public static final int chatplug_sound_l_1 = 0x7f0200fb;
	public static final int chatplug_sound_l_2 = 0x7f0200fc;
	public static final int chatplug_sound_l_3 = 0x7f0200fd;
	public static final int chatplug_sound_r_1 = 0x7f0200fe;
	public static final int chatplug_sound_r_2 = 0x7f0200ff;
	public static final int chatplug_sound_r_3 = 0x7f020100;
	public static final int chatplug_square_header_bg = 0x7f020101;
	public static final int chatplug_sz_icon_jiantou = 0x7f020102;
	public static final int chatplug_talk_room_avatar_fg = 0x7f020103;
	public static final int chatplug_talkpao_fr = 0x7f020104;
	public static final int chatplug_talkpao_fr_pr = 0x7f020105;
	public static final int chatplug_talkpao_fr_selector = 0x7f020106;
	public static final int chatplug_talkpao_me = 0x7f020107;
	public static final int chatplug_talkpao_me_pr = 0x7f020108;
	public static final int chatplug_talkpao_me_selector = 0x7f020109;
	public static final int chatplug_text_bg = 0x7f02010a;
	public static final int chatplug_textinputbox = 0x7f02010b;
	public static final int chatplug_textinputbox_focus = 0x7f02010c;
	public static final int chatplug_time_bg = 0x7f02010d;
	public static final int chatplug_title_add = 0x7f02010e;
	public static final int chatplug_title_bar_bg = 0x7f02010f;
	public static final int chatplug_title_btn_click_selector = 0x7f020110;
	public static final int chatplug_title_field_bg_nocorners = 0x7f020111;
	public static final int chatplug_title_field_bg_topleftcorner = 0x7f020112;
	public static final int chatplug_title_field_bg_toprightcorner = 0x7f020113;
	public static final int chatplug_title_layout_click_selector = 0x7f020114;
	public static final int chatplug_titlebar_button_back = 0x7f020115;
	/**
	 * This is an out-of-band id, 0x7f0201c4. It sits in name order between
	 * chatplug_titlebar_button_back (0x7f020115) and chatplug_tuhao_money (0x7f020116), which are
	 * consecutive in value.
	 */
	public static final int chatplug_tran = 0x7f0201c4;
	/**
	 * The three tuhao_money variants are consecutive, 0x7f020116 to 0x7f020118, in the name order
	 * base, second, third.
	 */
	public static final int chatplug_tuhao_money = 0x7f020116;
	public static final int chatplug_tuhao_money_second = 0x7f020117;
	public static final int chatplug_tuhao_money_third = 0x7f020118;
	public static final int chatplug_voice_button_selector = 0x7f020119;
	public static final int chatplug_voice_record_button_selector = 0x7f02011a;
	public static final int chatplug_without_pading_list_divider = 0x7f02011b;
	public static final int chatplug_wrap_width_list_divider = 0x7f02011c;
	public static final int chatplug_xiaoxi_fasonganniu = 0x7f02011d;
	public static final int chatplug_xiaoxi_youqipao = 0x7f02011e;
	public static final int chatplug_xiaoxi_youxituijian = 0x7f02011f;
	public static final int chatplug_xiaoxi_zuoqipao = 0x7f020120;
	public static final int chatplug_youxiku_leibiejiantou = 0x7f020121;
	/**
	 * The chatplugin prefix sorts after every chatplug name because the extra letters come after
	 * the underscore position, so this block continues at 0x7f020122 right after
	 * chatplug_youxiku_leibiejiantou at 0x7f020121.
	 */
	public static final int chatplugin_delete_selector = 0x7f020122;
	public static final int chatplugin_edit_text_holo_light = 0x7f020123;
	public static final int chatplugin_gang_group_icon_search = 0x7f020124;
	public static final int chatplugin_gang_group_icon_search_press = 0x7f020125;
	public static final int chatplugin_groupchart_avatar_mask = 0x7f020126;
	public static final int chatplugin_ic_address_gang_group = 0x7f020127;
	public static final int chatplugin_ic_list = 0x7f020128;
	public static final int chatplugin_ic_new_friend = 0x7f020129;
	public static final int chatplugin_search_clear_normal = 0x7f02012a;
	public static final int chatplugin_search_clear_pressed = 0x7f02012b;
	/**
	 * The five textfield entries are consecutive, 0x7f02012c to 0x7f020130, ordered by their state
	 * words rather than by any state logic.
	 */
	public static final int chatplugin_textfield_activated_holo_light = 0x7f02012c;
	public static final int chatplugin_textfield_default_holo_light = 0x7f02012d;
	public static final int chatplugin_textfield_disabled_focused_holo_light = 0x7f02012e;
	public static final int chatplugin_textfield_disabled_holo_light = 0x7f02012f;
	public static final int chatplugin_textfield_focused_holo_light = 0x7f020130;
	/**
	 * The comm_loading series 1 to 8 takes the contiguous ids 0x7f020131 to 0x7f020138. Frame n is
	 * comm_loading_1 + (n - 1); for example, frame 5 is 0x7f020135.
	 */
	public static final int comm_loading_1 = 0x7f020131;
	public static final int comm_loading_2 = 0x7f020132;
	public static final int comm_loading_3 = 0x7f020133;
	public static final int comm_loading_4 = 0x7f020134;
	public static final int comm_loading_5 = 0x7f020135;
	public static final int comm_loading_6 = 0x7f020136;
	public static final int comm_loading_7 = 0x7f020137;
	public static final int comm_loading_8 = 0x7f020138;
	/**
	 * The unprefixed entries start here at 0x7f020139 and continue in name order through
	 * white_dot.
	 */
	public static final int dark_dot = 0x7f020139;
	public static final int delete = 0x7f02013a;
	public static final int face_hide = 0x7f02013b;
	public static final int face_show = 0x7f02013c;
	public static final int ic_image_default = 0x7f02013d;
	/**
	 * This launcher id, 0x7f02013e, is distinct from chatplug_ic_launcher at 0x7f020087.
	 */
	public static final int ic_launcher = 0x7f02013e;
	public static final int ic_more = 0x7f02013f;
	public static final int ic_more_normal = 0x7f020140;
	public static final int ic_more_pressed = 0x7f020141;
	public static final int ic_setting = 0x7f020142;
	public static final int ic_vip_blue = 0x7f020143;
	public static final int ic_vip_red = 0x7f020144;
	public static final int joy_conversation_icon = 0x7f020145;
	public static final int joy_qmi_dialog_bg = 0x7f020146;
	/**
	 * The three checkbox entries are consecutive, 0x7f020147 to 0x7f020149.
	 */
	public static final int list_checkbox = 0x7f020147;
	public static final int list_checkbox_selected = 0x7f020148;
	public static final int list_checkbox_selected_nopress = 0x7f020149;
	public static final int mark = 0x7f02014a;
	public static final int mm_trans = 0x7f02014b;
	public static final int more = 0x7f02014c;
	public static final int more_gamejoy = 0x7f02014d;
	public static final int select_member_selector_friend_list_bg = 0x7f02014e;
	public static final int selector_imageview_foreground = 0x7f02014f;
	/**
	 * The smiley entries are sorted as strings, not as numbers, so the id for smiley_N cannot be
	 * computed as smiley_0 + N. smiley_0 is 0x7f020150 and smiley_1 is 0x7f020151, but the next id
	 * after these, 0x7f020152, belongs to smiley_10.
	 */
	public static final int smiley_0 = 0x7f020150;
	public static final int smiley_1 = 0x7f020151;
	/**
	 * Because ordering is by text, smiley_10 is followed by smiley_100 to smiley_104 (0x7f020153
	 * to 0x7f020157) before smiley_11 appears at 0x7f020158.
	 */
	public static final int smiley_10 = 0x7f020152;
	public static final int smiley_100 = 0x7f020153;
	public static final int smiley_101 = 0x7f020154;
	public static final int smiley_102 = 0x7f020155;
	public static final int smiley_103 = 0x7f020156;
	public static final int smiley_104 = 0x7f020157;
	public static final int smiley_11 = 0x7f020158;
	public static final int smiley_12 = 0x7f020159;
	public static final int smiley_13 = 0x7f02015a;
	public static final int smiley_14 = 0x7f02015b;
	public static final int smiley_15 = 0x7f02015c;
	public static final int smiley_16 = 0x7f02015d;
	public static final int smiley_17 = 0x7f02015e;
	public static final int smiley_18 = 0x7f02015f;
	public static final int smiley_19 = 0x7f020160;
	/**
	 * smiley_2 lands at 0x7f020161, after the whole 10 to 19 run plus 100 to 104. Adding 2 to
	 * smiley_0 instead gives 0x7f020152, which is smiley_10.
	 */
	public static final int smiley_2 = 0x7f020161;
	public static final int smiley_20 = 0x7f020162;
	public static final int smiley_21 = 0x7f020163;
	public static final int smiley_22 = 0x7f020164;
	public static final int smiley_23 = 0x7f020165;
	public static final int smiley_24 = 0x7f020166;
	public static final int smiley_25 = 0x7f020167;
	public static final int smiley_26 = 0x7f020168;
	public static final int smiley_27 = 0x7f020169;
	public static final int smiley_28 = 0x7f02016a;
	public static final int smiley_29 = 0x7f02016b;
	/**
	 * smiley_3 is 0x7f02016c. Each single-digit smiley from 2 to 8 comes right after its two-digit
	 * run, here smiley_20 to smiley_29 at 0x7f020162 to 0x7f02016b.
	 */
	public static final int smiley_3 = 0x7f02016c;
	public static final int smiley_30 = 0x7f02016d;
	public static final int smiley_31 = 0x7f02016e;
	public static final int smiley_32 = 0x7f02016f;
	public static final int smiley_33 = 0x7f020170;
	public static final int smiley_34 = 0x7f020171;
	public static final int smiley_35 = 0x7f020172;
	public static final int smiley_36 = 0x7f020173;
	public static final int smiley_37 = 0x7f020174;
	public static final int smiley_38 = 0x7f020175;
	public static final int smiley_39 = 0x7f020176;
	public static final int smiley_4 = 0x7f020177;
	public static final int smiley_40 = 0x7f020178;
	public static final int smiley_41 = 0x7f020179;
	public static final int smiley_42 = 0x7f02017a;
	public static final int smiley_43 = 0x7f02017b;
	public static final int smiley_44 = 0x7f02017c;
	public static final int smiley_45 = 0x7f02017d;
	public static final int smiley_46 = 0x7f02017e;
	public static final int smiley_47 = 0x7f02017f;
	public static final int smiley_48 = 0x7f020180;
	public static final int smiley_49 = 0x7f020181;
	public static final int smiley_5 = 0x7f020182;
	public static final int smiley_50 = 0x7f020183;
	public static final int smiley_51 = 0x7f020184;
	public static final int smiley_52 = 0x7f020185;
	public static final int smiley_53 = 0x7f020186;
	public static final int smiley_54 = 0x7f020187;
	public static final int smiley_55 = 0x7f020188;
	public static final int smiley_56 = 0x7f020189;
	public static final int smiley_57 = 0x7f02018a;
	public static final int smiley_58 = 0x7f02018b;
	public static final int smiley_59 = 0x7f02018c;
	public static final int smiley_6 = 0x7f02018d;
	public static final int smiley_60 = 0x7f02018e;
	public static final int smiley_61 = 0x7f02018f;
	public static final int smiley_62 = 0x7f020190;
	public static final int smiley_63 = 0x7f020191;
	public static final int smiley_64 = 0x7f020192;
	public static final int smiley_65 = 0x7f020193;
	public static final int smiley_66 = 0x7f020194;
	public static final int smiley_67 = 0x7f020195;
	public static final int smiley_68 = 0x7f020196;
	public static final int smiley_69 = 0x7f020197;
	public static final int smiley_7 = 0x7f020198;
	public static final int smiley_70 = 0x7f020199;
	public static final int smiley_71 = 0x7f02019a;
	public static final int smiley_72 = 0x7f02019b;
	public static final int smiley_73 = 0x7f02019c;
	public static final int smiley_74 = 0x7f02019d;
	public static final int smiley_75 = 0x7f02019e;
	public static final int smiley_76 = 0x7f02019f;
	public static final int smiley_77 = 0x7f0201a0;
	public static final int smiley_78 = 0x7f0201a1;
	public static final int smiley_79 = 0x7f0201a2;
	/**
	 * smiley_8 is 0x7f0201a3. smiley_9 then follows the 80s run at 0x7f0201ae, ahead of smiley_90
	 * to smiley_99, which end the numbered smileys at 0x7f0201b8.
	 */
	public static final int smiley_8 = 0x7f0201a3;
	public static final int smiley_80 = 0x7f0201a4;
	public static final int smiley_81 = 0x7f0201a5;
	public static final int smiley_82 = 0x7f0201a6;
	public static final int smiley_83 = 0x7f0201a7;
	public static final int smiley_84 = 0x7f0201a8;
	public static final int smiley_85 = 0x7f0201a9;
	public static final int smiley_86 = 0x7f0201aa;
	public static final int smiley_87 = 0x7f0201ab;
	public static final int smiley_88 = 0x7f0201ac;
	public static final int smiley_89 = 0x7f0201ad;
	public static final int smiley_9 = 0x7f0201ae;
	public static final int smiley_90 = 0x7f0201af;
	public static final int smiley_91 = 0x7f0201b0;
	public static final int smiley_92 = 0x7f0201b1;
	public static final int smiley_93 = 0x7f0201b2;
	public static final int smiley_94 = 0x7f0201b3;
	public static final int smiley_95 = 0x7f0201b4;
	public static final int smiley_96 = 0x7f0201b5;
	public static final int smiley_97 = 0x7f0201b6;
	public static final int smiley_98 = 0x7f0201b7;
	public static final int smiley_99 = 0x7f0201b8;
	/**
	 * The smiley panel and tab drawables follow the numbered smileys with consecutive ids,
	 * 0x7f0201b9 to 0x7f0201bf.
	 */
	public static final int smiley_item_bg_press_s = 0x7f0201b9;
	public static final int smiley_item_bg_s = 0x7f0201ba;
	public static final int smiley_panel_bg = 0x7f0201bb;
	public static final int smiley_tab_bg = 0x7f0201bc;
	public static final int smiley_tab_group_bg = 0x7f0201bd;
	public static final int smiley_tab_nor = 0x7f0201be;
	public static final int smiley_tab_pressed = 0x7f0201bf;
	/**
	 * white_dot ends the in-order block at 0x7f0201c0. The five ids above it, 0x7f0201c1 to
	 * 0x7f0201c5, belong to the appfw and chatplug fields that appear earlier in this class.
	 */
	public static final int white_dot = 0x7f0201c0;
}
