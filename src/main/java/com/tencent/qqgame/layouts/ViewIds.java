/*
 * Gives readable names to int identifiers so other code can refer to views by constant instead of
 * by raw number. The class holds only public static final int fields with literal initializers, so
 * it keeps no runtime state and needs no call order. Each field is a compile-time constant that
 * javac copies into every class that reads it, so an edited value reaches a caller only when that
 * caller is recompiled as well. Every literal here starts with 0x7f07, so entries differ only in
 * their low 16 bits, and all of them are positive ints.
 */
package com.tencent.qqgame.layouts;

/**
 * 
 * @Title：ViewIds.java
 * @Discription：资源（View）ID定义
 */
public final class ViewIds {

	/**
	 * From here to alertTitleLayout2 the values climb from 0x7f070020 to 0x7f070028 in declaration
	 * order. Logs print an int in decimal, so 0x7f070020 shows up as 2130706432 + 458752 + 32 =
	 * 2131165216. The value 0x7f070023, which falls between alertDoubleTitleLayout and
	 * alertTitleTextView, belongs to dialog_icon in the name-sorted block further down.
	 */
	public final static int LinearLayout01 = 0x7f070020;
	public final static int LinearLayout02 = 0x7f070021;
	public final static int alertDoubleTitleLayout = 0x7f070022;
	public final static int alertTitleTextView = 0x7f070024;
	public final static int alertTitleLayout1 = 0x7f070025;
	public final static int alertTitleTextView1 = 0x7f070026;
	public final static int viewstub = 0x7f070027;
	public final static int alertTitleLayout2 = 0x7f070028;
	/**
	 * The Cancel and OK button pairs take the consecutive values 0x29 to 0x2d in the low bits,
	 * with leftButton at 0x2b between them. A name with a Guide suffix is always its base name
	 * plus one, for example 0x7f070029 + 1 = 0x7f07002a.
	 */
	public final static int AlertButtonCancelSubmit = 0x7f070029;
	public final static int AlertButtonCancelSubmitGuide = 0x7f07002a;
	public final static int leftButton = 0x7f07002b;
	public final static int AlertButtonOKSubmit = 0x7f07002c;
	public final static int AlertButtonOKSubmitGuide = 0x7f07002d;
	/**
	 * These two lines run opposite to numeric order: Cancel holds 0x2f and OK holds 0x2e. Code
	 * that tells these two apart must compare against the names, not against a guessed order.
	 */
	public final static int AlertImageCancelSubmit = 0x7f07002f;
	public final static int AlertImageOKSubmit = 0x7f07002e; 
	/**
	 * 0x7f070000 is the smallest value the 0x7f07 prefix allows, because its low 16 bits are zero.
	 * The entries from here to me_perinfo_age cover 0x00 through 0x1f, but not in line order:
	 * auto_fit, at 0x08, is declared before the 0x04 to 0x07 entries.
	 */
	public final static int appfw_viewpager = 0x7f070000;
	public final static int appfw_framelayout = 0x7f070001;
	public final static int appfw_scrollview = 0x7f070002;
	public final static int none = 0x7f070003;
	public final static int auto_fit = 0x7f070008;
	public final static int spacingWidth = 0x7f070004;
	public final static int columnWidth = 0x7f070005;
	public final static int spacingWidthUniform = 0x7f070006;
	public final static int noneExceed = 0x7f070007;
	/**
	 * The four chatplug mode names take 0x09 to 0x0c and the two tag names take 0x0d and 0x0e, one
	 * after another with no gaps. These are plain int constants, so any int holding one of them
	 * can be checked against the names with ==.
	 */
	public final static int chatplug_disabled = 0x7f070009;
	public final static int chatplug_pullDownFromTop = 0x7f07000a;
	public final static int chatplug_pullUpFromBottom = 0x7f07000b;
	public final static int chatplug_both = 0x7f07000c;
	public final static int chatplug_tag_position = 0x7f07000d;
	public final static int chatplug_tag_obj = 0x7f07000e;
	public final static int toast_text_view = 0x7f07000f;
	public final static int head_root = 0x7f070010;
	public final static int pull_to_refresh_header = 0x7f070011;
	public final static int pull_to_refresh_text = 0x7f070012;
	public final static int pull_to_refresh_sub_text = 0x7f070013;
	public final static int pull_to_refresh_image_frame = 0x7f070014;
	public final static int pull_to_refresh_image = 0x7f070015;
	/**
	 * friend_list_empty_view (0x19) is declared before friend_request_list (0x18), and the gang
	 * pair below is reversed in the same way. Ascending line order therefore does not mean
	 * ascending value.
	 */
	public final static int friend_group_list = 0x7f070016;
	public final static int friend_grouplist_empty_view = 0x7f070017;
	public final static int friend_list_empty_view = 0x7f070019;
	public final static int friend_request_list = 0x7f070018;
	public final static int gang_list_empty_view = 0x7f07001b;
	public final static int gang_request_list = 0x7f07001a;
	/**
	 * The last entries of the low run, 0x1c through 0x1f, close the range that began at
	 * appfw_viewpager. The next value, 0x20, belongs to LinearLayout01 at the top of the class.
	 */
	public final static int group_friendlist = 0x7f07001c;
	public final static int group_friendlist_empty_view = 0x7f07001d;
	public final static int search_friend_list = 0x7f07001e;
	public final static int me_perinfo_age = 0x7f07001f;
	/**
	 * This short run sets 0x32 ahead of 0x30, and the value 0x31 between them belongs to
	 * main_base_dialog_title in the name-sorted block. The two base_dialog_root names that follow
	 * take 0x33 and 0x34.
	 */
	public final static int chatplug_base_dialog_title = 0x7f070032;
	public final static int chatplug_root = 0x7f070030;
	public final static int base_dialog_root_parent = 0x7f070033;
	public final static int base_dialog_root = 0x7f070034;
	
	/**
	 * From waiting_dialog through chat_img_item, nine names take the consecutive values 0x35 to
	 * 0x3d in declaration order.
	 */
	public final static int waiting_dialog = 0x7f070035;
	public final static int waiting_tips = 0x7f070036;
	public final static int chat_voice = 0x7f070037;
	public final static int chat_add = 0x7f070038;
	public final static int chat_content = 0x7f070039;
	public final static int chat_send = 0x7f07003a;
	public final static int more_panel = 0x7f07003b;
	public final static int chat_user_header = 0x7f07003c;
	public final static int chat_img_item = 0x7f07003d;
	
	/**
	 * The twenty names from here through chat_member_img use every value from 0x3e to 0x51 exactly
	 * once (0x51 - 0x3e + 1 = 20), although they are listed roughly from high to low. One new name
	 * added to this range would need a value outside it.
	 */
	public final static int chat_time_item = 0x7f070051;
	public final static int chat_msg_item = 0x7f070050;
	public final static int chat_member_head = 0x7f07004c;
	public final static int chat_member_nickname = 0x7f07004d;
	public final static int chat_member_signature = 0x7f07004e;
	public final static int chat_member_sex = 0x7f07004f;
	public final static int chat_member_list = 0x7f07004a; 
	public final static int chat_room_list = 0x7f07004b;
	public final static int chat_member_time = 0x7f070049;
	public final static int chat_member_last_msg = 0x7f070045;
	public final static int sent_imply = 0x7f070046;
	public final static int sent_error = 0x7f070047;
	public final static int progressbar = 0x7f070048;
	public final static int chat_member_name = 0x7f070043;
	public final static int chat_member_size = 0x7f070044; 
	public final static int chat_member_msg_view = 0x7f070042;
	public final static int chat_member_count_msg = 0x7f070041;
	public final static int group_member_img = 0x7f07003f;
	public final static int circle_member_img = 0x7f070040;
	public final static int chat_member_img = 0x7f07003e; 
	/**
	 * member_layout (0x66) jumps well past its neighbours. nickname_in_group (0x59), nickname
	 * (0x5a) and nickname_divide (0x5b) sit just above stub_owner (0x57) and stub_member (0x58).
	 */
	public final static int member_layout = 0x7f070066;
	public final static int nickname = 0x7f07005a; 
	public final static int nickname_divide = 0x7f07005b;
	public final static int nickname_in_group = 0x7f070059;
	public final static int stub_owner = 0x7f070057;
	public final static int stub_member = 0x7f070058;
	public final static int recent_game_info_container = 0x7f070056;
	/**
	 * chatplug_gang_memeber_title, showcase_nav_more and gridview take 0x67 to 0x69, straight
	 * after member_layout's 0x66. The name memeber is spelled that way in the code, and every
	 * reference has to match it exactly.
	 */
	public final static int chatplug_gang_memeber_title = 0x7f070067;
	public final static int showcase_nav_more = 0x7f070068;
	public final static int gridview = 0x7f070069;
	
	/**
	 * From here to chatplut_num_av the values are scattered, ranging from 0x6b up to 0x238 for
	 * game_webview. Nothing in this class keeps related names next to each other numerically.
	 */
	public final static int gang_info_linear = 0x7f070111;
	public final static int chatplug_gang_icon_title = 0x7f07007d;
	public final static int chatplug_gang_name_title = 0x7f07007e;
	public final static int chatplug_gang_num_title = 0x7f07007f;
	public final static int chatplug_gang_sign_entry = 0x7f07006b;
	public final static int gang_game_name_title = 0x7f070076;
	public final static int gang_game_name = 0x7f070078;
	public final static int game_webview = 0x7f070238;
	public final static int icon_layout = 0x7f07007c;
	public final static int chatplug_gang_announcement_title = 0x7f07007a;
	public final static int name_layout = 0x7f070072;
	public final static int group_member_layout = 0x7f0700e2;
	public final static int circle_member = 0x7f0700e7;
	/**
	 * The permission pair is divider first (0x6c) and entry second (0x6d). The sign pair follows
	 * the same pattern, with chatplug_gang_sign_entry_div at 0x6a in the name-sorted block and
	 * chatplug_gang_sign_entry at 0x6b just above.
	 */
	public final static int chatplug_gang_permission_entry_div = 0x7f07006c;
	public final static int chatplug_gang_permission_entry = 0x7f07006d;
	/**
	 * chatplug_rank_num_textview (0x131) and chatplug_rank_num_tv (0x134, in the name-sorted
	 * block) are separate constants with separate values. A lookup that uses the wrong one of the
	 * pair would get a different value.
	 */
	public final static int chatplug_rank_num_textview = 0x7f070131;
	public final static int chatplug_rank_icon = 0x7f070154;
	/**
	 * chatplut_num_av is 0x156 and chatplut_num_total, listed far below, is 0x155. The chatplut
	 * prefix differs from chatplug by one letter, and both spellings exist as separate constants
	 * in the code.
	 */
	public final static int chatplut_num_av = 0x7f070156;
	
	public final static int group_list_item_member = 0x7f0700db;
	public final static int group_list_selection = 0x7f0700de;
	/**
	 * group_member_forbid_view (0x11b) and group_member_forbid (0x11c) continue into
	 * group_member_forbid_num at 0x11d, which is declared much further down.
	 */
	public final static int group_member_forbid_view = 0x7f07011b; 
	public final static int group_member_forbid = 0x7f07011c;
	public final static int mmpage_control_img =0x7f070241;
	public final static int album_next_progress=0x7f070226;
	/**
	 * Together with panel_voice (0x233, in the name-sorted block), record_button, record_time and
	 * the two voice_val names fill 0x233 through 0x237 without gaps. animation_image takes 0x230.
	 */
	public final static int voice_val_left=0x7f070236;
	public final static int voice_val_right=0x7f070237;
	public final static int record_button=0x7f070234;
	public final static int record_time=0x7f070235;
	public final static int animation_image=0x7f070230;
	public final static int forbid_talk_icon=0x7f0700fc;
	public final static int new_icon=0x7f0700fa;
	public final static int gang_sign_view_id=0x7f0700b2;
	public final static int gang_sign_rl=0x7f0701d9;
	public final static int gang_sign_ready_rl=0x7f0701db;
	
	public final static int gang_sign_details_img=0x7f0701dc;
	
	/**
	 * tab_layout and vPager take 0x1d7 and 0x1d8. With gang_sign_rl (0x1d9), group_main_sign_click
	 * (0x1da), gang_sign_ready_rl (0x1db) and gang_sign_details_img (0x1dc), the range 0x1d7 to
	 * 0x1dc is fully used, even though the names are spread across the class.
	 */
	public final static int tab_layout=0x7f0701d7;
	public final static int vPager=0x7f0701d8;
	
	/**
	 * From here on, most constants stand alone between blank lines. container (0x171) sits between
	 * listview (0x170) and imageview (0x172), so its line position does not follow its value.
	 */
	public final static int container = 0x7f070171;

	public final static int listview=0x7f070170;

	public final static int imageview=0x7f070172;

	public final static int header=0x7f070190;

	public final static int rela_item=0x7f070195;

	public final static int name=0x7f070176;

	public final static int score=0x7f070177;

	public final static int money=0x7f070178;

	/**
	 * medal, avatar, name, score and money take 0x174 to 0x178, but they are declared in the order
	 * score, money, medal, avatar and name are not, so the sequence has to be read from the
	 * literals.
	 */
	public final static int medal=0x7f070174;

	public final static int divide_line=0x7f070185;

	public final static int avatar=0x7f070175;

	/**
	 * second (0x18b) is lower than first (0x18c), and third is 0x18d. Sorting these three by value
	 * gives second, first, third, not their ranking order.
	 */
	public final static int first=0x7f07018c;

	public final static int second=0x7f07018b;

	public final static int third=0x7f07018d;

	public final static int margin_top=0x7f07018e;

	public final static int group_name=0x7f07016d;

	public final static int group_owner_container=0x7f07018f;

	public final static int item=0x7f070180;

	public final static int mid=0x7f070181;

	/**
	 * bottom is 0x1ef, far from item (0x180) and mid (0x181), even though the three names suggest
	 * a set. The value 0x1ef falls right below voice_button's 0x1f0.
	 */
	public final static int bottom=0x7f0701ef;

	public final static int tab_custom=0x7f070187;

	public final static int tab_content_viewflipper=0x7f070188;

	public final static int tops=0x7f07018a;
	
	public final static int message=0x7f070240;
	
	/**
	 * btn_addfriend (0x206), person_center_verify (0x207), btn_verify_pass (0x208),
	 * btn_verify_ingore (0x209) and person_center_sendmessage (0x20a) are consecutive.
	 * person_center_addfriend (0x205) and btn_sendmessage (0x20b), both in the name-sorted block,
	 * sit on either side. The spelling ingore must be used exactly as written.
	 */
	public final static int btn_addfriend=0x7f070206;
	
	public final static int btn_verify_pass = 0x7f070208;
	
	public final static int btn_verify_ingore = 0x7f070209;
	
	public final static int btn_layout=0x7f070213;
	
	public final static int person_center_verify=0x7f070207;
	
	public final static int person_center_sendmessage=0x7f07020a;
	
	public final static int baselinear=0x7f070218;
	
	/**
	 * The eight names voice_button (0x1f0), editText01, tweet_detail_foot_face, sendbutton,
	 * panel_extends, panel_emotion, smiley_panel_flipper and smiley_panel_dot (0x1f7) fill 0x1f0
	 * to 0x1f7 exactly once, although they appear here in reverse.
	 */
	public static final int smiley_panel_dot = 0x7f0701f7;
	
	/**
	 * The three notify_dot names take 0x20e to 0x210. user_name (0x211) and rootLayout (0x212)
	 * continue that run further down.
	 */
	public static final int notify_dot_more = 0x7f07020e;
	public static final int notify_dot_count_baseLayout = 0x7f07020f;
	public static final int notify_dot_count_textView = 0x7f070210;
	
	public static final int panel_extends = 0x7f0701f4;
	public static final int panel_emotion = 0x7f0701f5;
	
	public static final int smiley_panel_flipper = 0x7f0701f6;	
	public final static int tweet_detail_foot_face = 0x7f0701f2;
	
	public final static int sendbutton = 0x7f0701f3;
	
	public final static int editText01 = 0x7f0701f1;
	
	public final static int voice_button = 0x7f0701f0;
	
	/**
	 * add_member_list_liner (0x7f0700a7) through add_member_core_list_liner (0x7f0700ab) are
	 * consecutive. gang_member_core_list_view, declared in the name-sorted block, takes the next
	 * value, 0xac.
	 */
	public final static int add_member_empty_view=0x7f0700a9;
	
	public final static int add_member_indexer=0x7f0700aa;

	public final static int add_member_list_view=0x7f0700a8;

	public final static int add_member_list_liner=0x7f0700a7;
	
	public final static int add_member_core_list_liner=0x7f0700ab;

	/**
	 * linearLayout, textView, editText and checkBox take 0xad to 0xb0. Java names are
	 * case-sensitive, so checkBox here and checkbox (0x242) below are two different constants,
	 * just as linearLayout differs from LinearLayout01 and editText differs from editText01.
	 */
	public final static int linearLayout=0x7f0700ad;

	public final static int textView=0x7f0700ae;

	public final static int editText=0x7f0700af;

	public final static int checkBox=0x7f0700b0;

	public final static int add_member_forbidtalk_list_liner=0x7f0700c1;

	public final static int group_protocol_webview=0x7f0700b1;
	
	public final static int gang_member_forbidtalk_list_view=0x7f0700c2;
	
	/**
	 * The seventeen names from dialog_title down to create_group_protocol use every value from
	 * 0x80 to 0x90 exactly once. They come in blocks of descending base values: dialog 0x8c–0x90,
	 * notify_dialog 0x88–0x8b, creategroup_dialog 0x86–0x87, create_group 0x80–0x85.
	 */
	public final static int dialog_title=0x7f07008c;
	
	public final static int dialog_copy_item=0x7f07008d;
	
	public final static int dialog_divider=0x7f07008e;
	
	public final static int dialog_delete_item=0x7f07008f;
	
	public final static int dialog_content=0x7f070090;
	
	public final static int notify_dialog_title=0x7f070088;
	
	public final static int notify_dialog_context=0x7f070089;
	
	public final static int notify_dialog_btn_ignore=0x7f07008a;
	
	public final static int notify_dialog_btn_go=0x7f07008b;
	
	public final static int creategroup_dialog_title=0x7f070086;
	
	public final static int creategroup_dialog_context=0x7f070087;
	
	public final static int create_group_match_game_layout=0x7f070080;
	
	public final static int create_group_match_game_icon=0x7f070081;
	
	public final static int create_group_match_game_text=0x7f070082;
	
	public final static int create_group_name=0x7f070083;
	
	public final static int create_group_click=0x7f070084;

	public final static int create_group_protocol=0x7f070085;
	
	/**
	 * head_layout (0xbc), gang_head_image (0xbd) and gang_name (0xbe) are adjacent.
	 * gang_member_info, though declared next to them, is 0x219.
	 */
	public final static int gang_head_image=0x7f0700bd;
	
	public final static int head_layout=0x7f0700bc;
	
	public final static int gang_name=0x7f0700be;

	public final static int gang_member_info=0x7f070219;

	/**
	 * group_member_root (0x70), group_main_head_icon (0x71), name_layout (0x72, declared near the
	 * top) and group_main_name (0x73) form one consecutive run across the class.
	 */
	public final static int group_main_head_icon=0x7f070071;

	public final static int group_main_name=0x7f070073;

	public final static int group_member_root=0x7f070070;

	/**
	 * The names from group_main_owner_icon to group_main_accept_click fill 0xb3 to 0xba. Here the
	 * three click constants are listed as 0xba, 0xb9, 0xb8, so their line order is the reverse of
	 * their values.
	 */
	public final static int group_main_owner_icon=0x7f0700b3;

	public final static int group_main_gang_owner=0x7f0700b4;

	public final static int group_main_game=0x7f0700b5;
		
	public final static int group_main_annoucement=0x7f0700b7;

	public final static int group_main_accept_click=0x7f0700ba;
	
	public final static int group_main_add_click=0x7f0700b9;
	
	public final static int group_main_click=0x7f0700b8;
	
	public final static int group_gift_btn=0x7f0700b6;
	
	public final static int group_owner=0x7f070184;
	
	public final static int group_name_share_edit=0x7f07010d;	
	
	/**
	 * gang__announcement_layout uses a double underscore, like gang__announcement (0x7b) below.
	 * announcement_layout (0x79), with no prefix, is another separate constant. gang_edit_save
	 * takes 0xc0, right after the layout's 0xbf.
	 */
	public final static int gang__announcement_layout=0x7f0700bf;	
	
	public final static int gang_edit_save=0x7f0700c0;
	
	/**
	 * The five forum names cover 0xc3 to 0xc7, with chatplug_gang_forum_container (0xc4) declared
	 * after gang_forum_tv1_rl (0xc5).
	 */
	public static final int chatplug_gang_forum_more = 0x7f0700c3;

	public static final int gang_forum_tv1_rl = 0x7f0700c5;

	public static final int chatplug_gang_forum_container = 0x7f0700c4;

	public static final int gang_forum_tv1_flag = 0x7f0700c6;
	
	public static final int gang_forum_tv1 = 0x7f0700c7;
	
	/**
	 * group_list_view through group_list_item_annoucement take the twelve consecutive values 0xc8
	 * to 0xd3 in declaration order (0xc8 + 11 = 0xd3). group_list_empty_text jumps to 0xd6.
	 */
	public final static int group_list_view=0x7f0700c8;
	
	public final static int group_list_layout=0x7f0700c9;
	
	public final static int group_list_divider=0x7f0700ca;
	
	public final static int group_list_icon=0x7f0700cb;
	
	public final static int group_list_item_name=0x7f0700cc;
	
	public final static int group_list_item_member_count=0x7f0700cd;
	
	public final static int group_list_item_member_male_count=0x7f0700ce;
	
	public final static int group_list_item_new_count=0x7f0700cf;
	
	public final static int group_list_item_owner_icon=0x7f0700d0;
	
	public final static int group_list_item_owner=0x7f0700d1;
	
	public final static int group_list_item_game=0x7f0700d2;
	
	public final static int group_list_item_annoucement=0x7f0700d3;
	
	public final static int group_list_empty_text=0x7f0700d6;
	
	/**
	 * me_edit_mood_layout (0x1e3) sits among group names, but numerically it belongs with the me_
	 * constants near 0x1dd–0x1ed further down.
	 */
	public static final int me_edit_mood_layout = 0x7f0701e3;
	
	/**
	 * group_main_background (0xdf) through group_main_member_count (0xe3) run consecutively, with
	 * group_member_layout (0xe2, declared near the top) among them.
	 */
	public static final int group_main_background = 0x7f0700df;
	
	public static final int group_main_game_icon = 0x7f0700e0;
	
	public static final int group_level = 0x7f0700d9;

	public static final int group_member_desc = 0x7f0700e9;
	
	public static final int group_member_number = 0x7f0700e8;
	
	public static final int group_main_member_count = 0x7f0700e3;

	public static final int group_main_create_time = 0x7f0700e1;
	
	public static final int group_main_list = 0x7f0700ea;
	
	public static final int group_main_more = 0x7f0700eb;
	
	public static final int group_main_sign_click=0x7f0701da;
	
	public final static int group_list_item_type=0x7f0700da;
	
	/**
	 * The forbid_list names take 0xec, 0xed, 0xef, 0xf0 and 0xf1. The missing 0xee belongs to
	 * group_member_sex in the name-sorted block.
	 */
	public final static int group_member_forbid_list_avatar=0x7f0700ec;
	
	public final static int group_member_forbid_list_name=0x7f0700ed;
	
	public final static int group_member_forbid_list_star=0x7f0700ef;
	
	public final static int group_member_forbid_list_place=0x7f0700f0;
	
	public final static int group_member_forbid_list_feelings=0x7f0700f1;
	
	/**
	 * gang_member_list_view (0x116) and group_member_indexer (0x117) start a run that continues
	 * through the three permission names at 0x118 to 0x11a.
	 */
	public static final int gang_member_list_view = 0x7f070116;
	
	/**
	 * The group_member_list names plus owner_icon fill 0xf2 to 0xf9. new_icon (0xfa), role_name
	 * (0xfb) and forbid_talk_icon (0xfc) come next, followed by group_member_list_bottom (0xfd)
	 * and group_member_divline (0xfe).
	 */
	public static final int group_member_list_avatar = 0x7f0700f3;
	
	public static final int group_member_list_rl = 0x7f0700f2;
	
	public static final int owner_icon = 0x7f0700f4;
	
	public static final int group_member_list_name = 0x7f0700f5;
	
	public static final int group_member_list_place = 0x7f0700f8;
	
	public static final int group_member_list_star = 0x7f0700f7;
	
	public static final int group_member_list_top = 0x7f0700f6;
	
	public static final int group_member_forbid_num = 0x7f07011d;

	public static final int group_member_list_feelings = 0x7f0700f9;
	
	public static final int group_member_list_bottom = 0x7f0700fd;
	
	public static final int group_member_divline = 0x7f0700fe;
	
	public static final int group_member_permission = 0x7f070119;
	
	public static final int group_member_permission_num = 0x7f07011a;
	
	public static final int group_member_permission_view = 0x7f070118;
	
	public static final int group_member_indexer = 0x7f070117;
	
	public static final int empty_view = 0x7f0700d4;
	
	/**
	 * The four numbered items are consecutive from 0x7f070120, so item n equals 0x7f070120 + n for
	 * n from 0 to 3, making gang_member_item2 0x7f070122. Nothing in this class computes them that
	 * way; each one is a separate literal.
	 */
	public static final int gang_member_item0 = 0x7f070120;
	
	public static final int gang_member_item1 = 0x7f070121;
	
	public static final int gang_member_item2 = 0x7f070122;
	
	public static final int gang_member_item3 = 0x7f070123;
	
	public static final int memberlist_ll = 0x7f07011f;

	/**
	 * gang_members_number (0x124) comes right after gang_member_item3. The two gang_girl names
	 * (0x125, 0x126) sit between it and member_more_tv (0x127).
	 */
	public static final int gang_members_number = 0x7f070124;
	
	public static final int member_more_tv = 0x7f070127;
	
	public static final int member_more_tv2 = 0x7f070128;
	
	public static final int nav_layout = 0x7f07022f;
	
	/**
	 * Together with btn_layout (0x213) and baselinear (0x218), the names from toast_text to
	 * user_name fill 0x211 to 0x218, declared roughly from high to low. toast_text (0x217) is a
	 * different constant from toast_text_view (0x0f).
	 */
	public final static int toast_text = 0x7f070217;
	public static final int zoomoutButton = 0x7f070215;
	public static final int zoominButton = 0x7f070216;
	public static final int rotateBtnRight = 0x7f070214;
	public static final int rootLayout = 0x7f070212;
	public static final int user_name = 0x7f070211;
	/**
	 * recommand_item6 (0x146) is declared apart from recommand_item1 through recommand_item5,
	 * which take 0x141 to 0x145 in the name-sorted block. Together they make six consecutive
	 * values.
	 */
	public final static int recommand_item6=0x7f070146;
	public static final int panel_container=0x7f07020d;
	/**
	 * The selected-contact names take 0x21e, 0x220 and 0x21f. The room_info and roominfo names,
	 * whose prefixes are spelled differently, take 0x21a to 0x21d.
	 */
	public static final int address_selected_contact_area=0x7f07021e;
	public static final int address_selectd_avatar_ll=0x7f070220;
	public static final int friend_selected_scrollview=0x7f07021f;
	public static final int room_info_contact_del = 0x7f07021b;
	public static final int room_info_contact_status = 0x7f07021c;
	public static final int roominfo_contact_name = 0x7f07021d;
	public static final int group_main_gang_id = 0x7f07023f;
	public static final int gang_game_mm_tv = 0x7f0701c2;
	
	/**
	 * me_recent_game_info_icon1 to icon5 are consecutive, from 0x1e9 to 0x1ed. With the other me_
	 * entries, friend_request_guide_divider (0x1e2) and me_edit_mood_layout (0x1e3), every value
	 * from 0x1dd to 0x1ed is used.
	 */
	public static final int me_user_info_nick = 0x7f0701e0;
	public static final int me_user_info_brief_avatar = 0x7f0701df; 
	public static final int me_nodata_text = 0x7f0701e8;
	public static final int me_recent_game_info_icon1 = 0x7f0701e9;
	public static final int me_recent_game_info_icon2 = 0x7f0701ea;
	public static final int me_recent_game_info_icon3 = 0x7f0701eb;
	public static final int me_recent_game_info_icon4 = 0x7f0701ec;
	public static final int me_recent_game_info_icon5 = 0x7f0701ed;

	
	public static final int me_perinfo_xingzuo = 0x7f0701e1;
	public static final int me_perinfo_xinqing_title = 0x7f0701e4;
	public static final int me_perinfo_xinqing = 0x7f0701e5;
	public static final int me_user_info_city = 0x7f0701e7;
	public static final int me_user_info_city_title = 0x7f0701e6;
	
	public static final int me_recent_play_text = 0x7f0701dd;
	public static final int me_recent_game_linear = 0x7f0701de;

	/**
	 * The chatplug_title names take 0x227 to 0x22d. chatplug_title_back_field (0x227) sorts below
	 * chatplug_title_back (0x228), and 0x22a belongs to chatplug_title_close_field in the
	 * name-sorted block.
	 */
	public final static int chatplug_title_back = 0x7f070228;	
	public final static int chatplug_title_back_field = 0x7f070227;	
	public final static int chatplug_title_image = 0x7f070229;	
	public final static int chatplug_title_close = 0x7f07022b;	
	public final static int chatplug_title_ll_container = 0x7f07022c;	
	public final static int chatplug_title_text = 0x7f07022d;

	/**
	 * From here to the end, entries are ordered by name rather than value, with the capitalized
	 * ImageButton1 first. A new name in this block can be placed by spelling, but its value still
	 * has to be checked against the whole class.
	 */
	public final static int ImageButton1 = 0x7f0701d0;
	public final static int action_settings = 0x7f070248;
	public final static int af_icon = 0x7f0701c7;
	public final static int af_menuStr = 0x7f0701c8;
	public final static int announcement_layout = 0x7f070079;
	public final static int art_emoji_icon_iv = 0x7f070244;
	public final static int bar_left_image = 0x7f070052;
	public final static int bar_right_first_image = 0x7f070054;
	public final static int bar_right_image = 0x7f070055;
	public final static int bar_title = 0x7f070053;
	public final static int big_img = 0x7f070191;
	public final static int btn_apply_chat = 0x7f070223;
	public final static int btn_delete_quit = 0x7f07015c;
	public final static int btn_dissolve_chat = 0x7f070224;
	public final static int btn_enter_chat = 0x7f070221;
	public final static int btn_quit_chat = 0x7f070222;
	public final static int btn_sendmessage = 0x7f07020b;
	public final static int category = 0x7f070168;
	public final static int category_stub = 0x7f07017d;
	public final static int chang_another_layout = 0x7f070109;
	public final static int chang_another_text = 0x7f07010b;
	/**
	 * chart_1 and its icon and name take 0x15d to 0x15f, and chart_2 and its icon and name take
	 * 0x165 to 0x167. The values between them belong to group_chart_container, divide1,
	 * group_chart, gamename and divide2, so the range 0x15d to 0x167 is fully used.
	 */
	public final static int chart_1 = 0x7f07015d;
	public final static int chart_1_icon = 0x7f07015e;
	public final static int chart_1_name = 0x7f07015f;
	public final static int chart_2 = 0x7f070165;
	public final static int chart_2_icon = 0x7f070166;
	public final static int chart_2_name = 0x7f070167;
	public final static int chat_plug_joy_title_rl = 0x7f0701ce;
	public final static int chat_plug_joy_title_view_line = 0x7f0701d6;
	public final static int chatplug_gang_group_recommend_head_buttom_line = 0x7f07010c;
	public final static int chatplug_gang_members_more = 0x7f07011e;
	public final static int chatplug_gang_rank_more = 0x7f070132;
	public final static int chatplug_gang_sign_entry_div = 0x7f07006a;
	public final static int chatplug_rank_hot_info = 0x7f070157;
	public final static int chatplug_rank_jindian_tv = 0x7f070135;
	public final static int chatplug_rank_num_tv = 0x7f070134;
	public final static int chatplug_rank_score = 0x7f070153;
	public final static int chatplug_rank_total_tv = 0x7f070136;
	public final static int chatplug_rank_tuhao_tv = 0x7f07013c;
	public final static int chatplug_title_close_field = 0x7f07022a;
	public final static int chatplug_tuhao_pic = 0x7f070130;
	public final static int chatplut_chang_up = 0x7f070150;
	public final static int chatplut_changer_rang_num = 0x7f07014e;
	public final static int chatplut_changer_rang_num_extra = 0x7f070151;
	public final static int chatplut_changer_rang_num_tip = 0x7f07014f;
	public final static int chatplut_changer_rang_title = 0x7f07014d;
	public final static int chatplut_num_total = 0x7f070155;
	public final static int checkbox = 0x7f070242;
	public final static int circle_gender = 0x7f0700e4;
	public final static int clear = 0x7f07010e;
	public final static int confirm_friend_input = 0x7f070091;
	public final static int content = 0x7f070093;
	public final static int dialog_icon = 0x7f070023;
	public final static int divide1 = 0x7f070161;
	public final static int divide2 = 0x7f070164;
	public final static int divider = 0x7f070239;
	public final static int empty_button = 0x7f0700d7;
	public final static int empty_icon = 0x7f07023b;
	public final static int empty_msg = 0x7f07023c;
	public final static int friend_list_all = 0x7f070095;
	public final static int friend_list_arrow = 0x7f070099;
	public final static int friend_list_avatar = 0x7f070197;
	public final static int friend_list_friend_name = 0x7f070198;
	public final static int friend_list_view = 0x7f070096;
	public final static int friend_list_vip_icon = 0x7f070199;
	public final static int friend_request_accept_btn = 0x7f0701a2;
	public final static int friend_request_addsourse = 0x7f0701a1;
	public final static int friend_request_avatar = 0x7f07019c;
	public final static int friend_request_del_btn = 0x7f0701a4;
	public final static int friend_request_dot_view = 0x7f07009a;
	public final static int friend_request_friend_gender = 0x7f07019f;
	public final static int friend_request_friend_name = 0x7f07019e;
	public final static int friend_request_guide = 0x7f070097;
	public final static int friend_request_guide_divider = 0x7f0701e2;
	public final static int friend_request_icon = 0x7f070098;
	public final static int friend_request_msg = 0x7f0701a0;
	public final static int friend_request_operation_area = 0x7f07019d;
	public final static int friend_request_status = 0x7f0701a3;
	public final static int friend_search_bar_clear = 0x7f070194;
	public final static int friend_search_bar_container = 0x7f070192;
	public final static int friend_search_bar_input = 0x7f070193;
	public final static int friend_search_bar_search_btn = 0x7f0701a5;
	public final static int friend_search_result = 0x7f07009f;
	public final static int friend_select_cb = 0x7f0701c5;
	public final static int friend_status = 0x7f070204;
	public final static int game = 0x7f070186;
	public final static int game_icon = 0x7f070077;
	public final static int game_item = 0x7f070075;
	public final static int game_name = 0x7f070189;
	public final static int gamename = 0x7f070163;
	public final static int gang__announcement = 0x7f07007b;
	public final static int gang__validate_layout = 0x7f07005c;
	public final static int gang_girl_new_num = 0x7f070126;
	public final static int gang_girl_per = 0x7f070125;
	public final static int gang_group_share_game = 0x7f070110;
	public final static int gang_member_core_list_view = 0x7f0700ac;
	public final static int gang_rank_member_list_avatar = 0x7f07012c;
	public final static int gang_rank_member_name = 0x7f07012d;
	public final static int gang_rank_num_tv = 0x7f07012f;
	public final static int gang_request_accept_btn = 0x7f0701c3;
	public final static int gang_request_avatar = 0x7f0701bc;
	public final static int gang_request_friend_gender = 0x7f0701bf;
	public final static int gang_request_friend_name = 0x7f0701be;
	public final static int gang_request_msg = 0x7f0701c1;
	public final static int gang_request_msg_container = 0x7f0701c0;
	public final static int gang_request_operation_area = 0x7f0701bd;
	public final static int gang_request_status = 0x7f0701c4;
	public final static int gang_validate = 0x7f07005d;
	public final static int ganggroup_list_arrow = 0x7f07009d;
	public final static int ganggroup_request_accept_invite_btn = 0x7f0701b1;
	public final static int ganggroup_request_accept_join_btn = 0x7f0701b0;
	public final static int ganggroup_request_avatar = 0x7f0701a7;
	public final static int ganggroup_request_del_btn = 0x7f0701b3;
	public final static int ganggroup_request_dot_view = 0x7f07009e;
	public final static int ganggroup_request_extral_info = 0x7f0701af;
	public final static int ganggroup_request_friend_add = 0x7f0701ab;
	public final static int ganggroup_request_friend_game = 0x7f0701ac;
	public final static int ganggroup_request_friend_gender = 0x7f0701ad;
	public final static int ganggroup_request_friend_name = 0x7f0701aa;
	public final static int ganggroup_request_friend_name_view = 0x7f0701a9;
	public final static int ganggroup_request_guide = 0x7f07009b;
	public final static int ganggroup_request_icon = 0x7f07009c;
	public final static int ganggroup_request_msg = 0x7f0701ae;
	public final static int ganggroup_request_operation_area = 0x7f0701a8;
	public final static int ganggroup_request_status = 0x7f0701b2;
	public final static int group_avatar = 0x7f07016c;
	public final static int group_chart = 0x7f070162;
	public final static int group_chart_container = 0x7f070160;
	public final static int group_gender_name = 0x7f0700e6;
	public final static int group_gender_percent = 0x7f0700e5;
	public final static int group_member_sex = 0x7f0700ee;
	public final static int group_name_introduce = 0x7f07017b;
	public final static int group_name_layout = 0x7f070182;
	public final static int group_name_setting_edit = 0x7f07017a;
	public final static int group_number = 0x7f070074;
	public final static int groupname = 0x7f070196;
	public final static int horiscrollview = 0x7f07015a;
	public final static int hot_rank_view = 0x7f070158;
	public final static int id_tv_loadingmsg = 0x7f07023e;
	public final static int item_divider = 0x7f07017f;
	public final static int item_friend_request_front = 0x7f07019b;
	public final static int item_gang_request_front = 0x7f0701bb;
	public final static int item_ganggroup_request_front = 0x7f0701a6;
	public final static int item_group_detail_content = 0x7f0701b6;
	public final static int item_group_detail_name = 0x7f0701b4;
	public final static int jiantou = 0x7f0701b5;
	public final static int join_tip = 0x7f07016f;
	public final static int joy_base_dialog_root = 0x7f0700bb;
	public final static int landscape = 0x7f07006f;
	public final static int limit = 0x7f07010f;
	public final static int linear_view = 0x7f07015b;
	public final static int linearview = 0x7f0700d5;
	public final static int list = 0x7f0701f8;
	public final static int list_item_divider = 0x7f0700dc;
	public final static int loadingImageView = 0x7f07023d;
	public final static int loading_more_state = 0x7f070225;
	public final static int main_base_dialog_title = 0x7f070031;
	public final static int main_layout = 0x7f0700d8;
	public final static int match_game_btn = 0x7f070149;
	public final static int match_game_del_btn = 0x7f070148;
	public final static int match_game_input = 0x7f070147;
	public final static int match_game_item_icon = 0x7f070113;
	public final static int match_game_item_name = 0x7f070114;
	public final static int match_game_item_selected = 0x7f070115;
	public final static int match_game_list = 0x7f070112;
	public final static int me_frame = 0x7f07020c;
	public final static int member_info = 0x7f07016e;
	/**
	 * The menu_line entries sit between the numbered menus, so menu_n is not menu_1 plus n - 1.
	 * For example, menu_3 is 0xa5, not 0xa1 + 2 = 0xa3.
	 */
	public final static int menu_1 = 0x7f0700a1;
	public final static int menu_2 = 0x7f0700a3;
	public final static int menu_3 = 0x7f0700a5;
	public final static int menu_4 = 0x7f0700a6;
	/**
	 * Each *_img constant in this menu group is one more than its partner, for example
	 * menu_time_up 0x103 and menu_time_up_img 0x104. The ten names cover 0xff to 0x108.
	 */
	public final static int menu_act_down = 0x7f070105;
	public final static int menu_act_down_img = 0x7f070106;
	public final static int menu_act_up = 0x7f070107;
	public final static int menu_act_up_img = 0x7f070108;
	public final static int menu_default = 0x7f0700ff;
	public final static int menu_default_img = 0x7f070100;
	public final static int menu_line_1 = 0x7f0700a2;
	public final static int menu_line_2 = 0x7f0700a4;
	public final static int menu_time_down = 0x7f070101;
	public final static int menu_time_down_img = 0x7f070102;
	public final static int menu_time_up = 0x7f070103;
	public final static int menu_time_up_img = 0x7f070104;
	public final static int message_list_view = 0x7f0701ee;
	public final static int messagedetail_row = 0x7f070201;
	public final static int messagedetail_row_bg = 0x7f0701fe;
	public final static int messagedetail_row_img = 0x7f0701ff;
	public final static int messagedetail_row_name = 0x7f070200;
	public final static int messagedetail_row_text = 0x7f0701fa;
	public final static int messagegedetail_rov_icon = 0x7f0701fb;
	/**
	 * Each money_ name is six more than the matching score_ name: score_first 0x137 + 6 =
	 * money_first 0x13d, and score_me 0x13a + 6 = money_me 0x140. The value between them, 0x13b,
	 * belongs to score_money_divide.
	 */
	public final static int money_first = 0x7f07013d;
	public final static int money_me = 0x7f070140;
	public final static int money_rank_view = 0x7f070159;
	public final static int money_second = 0x7f07013e;
	public final static int money_third = 0x7f07013f;
	public final static int nav_game = 0x7f07016a;
	public final static int nav_game_mode = 0x7f07017c;
	public final static int nav_left_view = 0x7f070169;
	public final static int nav_more = 0x7f07016b;
	public final static int no_friend_tv = 0x7f0700a0;
	public final static int normal_rank_view = 0x7f070152;
	public final static int order = 0x7f070129;
	public final static int order_container = 0x7f070173;
	public final static int panel_voice = 0x7f070233;
	public final static int person_center_addfriend = 0x7f070205;
	public final static int portait = 0x7f07006e;
	public final static int progress = 0x7f07010a;
	public final static int qqgroup_friendlist_arrow = 0x7f0701b8;
	public final static int qqgroup_friendlist_avatar = 0x7f0701b7;
	public final static int qqgroup_friendlist_name = 0x7f0701b9;
	public final static int qqgroup_friendlist_tip = 0x7f0701ba;
	public final static int rank = 0x7f07012b;
	public final static int rank_iv = 0x7f07012a;
	public final static int read_flag = 0x7f070202;
	public final static int recommand_item1 = 0x7f070141;
	public final static int recommand_item2 = 0x7f070142;
	public final static int recommand_item3 = 0x7f070143;
	public final static int recommand_item4 = 0x7f070144;
	public final static int recommand_item5 = 0x7f070145;
	public final static int refuse_text = 0x7f0701fc;
	public final static int rela_addfriend_qqgroup = 0x7f0701c6;
	public final static int relativelayout_item = 0x7f07017e;
	public final static int role_name = 0x7f0700fb;
	public final static int roominfo_img = 0x7f07021a;
	public final static int score_category = 0x7f070133;
	public final static int score_first = 0x7f070137;
	public final static int score_me = 0x7f07013a;
	public final static int score_money_divide = 0x7f07013b;
	public final static int score_second = 0x7f070138;
	public final static int score_third = 0x7f070139;
	public final static int score_tip = 0x7f070179;
	public final static int scroll_item = 0x7f07019a;
	public final static int selection_rl = 0x7f0700dd;
	/**
	 * The setting_ and text_new notification names fill 0x5e to 0x65, filed by name, so their
	 * values interleave: setting_notify_line (0x5f) sits between
	 * setting_text_new_text_notification (0x5e) and text_new_text_notification (0x60).
	 */
	public final static int setting_new_text_notification_relativeLayout = 0x7f070063;
	public final static int setting_notify_line = 0x7f07005f;
	public final static int setting_switchbutton_newversioninform = 0x7f070061;
	public final static int setting_text_new_text_notification = 0x7f07005e;
	public final static int setting_text_recommend_notification = 0x7f070062;
	public final static int sharegame_time = 0x7f070203;
	public final static int showcase_nav_left_view = 0x7f0701c9;
	public final static int showcase_nav_title = 0x7f0701ca;
	public final static int sign = 0x7f07012e;
	public final static int smiley_panel_btn_group = 0x7f070246;
	public final static int smiley_panel_display_view = 0x7f070245;
	public final static int smiley_panel_emoji_btn = 0x7f070247;
	public final static int smiley_panel_grid = 0x7f070243;
	public final static int square_list_feelings = 0x7f0701cd;
	public final static int square_list_place = 0x7f0701cc;
	public final static int square_list_star = 0x7f0701cb;
	public final static int sub_score = 0x7f070183;
	public final static int text = 0x7f07023a;
	public final static int text_new_notification_recommend = 0x7f070064;
	public final static int text_new_text_notification = 0x7f070060;
	public final static int text_new_text_notification_button = 0x7f070065;
	public final static int titile_layout = 0x7f070094;
	public final static int title = 0x7f070092;
	public final static int title_back = 0x7f0701cf;
	public final static int title_close = 0x7f0701d3;
	public final static int title_close_field = 0x7f0701d2;
	public final static int title_ll_container = 0x7f0701d4;
	public final static int title_menu = 0x7f0701d5;
	public final static int title_menu_right = 0x7f07022e;
	public final static int title_text = 0x7f0701d1;
	public final static int total_tab_layout = 0x7f070231;
	public final static int total_tab_produce = 0x7f070232;
	/**
	 * The three validate_select names take 0x14a to 0x14c. The chatplut_changer names in the rank
	 * group follow from 0x14d.
	 */
	public final static int validate_select_item_name = 0x7f07014b;
	public final static int validate_select_item_selected = 0x7f07014c;
	public final static int validate_select_list = 0x7f07014a;
	public final static int voice_cancel_imply = 0x7f0701f9;
	/**
	 * voice_len (0x1fd) is last only by name. Its value falls between voice_cancel_imply's 0x1f9
	 * and messagedetail_row_bg's 0x1fe.
	 */
	public final static int voice_len = 0x7f0701fd;
}
