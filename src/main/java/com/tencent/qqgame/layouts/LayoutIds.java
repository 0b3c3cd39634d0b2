/*
 * Maps 182 names to distinct int constants. All of them share the upper half 0x7f03, and the lower
 * half counts up by one per line, from 0x0000 to 0x00b5, in the order the fields are listed. The
 * class holds no state and has no methods; callers only read its fields. Each field is a static
 * final int set from a literal, which makes it a compile-time constant, so javac copies its value
 * into every class that reads it. Those classes must therefore be recompiled whenever a value here
 * changes. The constants can also serve as case labels in a switch statement.
 */
package com.tencent.qqgame.layouts;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java gives it a
 * default public one, but every member is static and nothing here needs an instance.
 */
public final class LayoutIds {
    /**
     * This is the lowest value in the set, 0x7f030000 with a lower half of 0x0000. In decimal it
     * is 2130903040, and it is positive because the int's sign bit is clear.
     */
    public static final int alphabet_index_bar_toast = 0x7f030000;
    /**
     * Each following line adds one, so this is 0x7f030000 + 1. In general a field's offset from
     * the first value equals the number of constants listed above it.
     */
    public static final int appfw_pull_to_refresh_header = 0x7f030001;
    public static final int chatplug_activity_friend_grouplist = 0x7f030002;
    public static final int chatplug_activity_friend_list = 0x7f030003;
    public static final int chatplug_activity_friend_request = 0x7f030004;
    public static final int chatplug_activity_gang_request = 0x7f030005;
    public static final int chatplug_activity_main = 0x7f030006;
    public static final int chatplug_activity_qqgroup_friendlist = 0x7f030007;
    public static final int chatplug_activity_search_friend = 0x7f030008;
    public static final int chatplug_add_friend_page = 0x7f030009;
    /**
     * Hex digits go past 9 here. 0x0a is ten, so this is the eleventh constant, with exactly ten
     * fields above it.
     */
    public static final int chatplug_age_layout = 0x7f03000a;
    public static final int chatplug_alert_double1 = 0x7f03000b;
    public static final int chatplug_base_dialog = 0x7f03000c;
    public static final int chatplug_base_float_dialog = 0x7f03000d;
    public static final int chatplug_bottom_occupy_space_view = 0x7f03000e;
    public static final int chatplug_chat_bottom_tools = 0x7f03000f;
    public static final int chatplug_chat_img_left = 0x7f030010;
    public static final int chatplug_chat_img_right = 0x7f030011;
    /**
     * The double underscore is part of this identifier. Java matches field names exactly, so any
     * code that refers to this field must spell it the same way.
     */
    public static final int chatplug_chat_list__circle_item = 0x7f030012;
    public static final int chatplug_chat_member_list = 0x7f030013;
    public static final int chatplug_chat_member_list_item = 0x7f030014;
    public static final int chatplug_chat_room_list = 0x7f030015;
    public static final int chatplug_chat_room_list_item = 0x7f030016;
    public static final int chatplug_chat_sys_text = 0x7f030017;
    public static final int chatplug_chat_text_left = 0x7f030018;
    public static final int chatplug_chat_text_right = 0x7f030019;
    public static final int chatplug_chat_time = 0x7f03001a;
    public static final int chatplug_chat_title_bar = 0x7f03001b;
    public static final int chatplug_chat_view = 0x7f03001c;
    public static final int chatplug_circle_info_setting = 0x7f03001d;
    public static final int chatplug_circle_info_setting_member = 0x7f03001e;
    public static final int chatplug_circle_info_setting_owner = 0x7f03001f;
    /**
     * Worked check: 0x20 is 32, so this field has thirty-two constants above it, from 0x7f030000
     * through 0x7f03001f.
     */
    public static final int chatplug_create_group = 0x7f030020;
    public static final int chatplug_creategroup_dialog = 0x7f030021;
    public static final int chatplug_delete_dialog = 0x7f030022;
    public static final int chatplug_dialog_copy_delete = 0x7f030023;
    public static final int chatplug_dialog_delete_chatinfo = 0x7f030024;
    public static final int chatplug_dialog_friend_confirm = 0x7f030025;
    public static final int chatplug_dialog_ganggroup_name = 0x7f030026;
    public static final int chatplug_dialog_groupmember_operator = 0x7f030027;
    public static final int chatplug_dialog_loading_failed = 0x7f030028;
    public static final int chatplug_dialog_quit_confirm = 0x7f030029;
    public static final int chatplug_friend_list = 0x7f03002a;
    public static final int chatplug_friend_list_header = 0x7f03002b;
    public static final int chatplug_friend_search = 0x7f03002c;
    public static final int chatplug_gamejoy_popmenu_layout = 0x7f03002d;
    public static final int chatplug_gang_add_member = 0x7f03002e;
    public static final int chatplug_gang_core_member_list = 0x7f03002f;
    /**
     * Values must stay distinct. If two fields shared a value, a switch statement that used both
     * as case labels would fail to compile with a duplicate label.
     */
    public static final int chatplug_gang_create_group = 0x7f030030;
    public static final int chatplug_gang_create_group_protocol = 0x7f030031;
    public static final int chatplug_gang_details_panel = 0x7f030032;
    public static final int chatplug_gang_edit_info = 0x7f030033;
    public static final int chatplug_gang_forbidtalk_member_list = 0x7f030034;
    public static final int chatplug_gang_forum = 0x7f030035;
    public static final int chatplug_gang_forum_item = 0x7f030036;
    public static final int chatplug_gang_group_list = 0x7f030037;
    public static final int chatplug_gang_group_list_detail_item = 0x7f030038;
    public static final int chatplug_gang_group_list_empty = 0x7f030039;
    public static final int chatplug_gang_group_list_item = 0x7f03003a;
    public static final int chatplug_gang_group_list_selection = 0x7f03003b;
    public static final int chatplug_gang_group_main = 0x7f03003c;
    public static final int chatplug_gang_group_member_forbid_item = 0x7f03003d;
    public static final int chatplug_gang_group_member_head = 0x7f03003e;
    public static final int chatplug_gang_group_member_item = 0x7f03003f;
    public static final int chatplug_gang_group_member_menu = 0x7f030040;
    public static final int chatplug_gang_group_menu = 0x7f030041;
    public static final int chatplug_gang_group_recommend_head = 0x7f030042;
    public static final int chatplug_gang_group_share = 0x7f030043;
    /**
     * Here 0x44 is 68, so this sits sixty-eight steps past the first constant. The neighbouring
     * lines above and below differ from it by exactly one.
     */
    public static final int chatplug_gang_info_main = 0x7f030044;
    public static final int chatplug_gang_match_game = 0x7f030045;
    public static final int chatplug_gang_match_game_item = 0x7f030046;
    public static final int chatplug_gang_member_list = 0x7f030047;
    public static final int chatplug_gang_member_list_extra = 0x7f030048;
    public static final int chatplug_gang_memberlist = 0x7f030049;
    public static final int chatplug_gang_rank_item_view = 0x7f03004a;
    public static final int chatplug_gang_rank_me_item = 0x7f03004b;
    public static final int chatplug_gang_rank_view = 0x7f03004c;
    public static final int chatplug_gang_recommand_group = 0x7f03004d;
    public static final int chatplug_gang_recommand_group_item = 0x7f03004e;
    public static final int chatplug_gang_search_group = 0x7f03004f;
    public static final int chatplug_gang_validate_select = 0x7f030050;
    public static final int chatplug_gang_validate_select_item = 0x7f030051;
    public static final int chatplug_ganginfo_chang_item = 0x7f030052;
    public static final int chatplug_ganginfo_changer_view = 0x7f030053;
    /**
     * Values are primitive ints, so they compare with ==. No two names in this class share a
     * value, so equal values always mean the same field.
     */
    public static final int chatplug_group_chart_model_header_item = 0x7f030054;
    public static final int chatplug_group_detail = 0x7f030055;
    public static final int chatplug_group_home_charts = 0x7f030056;
    public static final int chatplug_group_home_my_groups = 0x7f030057;
    public static final int chatplug_group_home_my_groups_item = 0x7f030058;
    public static final int chatplug_group_home_page_main = 0x7f030059;
    public static final int chatplug_group_home_recommend = 0x7f03005a;
    public static final int chatplug_group_home_recommend_item = 0x7f03005b;
    public static final int chatplug_group_home_recommend_row_layout = 0x7f03005c;
    public static final int chatplug_group_member_access = 0x7f03005d;
    public static final int chatplug_group_member_chart_item = 0x7f03005e;
    public static final int chatplug_group_member_score_chart_listview_tip = 0x7f03005f;
    public static final int chatplug_group_name_setting = 0x7f030060;
    public static final int chatplug_group_name_setting_save = 0x7f030061;
    public static final int chatplug_groupchart_category = 0x7f030062;
    public static final int chatplug_groupchart_item_with_category = 0x7f030063;
    /**
     * Worked check: 0x64 is 100, so this is 0x7f030000 + 100, with exactly one hundred constants
     * above it.
     */
    public static final int chatplug_groupchart_list_item = 0x7f030064;
    public static final int chatplug_groupchart_listview = 0x7f030065;
    public static final int chatplug_groupchart_listview_withtops = 0x7f030066;
    public static final int chatplug_groupchart_main = 0x7f030067;
    public static final int chatplug_groupchart_recommendation_container = 0x7f030068;
    public static final int chatplug_groupchart_tops = 0x7f030069;
    public static final int chatplug_groupchart_tops_item = 0x7f03006a;
    public static final int chatplug_groupchart_tops_with_category = 0x7f03006b;
    public static final int chatplug_groupchart_with_model = 0x7f03006c;
    public static final int chatplug_groupmember_chart_listview = 0x7f03006d;
    public static final int chatplug_groupmember_game_chart_listview = 0x7f03006e;
    public static final int chatplug_groupmember_game_chart_with_model = 0x7f03006f;
    public static final int chatplug_header_viewt = 0x7f030070;
    public static final int chatplug_item_common_friend_search_bar = 0x7f030071;
    public static final int chatplug_item_friend_grouplist = 0x7f030072;
    public static final int chatplug_item_friend_list = 0x7f030073;
    public static final int chatplug_item_friend_request = 0x7f030074;
    public static final int chatplug_item_friend_search_bar = 0x7f030075;
    /**
     * The numbering has no gaps. The line above ends in 0x75 and this one ends in 0x76, and every
     * adjacent pair in the class keeps that step of one.
     */
    public static final int chatplug_item_ganggroup_request = 0x7f030076;
    public static final int chatplug_item_group_detail = 0x7f030077;
    public static final int chatplug_item_personal_rank = 0x7f030078;
    public static final int chatplug_item_qqgroup_friendlist = 0x7f030079;
    public static final int chatplug_item_recommend = 0x7f03007a;
    public static final int chatplug_item_select_friend_list = 0x7f03007b;
    public static final int chatplug_item_selectaddfriend_menu = 0x7f03007c;
    public static final int chatplug_item_showcase_navigation = 0x7f03007d;
    public static final int chatplug_item_square_list = 0x7f03007e;
    public static final int chatplug_joy_title_back_close = 0x7f03007f;
    /**
     * 0x80 is 128. The lower half still fits well inside sixteen bits, so it could count up to
     * 0xffff before a value would carry into the 0x7f03 upper half.
     */
    public static final int chatplug_lib_pull_to_refresh_header = 0x7f030080;
    public static final int chatplug_main_chat = 0x7f030081;
    public static final int chatplug_main_gang_sign_layout = 0x7f030082;
    public static final int chatplug_me_perinfo_game = 0x7f030083;
    public static final int chatplug_me_perinfo_info = 0x7f030084;
    public static final int chatplug_me_recent_nodata_item = 0x7f030085;
    public static final int chatplug_me_recent_play_item = 0x7f030086;
    public static final int chatplug_message_list = 0x7f030087;
    public static final int chatplug_message_loading = 0x7f030088;
    public static final int chatplug_msg_for_person_layout = 0x7f030089;
    public static final int chatplug_msg_list_say_me_item = 0x7f03008a;
    public static final int chatplug_msg_list_say_me_voice_item = 0x7f03008b;
    public static final int chatplug_msg_list_say_other_item = 0x7f03008c;
    public static final int chatplug_msg_list_say_other_voice_item = 0x7f03008d;
    public static final int chatplug_msg_list_say_unsupport_item = 0x7f03008e;
    /**
     * These lower halves run from 0x8a to 0x8f over six lines, which again shows the step of one,
     * so no value lies between two adjacent fields.
     */
    public static final int chatplug_msg_list_sys_item_layout = 0x7f03008f;
    public static final int chatplug_msg_list_time_item_layout = 0x7f030090;
    public static final int chatplug_mycircle = 0x7f030091;
    public static final int chatplug_notify_dot = 0x7f030092;
    public static final int chatplug_person_popmenu_layout = 0x7f030093;
    public static final int chatplug_personal_list_item = 0x7f030094;
    public static final int chatplug_personal_topparent_item = 0x7f030095;
    public static final int chatplug_personal_tops_item = 0x7f030096;
    public static final int chatplug_personal_with_model = 0x7f030097;
    public static final int chatplug_photo_crop = 0x7f030098;
    public static final int chatplug_qmi_toast = 0x7f030099;
    public static final int chatplug_recommend_baselayout = 0x7f03009a;
    public static final int chatplug_recommend_group_by_dimension_listitem = 0x7f03009b;
    public static final int chatplug_recommend_group_by_dimension_main = 0x7f03009c;
    public static final int chatplug_roominfo_contact = 0x7f03009d;
    /**
     * 0x9e is 158. Adding a field between two existing ones without renumbering the rest would
     * need a value outside the sequence, because every value from 0x00 to 0xb5 is already taken.
     */
    public static final int chatplug_select_friend_list = 0x7f03009e;
    public static final int chatplug_setting_button_layout = 0x7f03009f;
    public static final int chatplug_square_list = 0x7f0300a0;
    public static final int chatplug_square_next_loading = 0x7f0300a1;
    public static final int chatplug_sub_info_listview = 0x7f0300a2;
    public static final int chatplug_title_back_close = 0x7f0300a3;
    public static final int chatplug_total_tab_custom = 0x7f0300a4;
    public static final int chatplug_total_tab_template = 0x7f0300a5;
    public static final int chatplug_validate_viewpage = 0x7f0300a6;
    public static final int chatplug_voice_record = 0x7f0300a7;
    public static final int chatplug_webview_layout = 0x7f0300a8;
    public static final int chatplug_widget_comm_load_more = 0x7f0300a9;
    public static final int chatplug_widget_default_empty_view = 0x7f0300aa;
    /**
     * From here on the names drop the chatplug_ prefix, but the numbering goes on without a break:
     * 0xab is 171, one more than the 0xaa above.
     */
    public static final int customprogressdialog = 0x7f0300ab;
    public static final int ganginfo_panel = 0x7f0300ac;
    public static final int joy_main_chat = 0x7f0300ad;
    public static final int main = 0x7f0300ae;
    public static final int mmpage_control_image = 0x7f0300af;
    public static final int select_group_member_section_item = 0x7f0300b0;
    /**
     * The upper half 0x7f03 still holds here, so none of these values can equal
     * ChatMainIds.chatplug_main, whose upper half is 0x7f0c.
     */
    public static final int select_member_item_friend_list = 0x7f0300b1;
    public static final int select_member_section_group_item = 0x7f0300b2;
    public static final int smiley_grid = 0x7f0300b3;
    public static final int smiley_grid_item_s = 0x7f0300b4;
    /**
     * This is the highest value. Its lower half is 0xb5, which is 181, so the class holds 182
     * constants in all. A new entry that continues the sequence would take 0x7f0300b6, a value no
     * field here uses.
     */
    public static final int smiley_panel = 0x7f0300b5;
}
