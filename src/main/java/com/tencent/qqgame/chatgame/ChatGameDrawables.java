/*
 * Holds a flat table of int constants, each a unique value in the contiguous range 2130837504 to
 * 2130837957, keyed by name so other code can refer to an entry without writing its number. There
 * are no methods and no shared state. Every member is a static final int with a literal
 * initializer, so each is a compile-time constant that javac copies into every class that reads
 * it, and a changed value reaches callers only once they are recompiled too. Names appear in
 * character-code order. Apart from five late entries, the values rise by one with each line, so
 * value order follows string order rather than numeric suffixes.
 */
package com.tencent.qqgame.chatgame;

/**
 * Marked final so it cannot be subclassed. With no declared constructor Java still supplies a
 * public no-argument one, but every member is static, so callers go through the class name and
 * never need an instance. Because all 454 values are pairwise distinct constant expressions, any
 * subset of them can serve as case labels in one switch without a duplicate-label compile error.
 */
public final class ChatGameDrawables {
    /**
     * First entry and lowest value, 2130837504. The in-order run climbs by one per line from here:
     * appfw_arrow_up is 2130837505, and after the out-of-sequence line between them the run
     * resumes at appfw_default_ptr with 2130837506.
     */
    public static final int appfw_arrow_down = 2130837504;
    public static final int appfw_arrow_up = 2130837505;
    /**
     * Out of sequence: this value, 2130837953, sits above the end of the in-order run (white_dot,
     * 2130837952) although the name sorts near the top. It is one of five such entries, along with
     * appfw_textblue, appfw_list_item_color, chatplug_tran and chatplug_list_item_color, which
     * take 2130837953 through 2130837957. Its value therefore cannot be derived from its
     * neighbours.
     */
    public static final int appfw_background_list_divider_normal = 2130837953;
    /**
     * Resumes the in-order run at 2130837506, one past appfw_arrow_up, stepping over the
     * out-of-sequence line above.
     */
    public static final int appfw_default_ptr = 2130837506;
    public static final int appfw_game_loading = 2130837507;
    public static final int appfw_home_list_devider = 2130837508;
    public static final int appfw_icon_loading = 2130837509;
    /**
     * The appfw_icon_refresh_down and _up pair shares its suffixes with chatplug_icon_refresh_down
     * and _up further on, but the values differ (2130837510 against 2130837649), so comparisons
     * must name the exact constant wanted.
     */
    public static final int appfw_icon_refresh_down = 2130837510;
    public static final int appfw_icon_refresh_up = 2130837511;
    /**
     * Out-of-sequence entry at 2130837955. The run continues on the next line with appfw_nor_icon
     * at 2130837512, one past appfw_icon_refresh_up.
     */
    public static final int appfw_list_item_color = 2130837955;
    public static final int appfw_nor_icon = 2130837512;
    public static final int appfw_shape_indicator_bottom = 2130837513;
    public static final int appfw_shape_indicator_top = 2130837514;
    public static final int appfw_switch_bottom = 2130837515;
    public static final int appfw_switch_btn_pressed = 2130837516;
    public static final int appfw_switch_btn_unpressed = 2130837517;
    public static final int appfw_switch_frame = 2130837518;
    public static final int appfw_switch_mask = 2130837519;
    /**
     * Out-of-sequence value 2130837954. In value order it falls between
     * appfw_background_list_divider_normal (2130837953) and appfw_list_item_color (2130837955),
     * although by name it sorts after both.
     */
    public static final int appfw_textblue = 2130837954;
    /**
     * The chatplug_ prefix group starts here at 2130837520, directly after appfw_switch_mask at
     * 2130837519, so the two prefix groups share one unbroken numbering.
     */
    public static final int chatplug_accept_ganggroup_request_green_btn = 2130837520;
    public static final int chatplug_accept_ganggroup_request_yellow_btn = 2130837521;
    public static final int chatplug_addfriend_selectlist_bg = 2130837522;
    public static final int chatplug_addfriends = 2130837523;
    public static final int chatplug_alert_dialog_bg = 2130837524;
    public static final int chatplug_alert_dialog_left_btn = 2130837525;
    public static final int chatplug_alert_dialog_leftright_btn = 2130837526;
    public static final int chatplug_alert_dialog_right_btn = 2130837527;
    public static final int chatplug_appitem_del_btn = 2130837528;
    public static final int chatplug_appitem_del_btn_normal = 2130837529;
    public static final int chatplug_appitem_del_btn_pressed = 2130837530;
    public static final int chatplug_audio_play_other = 2130837531;
    public static final int chatplug_audio_play_self = 2130837532;
    public static final int chatplug_bg_avatar_mask = 2130837533;
    public static final int chatplug_bg_black = 2130837534;
    public static final int chatplug_bg_icon = 2130837535;
    public static final int chatplug_bg_white = 2130837536;
    public static final int chatplug_boy = 2130837537;
    public static final int chatplug_boy_bg = 2130837538;
    public static final int chatplug_btn_gang_bg_selector = 2130837539;
    public static final int chatplug_btn_gang_more_member_selector = 2130837540;
    public static final int chatplug_btn_gang_red_bg_selector = 2130837541;
    public static final int chatplug_btn_gang_red_sign_bg_selector = 2130837542;
    public static final int chatplug_btn_gray_bg_selector = 2130837543;
    public static final int chatplug_btn_group_main_edit_popmenu = 2130837544;
    public static final int chatplug_btn_group_main_enter = 2130837545;
    public static final int chatplug_btn_group_main_join = 2130837546;
    public static final int chatplug_btn_group_main_share_popmenu = 2130837547;
    public static final int chatplug_btn_send_selector = 2130837548;
    public static final int chatplug_btn_turn_right = 2130837549;
    public static final int chatplug_chatplug_addfriend_qqgroup_icon = 2130837550;
    public static final int chatplug_chatplug_addfriend_search_icon = 2130837551;
    public static final int chatplug_close_bg = 2130837552;
    public static final int chatplug_close_dialog_bg = 2130837553;
    public static final int chatplug_conversation_icon = 2130837554;
    public static final int chatplug_create_gang_group = 2130837555;
    public static final int chatplug_custom_progress_bg = 2130837556;
    public static final int chatplug_default_avatar_shadow = 2130837557;
    public static final int chatplug_dialog_whitebg = 2130837558;
    public static final int chatplug_dian_bg = 2130837559;
    public static final int chatplug_dian_bg_r = 2130837560;
    /**
     * chatplug_dian_l_1 through _8 take 2130837561 to 2130837568. Single-digit suffixes sort the
     * same way as text and as numbers, so within the family each value is the _1 value plus the
     * suffix minus one; for example, _l_5 is 2130837561 + 4 = 2130837565.
     */
    public static final int chatplug_dian_l_1 = 2130837561;
    public static final int chatplug_dian_l_2 = 2130837562;
    public static final int chatplug_dian_l_3 = 2130837563;
    public static final int chatplug_dian_l_4 = 2130837564;
    public static final int chatplug_dian_l_5 = 2130837565;
    public static final int chatplug_dian_l_6 = 2130837566;
    public static final int chatplug_dian_l_7 = 2130837567;
    public static final int chatplug_dian_l_8 = 2130837568;
    /**
     * The right-hand family follows straight on from chatplug_dian_l_8 (2130837568), so
     * chatplug_dian_r_1 is 2130837569 and the two families form one run of sixteen values ending
     * at 2130837576.
     */
    public static final int chatplug_dian_r_1 = 2130837569;
    public static final int chatplug_dian_r_2 = 2130837570;
    public static final int chatplug_dian_r_3 = 2130837571;
    public static final int chatplug_dian_r_4 = 2130837572;
    public static final int chatplug_dian_r_5 = 2130837573;
    public static final int chatplug_dian_r_6 = 2130837574;
    public static final int chatplug_dian_r_7 = 2130837575;
    public static final int chatplug_dian_r_8 = 2130837576;
    public static final int chatplug_dot_avatar = 2130837577;
    public static final int chatplug_edittext_rightpadding = 2130837578;
    public static final int chatplug_error = 2130837579;
    public static final int chatplug_faild = 2130837580;
    public static final int chatplug_friend = 2130837581;
    public static final int chatplug_friend_list_divider = 2130837582;
    public static final int chatplug_friend_msg_list_divider = 2130837583;
    public static final int chatplug_friend_verify_list_divider = 2130837584;
    public static final int chatplug_game_icon_default = 2130837585;
    public static final int chatplug_gang_group_icon_chance = 2130837586;
    public static final int chatplug_gang_group_icon_chance_press = 2130837587;
    public static final int chatplug_gang_group_icon_loading = 2130837588;
    public static final int chatplug_gang_group_member_menu_status = 2130837589;
    public static final int chatplug_gang_group_search_icon_chance = 2130837590;
    public static final int chatplug_gang_group_search_icon_status = 2130837591;
    public static final int chatplug_gang_item_background = 2130837592;
    /**
     * Each of accept, add and chat has a normal, press and selector entry in that order. This
     * gives three runs of three: 2130837593 to 2130837595, 2130837596 to 2130837598, and
     * 2130837599 to 2130837601.
     */
    public static final int chatplug_gang_main_accept_normal = 2130837593;
    public static final int chatplug_gang_main_accept_press = 2130837594;
    public static final int chatplug_gang_main_accept_selector = 2130837595;
    public static final int chatplug_gang_main_add_normal = 2130837596;
    public static final int chatplug_gang_main_add_press = 2130837597;
    public static final int chatplug_gang_main_add_selector = 2130837598;
    public static final int chatplug_gang_main_chat_normal = 2130837599;
    public static final int chatplug_gang_main_chat_press = 2130837600;
    public static final int chatplug_gang_main_chat_selector = 2130837601;
    public static final int chatplug_gang_me_pic = 2130837602;
    /**
     * Text order places chatplug_gang_rank_pannel_item_bg between the first and second pics. As a
     * result, first, second and third are 2130837603, 2130837605 and 2130837606 rather than three
     * consecutive values.
     */
    public static final int chatplug_gang_rank_first_pic = 2130837603;
    public static final int chatplug_gang_rank_pannel_item_bg = 2130837604;
    public static final int chatplug_gang_rank_second_pic = 2130837605;
    public static final int chatplug_gang_rank_third_pic = 2130837606;
    public static final int chatplug_gang_sign_date = 2130837607;
    public static final int chatplug_girl = 2130837608;
    public static final int chatplug_girl_bg = 2130837609;
    public static final int chatplug_group_avatar_168 = 2130837610;
    public static final int chatplug_group_chart_icon = 2130837611;
    public static final int chatplug_group_gift = 2130837612;
    public static final int chatplug_group_home_apply_tip_bg = 2130837613;
    /**
     * chatplug_group_level_1 to _6 run from 2130837614 to 2130837619, one apart, because six
     * single-digit suffixes keep text order and numeric order in step.
     */
    public static final int chatplug_group_level_1 = 2130837614;
    public static final int chatplug_group_level_2 = 2130837615;
    public static final int chatplug_group_level_3 = 2130837616;
    public static final int chatplug_group_level_4 = 2130837617;
    public static final int chatplug_group_level_5 = 2130837618;
    public static final int chatplug_group_level_6 = 2130837619;
    public static final int chatplug_group_main_bg = 2130837620;
    public static final int chatplug_group_recommend_friend = 2130837621;
    public static final int chatplug_group_recommend_gift = 2130837622;
    public static final int chatplug_group_recommend_mm = 2130837623;
    public static final int chatplug_group_recommend_nearby = 2130837624;
    public static final int chatplug_group_recommend_new = 2130837625;
    public static final int chatplug_group_recommend_same_region = 2130837626;
    /**
     * chatplug_groupchart_crown_first, crown_third and chatplug_groupchart_second sit in text
     * order, not rank order. Their values, 2130837627, 2130837628 and 2130837631, follow from that
     * sort alone, with the divider and header entries taking the values between.
     */
    public static final int chatplug_groupchart_crown_first = 2130837627;
    public static final int chatplug_groupchart_crown_third = 2130837628;
    public static final int chatplug_groupchart_divider = 2130837629;
    public static final int chatplug_groupchart_header_item_bg = 2130837630;
    public static final int chatplug_groupchart_second = 2130837631;
    public static final int chatplug_groupchart_text_bg = 2130837632;
    public static final int chatplug_groupchat = 2130837633;
    public static final int chatplug_groupmember_item_longclick_tip = 2130837634;
    public static final int chatplug_ic_back = 2130837635;
    public static final int chatplug_ic_chat_number = 2130837636;
    public static final int chatplug_ic_dialog_title_back = 2130837637;
    public static final int chatplug_ic_dialog_title_close = 2130837638;
    public static final int chatplug_ic_launcher = 2130837639;
    public static final int chatplug_ic_member_count = 2130837640;
    public static final int chatplug_ic_member_gender = 2130837641;
    public static final int chatplug_ic_member_newman = 2130837642;
    public static final int chatplug_ic_member_qunzhu = 2130837643;
    public static final int chatplug_ic_new = 2130837644;
    public static final int chatplug_icon_friend_request = 2130837645;
    public static final int chatplug_icon_group = 2130837646;
    public static final int chatplug_icon_loading = 2130837647;
    public static final int chatplug_icon_newfriend = 2130837648;
    public static final int chatplug_icon_refresh_down = 2130837649;
    public static final int chatplug_icon_refresh_up = 2130837650;
    public static final int chatplug_icon_search = 2130837651;
    public static final int chatplug_icon_search_bar_search = 2130837652;
    public static final int chatplug_icon_search_clear = 2130837653;
    public static final int chatplug_icon_single = 2130837654;
    public static final int chatplug_icon_talk = 2130837655;
    public static final int chatplug_icon_talk_new = 2130837656;
    public static final int chatplug_icon_title = 2130837657;
    public static final int chatplug_icon_user = 2130837658;
    public static final int chatplug_icon_zoom_in = 2130837659;
    public static final int chatplug_icon_zoom_out = 2130837660;
    public static final int chatplug_inner_icon_cyclebtn = 2130837661;
    public static final int chatplug_inner_icon_cyclebtn_press = 2130837662;
    public static final int chatplug_inner_icon_cyclebtn_unable = 2130837663;
    public static final int chatplug_inp_bg_btn = 2130837664;
    public static final int chatplug_join_gang_group = 2130837665;
    public static final int chatplug_joy_back_btn = 2130837666;
    public static final int chatplug_joy_back_btn_white = 2130837667;
    public static final int chatplug_joy_icon_group = 2130837668;
    public static final int chatplug_joy_icon_single = 2130837669;
    public static final int chatplug_kb_1 = 2130837670;
    public static final int chatplug_kb_2 = 2130837671;
    public static final int chatplug_keyboard_button_selector = 2130837672;
    /**
     * chatplug_lib_arrow_down (2130837673) and the chatplug_lib_ entries after it repeat the
     * suffixes of appfw_arrow_down, appfw_arrow_up, appfw_default_ptr, appfw_game_loading and the
     * two appfw indicator shapes. Each still holds its own value, distinct from its appfw_
     * counterpart.
     */
    public static final int chatplug_lib_arrow_down = 2130837673;
    public static final int chatplug_lib_arrow_up = 2130837674;
    public static final int chatplug_lib_default_ptr = 2130837675;
    public static final int chatplug_lib_game_loading = 2130837676;
    public static final int chatplug_lib_shape_indicator_bottom = 2130837677;
    public static final int chatplug_lib_shape_indicator_top = 2130837678;
    /**
     * Out of sequence at 2130837957, the highest value in the class. chatplug_loading on the next
     * line resumes the run at 2130837679, one past chatplug_lib_shape_indicator_top.
     */
    public static final int chatplug_list_item_color = 2130837957;
    public static final int chatplug_loading = 2130837679;
    public static final int chatplug_login_loading = 2130837680;
    public static final int chatplug_match_game_on = 2130837681;
    public static final int chatplug_mc_1 = 2130837682;
    public static final int chatplug_mc_2 = 2130837683;
    public static final int chatplug_me = 2130837684;
    public static final int chatplug_me_address = 2130837685;
    public static final int chatplug_me_btn_click_selector = 2130837686;
    public static final int chatplug_me_btn_click_selector_rect = 2130837687;
    public static final int chatplug_me_edit_mood = 2130837688;
    public static final int chatplug_me_extend = 2130837689;
    public static final int chatplug_me_gender_femail = 2130837690;
    public static final int chatplug_me_gender_femail_big = 2130837691;
    public static final int chatplug_me_gender_mail = 2130837692;
    public static final int chatplug_me_gender_mail_big = 2130837693;
    public static final int chatplug_me_member_forbid_icon = 2130837694;
    public static final int chatplug_me_member_gender_femail = 2130837695;
    public static final int chatplug_me_member_gender_mail = 2130837696;
    public static final int chatplug_menu_bg = 2130837697;
    /**
     * chatplug_microphone_1 and _2 are 2130837698 and 2130837699. The same two-step pattern holds
     * for chatplug_kb_1 and _2 (2130837670, 2130837671) and chatplug_mc_1 and _2 (2130837682,
     * 2130837683).
     */
    public static final int chatplug_microphone_1 = 2130837698;
    public static final int chatplug_microphone_2 = 2130837699;
    public static final int chatplug_mm_title_act_btn = 2130837700;
    public static final int chatplug_mm_title_act_btn_disable = 2130837701;
    public static final int chatplug_mm_title_act_btn_focused = 2130837702;
    public static final int chatplug_mm_title_act_btn_normal = 2130837703;
    public static final int chatplug_mm_title_act_btn_pressed = 2130837704;
    /**
     * chatplug_mm_trans (2130837705) and the unprefixed mm_trans (2130837835) share a suffix but
     * not a value.
     */
    public static final int chatplug_mm_trans = 2130837705;
    public static final int chatplug_mmfooter_bg_gray = 2130837706;
    public static final int chatplug_normal_list_selector = 2130837707;
    public static final int chatplug_notify_icon_msg = 2130837708;
    public static final int chatplug_person_center_divider = 2130837709;
    public static final int chatplug_person_chart_icon = 2130837710;
    public static final int chatplug_place = 2130837711;
    public static final int chatplug_qmi_dialog_bg = 2130837712;
    public static final int chatplug_quanzhu = 2130837713;
    public static final int chatplug_rank_icon_hot = 2130837714;
    public static final int chatplug_rank_icon_score = 2130837715;
    public static final int chatplug_recent_game_icon = 2130837716;
    public static final int chatplug_relative_game_icon = 2130837717;
    /**
     * chatplug_roominfo_add_btn and its _normal and _pressed variants are 2130837718 to
     * 2130837720. The minus pair further on (2130837723, 2130837724) is separated from them by
     * chatplug_roominfo_back and chatplug_roominfo_delete_btn.
     */
    public static final int chatplug_roominfo_add_btn = 2130837718;
    public static final int chatplug_roominfo_add_btn_normal = 2130837719;
    public static final int chatplug_roominfo_add_btn_pressed = 2130837720;
    public static final int chatplug_roominfo_back = 2130837721;
    public static final int chatplug_roominfo_delete_btn = 2130837722;
    public static final int chatplug_roominfo_minus_btn_normal = 2130837723;
    public static final int chatplug_roominfo_minus_btn_pressed = 2130837724;
    public static final int chatplug_scrollbar = 2130837725;
    public static final int chatplug_selectlist_bg = 2130837726;
    public static final int chatplug_selector_addfriend_textview = 2130837727;
    public static final int chatplug_selector_avatar_mask = 2130837728;
    public static final int chatplug_selector_btn_gamejoy_popmenu = 2130837729;
    public static final int chatplug_selector_circle_list_bg = 2130837730;
    public static final int chatplug_selector_crop_btn_mask = 2130837731;
    public static final int chatplug_selector_disable = 2130837732;
    public static final int chatplug_selector_friend_list_bg = 2130837733;
    public static final int chatplug_selector_friend_selection = 2130837734;
    public static final int chatplug_selector_inner_icon_cyclebtn = 2130837735;
    public static final int chatplug_selector_msg_chat_time = 2130837736;
    public static final int chatplug_selector_qqgroup_friendlist_bg = 2130837737;
    public static final int chatplug_selector_selected = 2130837738;
    public static final int chatplug_selector_textcolor_black = 2130837739;
    public static final int chatplug_selector_textcolor_red = 2130837740;
    public static final int chatplug_selector_textinputbox = 2130837741;
    public static final int chatplug_selector_unselected = 2130837742;
    public static final int chatplug_setting_popmenu_bg = 2130837743;
    public static final int chatplug_shape_accept_friend_request_btn = 2130837744;
    public static final int chatplug_shape_btn_solid = 2130837745;
    public static final int chatplug_shape_crop_mask_focus = 2130837746;
    public static final int chatplug_shape_friendconfirm_input_background = 2130837747;
    public static final int chatplug_shape_search_box_background = 2130837748;
    public static final int chatplug_shape_search_btn = 2130837749;
    public static final int chatplug_shape_white_oval = 2130837750;
    public static final int chatplug_share_game_mark = 2130837751;
    public static final int chatplug_single_left_button_selector = 2130837752;
    public static final int chatplug_single_leftright_button_selector = 2130837753;
    public static final int chatplug_single_right_button_selector = 2130837754;
    /**
     * chatplug_sound_l_1 to _3 take 2130837755 to 2130837757, and chatplug_sound_r_1 to _3
     * continue at 2130837758 to 2130837760, one step per line.
     */
    public static final int chatplug_sound_l_1 = 2130837755;
    public static final int chatplug_sound_l_2 = 2130837756;
    public static final int chatplug_sound_l_3 = 2130837757;
    public static final int chatplug_sound_r_1 = 2130837758;
    public static final int chatplug_sound_r_2 = 2130837759;
    public static final int chatplug_sound_r_3 = 2130837760;
    public static final int chatplug_square_header_bg = 2130837761;
    public static final int chatplug_sz_icon_jiantou = 2130837762;
    public static final int chatplug_talk_room_avatar_fg = 2130837763;
    public static final int chatplug_talkpao_fr = 2130837764;
    public static final int chatplug_talkpao_fr_pr = 2130837765;
    public static final int chatplug_talkpao_fr_selector = 2130837766;
    public static final int chatplug_talkpao_me = 2130837767;
    public static final int chatplug_talkpao_me_pr = 2130837768;
    public static final int chatplug_talkpao_me_selector = 2130837769;
    public static final int chatplug_text_bg = 2130837770;
    public static final int chatplug_textinputbox = 2130837771;
    public static final int chatplug_textinputbox_focus = 2130837772;
    public static final int chatplug_time_bg = 2130837773;
    public static final int chatplug_title_add = 2130837774;
    public static final int chatplug_title_bar_bg = 2130837775;
    public static final int chatplug_title_btn_click_selector = 2130837776;
    public static final int chatplug_title_field_bg_nocorners = 2130837777;
    public static final int chatplug_title_field_bg_topleftcorner = 2130837778;
    public static final int chatplug_title_field_bg_toprightcorner = 2130837779;
    public static final int chatplug_title_layout_click_selector = 2130837780;
    public static final int chatplug_titlebar_button_back = 2130837781;
    /**
     * Out of sequence at 2130837956, the fourth of the five late values. chatplug_tuhao_money on
     * the next line picks the run back up at 2130837782, one past chatplug_titlebar_button_back.
     */
    public static final int chatplug_tran = 2130837956;
    /**
     * chatplug_tuhao_money, _second and _third land on consecutive values, 2130837782 to
     * 2130837784, because no other name sorts between them.
     */
    public static final int chatplug_tuhao_money = 2130837782;
    public static final int chatplug_tuhao_money_second = 2130837783;
    public static final int chatplug_tuhao_money_third = 2130837784;
    public static final int chatplug_voice_button_selector = 2130837785;
    public static final int chatplug_voice_record_button_selector = 2130837786;
    public static final int chatplug_without_pading_list_divider = 2130837787;
    public static final int chatplug_wrap_width_list_divider = 2130837788;
    public static final int chatplug_xiaoxi_fasonganniu = 2130837789;
    public static final int chatplug_xiaoxi_youqipao = 2130837790;
    public static final int chatplug_xiaoxi_youxituijian = 2130837791;
    public static final int chatplug_xiaoxi_zuoqipao = 2130837792;
    public static final int chatplug_youxiku_leibiejiantou = 2130837793;
    /**
     * The chatplugin_ names sort after every chatplug_ name because the underscore has a lower
     * character code than the letter i. Their values therefore continue at 2130837794, one past
     * chatplug_youxiku_leibiejiantou.
     */
    public static final int chatplugin_delete_selector = 2130837794;
    public static final int chatplugin_edit_text_holo_light = 2130837795;
    public static final int chatplugin_gang_group_icon_search = 2130837796;
    public static final int chatplugin_gang_group_icon_search_press = 2130837797;
    public static final int chatplugin_groupchart_avatar_mask = 2130837798;
    public static final int chatplugin_ic_address_gang_group = 2130837799;
    public static final int chatplugin_ic_list = 2130837800;
    public static final int chatplugin_ic_new_friend = 2130837801;
    public static final int chatplugin_search_clear_normal = 2130837802;
    public static final int chatplugin_search_clear_pressed = 2130837803;
    /**
     * The five chatplugin_textfield_ entries take 2130837804 to 2130837808 in text order:
     * activated, default, disabled_focused, disabled, focused. disabled_focused precedes disabled
     * because "_f" sorts before "_h".
     */
    public static final int chatplugin_textfield_activated_holo_light = 2130837804;
    public static final int chatplugin_textfield_default_holo_light = 2130837805;
    public static final int chatplugin_textfield_disabled_focused_holo_light = 2130837806;
    public static final int chatplugin_textfield_disabled_holo_light = 2130837807;
    public static final int chatplugin_textfield_focused_holo_light = 2130837808;
    /**
     * comm_loading_1 to _8 take 2130837809 to 2130837816, one apart, following the same
     * single-digit pattern as the chatplug_dian_ families.
     */
    public static final int comm_loading_1 = 2130837809;
    public static final int comm_loading_2 = 2130837810;
    public static final int comm_loading_3 = 2130837811;
    public static final int comm_loading_4 = 2130837812;
    public static final int comm_loading_5 = 2130837813;
    public static final int comm_loading_6 = 2130837814;
    public static final int comm_loading_7 = 2130837815;
    public static final int comm_loading_8 = 2130837816;
    /**
     * Names without a prefix start here at 2130837817 and keep the same one-step run as the
     * prefixed groups above them.
     */
    public static final int dark_dot = 2130837817;
    public static final int delete = 2130837818;
    public static final int face_hide = 2130837819;
    public static final int face_show = 2130837820;
    public static final int ic_image_default = 2130837821;
    /**
     * ic_launcher (2130837822) and chatplug_ic_launcher (2130837639) are separate constants with
     * different values.
     */
    public static final int ic_launcher = 2130837822;
    public static final int ic_more = 2130837823;
    public static final int ic_more_normal = 2130837824;
    public static final int ic_more_pressed = 2130837825;
    public static final int ic_setting = 2130837826;
    public static final int ic_vip_blue = 2130837827;
    public static final int ic_vip_red = 2130837828;
    /**
     * joy_conversation_icon (2130837829) and joy_qmi_dialog_bg (2130837830) share suffixes with
     * chatplug_conversation_icon (2130837554) and chatplug_qmi_dialog_bg (2130837712), but they
     * are distinct constants.
     */
    public static final int joy_conversation_icon = 2130837829;
    public static final int joy_qmi_dialog_bg = 2130837830;
    /**
     * list_checkbox, list_checkbox_selected and list_checkbox_selected_nopress are 2130837831 to
     * 2130837833. In character-code order, a name that is a prefix of a longer one sorts first.
     */
    public static final int list_checkbox = 2130837831;
    public static final int list_checkbox_selected = 2130837832;
    public static final int list_checkbox_selected_nopress = 2130837833;
    public static final int mark = 2130837834;
    public static final int mm_trans = 2130837835;
    public static final int more = 2130837836;
    public static final int more_gamejoy = 2130837837;
    public static final int select_member_selector_friend_list_bg = 2130837838;
    public static final int selector_imageview_foreground = 2130837839;
    /**
     * The smiley_ entries cover every suffix from 0 to 104, but they are listed and numbered in
     * text order: smiley_1 is 2130837841, smiley_10 is 2130837842 and smiley_2 is 2130837857.
     * Adding n to smiley_0's value does not give smiley_n's value; each index has to be reached
     * through its own name.
     */
    public static final int smiley_0 = 2130837840;
    public static final int smiley_1 = 2130837841;
    /**
     * A worked case of the text order: smiley_10 follows smiley_1 at 2130837842, and smiley_100 to
     * smiley_104 follow it at 2130837843 to 2130837847, before smiley_11 at 2130837848.
     */
    public static final int smiley_10 = 2130837842;
    public static final int smiley_100 = 2130837843;
    public static final int smiley_101 = 2130837844;
    public static final int smiley_102 = 2130837845;
    public static final int smiley_103 = 2130837846;
    public static final int smiley_104 = 2130837847;
    public static final int smiley_11 = 2130837848;
    public static final int smiley_12 = 2130837849;
    public static final int smiley_13 = 2130837850;
    public static final int smiley_14 = 2130837851;
    public static final int smiley_15 = 2130837852;
    public static final int smiley_16 = 2130837853;
    public static final int smiley_17 = 2130837854;
    public static final int smiley_18 = 2130837855;
    public static final int smiley_19 = 2130837856;
    /**
     * smiley_2 at 2130837857 comes only after smiley_10 to smiley_19 and smiley_100 to smiley_104
     * have used the sixteen values after smiley_1 (2130837841 + 16 = 2130837857).
     */
    public static final int smiley_2 = 2130837857;
    public static final int smiley_20 = 2130837858;
    public static final int smiley_21 = 2130837859;
    public static final int smiley_22 = 2130837860;
    public static final int smiley_23 = 2130837861;
    public static final int smiley_24 = 2130837862;
    public static final int smiley_25 = 2130837863;
    public static final int smiley_26 = 2130837864;
    public static final int smiley_27 = 2130837865;
    public static final int smiley_28 = 2130837866;
    public static final int smiley_29 = 2130837867;
    public static final int smiley_3 = 2130837868;
    public static final int smiley_30 = 2130837869;
    public static final int smiley_31 = 2130837870;
    public static final int smiley_32 = 2130837871;
    public static final int smiley_33 = 2130837872;
    public static final int smiley_34 = 2130837873;
    public static final int smiley_35 = 2130837874;
    public static final int smiley_36 = 2130837875;
    public static final int smiley_37 = 2130837876;
    public static final int smiley_38 = 2130837877;
    public static final int smiley_39 = 2130837878;
    public static final int smiley_4 = 2130837879;
    public static final int smiley_40 = 2130837880;
    public static final int smiley_41 = 2130837881;
    public static final int smiley_42 = 2130837882;
    public static final int smiley_43 = 2130837883;
    public static final int smiley_44 = 2130837884;
    public static final int smiley_45 = 2130837885;
    public static final int smiley_46 = 2130837886;
    public static final int smiley_47 = 2130837887;
    public static final int smiley_48 = 2130837888;
    public static final int smiley_49 = 2130837889;
    public static final int smiley_5 = 2130837890;
    public static final int smiley_50 = 2130837891;
    public static final int smiley_51 = 2130837892;
    public static final int smiley_52 = 2130837893;
    public static final int smiley_53 = 2130837894;
    public static final int smiley_54 = 2130837895;
    public static final int smiley_55 = 2130837896;
    public static final int smiley_56 = 2130837897;
    public static final int smiley_57 = 2130837898;
    public static final int smiley_58 = 2130837899;
    public static final int smiley_59 = 2130837900;
    public static final int smiley_6 = 2130837901;
    public static final int smiley_60 = 2130837902;
    public static final int smiley_61 = 2130837903;
    public static final int smiley_62 = 2130837904;
    public static final int smiley_63 = 2130837905;
    public static final int smiley_64 = 2130837906;
    public static final int smiley_65 = 2130837907;
    public static final int smiley_66 = 2130837908;
    public static final int smiley_67 = 2130837909;
    public static final int smiley_68 = 2130837910;
    public static final int smiley_69 = 2130837911;
    public static final int smiley_7 = 2130837912;
    public static final int smiley_70 = 2130837913;
    public static final int smiley_71 = 2130837914;
    public static final int smiley_72 = 2130837915;
    public static final int smiley_73 = 2130837916;
    public static final int smiley_74 = 2130837917;
    public static final int smiley_75 = 2130837918;
    public static final int smiley_76 = 2130837919;
    public static final int smiley_77 = 2130837920;
    public static final int smiley_78 = 2130837921;
    public static final int smiley_79 = 2130837922;
    public static final int smiley_8 = 2130837923;
    public static final int smiley_80 = 2130837924;
    public static final int smiley_81 = 2130837925;
    public static final int smiley_82 = 2130837926;
    public static final int smiley_83 = 2130837927;
    public static final int smiley_84 = 2130837928;
    public static final int smiley_85 = 2130837929;
    public static final int smiley_86 = 2130837930;
    public static final int smiley_87 = 2130837931;
    public static final int smiley_88 = 2130837932;
    public static final int smiley_89 = 2130837933;
    /**
     * smiley_9 is 2130837934, and smiley_90 to smiley_99 follow at 2130837935 to 2130837944,
     * closing the numbered run. Its 105 values span 2130837840 to 2130837944.
     */
    public static final int smiley_9 = 2130837934;
    public static final int smiley_90 = 2130837935;
    public static final int smiley_91 = 2130837936;
    public static final int smiley_92 = 2130837937;
    public static final int smiley_93 = 2130837938;
    public static final int smiley_94 = 2130837939;
    public static final int smiley_95 = 2130837940;
    public static final int smiley_96 = 2130837941;
    public static final int smiley_97 = 2130837942;
    public static final int smiley_98 = 2130837943;
    public static final int smiley_99 = 2130837944;
    /**
     * The remaining smiley_ names sort after every numbered one because letters have higher
     * character codes than digits. They take 2130837945 to 2130837951.
     */
    public static final int smiley_item_bg_press_s = 2130837945;
    public static final int smiley_item_bg_s = 2130837946;
    public static final int smiley_panel_bg = 2130837947;
    public static final int smiley_tab_bg = 2130837948;
    public static final int smiley_tab_group_bg = 2130837949;
    public static final int smiley_tab_nor = 2130837950;
    public static final int smiley_tab_pressed = 2130837951;
    /**
     * The last line and the top of the in-order run at 2130837952. The five out-of-sequence
     * entries above hold the only larger values, 2130837953 to 2130837957, so any value added to
     * this table must fall outside 2130837504 to 2130837957 to stay distinct.
     */
    public static final int white_dot = 2130837952;
}
