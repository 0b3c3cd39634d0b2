/*
 * Maps each color name to a unique int. Every value shares the upper half 0x7f05, and each low
 * half from 0x0000 through 0x0067 is taken by exactly one field. Fields are listed by name rather
 * than by value, so a field's position tells nothing about its number. The upper half differs from
 * the other constant classes here (0x7f01, 0x7f04, 0x7f06, 0x7f08, 0x7f0b), so no color value can
 * equal one of theirs. These are compile-time constants, so reading classes must be recompiled
 * after any change.
 */
package com.tencent.qqgame.layouts;

public final class Color2 {
	/**
	 * An example of the name ordering: appfw_black is 0x0000, but appfw_white, declared eighth,
	 * holds 0x0001, while the next four lines take 0x0002, 0x0004, 0x0003 and 0x0005.
	 */
	public static final int appfw_black=0x7f050000;
	/**
	 * The hint text and sub text pairs interleave: the plain variants are 0x0002 and 0x0003, and
	 * the white variants are 0x0004 and 0x0005.
	 */
	public static final int appfw_pull_to_refresh_color_hint_text=0x7f050002;
	public static final int appfw_pull_to_refresh_color_hint_text_white=0x7f050004;
	public static final int appfw_pull_to_refresh_text_sub=0x7f050003;
	public static final int appfw_pull_to_refresh_text_sub_white=0x7f050005;
	public static final int appfw_textcolor_black_disable=0x7f050006;
	public static final int appfw_textcolor_black_press=0x7f050007;
	public static final int appfw_white=0x7f050001;
	/**
	 * The chatplug_ entries hold scattered indices, from 0x0008 (chatplug_white, further down) up
	 * to 0x0066, so a value cannot be inferred from its neighbors.
	 */
	public static final int chatplug_addfriend_page_black=0x7f050040;
	public static final int chatplug_addfriend_page_gray=0x7f050041;
	public static final int chatplug_black=0x7f050009;
	/**
	 * These two sit at 0x0063 and 0x0064, near the top of the range, even though they are listed
	 * among low-indexed names.
	 */
	public static final int chatplug_btn_gang_text_selector=0x7f050063;
	public static final int chatplug_chat_send_btn_text=0x7f050064;
	public static final int chatplug_crop_btn_click_color=0x7f05004f;
	public static final int chatplug_dialog_back_color=0x7f050031;
	public static final int chatplug_dialog_button_color=0x7f050033;
	public static final int chatplug_dialog_content_color=0x7f050030;
	public static final int chatplug_dialog_title_color=0x7f05002e;
	public static final int chatplug_dialog_title_line_color=0x7f05002f;
	/**
	 * The friend list dividers take 0x000f and 0x0011, with chatplug_listview_divider at 0x0010
	 * between them.
	 */
	public static final int chatplug_friend_list_divider=0x7f05000f;
	public static final int chatplug_friend_list_divider_v2=0x7f050011;
	public static final int chatplug_friend_list_friend_name=0x7f05000e;
	public static final int chatplug_friendgroup_item_text=0x7f050042;
	public static final int chatplug_gamejoy_chatinfo_newnofity_txt=0x7f050051;
	public static final int chatplug_gamejoy_chatinfo_newnofity_voice=0x7f050052;
	public static final int chatplug_gamejoy_popmenu_item_back=0x7f05004e;
	public static final int chatplug_gamejoy_popmenu_item_normal=0x7f05004d;
	public static final int chatplug_gamejoy_popmenu_item_troke=0x7f05004c;
	public static final int chatplug_grey=0x7f05000b;
	public static final int chatplug_group_member_chart_sign=0x7f050053;
	public static final int chatplug_group_member_core_color=0x7f050060;
	public static final int chatplug_group_member_role_color=0x7f050061;
	/**
	 * The groupchart colors fill 0x0054 through 0x005f as one block. The header item text color is
	 * the exception, at 0x0065.
	 */
	public static final int chatplug_groupchart_bg_color=0x7f050054;
	public static final int chatplug_groupchart_header_item_textcolor=0x7f050065;
	public static final int chatplug_groupchart_list_bg_color=0x7f050055;
	public static final int chatplug_groupchart_list_category_color=0x7f05005f;
	public static final int chatplug_groupchart_list_divide_color=0x7f05005b;
	public static final int chatplug_groupchart_list_game_name_color=0x7f05005a;
	public static final int chatplug_groupchart_list_gang_name_color=0x7f050057;
	public static final int chatplug_groupchart_list_gang_owner_title_color=0x7f050059;
	public static final int chatplug_groupchart_list_member_color=0x7f050058;
	public static final int chatplug_groupchart_list_ranking_color=0x7f050056;
	public static final int chatplug_groupchart_list_score_color=0x7f05005c;
	public static final int chatplug_groupchart_list_score_tip_color=0x7f05005d;
	public static final int chatplug_groupchart_list_tops_game_name_color=0x7f05005e;
	public static final int chatplug_item_group_detail_content=0x7f05003f;
	public static final int chatplug_item_group_detail_name=0x7f05003e;
	public static final int chatplug_item_userlist_name=0x7f05003d;
	public static final int chatplug_lightgrey=0x7f05000c;
	public static final int chatplug_line_color1=0x7f050032;
	public static final int chatplug_list_divider=0x7f050012;
	public static final int chatplug_list_gray_bg=0x7f05002d;
	public static final int chatplug_listview_divider=0x7f050010;
	public static final int chatplug_mm_title_btn_text=0x7f050066;
	/**
	 * Together, the msg_chat and msg_detail colors cover 0x001f through 0x002a.
	 */
	public static final int chatplug_msg_chat_me_txt_color=0x7f050029;
	public static final int chatplug_msg_chat_msgresult_color=0x7f050021;
	public static final int chatplug_msg_chat_other_txt_color=0x7f05002a;
	public static final int chatplug_msg_chat_sendtxt_color=0x7f050028;
	public static final int chatplug_msg_chat_timeback_color=0x7f05001f;
	public static final int chatplug_msg_chat_timetxt_color=0x7f050020;
	public static final int chatplug_msg_detail_buttontxt_color=0x7f050025;
	public static final int chatplug_msg_detail_buttontxt_color2=0x7f050026;
	public static final int chatplug_msg_detail_content_color=0x7f050024;
	public static final int chatplug_msg_detail_sep_color=0x7f050027;
	public static final int chatplug_msg_detail_time_color=0x7f050023;
	public static final int chatplug_msg_detail_title_color=0x7f050022;
	public static final int chatplug_page_bg=0x7f050016;
	public static final int chatplug_person_center_divider=0x7f050015;
	/**
	 * These mirror the appfw pull-to-refresh pair in swapped order: hint text is 0x002c and sub
	 * text is 0x002b, where appfw uses 0x0002 and 0x0003.
	 */
	public static final int chatplug_pull_to_refresh_color_hint_text=0x7f05002c;
	public static final int chatplug_pull_to_refresh_text_sub=0x7f05002b;
	public static final int chatplug_qqgroup_friendlist_add=0x7f050044;
	public static final int chatplug_qqgroup_friendlist_alreadyfriend=0x7f050046;
	public static final int chatplug_qqgroup_friendlist_invite=0x7f050045;
	public static final int chatplug_qqgroup_friendlist_name=0x7f050043;
	/**
	 * The qqgroup_join colors form the contiguous run 0x0047 to 0x004b, and the friendlist ones
	 * form 0x0043 to 0x0046.
	 */
	public static final int chatplug_qqgroup_join_background=0x7f05004b;
	public static final int chatplug_qqgroup_join_green=0x7f050049;
	public static final int chatplug_qqgroup_join_grey=0x7f050047;
	public static final int chatplug_qqgroup_join_moregrey=0x7f050048;
	public static final int chatplug_qqgroup_join_red=0x7f05004a;
	public static final int chatplug_red=0x7f05000a;
	public static final int chatplug_search_btn_color=0x7f050018;
	public static final int chatplug_search_text_hint=0x7f050017;
	public static final int chatplug_second_tab_selected_color=0x7f05001e;
	public static final int chatplug_second_tab_unselected_color=0x7f05001d;
	public static final int chatplug_send_btn_grey=0x7f05001a;
	public static final int chatplug_square_list_location=0x7f050014;
	public static final int chatplug_square_list_name=0x7f050013;
	/**
	 * The textcolor entries come in consecutive base, disable and press triples: red 0x0034 to
	 * 0x0036, white 0x0037 to 0x0039, black 0x003a to 0x003c.
	 */
	public static final int chatplug_textcolor_black=0x7f05003a;
	public static final int chatplug_textcolor_black_disable=0x7f05003b;
	public static final int chatplug_textcolor_black_press=0x7f05003c;
	public static final int chatplug_textcolor_red=0x7f050034;
	public static final int chatplug_textcolor_red_disable=0x7f050035;
	public static final int chatplug_textcolor_red_press=0x7f050036;
	public static final int chatplug_textcolor_white=0x7f050037;
	public static final int chatplug_textcolor_white_disable=0x7f050038;
	public static final int chatplug_textcolor_white_press=0x7f050039;
	public static final int chatplug_titlebar_background=0x7f05000d;
	public static final int chatplug_total_tab_selected_color=0x7f05001c;
	public static final int chatplug_total_tab_unselected_color=0x7f05001b;
	public static final int chatplug_white=0x7f050008;
	public static final int face_bg=0x7f050050;
	public static final int imageview_pressed_color=0x7f050062;
	/**
	 * mm_smiley_tab_color holds the highest index, 0x0067, so 0x7f050068 is the first value not
	 * yet taken in this class.
	 */
	public static final int mm_smiley_tab_color=0x7f050067;
	/**
	 * Its index, 0x0019, is unrelated to that of chatplug_titlebar_background at 0x000d.
	 */
	public static final int titlebar_layout_background=0x7f050019;
}
