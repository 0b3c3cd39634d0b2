/*
 * Maps each dimension name to a unique int with the upper half 0x7f06. Each low half from 0x0000
 * through 0x005d is used by exactly one of the 94 fields. Declaration order mostly follows the
 * numbers, but four adjacent pairs are stored swapped, so reading the last line does not give the
 * highest value. The fields are compile-time constants, so their values are built into any class
 * that reads them, and a change needs those classes recompiled.
 */
package com.tencent.qqgame.layouts;

public final class Dimen {
	/**
	 * The appfw entries take the first seven indices, 0x0000 to 0x0006, before the chatplug run
	 * starts.
	 */
	public static final int appfw_indicator_right_padding=0x7f060000;
	public static final int appfw_indicator_corner_radius=0x7f060001;
	public static final int appfw_indicator_internal_padding=0x7f060002;
	public static final int appfw_pull_to_refresh_foot_text_size=0x7f060003;
	public static final int appfw_textsize_b=0x7f060004;
	public static final int appfw_textsize_xm=0x7f060005;
	public static final int appfw_b_size=0x7f060006;
	
	/**
	 * Numbering continues without a gap at 0x0007 after the blank line, since blank lines have no
	 * effect on the values.
	 */
	public static final int chatplug_dialog_padding=0x7f060007;
	public static final int chatplug_activity_horizontal_margin=0x7f060008;
	public static final int chatplug_activity_vertical_margin=0x7f060009;
	public static final int chatplug_chat_head_size=0x7f06000a;
	/**
	 * The chatplug_msg_chat_ sizes run consecutively from 0x000b to 0x0012.
	 */
	public static final int chatplug_msg_chat_txt_size=0x7f06000b;
	public static final int chatplug_msg_chat_emoji_size=0x7f06000c;
	public static final int chatplug_msg_chat_nickname_size=0x7f06000d;
	public static final int chatplug_msg_chat_sharetitle_size=0x7f06000e;
	public static final int chatplug_msg_chat_sharecontent_size=0x7f06000f;
	public static final int chatplug_msg_chat_sharegame_boxtips_size=0x7f060010;
	public static final int chatplug_msg_chat_sharegame_gamename_size=0x7f060011;
	public static final int chatplug_msg_chat_time_size=0x7f060012;
	/**
	 * msg_buttontextsize has no chatplug_ prefix, yet it takes 0x0013 in the middle of that run.
	 */
	public static final int msg_buttontextsize=0x7f060013;
	public static final int chatplug_close_field_width=0x7f060014;
	/**
	 * The bar heights and the four title bar button paddings follow at 0x0015 to 0x001a.
	 */
	public static final int chatplug_CustomTab_height=0x7f060015;
	public static final int chatplug_ToolBar_height=0x7f060016;
	public static final int chatplug_title_bar_btn_lp=0x7f060017;
	public static final int chatplug_title_bar_btn_rp=0x7f060018;
	public static final int chatplug_title_bar_btn_tp=0x7f060019;
	public static final int chatplug_title_bar_btn_bp=0x7f06001a;
	public static final int chatplug_notify_dot_size=0x7f06001b;
	public static final int chatplug_tab_layout_notify_view_left_margin=0x7f06001c;
	public static final int chatplug_user_info_blue_dimond_margin_left=0x7f06001d;
	public static final int chatplug_textsize_friend_name=0x7f06001e;
	public static final int chatplug_textsize_friend_content=0x7f06001f;
	public static final int chatplug_icon_corn_radius=0x7f060020;
	public static final int chatplug_icon_padding=0x7f060021;
	public static final int chatplug_search_btn_corner_radius=0x7f060022;
	public static final int chatplug_search_box_corner_radius=0x7f060023;
	/**
	 * First swapped pair: this line is 0x0025 and the next is 0x0024. Both values are in use, so
	 * adding either again would duplicate it.
	 */
	public static final int chatplug_friend_request_gender_margin_left=0x7f060025;
	public static final int chatplug_accept_friend_req_btn_radius=0x7f060024;
	/**
	 * These four repeat the appfw names from 0x0000 to 0x0003 in the same order, shifted to 0x0026
	 * to 0x0029.
	 */
	public static final int chatplug_indicator_right_padding=0x7f060026;
	public static final int chatplug_indicator_corner_radius=0x7f060027;
	public static final int chatplug_indicator_internal_padding=0x7f060028;
	public static final int chatplug_pull_to_refresh_foot_text_size=0x7f060029;
	public static final int chatplug_tab_widget_height=0x7f06002a;
	public static final int chatplug_person_nickname=0x7f06002b;
	public static final int chatplug_person_age=0x7f06002c;
	public static final int chatplug_person_star=0x7f06002d;
	public static final int chatplug_person_sign_place=0x7f06002e;
	public static final int chatplug_person_btn_height=0x7f06002f;
	public static final int chatplug_age_bg_width=0x7f060030;
	public static final int chatplug_age_bg_height=0x7f060031;
	public static final int chatplug_divider_height=0x7f060032;
	/**
	 * In the same way, textsize_b and textsize_xm match appfw's 0x0004 and 0x0005 as 0x0033 and
	 * 0x0034.
	 */
	public static final int chatplug_textsize_b=0x7f060033;
	public static final int chatplug_textsize_xm=0x7f060034;
	public static final int chatplug_age_padding=0x7f060035;
	public static final int chatplug_select_friend_avatar_size=0x7f060036;
	public static final int chatplug_textsize_item_userlist_name=0x7f060037;
	public static final int chatplug_textsize_item_group_detail_name=0x7f060038;
	public static final int chatplug_textsize_item_group_detail_content=0x7f060039;
	public static final int chatplug_textsize_creategroup_ok=0x7f06003a;
	public static final int chatplug_addfriend_column_height=0x7f06003b;
	public static final int chatplug_friendgroup_column_height=0x7f06003c;
	public static final int chatplug_margin_left_right=0x7f06003d;
	public static final int chatplug_margin_msg_left=0x7f06003e;
	public static final int chatplug_margin_verify_left_right=0x7f06003f;
	/**
	 * avatar_width and the two friend_selected_scroll paddings, also unprefixed, take 0x0040 to
	 * 0x0042.
	 */
	public static final int avatar_width=0x7f060040;
	public static final int friend_selected_scroll_paddingleft=0x7f060041;
	public static final int friend_selected_scroll_paddingright=0x7f060042;
	
	/**
	 * After the second blank line the numbering resumes at 0x0043, right after 0x0042.
	 */
	public static final int TitleTextSize=0x7f060043;
	public static final int SmallTextSize=0x7f060044;
	public static final int chatplug_emoji_gridview_linespace=0x7f060045;
	public static final int chatplug_emoji_gridview_paddingtop=0x7f060046;
	public static final int chatplug_message_max_with=0x7f060047;
	public static final int chatplug_smile_grid=0x7f060048;
	/**
	 * Second swapped pair: 0x004a is declared before 0x0049.
	 */
	public static final int chatplug_groupchart_group_name_textsize=0x7f06004a;
	public static final int chatplug_groupchart_list_margin_top=0x7f060049;
	public static final int chatplug_groupchart_score_textsize=0x7f06004b;
	public static final int chatplug_groupchart_score_tip_textsize=0x7f06004c;
	public static final int chatplug_groupchart_list_item_height=0x7f06004d;
	public static final int chatplug_groupchart_list_text_margin=0x7f06004e;
	public static final int chatplug_groupchart_list_margin=0x7f06004f;
	public static final int chatplug_groupchart_list_member_margin=0x7f060050;
	public static final int chatplug_groupchart_list_avatar_size=0x7f060051;
	/**
	 * Third swapped pair: 0x0053 comes before 0x0052.
	 */
	public static final int chatplug_groupchart_list_gang_name_textsize=0x7f060053;
	public static final int chatplug_groupchart_list_ranking_textsize=0x7f060052;
	public static final int chatplug_groupchart_list_gang_owner_textsize=0x7f060054;
	public static final int chatplug_groupchart_list_member_textsize=0x7f060055;
	public static final int chatplug_groupchart_list_game_name_textsize=0x7f060056;
	public static final int chatplug_groupchart_list_score_textsize=0x7f060057;
	public static final int chatplug_groupchart_list_score_tip_textsize=0x7f060058;
	/**
	 * The first, second and third avatar sizes are consecutive at 0x0059, 0x005a and 0x005b.
	 */
	public static final int chatplug_groupchart_list_first_avatar_size=0x7f060059;
	public static final int chatplug_groupchart_list_second_avatar_size=0x7f06005a;
	public static final int chatplug_groupchart_list_third_avatar_size=0x7f06005b;
	/**
	 * Fourth swapped pair: 0x005d comes before 0x005c. 0x005d is the highest index, so 0x7f06005e
	 * is the next unused value.
	 */
	public static final int chatplug_groupchart_header_item_textsize=0x7f06005d;
	public static final int chatplug_groupchart_header_item_margin=0x7f06005c;
}
