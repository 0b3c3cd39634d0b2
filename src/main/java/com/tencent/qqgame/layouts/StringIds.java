/*
 * Integer constants, one public static final int per text entry, grouped by name prefix into
 * chatplug_ entries, chatplug_ and appfw_ pull-to-refresh labels, other appfw_ entries and error
 * entries. Every value is a compile-time constant, so Java copies the number into each class that
 * reads a field when that class is compiled; a number changed here stays stale in readers until
 * they are rebuilt. There are no methods and no mutable state, so callers need no call order.
 */
package com.tencent.qqgame.layouts;

/**
 * Declared final with no explicit constructor, so Java supplies a public no-argument one; an
 * instance would hold nothing, because every member is static.
 */
public final class StringIds {
	/**
	 * The values here fill the whole span from 2131296256 to 2131296524 with no gap. The appfw_
	 * entries take the bottom of that span, 2131296256 to 2131296277. The error entries take
	 * 2131296278 to 2131296283 and the app-name group takes 2131296284 to 2131296287, so the
	 * chatplug_ entries start at 2131296288. Declaration order is not numeric order, and moving a
	 * line changes no value.
	 */
	public static final int chatplug_action_settings = 2131296288;
	public static final int chatplug_hello_world = 2131296289;
	/**
	 * This value is one above the next line's 2131296290, an example of entries listed out of
	 * numeric order; match entries by name, never by their position in the file.
	 */
	public static final int chatplug_friend_and_gang_request_guide_text = 2131296291;
	public static final int chatplug_friend_request_guide_text = 2131296290;
	public static final int chatplug_friend_request_accept_text = 2131296293;
	public static final int chatplug_friend_request_state_passed = 2131296294;
	public static final int chatplug_friend_request_state_ignored = 2131296295;
	public static final int chatplug_friend_request_state_refuse = 2131296296;
	public static final int chatplug_friend_list_empty_text = 2131296297;
	public static final int chatplug_search_friend_hint = 2131296300;
	public static final int chatplug_title_chat = 2131296302;
	public static final int chatplug_no_friend_result = 2131296301;
	public static final int chatplug_verify_list_empty_text = 2131296299;
	public static final int chatplug_message_list_empty_text = 2131296298;
	public static final int chatplug_tab_message = 2131296303;
	public static final int chatplug_tab_square = 2131296304;
	public static final int chatplug_tab_friend = 2131296305;
	public static final int chatplug_swipe_delete_text = 2131296306;
	/**
	 * These entries hold consecutive values, 2131296308 through 2131296317, in declaration order.
	 * Their odd suffixes stand as written and must be used exactly so.
	 */
	public static final int chatplug_me_touxiang = 2131296308;
	public static final int chatplug_me_nicheng = 2131296309;
	public static final int chatplug_me_xingbie = 2131296310;
	public static final int chatplug_me_didian = 2131296311;
	public static final int chatplug_me_xinqing = 2131296312;
	public static final int chatplug_me_recent_play = 2131296313;
	public static final int chatplug_me_no_playgame_default = 2131296314;
	public static final int chatplug_me_no_playgame_friend_default = 2131296315;
	public static final int chatplug_me_no_xinqing = 2131296316;
	public static final int chatplug_me_null = 2131296317;
	public static final int chatplug_friend_addtriend_page_title = 2131296369;
	public static final int chatplug_search_text = 2131296372;
	public static final int chatplug_friend_addtriend_page_item_qqgroup = 2131296371;
	public static final int chatplug_search_friend_by_qq_hint = 2131296373;
	public static final int chatplug_friend_group_list_title = 2131296374;
	public static final int chatplug_friend_grouplist_empty_text = 2131296375;
	public static final int chatplug_friend_groupfriendlist_empty_text = 2131296376;
	public static final int chatplug_friend_grouplist_item_deftext = 2131296377;
	public static final int chatplug_friend_status_add = 2131296378;
	public static final int chatplug_friend_status_invite = 2131296379;
	public static final int chatplug_friend_status_alreadyadded = 2131296380;
	public static final int chatplug_friend_status_alreadyinvite = 2131296381;
	public static final int chatplug_group_name_setting_save = 2131296382;
	/**
	 * chatplug_no_resume is 2131296386 and sits above chatplug_loading_wait, which is 2131296385;
	 * the two lines swap numeric order.
	 */
	public static final int chatplug_do_not_support_version = 2131296383;
	public static final int chatplug_unnamed = 2131296384;
	public static final int chatplug_no_resume = 2131296386;
	public static final int chatplug_loading_wait = 2131296385;
	public static final int chatplug_cannot_empty = 2131296387;
	public static final int chatplug_add_friend_selft = 2131296388;
	public static final int chatplug_delete_conversation = 2131296389;
	public static final int chatplug_chatgroupuname = 2131296390;
	public static final int chatplug_outtime = 2131296391;
	public static final int chatplug_remarkname_set_name = 2131296392;
	public static final int chatplug_move_up_cancel_send_voice = 2131296393;
	public static final int chatplug_cancel_send_voice = 2131296394;
	public static final int chatplug_copy_msg = 2131296395;
	public static final int chatplug_delete_msg = 2131296396;
	public static final int chatplug_copy_success = 2131296397;
	public static final int chatplug_delete_success = 2131296398;
	public static final int chatplug_quit = 2131296399;
	public static final int chatplug_i_agress_protocol = 2131296400;
	public static final int chatplug_fix_group_congratulation_quolity = 2131296401;
	public static final int chatplug_fixgroup_input_bang_name = 2131296402;
	public static final int chatplug_fixgroup_choose_relative_game = 2131296403;
	public static final int chatplug_gang_edit_title = 2131296404;
	public static final int chatplug_gang_head_image = 2131296405;
	public static final int chatplug_gang_head_info = 2131296406;
	public static final int chatplug_gang_name_tag = 2131296407;
	public static final int chatplug_gang_num_tag = 2131296408;
	public static final int chatplug_gang_relative_game = 2131296409;
	public static final int chatplug_gang_announcement = 2131296410;
	/**
	 * The two announcement defaults take 2131296414 and 2131296415 but are declared before
	 * chatplug_gang_validate, at 2131296411, so these values are not ascending by line.
	 */
	public static final int chatplug_gang_announcement_default = 2131296414;
	public static final int chatplug_gang_announcement_guest_default = 2131296415;
	public static final int chatplug_gang_validate = 2131296411;
	public static final int chatplug_gang_validate_allow_all = 2131296412;
	public static final int chatplug_gang_validate_not_allow = 2131296413;
	/**
	 * chatplug_save (2131296418) and chatplug_continue (2131296452) are neighbours in the file but
	 * far apart in value; chatplug_save_success, declared further down, takes 2131296420.
	 */
	public static final int chatplug_save = 2131296418;
	public static final int chatplug_continue = 2131296452;
	public static final int chatplug_goto_next = 2131296419;
	public static final int chatplug_gang_noaccess_title = 2131296421;
	public static final int chatplug_gang_noaccess_content = 2131296422;
	public static final int chatplug_gang_noaccess_other = 2131296423;
	public static final int chatplug_gang_groupname = 2131296426;
	public static final int chatplug_gang_create_group_protocol = 2131296424;
	public static final int chatplug_gane_group_title_annouce = 2131296425;
	public static final int chatplug_gang_groupname_setting_hint = 2131296428;
	public static final int chatplug_gang_announcement_setting_hint = 2131296427;
	public static final int chatplug_gang_matchgame_hint = 2131296435;
	public static final int chatplug_network_error = 2131296436;
	public static final int chatplug_gang_matchgame_title = 2131296432;
	public static final int chatplug_gang_validateselect_title = 2131296433;
	public static final int chatplug_gang_creategroup_title = 2131296431;
	public static final int chatplug_gang_grouplist_title = 2131296429;
	public static final int chatplug_gang_grouplist_he_title = 2131296430;
	public static final int chatplug_gang_grouplist_create = 2131296438;
	public static final int chatplug_gang_grouplist_join = 2131296439;
	public static final int chatplug_gang_grouplist_he_create = 2131296440;
	public static final int chatplug_gang_grouplist_he_join = 2131296441;
	public static final int chatplug_gang_grouplist_join_btn = 2131296442;
	public static final int chatplug_gang_grouplist_empty = 2131296443;
	public static final int chatplug_search_gang_title = 2131296444;
	public static final int chatplug_gang_search_hint = 2131296445;
	public static final int chatplug_recommand_group_title = 2131296446;
	public static final int chatplug_recommand_group_change = 2131296447;
	public static final int chatplug_recommand_group_more = 2131296448;
	public static final int chatplug_upload_success = 2131296449;
	public static final int chatplug_upload_failed = 2131296450;
	public static final int chatplug_use_it = 2131296451;
	public static final int chatplug_gang_share_title = 2131296454;
	public static final int chatplug_gang_share_intro = 2131296453;
	public static final int chatplug_gang_share_save = 2131296455;
	public static final int chatplug_gang_member_new = 2131296456;
	public static final int chatplug_new_message_notify = 2131296457;
	public static final int chatplug_allow_recommend_circle = 2131296458;
	public static final int chatplug_allow_recommend_circle_option = 2131296459;
	public static final int chatplug_circle_start_chat = 2131296460;
	public static final int chatplug_circle_quit_chat = 2131296461;
	public static final int chatplug_circle_quit_chat_content = 2131296462;
	public static final int chatplug_circle_dissolve_chat = 2131296470;
	public static final int chatplug_circle_dissolve_chat_content = 2131296463;
	public static final int chatplug_circle_dissolve_chat_content2 = 2131296464;
	public static final int chatplug_circle_apply_chat = 2131296465;
	public static final int chatplug_circle_sign_button_txt = 2131296466;
	public static final int chatplug_circle_sign_details_txt = 2131296467;
	public static final int chatplug_circle_sign_details_ready_txt = 2131296468;
	public static final int chatplug_circle_recommond_title = 2131296471;
	public static final int chatplug_circle_recommond_chang_title = 2131296472;
	public static final int chatplug_add_friend = 2131296323;
	/**
	 * Java names are case-sensitive, so code must spell this field chatplug_AlertText, with
	 * capitals, unlike the lower-case names around it.
	 */
	public static final int chatplug_AlertText = 2131296357;
	public static final int chatplug_str_ok = 2131296358;
	public static final int chatplug_str_cancel = 2131296359;
	public static final int chatplug_groupchat_create_title = 2131296362;
	public static final int chatplug_groupchat_delete_quit = 2131296360;
	public static final int chatplug_groupchat_delete_quit_content = 2131296361;
	public static final int chatplug_groupchat_set_name = 2131296363;
	public static final int chatplug_groupchat_name = 2131296364;
	public static final int chatplug_groupchat_create_failed = 2131296365;
	public static final int chatplug_groupchat_connect_failed_title = 2131296366;
	public static final int chatplug_groupchat_connect_failed_content = 2131296367;
	public static final int chatplug_groupchat_connect_nodate = 2131296368;
	/**
	 * This block covers 2131296344 to 2131296356, but pairs inside it run backwards: iam is
	 * 2131296347 and confirm_hint is 2131296346, cancel is 2131296349 and send is 2131296348.
	 */
	public static final int chatplug_add_friend_needconfirm = 2131296344;
	public static final int chatplug_add_friend_needconfirm_tip = 2131296345;
	public static final int chatplug_add_friend_iam = 2131296347;
	public static final int chatplug_add_friend_confirm_hint = 2131296346;
	public static final int chatplug_add_friend_confirm_btn_cancel = 2131296349;
	public static final int chatplug_add_friend_confirm_btn_send = 2131296348;
	public static final int chatplug_add_friend_send_success = 2131296350;
	public static final int chatplug_add_friend_sendmsg_added = 2131296351;
	public static final int chatplug_add_friend_send_failed = 2131296352;
	public static final int chatplug_add_friend_invite_friend = 2131296353;
	public static final int chatplug_add_friend_invite_friend_text = 2131296354;
	public static final int chatplug_add_friend_invite_friend_cancel = 2131296356;
	public static final int chatplug_add_friend_invite_friend_send = 2131296355;
	public static final int chatplug_gang_group_edit_title = 2131296488;
	public static final int chatplug_gang_group_game_exit = 2131296487;
	public static final int chatplug_gang_enter_join_message = 2131296486;
	public static final int chatplug_gang_group_protocol = 2131296437;
	public static final int chatplug_gang_memeber_title = 2131296490;
	public static final int chatplug_gang_forum_title = 2131296492;
	public static final int chatplug_friend_request_title = 2131296494;
	/**
	 * This is the only name in this run without the chatplug_ prefix. Its value, 2131296493, sits
	 * between chatplug_gang_forum_title (2131296492) and chatplug_friend_request_title
	 * (2131296494).
	 */
	public static final int friend_request_sourse = 2131296493;
	public static final int chatplug_gang_request_verify_accept = 2131296499;
	public static final int chatplug_gang_request_verify_pass = 2131296498;
	public static final int chatplug_gang_request_join_cmd = 2131296496;
	public static final int chatplug_gang_request_invite_cmd = 2131296497;
	public static final int chatplug_gang_request_state_join_passed = 2131296500;
	public static final int chatplug_gang_request_state_inivite_passed = 2131296501;
	public static final int chatplug_gang_request_state_ignore = 2131296502;
	public static final int chatplug_gang_request_delete_str = 2131296503;
	public static final int chatplug_groupchart_title = 2131296505;
	public static final int chatplug_memberchart_title = 2131296504;
	public static final int chatplug_groupchart_personal_title = 2131296506;
	public static final int chatplug_group_owner = 2131296507;
	public static final int chatplug_groupchart_hot = 2131296509;
	public static final int chatplug_groupchart_score = 2131296508;
	public static final int chatplug_groupchart_money = 2131296510;
	public static final int chatplug_group_member_chart_socre_tip = 2131296511;
	public static final int chatplug_gang_group_menber_menu_default = 2131296512;
	public static final int chatplug_gang_group_menber_menu_time_down = 2131296513;
	public static final int chatplug_gang_group_menber_menu_time_up = 2131296514;
	public static final int chatplug_gang_group_menber_menu_act_down = 2131296515;
	public static final int chatplug_gang_group_menber_menu_act_up = 2131296516;
	public static final int chatplug_gang_group_menber_permission = 2131296517;
	public static final int chatplug_gang_group_menber_forbid_talk = 2131296518;
	public static final int chatplug_group_member_access = 2131296519;
	public static final int chatplug_group_core_member_manager = 2131296520;
	public static final int chatplug_group_forbidtalk_member_manager = 2131296521;
	public static final int chatplug_nickname_in_group = 2131296522;
	public static final int chatplug_nickname_in_group_setting_hint = 2131296523;
	public static final int chatplug_group_home_page_title = 2131296524;
	/**
	 * This run takes 2131296473 to 2131296485, declared mostly in descending order: exit_game_one
	 * is 2131296476, over_limit is 2131296478 and over_ten is 2131296477.
	 */
	public static final int chatplug_gang_join_gang_exit_game_one = 2131296476;
	public static final int chatplug_gang_join_gang_over_limit = 2131296478;
	public static final int chatplug_gang_join_gang_over_ten = 2131296477;
	public static final int chatplug_gang_join_gang_validate_details = 2131296475;
	public static final int chatplug_gang_join_gang_validate_result = 2131296474;
	public static final int chatplug_gang_send_success = 2131296473;
	public static final int chatplug_join_gang_validate_msg_ok = 2131296483;
	public static final int chatplug_join_gang_success = 2131296484;
	public static final int chatplug_join_gang_fail = 2131296485;
	public static final int chatplug_gang_join_gang_has_joined = 2131296480;
	public static final int chatplug_gang_join_gang_has_been_del = 2131296479;
	public static final int chatplug_gang_join_gang_over_limit2 = 2131296481;
	public static final int chatplug_verify_gang_empty_text = 2131296482;

	/**
	 * Entries from here to the next blank line are not placed with the others that share their
	 * prefix. Each value fills a hole in the ranges above: chatplug_add at 2131296469, for
	 * example, lies between chatplug_circle_sign_details_ready_txt (2131296468) and
	 * chatplug_circle_dissolve_chat (2131296470).
	 */
	public static final int app_name = 2131296284;
	public static final int chatplug_app_name = 2131296287;
	public static final int chatplug_app_ok = 2131296286;
	public static final int chatplug_comment_panel_send_text = 2131296285;
	public static final int chatplug_add = 2131296469;
	/**
	 * The four date entries take 2131296318 to 2131296321, with mins_ago (2131296319) ahead of
	 * hours_ago (2131296320) in value although declared after it.
	 */
	public static final int chatplug_date_exactly = 2131296318;
	public static final int chatplug_date_hours_ago = 2131296320;
	public static final int chatplug_date_mins_ago = 2131296319;
	public static final int chatplug_date_yesterday = 2131296321;
	public static final int chatplug_edit_photo = 2131296489;
	public static final int chatplug_female = 2131296417;
	public static final int chatplug_friend_addtriend_page_item_search = 2131296370;
	public static final int chatplug_gang_add_memeber_title = 2131296434;
	public static final int chatplug_gang_member = 2131296416;
	public static final int chatplug_gang_rank = 2131296491;
	public static final int chatplug_gang_request_guide_text = 2131296292;
	public static final int chatplug_gang_request_title = 2131296495;
	/**
	 * chatplug_loading_message is 2131296333, the one value inside the chatplug_ pull-to-refresh
	 * span (2131296327 to 2131296343) that belongs to no pull-to-refresh label.
	 */
	public static final int chatplug_loading_message = 2131296333;
	public static final int chatplug_me_xinqing_default = 2131296322;
	public static final int chatplug_save_success = 2131296420;
	public static final int chatplug_send_message = 2131296326;
	public static final int chatplug_square_load = 2131296307;
	public static final int chatplug_verify_friend_ingore = 2131296325;
	public static final int chatplug_verify_friend_pass = 2131296324;

	/**
	 * These sixteen chatplug_ labels have the same suffixes as the sixteen appfw_ labels below,
	 * but with other numbers. For example, chatplug_pull_to_refresh_day is 2131296329 while
	 * appfw_pull_to_refresh_day is 2131296266, so the prefix alone decides which entry is read.
	 */
	public static final int chatplug_pull_to_refresh_day = 2131296329;
	public static final int chatplug_pull_to_refresh_from_bottom_pull_label = 2131296341;
	public static final int chatplug_pull_to_refresh_from_bottom_refreshing_label = 2131296343;
	public static final int chatplug_pull_to_refresh_from_bottom_release_label = 2131296342;
	public static final int chatplug_pull_to_refresh_last_refresh_time = 2131296331;
	public static final int chatplug_pull_to_refresh_load_more = 2131296334;
	public static final int chatplug_pull_to_refresh_load_more_no_data = 2131296336;
	public static final int chatplug_pull_to_refresh_loading = 2131296337;
	public static final int chatplug_pull_to_refresh_loading_more = 2131296335;
	public static final int chatplug_pull_to_refresh_month = 2131296328;
	public static final int chatplug_pull_to_refresh_no_content = 2131296332;
	public static final int chatplug_pull_to_refresh_pull_label = 2131296338;
	public static final int chatplug_pull_to_refresh_refreshing_label = 2131296340;
	public static final int chatplug_pull_to_refresh_release_label = 2131296339;
	public static final int chatplug_pull_to_refresh_today = 2131296330;
	public static final int chatplug_pull_to_refresh_year = 2131296327;

	/**
	 * Apart from the pull-to-refresh labels, these appfw_ entries take the edges of the block:
	 * app_name 2131296256, low_storage_warning 2131296257 and the access and login errors
	 * 2131296274 to 2131296277.
	 */
	public static final int appfw_access_db_error = 2131296277;
	public static final int appfw_app_name = 2131296256;
	public static final int appfw_login_get_pic_error = 2131296274;
	public static final int appfw_login_net_error = 2131296275;
	public static final int appfw_login_password_error = 2131296276;
	public static final int appfw_low_storage_warning = 2131296257;
	/**
	 * The sixteen appfw_ pull-to-refresh labels fill 2131296258 to 2131296273 without a gap.
	 */
	public static final int appfw_pull_to_refresh_day = 2131296266;
	public static final int appfw_pull_to_refresh_from_bottom_pull_label = 2131296261;
	public static final int appfw_pull_to_refresh_from_bottom_refreshing_label = 2131296263;
	public static final int appfw_pull_to_refresh_from_bottom_release_label = 2131296262;
	public static final int appfw_pull_to_refresh_last_refresh_time = 2131296268;
	public static final int appfw_pull_to_refresh_load_more = 2131296270;
	public static final int appfw_pull_to_refresh_load_more_no_data = 2131296272;
	public static final int appfw_pull_to_refresh_loading = 2131296273;
	public static final int appfw_pull_to_refresh_loading_more = 2131296271;
	public static final int appfw_pull_to_refresh_month = 2131296265;
	public static final int appfw_pull_to_refresh_no_content = 2131296269;
	public static final int appfw_pull_to_refresh_pull_label = 2131296258;
	public static final int appfw_pull_to_refresh_refreshing_label = 2131296260;
	public static final int appfw_pull_to_refresh_release_label = 2131296259;
	public static final int appfw_pull_to_refresh_today = 2131296267;
	public static final int appfw_pull_to_refresh_year = 2131296264;

	/**
	 * The error_minor_ suffix is neither the value nor an offset. Suffixes 1, 2, 5 and 6 map to
	 * 2131296279 to 2131296282, and 20509 maps to 2131296283, so no value can be computed from a
	 * suffix.
	 */
	public static final int default_error_msg = 2131296278;
	public static final int error_minor_1 = 2131296279;
	public static final int error_minor_2 = 2131296280;
	public static final int error_minor_20509 = 2131296283;
	public static final int error_minor_5 = 2131296281;
	public static final int error_minor_6 = 2131296282;
}
