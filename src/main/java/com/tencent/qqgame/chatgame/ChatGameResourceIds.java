/*
 * Gives readable names to interface widget ids for the chat plugin, so other code can refer to a
 * view through a field instead of a raw number. Every field is a public static final int with a
 * literal initializer, which makes it a compile-time constant: a class that reads one gets the
 * number copied into its own bytecode, so a changed value only reaches callers after they are
 * recompiled. All values share the high part 0x7f07 and differ only in the low part. Nothing in
 * Java checks them against any resource table. The class holds no state and no methods, so there
 * is no call order to keep.
 */
package com.tencent.qqgame.chatgame;

/**
 * 聊天插件相关 - 界面显示组建或组件
 */
public final class ChatGameResourceIds {
	
	//聊天插件 base dialog 资源id
	public final static int main_base_dialog_title 	= 0x7f070031;
	/**
	 * The dialog ids from main_base_dialog_title down to base_dialog_root_parent take the seven
	 * values 0x7f070030 to 0x7f070036, but not in declaration order. chatplug_root, declared after
	 * both titles, holds the lowest of them, 0x7f070030, so order in this file says nothing about
	 * order by value.
	 */
	public final static int chatplug_base_dialog_title = 0x7f070032;
	public final static int chatplug_root 			= 0x7f070030;
	public final static int waiting_dialog			= 0x7f070035;
	public final static int waiting_tips			= 0x7f070036;
	public final static int base_dialog_root		= 0x7f070034;
	public final static int base_dialog_root_parent = 0x7f070033;
	/**
	 * The alert ids from here to leftButton, plus two declared elsewhere, use every value from
	 * 0x7f070020 to 0x7f07002f. 0x7f070023 belongs to dialog_icon far below, and 0x7f070027 to
	 * viewstub just after. A new id given any value in this span would duplicate an existing one.
	 */
	public final static int LinearLayout01 			= 0x7f070020;
	public final static int LinearLayout02 			= 0x7f070021;
	public final static int alertDoubleTitleLayout	= 0x7f070022;
	public final static int viewstub 				= 0x7f070027;
	/**
	 * alertTitleTextView1 is 0x7f070026 while alertTitleTextView is 0x7f070024, so the trailing
	 * digit marks a separate id, not a copy. Swapping the two still compiles.
	 */
	public final static int alertTitleTextView1		= 0x7f070026;
	public final static int alertTitleLayout1		= 0x7f070025;
	public final static int alertTitleTextView		= 0x7f070024;
	public final static int alertTitleLayout2		= 0x7f070028;	
	public final static int AlertImageOKSubmit 		= 0x7f07002e;
	public final static int AlertButtonOKSubmit		= 0x7f07002c;
	public final static int AlertImageCancelSubmit	= 0x7f07002f;
	public final static int AlertButtonCancelSubmit = 0x7f070029;
	public final static int AlertButtonOKSubmitGuide= 0x7f07002d;
	public final static int AlertButtonCancelSubmitGuide = 0x7f07002a;
	public final static int leftButton 				= 0x7f07002b;
	/**
	 * chatplug_disabled, chatplug_pullDownFromTop, chatplug_pullUpFromBottom and chatplug_both
	 * hold 0x7f070009, 0x7f07000a, 0x7f07000b and 0x7f07000c. pullDownFromTop is one below
	 * pullUpFromBottom even though it is declared after it.
	 */
	public final static int chatplug_disabled 		= 0x7f070009;
	public final static int chatplug_pullUpFromBottom =0x7f07000b;
	public final static int chatplug_pullDownFromTop =0x7f07000a;
	public final static int	chatplug_both			= 0x7f07000c;
	/**
	 * chatplug_tag_position (0x7f07000d) and chatplug_tag_obj (0x7f07000e) follow chatplug_both.
	 * With the appfw block below and toast_text_view at 0x7f07000f, every value from 0x7f070000 to
	 * 0x7f07000f is taken by a field of this class.
	 */
	public final static int chatplug_tag_position = 0x7f07000d;
	public final static int chatplug_tag_obj 		= 0x7f07000e;


	/**
	 * appfw_viewpager holds 0x7f070000, whose low part is zero; in decimal it is 2131165184
	 * (0x7f000000 is 2130706432 and 0x70000 adds 458752). That is the form such an id takes when
	 * printed as a plain int.
	 */
	public final static int appfw_framelayout 		= 0x7f070001;
	public final static int appfw_scrollview 		= 0x7f070002;
	public final static int appfw_viewpager 		= 0x7f070000;
	/**
	 * auto_fit (0x7f070008), columnWidth (0x7f070005), spacingWidth (0x7f070004), none
	 * (0x7f070003), spacingWidthUniform (0x7f070006) and noneExceed (0x7f070007) are plain ints
	 * like every other field. The compiler sees only int, so nothing stops one being passed where
	 * another is meant.
	 */
	public final static int auto_fit 				= 0x7f070008;
	public final static int columnWidth 			= 0x7f070005;
	public final static int spacingWidth 			= 0x7f070004;
	public final static int none	 				= 0x7f070003;
	public final static int spacingWidthUniform 	= 0x7f070006;
	public final static int noneExceed 				= 0x7f070007;
	
	/**
	 * The pull-to-refresh ids run from head_root at 0x7f070010 to pull_to_refresh_image at
	 * 0x7f070015. pull_to_refresh_text, declared a few fields later, supplies the middle value
	 * 0x7f070012.
	 */
	public final static int head_root 			=  0x7f070010;
	public final static int pull_to_refresh_header =  0x7f070011;
	public final static int pull_to_refresh_sub_text =  0x7f070013;
	public final static int pull_to_refresh_image_frame =  0x7f070014;
	public final static int pull_to_refresh_image =  0x7f070015;
	public final static int toast_text_view				= 0x7f07000f;
	/**
	 * refuse_text lies far from its neighbours here, at 0x7f0701fc, next to messagedetail_row_text
	 * (0x7f0701fa) and messagegedetail_rov_icon (0x7f0701fb). Position in this file does not
	 * follow grouping by value.
	 */
	public final static int refuse_text			= 0x7f0701fc;
	public final static int pull_to_refresh_text =  0x7f070012;
	public final static int chat_plug_joy_title_rl			= 0x7f0701ce;
	public final static int title_back			= 0x7f0701cf;
	public final static int title_close			= 0x7f0701d3;
	public final static int title_close_field 			= 0x7f0701d2;
	public final static int title_ll_container 			= 0x7f0701d4;
	public final static int title_menu 			= 0x7f0701d5;
	public final static int title_text 			= 0x7f0701d1;
	public final static int chat_plug_joy_title_view_line =0x7f0701d6;
	public final static int baselinear =0x7f070218;
	/**
	 * friend_group_list (0x7f070016), friend_request_list (0x7f070018) and gang_request_list
	 * (0x7f07001a) alternate with friend_grouplist_empty_view (0x7f070017), friend_list_empty_view
	 * (0x7f070019) and gang_list_empty_view (0x7f07001b). The other values up to 0x7f07001f are
	 * group_friendlist, group_friendlist_empty_view, search_friend_list and me_perinfo_age.
	 */
	public final static int friend_group_list		= 0x7f070016;
	public final static int friend_request_list			= 0x7f070018;
	public final static int gang_request_list			= 0x7f07001a;
	/**
	 * friend_list_view is 0x7f070096 while friend_list_empty_view is 0x7f070019. Despite the
	 * shared prefix no fixed offset links the two.
	 */
	public final static int friend_list_view			= 0x7f070096;
	public final static int friend_list_empty_view	= 0x7f070019;
	public final static int friend_request_dot_view	= 0x7f07009a;
	/**
	 * These gang_request_ ids, with item_gang_request_front (0x7f0701bb) and gang_game_mm_tv
	 * (0x7f0701c2) declared lower down, cover 0x7f0701bb to 0x7f0701c4 without a gap.
	 */
	public final static int gang_request_avatar	= 0x7f0701bc;
	public final static int gang_request_friend_name	= 0x7f0701be;
	public final static int gang_request_friend_gender= 0x7f0701bf;
	public final static int gang_request_msg= 0x7f0701c1;
	public final static int gang_request_accept_btn	= 0x7f0701c3;
	public final static int gang_request_status	= 0x7f0701c4;
	public final static int gang_request_operation_area= 0x7f0701bd;
	public final static int gang_request_msg_container	= 0x7f0701c0;
	
	/**
	 * toast_text (0x7f070217) and toast_text_view (0x7f07000f) are distinct constants with
	 * distinct values. Choosing the wrong one yields a different id, not a compile error.
	 */
	public final static int toast_text	= 0x7f070217;

	/**
	 * With item_friend_request_front first, the friend_request_ item ids occupy 0x7f07019b to
	 * 0x7f0701a4 in a row. The preceding values 0x7f070195 to 0x7f07019a go to rela_item,
	 * groupname, the three friend_list_ item fields and scroll_item.
	 */
	public final static int item_friend_request_front  = 0x7f07019b;
	public final static int rela_item 			= 0x7f070195;
	public final static int group_name			= 0x7f07016d;
	public final static int scroll_item			= 0x7f07019a;
	public final static int friend_request_addsourse= 0x7f0701a1;
	/**
	 * friend_request_icon stands apart from the other friend_request_ item ids at 0x7f070098. It
	 * sits between friend_request_guide (0x7f070097) and friend_list_arrow (0x7f070099).
	 */
	public final static int friend_request_icon	= 0x7f070098;
	public final static int friend_request_msg	= 0x7f0701a0;
	public final static int friend_request_status	= 0x7f0701a3;
	public final static int friend_request_del_btn	= 0x7f0701a4;	
	public final static int friend_request_accept_btn	= 0x7f0701a2;	
	public final static int friend_request_avatar = 0x7f07019c;
	public final static int friend_request_operation_area = 0x7f07019d;
	public final static int friend_request_friend_gender = 0x7f07019f;
	public final static int friend_request_friend_name = 0x7f07019e;
	public final static int  friend_search_result = 0x7f07009f;
	/**
	 * me_perinfo_age takes 0x7f07001f. That closes a run in which all 32 values from 0x7f070000 to
	 * 0x7f07001f belong to fields of this class. The other me_perinfo_ fields lie near 0x7f0701e1,
	 * so a shared prefix does not mean neighbouring values.
	 */
	public final static int  me_perinfo_age = 0x7f07001f;
	// 聊天
	public final static int chat_voice 				= 0x7f070037;
	public final static int chat_add 				= 0x7f070038;
	public final static int chat_content 			= 0x7f070039;
	public final static int chat_send 				= 0x7f07003a;
	public final static int more_panel 				= 0x7f07003b;
	public final static int chat_user_header 		= 0x7f07003c;
	public final static int chat_img_item 			= 0x7f07003d;
	/**
	 * chat_member_img is 0x7f07003e and group_member_img is 0x7f07003f. A slip between the two
	 * names still compiles and gives an id only one apart.
	 */
	public final static int chat_member_img 		= 0x7f07003e;
	public final static int sent_imply 				= 0x7f070046;
	public final static int chat_member_msg_view 	= 0x7f070042;
	public final static int chat_member_name 		= 0x7f070043;
	public final static int chat_member_count_msg 	= 0x7f070041;
	public final static int chat_member_size 		= 0x7f070044;
	public final static int chat_member_last_msg 	= 0x7f070045;
	public final static int progressbar 			= 0x7f070048;
	public final static int sent_error 				= 0x7f070047;
	public final static int chat_member_time 		= 0x7f070049;
	public final static int chat_room_list 			= 0x7f07004b;
	public final static int chat_member_head 		= 0x7f07004c;
	public final static int chat_member_nickname 	= 0x7f07004d;
	public final static int chat_member_signature 	= 0x7f07004e;
	public final static int chat_member_sex 		= 0x7f07004f;
	public final static int chat_msg_item 			= 0x7f070050;
	public final static int chat_time_item 			= 0x7f070051;

	// 帮派首页活动元素
	public final static int icon_layout = 0x7f07007c;
	public final static int chatplug_gang_icon_title 		= 0x7f07007d;
	public final static int chatplug_gang_name_title 		= 0x7f07007e;
	public final static int chatplug_gang_num_title 		= 0x7f07007f;
	public final static int chatplug_gang_sign_entry_div 	= 0x7f07006a;
	public final static int chatplug_gang_sign_entry 		= 0x7f07006b;
	public final static int chatplug_gang_permission_entry_div = 0x7f07006c;
	public final static int chatplug_gang_permission_entry = 0x7f07006d;
	public final static int chatplug_gang_memeber_title = 0x7f070067;
	public final static int gridview = 0x7f070069;
	/**
	 * gang__validate_layout (0x7f07005c) and gang_validate (0x7f07005d) neighbour nickname_divide
	 * (0x7f07005b) by value. nickname (0x7f07005a) and nickname_in_group (0x7f070059) come just
	 * before it, though they are declared much lower.
	 */
	public final static int gang__validate_layout 		= 0x7f07005c;
	public final static int gang_validate 		= 0x7f07005d;
	public final static int nickname_divide = 0x7f07005b;
	public final static int group_member_layout = 0x7f0700e2;
	public final static int group_number = 0x7f070074;
	public final static int group_member_desc = 0x7f0700e9;
	public final static int owner_icon = 0x7f0700f4;
	/**
	 * group_member_forbid (0x7f07011c) and group_member_forbid_num (0x7f07011d) sit just above
	 * group_member_forbid_view (0x7f07011b). The permission trio spans 0x7f070118 to 0x7f07011a,
	 * with group_member_permission_view lowest.
	 */
	public final static int group_member_forbid = 0x7f07011c;
	public final static int group_member_forbid_num = 0x7f07011d;
	public final static int group_member_permission = 0x7f070119;
	public final static int group_member_permission_num = 0x7f07011a;
	/**
	 * gang_member_forbidtalk_list_view (0x7f0700c2) and gang_member_core_list_view (0x7f0700ac)
	 * are not adjacent. Each sits beside its own add_member_ list fields:
	 * add_member_forbidtalk_list_liner at 0x7f0700c1 and add_member_core_list_liner at 0x7f0700ab.
	 */
	public final static int gang_member_forbidtalk_list_view = 0x7f0700c2;
	public final static int gang_member_core_list_view = 0x7f0700ac;
	public final static int group_member_img = 0x7f07003f;
	public final static int group_list_view = 0x7f0700c8;
	public final static int group_list_layout = 0x7f0700c9;
	/**
	 * From group_list_view at 0x7f0700c8 to group_list_item_member at 0x7f0700db every value is
	 * claimed. Some of them belong to fields declared far below, such as group_list_item_name and
	 * group_level, so a new id placed in that span would duplicate an existing one.
	 */
	public final static int group_list_item_annoucement	= 0x7f0700d3;
	public final static int list_item_divider = 0x7f0700dc;
	public final static int group_list_item_new_count = 0x7f0700cf;
	public final static int group_list_item_owner_icon	= 0x7f0700d0;
	public final static int group_list_item_owner = 0x7f0700d1;
	public final static int group_list_empty_text = 0x7f0700d6;
	public final static int group_list_item_game 	= 0x7f0700d2;
	public final static int group_list_icon = 0x7f0700cb;
	public final static int group_list_item_type = 0x7f0700da;
	public final static int main_layout =  0x7f0700d8;
	public final static int group_list_item_member	= 0x7f0700db;
	
	// 设置
	public final static int setting_text_new_text_notification	= 0x7f07005e;
	public final static int text_new_text_notification	= 0x7f070060;
	public final static int text_new_text_notification_button = 0x7f070065;
	public final static int text_new_notification_recommend	= 	0x7f070064;
	public final static int setting_text_recommend_notification	= 0x7f070062;
	public final static int setting_switchbutton_newversioninform = 0x7f070061;
	public final static int setting_notify_line	= 0x7f07005f;
	public final static int setting_new_text_notification_relativeLayout	= 0x7f070063;
	public final static int member_layout = 0x7f070066;
	/**
	 * chatplug_gang_announcement_title (0x7f07007a) and gang__announcement (0x7f07007b) follow
	 * announcement_layout at 0x7f070079. gang__announcement_layout is 0x7f0700bf, so the two
	 * gang__announcement names are unrelated by value.
	 */
	public final static int chatplug_gang_announcement_title = 0x7f07007a;
	public final static int gang__announcement = 0x7f07007b;
	public final static int gang_name = 0x7f0700be;
	
	/**
	 * The forbid-list ids fill 0x7f0700ec to 0x7f0700f1 together with group_member_sex
	 * (0x7f0700ee), which is declared in the member block below.
	 */
	public final static int group_member_forbid_list_star = 0x7f0700ef;
	public final static int group_member_forbid_list_feelings = 0x7f0700f1;
	public final static int group_member_forbid_list_place = 0x7f0700f0;
	public final static int group_member_forbid_list_name = 0x7f0700ed;
	public final static int group_member_forbid_list_avatar = 0x7f0700ec;

	// 帮派成员
	public final static int group_member_list_rl = 0x7f0700f2;
	/**
	 * group_member_list_star, _place and _feelings take 0x7f0700f7, 0x7f0700f8 and 0x7f0700f9,
	 * each eight above the forbid-list field with the same suffix, as is _name. _avatar is seven
	 * apart (0x7f0700f3 versus 0x7f0700ec). No rule here ties the two sets, so an id cannot safely
	 * be computed from its counterpart.
	 */
	public final static int group_member_list_star = 0x7f0700f7;
	public final static int group_member_list_feelings = 0x7f0700f9;
	public final static int group_member_list_place = 0x7f0700f8;
	public final static int group_member_list_name = 0x7f0700f5;
	public final static int group_member_list_avatar = 0x7f0700f3;
	public final static int group_member_sex = 0x7f0700ee;
	public final static int new_icon = 0x7f0700fa;
	
	/**
	 * rela_addfriend_qqgroup (0x7f0701c6) follows friend_select_cb (0x7f0701c5). The
	 * qqgroup_friendlist_ fields hold 0x7f0701b7 to 0x7f0701ba, right after jiantou (0x7f0701b5)
	 * and item_group_detail_content (0x7f0701b6).
	 */
	public final static int rela_addfriend_qqgroup			= 0x7f0701c6;
	public final static int qqgroup_friendlist_avatar	= 0x7f0701b7;
	public final static int qqgroup_friendlist_arrow	= 0x7f0701b8;
	public final static int qqgroup_friendlist_tip					= 0x7f0701ba;
	/**
	 * ganggroup_request_guide (0x7f07009b), ganggroup_request_icon, ganggroup_list_arrow and
	 * ganggroup_request_dot_view (0x7f07009e) mirror friend_request_guide, friend_request_icon,
	 * friend_list_arrow and friend_request_dot_view at 0x7f070097 to 0x7f07009a. Each is four
	 * values higher.
	 */
	public final static int ganggroup_request_guide					= 0x7f07009b;
	public final static int jiantou					= 0x7f0701b5;
	/**
	 * With item_ganggroup_request_front at 0x7f0701a6, these ids fill 0x7f0701a6 to 0x7f0701b3.
	 * ganggroup_request_status (0x7f0701b2) is one below ganggroup_request_del_btn (0x7f0701b3)
	 * although it is declared after it.
	 */
	public final static int ganggroup_request_avatar				= 0x7f0701a7;
	public final static int ganggroup_request_friend_name				= 0x7f0701aa;
	public final static int ganggroup_request_dot_view				= 0x7f07009e;
	public final static int ganggroup_request_operation_area				= 0x7f0701a8;
	public final static int ganggroup_request_friend_name_view				= 0x7f0701a9;
	public final static int ganggroup_request_friend_add		= 0x7f0701ab;
	public final static int ganggroup_request_friend_game				= 0x7f0701ac;
	public final static int ganggroup_request_friend_gender				= 0x7f0701ad;
	public final static int ganggroup_request_msg				= 0x7f0701ae;
	public final static int ganggroup_request_extral_info				= 0x7f0701af;
	public final static int ganggroup_request_accept_join_btn			= 0x7f0701b0;
	public final static int ganggroup_request_accept_invite_btn         = 0x7f0701b1;
	public final static int ganggroup_request_del_btn				= 0x7f0701b3;
	public final static int ganggroup_request_status				= 0x7f0701b2;
	public final static int item_ganggroup_request_front		= 0x7f0701a6;
	
	/**
	 * The forum ids 0x7f0700c3 and 0x7f0700c4 are followed directly by gang_forum_tv1_rl,
	 * gang_forum_tv1_flag and gang_forum_tv1 at 0x7f0700c5 to 0x7f0700c7. The rank and members
	 * "more" ids are elsewhere, at 0x7f070132 and 0x7f07011e.
	 */
	public final static int chatplug_gang_forum_container = 0x7f0700c4;
	public final static int chatplug_gang_forum_more = 0x7f0700c3;
	public final static int chatplug_gang_rank_more = 0x7f070132;
	public final static int chatplug_gang_members_more = 0x7f07011e;
	public final static int chatplug_gang_group_recommend_head_buttom_line = 0x7f07010c;
	
	/**
	 * progress (0x7f07010a) lies between chang_another_layout (0x7f070109) and chang_another_text
	 * (0x7f07010b). clear (0x7f07010e) and limit (0x7f07010f) sit inside the share-edit group, so
	 * a short name says nothing about its neighbours.
	 */
	public final static int progress		= 0x7f07010a;
	public final static int item_divider		= 0x7f07017f;
	public final static int chart_2_icon				= 0x7f070166;
	public final static int clear 				= 0x7f07010e;
	public final static int name				= 0x7f070176;
	
	public final static int group_name_share_edit		= 0x7f07010d;
	public final static int gang_group_share_game		= 0x7f070110;
	public final static int gang_info_linear 		= 0x7f070111;
	/**
	 * match_game_list and its three item fields hold 0x7f070112 to 0x7f070115. The input, delete
	 * and button fields declared further down continue at 0x7f070147 to 0x7f070149, followed by
	 * the validate_select_ fields at 0x7f07014a to 0x7f07014c.
	 */
	public final static int match_game_list 		= 0x7f070112;
	public final static int match_game_item_icon 	= 0x7f070113;
	public final static int match_game_item_name 	= 0x7f070114;
	public final static int match_game_item_selected 	= 0x7f070115;
	public final static int bar_right_image = 0x7f070055;
	public final static int chang_another_layout 				= 0x7f070109;
	public final static int chang_another_text 				= 0x7f07010b;
	public final static int chat_member_list 				= 0x7f07004a;
	public final static int group_gender_percent 				= 0x7f0700e5;
	public final static int group_gender_name 				= 0x7f0700e6;
	public final static int match_game_input 				= 0x7f070147;
	public final static int match_game_del_btn 				= 0x7f070148;
	public final static int match_game_btn 				= 0x7f070149;
	/**
	 * person_center_sendmessage (0x7f07020a) sits in a run from friend_status (0x7f070204) to
	 * btn_sendmessage (0x7f07020b). That run also holds person_center_addfriend, btn_addfriend,
	 * person_center_verify and both verify buttons.
	 */
	public final static int person_center_sendmessage		= 0x7f07020a;
	public final static int group_level 			 = 0x7f0700d9;
	/**
	 * The group_main_ fields share no common range, from group_main_head_icon at 0x7f070071 up to
	 * group_main_gang_id at 0x7f07023f.
	 */
	public final static int group_main_head_icon 			 = 0x7f070071;
	public final static int group_main_name 			 = 0x7f070073;		
	public final static int group_main_create_time 			 = 0x7f0700e1;
	public final static int group_main_member_count		 = 0x7f0700e3;
	public final static int group_main_gang_owner		 = 0x7f0700b4;
	public final static int group_main_game				 = 0x7f0700b5;
	public final static int group_main_annoucement  	 = 0x7f0700b7;
	public final static int group_member_number 		 = 0x7f0700e8;
	public final static int gang_head_image 			 = 0x7f0700bd;
	/**
	 * action_settings holds 0x7f070248, which is 2131165768 in decimal: 2131165184 for 0x7f070000
	 * plus 584 for 0x248. Because every value here begins with 0x7f, all stay below 0x80000000 and
	 * read as positive ints.
	 */
	public final static int action_settings 			 = 0x7f070248;
	public final static int tweet_detail_foot_face					= 0x7f0701f2;
	public final static int person_center_addfriend 					 = 0x7f070205;
	public final static int person_center_verify 					 = 0x7f070207;
	public final static int btn_verify_pass 					 = 0x7f070208;
	public final static int btn_verify_ingore 					 = 0x7f070209;
	/**
	 * The create-group ids hold 0x7f070081 to 0x7f070085 after create_group_match_game_layout at
	 * 0x7f070080. The dialog ids declared further down continue without a gap from 0x7f070086 up
	 * to friend_list_view at 0x7f070096.
	 */
	public final static int create_group_name 							 = 0x7f070083;
	public final static int create_group_protocol 							 = 0x7f070085;
	public final static int create_group_match_game_icon 							 = 0x7f070081;
	public final static int create_group_match_game_text 							 = 0x7f070082;
	public final static int create_group_click 							 = 0x7f070084;
	public final static int horiscrollview 							 							 = 0x7f07015a;
	
	public final static int container							 		 = 0x7f070171;	
	/**
	 * room_info_contact_del and room_info_contact_status have an underscore after room, while
	 * roominfo_img and roominfo_contact_name below do not. Both spellings are live fields, with
	 * values 0x7f07021a to 0x7f07021d between them.
	 */
	public final static int room_info_contact_del = 0x7f07021b;
	public final static int room_info_contact_status = 0x7f07021c;
	
  
	/**
	 * bar_left_image (0x7f070052) and bar_title (0x7f070053) are followed by bar_right_first_image
	 * and bar_right_image at 0x7f070054 and 0x7f070055.
	 */
	public final static int bar_left_image=0x7f070052;
	public final static int bar_title=0x7f070053;
	/**
	 * chart_2 (0x7f070165) comes after divide2 (0x7f070164). Its icon and name follow at
	 * 0x7f070166 and 0x7f070167. The chart_1 trio holds 0x7f07015d to 0x7f07015f.
	 */
	public final static int chart_2=0x7f070165;
	public final static int divide1=0x7f070161;
	public final static int divide2=0x7f070164;
	public final static int gamename=0x7f070163;
	
	public final static int add_member_empty_view = 0x7f0700a9;
	public final static int add_member_indexer = 0x7f0700aa;
	public final static int add_member_list_liner = 0x7f0700a7;
	public final static int add_member_list_view = 0x7f0700a8;
	/**
	 * checkBox (0x7f0700b0) and checkbox (0x7f070242) differ only in letter case. Java treats them
	 * as two fields with unrelated values, so the spelling chosen decides which id is used.
	 * editText (0x7f0700af) and editText01 (0x7f0701f1) are likewise unrelated.
	 */
	public final static int checkBox = 0x7f0700b0;
	public final static int add_member_core_list_liner = 0x7f0700ab;
	public final static int editText = 0x7f0700af;
	public final static int add_member_forbidtalk_list_liner = 0x7f0700c1;
	public final static int textView = 0x7f0700ae;
	public final static int linearLayout = 0x7f0700ad;
	public final static int group_protocol_webview = 0x7f0700b1;
	public final static int gang_sign_view_id = 0x7f0700b2;
	/**
	 * title (0x7f070092) and content (0x7f070093) are separate from title_text (0x7f0701d1) and
	 * dialog_content (0x7f070090). Generic names give no hint which screen's id they hold.
	 */
	public final static int title = 0x7f070092;
	public final static int confirm_friend_input = 0x7f070091;
	public final static int content = 0x7f070093;
	public final static int notify_dialog_title = 0x7f070088;
	public final static int notify_dialog_context = 0x7f070089;
	public final static int notify_dialog_btn_ignore = 0x7f07008a;
	public final static int notify_dialog_btn_go = 0x7f07008b;
	public final static int creategroup_dialog_title = 0x7f070086;
	public final static int creategroup_dialog_context = 0x7f070087;
	public final static int create_group_match_game_layout  = 0x7f070080;
	public final static int limit = 0x7f07010f;
	public final static int dialog_title = 0x7f07008c;
	public final static int dialog_copy_item  = 0x7f07008d;
	public final static int dialog_divider = 0x7f07008e;
	public final static int dialog_delete_item = 0x7f07008f;
	public final static int tab_content_viewflipper = 0x7f070188;
	public final static int game_name = 0x7f070189;
	/**
	 * second (0x7f07018b) is one below first (0x7f07018c), and third follows at 0x7f07018d. The
	 * numbering in these names does not give the numeric order of the values.
	 */
	public final static int second = 0x7f07018b;
	public final static int third = 0x7f07018d;
	public final static int group_owner = 0x7f070184;
	public final static int join_tip = 0x7f07016f;
	public final static int sub_score = 0x7f070183;
	public final static int group_name_layout = 0x7f070182;
	public final static int gang_game_name_title = 0x7f070076;
	public final static int member_more_tv = 0x7f070127;
	
	/**
	 * header is 0x7f070190 and has no tie to pull_to_refresh_header at 0x7f070011.
	 */
	public final static int header = 0x7f070190;
	public final static int game_item = 0x7f070075;
	/**
	 * money_first, money_second and money_third run from 0x7f07013d to 0x7f07013f. money_me,
	 * declared before them, comes last at 0x7f070140. The score_ fields follow the same pattern:
	 * score_first to score_third at 0x7f070137 to 0x7f070139 and score_me at 0x7f07013a.
	 */
	public final static int money_me = 0x7f070140;
	public final static int money_first = 0x7f07013d;
	public final static int money_second = 0x7f07013e;
	public final static int money_third = 0x7f07013f;

	/**
	 * ImageButton1 holds 0x7f0701d0, between title_back (0x7f0701cf) and title_text (0x7f0701d1).
	 */
	public final static int ImageButton1 = 0x7f0701d0;
	public final static int address_selectd_avatar_ll = 0x7f070220;
	public final static int address_selected_contact_area = 0x7f07021e;
	public final static int af_icon = 0x7f0701c7;
	public final static int af_menuStr = 0x7f0701c8;
	public final static int album_next_progress = 0x7f070226;
	public final static int animation_image = 0x7f070230;
	public final static int announcement_layout = 0x7f070079;
	public final static int art_emoji_icon_iv = 0x7f070244;
	public final static int avatar = 0x7f070175;
	public final static int bar_right_first_image = 0x7f070054;
	public final static int big_img = 0x7f070191;
	public final static int bottom = 0x7f0701ef;
	public final static int btn_addfriend = 0x7f070206;
	public final static int btn_apply_chat = 0x7f070223;
	public final static int btn_delete_quit = 0x7f07015c;
	public final static int btn_dissolve_chat = 0x7f070224;
	public final static int btn_enter_chat = 0x7f070221;
	public final static int btn_layout = 0x7f070213;
	public final static int btn_quit_chat = 0x7f070222;
	public final static int btn_sendmessage = 0x7f07020b;
	public final static int category = 0x7f070168;
	public final static int category_stub = 0x7f07017d;
	public final static int chart_1 = 0x7f07015d;
	public final static int chart_1_icon = 0x7f07015e;
	public final static int chart_1_name = 0x7f07015f;
	public final static int chart_2_name = 0x7f070167;
	public final static int chatplug_rank_hot_info = 0x7f070157;
	public final static int chatplug_rank_icon = 0x7f070154;
	public final static int chatplug_rank_jindian_tv = 0x7f070135;
	public final static int chatplug_rank_num_textview = 0x7f070131;
	public final static int chatplug_rank_num_tv = 0x7f070134;
	public final static int chatplug_rank_score = 0x7f070153;
	public final static int chatplug_rank_total_tv = 0x7f070136;
	public final static int chatplug_rank_tuhao_tv = 0x7f07013c;
	/**
	 * The chatplug_title_ fields use 0x7f070227 to 0x7f07022d, and the plain title_ fields use
	 * 0x7f0701ce to 0x7f0701d6. The two title sets share no value, so one cannot stand in for the
	 * other.
	 */
	public final static int chatplug_title_back = 0x7f070228;
	public final static int chatplug_title_back_field = 0x7f070227;
	public final static int chatplug_title_close = 0x7f07022b;
	public final static int chatplug_title_close_field = 0x7f07022a;
	public final static int chatplug_title_image = 0x7f070229;
	public final static int chatplug_title_ll_container = 0x7f07022c;
	public final static int chatplug_title_text = 0x7f07022d;
	public final static int chatplug_tuhao_pic = 0x7f070130;
	/**
	 * The chatplut_ fields hold values between 0x7f07014d and 0x7f070156, next to normal_rank_view
	 * (0x7f070152) and the chatplug_rank_ fields at 0x7f070153 and 0x7f070154.
	 */
	public final static int chatplut_chang_up = 0x7f070150;
	public final static int chatplut_changer_rang_num = 0x7f07014e;
	public final static int chatplut_changer_rang_num_extra = 0x7f070151;
	public final static int chatplut_changer_rang_num_tip = 0x7f07014f;
	public final static int chatplut_changer_rang_title = 0x7f07014d;
	public final static int chatplut_num_av = 0x7f070156;
	public final static int chatplut_num_total = 0x7f070155;
	public final static int checkbox = 0x7f070242;
	public final static int circle_gender = 0x7f0700e4;
	public final static int circle_member = 0x7f0700e7;
	public final static int circle_member_img = 0x7f070040;
	public final static int dialog_content = 0x7f070090;
	public final static int dialog_icon = 0x7f070023;
	public final static int divide_line = 0x7f070185;
	public final static int divider = 0x7f070239;
	public final static int editText01 = 0x7f0701f1;
	public final static int empty_button = 0x7f0700d7;
	public final static int empty_icon = 0x7f07023b;
	public final static int empty_msg = 0x7f07023c;
	public final static int empty_view = 0x7f0700d4;
	public final static int first = 0x7f07018c;
	public final static int forbid_talk_icon = 0x7f0700fc;
	public final static int friend_grouplist_empty_view = 0x7f070017;
	public final static int friend_list_all = 0x7f070095;
	public final static int friend_list_arrow = 0x7f070099;
	public final static int friend_list_avatar = 0x7f070197;
	public final static int friend_list_friend_name = 0x7f070198;
	public final static int friend_list_vip_icon = 0x7f070199;
	public final static int friend_request_guide = 0x7f070097;
	public final static int friend_request_guide_divider = 0x7f0701e2;
	public final static int friend_search_bar_clear = 0x7f070194;
	public final static int friend_search_bar_container = 0x7f070192;
	public final static int friend_search_bar_input = 0x7f070193;
	public final static int friend_search_bar_search_btn = 0x7f0701a5;
	public final static int friend_select_cb = 0x7f0701c5;
	public final static int friend_selected_scrollview = 0x7f07021f;
	public final static int friend_status = 0x7f070204;
	public final static int game = 0x7f070186;
	public final static int game_icon = 0x7f070077;
	public final static int game_webview = 0x7f070238;
	public final static int gang__announcement_layout = 0x7f0700bf;
	public final static int gang_edit_save = 0x7f0700c0;
	public final static int gang_forum_tv1 = 0x7f0700c7;
	public final static int gang_forum_tv1_flag = 0x7f0700c6;
	public final static int gang_forum_tv1_rl = 0x7f0700c5;
	public final static int gang_game_mm_tv = 0x7f0701c2;
	public final static int gang_game_name = 0x7f070078;
	public final static int gang_girl_new_num = 0x7f070126;
	public final static int gang_girl_per = 0x7f070125;
	public final static int gang_list_empty_view = 0x7f07001b;
	public final static int gang_member_info = 0x7f070219;
	/**
	 * gang_member_item0 to gang_member_item3 are consecutive, 0x7f070120 to 0x7f070123, so itemN
	 * equals 0x7f070120 + N today. Java does not enforce this, so adding an index to another field
	 * only works while the literals keep that pattern.
	 */
	public final static int gang_member_item0 = 0x7f070120;
	public final static int gang_member_item1 = 0x7f070121;
	public final static int gang_member_item2 = 0x7f070122;
	public final static int gang_member_item3 = 0x7f070123;
	public final static int gang_member_list_view = 0x7f070116;
	public final static int gang_members_number = 0x7f070124;
	public final static int gang_rank_member_list_avatar = 0x7f07012c;
	public final static int gang_rank_member_name = 0x7f07012d;
	public final static int gang_rank_num_tv = 0x7f07012f;
	public final static int gang_sign_details_img = 0x7f0701dc;
	public final static int gang_sign_ready_rl = 0x7f0701db;
	public final static int gang_sign_rl = 0x7f0701d9;
	public final static int ganggroup_list_arrow = 0x7f07009d;
	public final static int ganggroup_request_icon = 0x7f07009c;
	public final static int group_avatar = 0x7f07016c;
	public final static int group_chart = 0x7f070162;
	public final static int group_chart_container = 0x7f070160;
	public final static int group_friendlist = 0x7f07001c;
	public final static int group_friendlist_empty_view = 0x7f07001d;
	public final static int group_gift_btn = 0x7f0700b6;
	public final static int group_list_divider = 0x7f0700ca;
	public final static int group_list_item_member_count = 0x7f0700cd;
	public final static int group_list_item_member_male_count = 0x7f0700ce;
	public final static int group_list_item_name = 0x7f0700cc;
	public final static int group_list_selection = 0x7f0700de;
	public final static int group_main_accept_click = 0x7f0700ba;
	public final static int group_main_add_click = 0x7f0700b9;
	public final static int group_main_background = 0x7f0700df;
	public final static int group_main_click = 0x7f0700b8;
	public final static int group_main_game_icon = 0x7f0700e0;
	public final static int group_main_gang_id = 0x7f07023f;
	public final static int group_main_list = 0x7f0700ea;
	public final static int group_main_more = 0x7f0700eb;
	public final static int group_main_owner_icon = 0x7f0700b3;
	public final static int group_main_sign_click = 0x7f0701da;
	public final static int group_member_divline = 0x7f0700fe;
	public final static int group_member_forbid_view = 0x7f07011b;
	public final static int group_member_indexer = 0x7f070117;
	public final static int group_member_list_bottom = 0x7f0700fd;
	public final static int group_member_list_top = 0x7f0700f6;
	public final static int group_member_permission_view = 0x7f070118;
	public final static int group_member_root = 0x7f070070;
	public final static int group_name_introduce = 0x7f07017b;
	public final static int group_name_setting_edit = 0x7f07017a;
	public final static int group_owner_container = 0x7f07018f;
	public final static int groupname = 0x7f070196;
	public final static int head_layout = 0x7f0700bc;
	public final static int hot_rank_view = 0x7f070158;
	public final static int id_tv_loadingmsg = 0x7f07023e;
	public final static int imageview = 0x7f070172;
	public final static int item = 0x7f070180;
	public final static int item_gang_request_front = 0x7f0701bb;
	public final static int item_group_detail_content = 0x7f0701b6;
	public final static int item_group_detail_name = 0x7f0701b4;
	public final static int joy_base_dialog_root = 0x7f0700bb;
	public final static int landscape = 0x7f07006f;
	public final static int linear_view = 0x7f07015b;
	public final static int linearview = 0x7f0700d5;
	public final static int list = 0x7f0701f8;
	public final static int listview = 0x7f070170;
	public final static int loadingImageView = 0x7f07023d;
	public final static int loading_more_state = 0x7f070225;
	public final static int margin_top = 0x7f07018e;
	public final static int me_edit_mood_layout = 0x7f0701e3;
	public final static int me_frame = 0x7f07020c;
	public final static int me_nodata_text = 0x7f0701e8;
	public final static int me_perinfo_xingzuo = 0x7f0701e1;
	public final static int me_perinfo_xinqing = 0x7f0701e5;
	public final static int me_perinfo_xinqing_title = 0x7f0701e4;
	/**
	 * The five icons take 0x7f0701e9 to 0x7f0701ed, so iconN is 0x7f0701e8 + N. me_nodata_text
	 * holds 0x7f0701e8 itself. An index-based id therefore has to start from icon1's value, not
	 * from the field before it.
	 */
	public final static int me_recent_game_info_icon1 = 0x7f0701e9;
	public final static int me_recent_game_info_icon2 = 0x7f0701ea;
	public final static int me_recent_game_info_icon3 = 0x7f0701eb;
	public final static int me_recent_game_info_icon4 = 0x7f0701ec;
	public final static int me_recent_game_info_icon5 = 0x7f0701ed;
	public final static int me_recent_game_linear = 0x7f0701de;
	public final static int me_recent_play_text = 0x7f0701dd;
	public final static int me_user_info_brief_avatar = 0x7f0701df;
	public final static int me_user_info_city = 0x7f0701e7;
	public final static int me_user_info_city_title = 0x7f0701e6;
	public final static int me_user_info_nick = 0x7f0701e0;
	public final static int medal = 0x7f070174;
	public final static int member_info = 0x7f07016e;
	public final static int member_more_tv2 = 0x7f070128;
	public final static int memberlist_ll = 0x7f07011f;
	/**
	 * menu_1 (0x7f0700a1), menu_line_1, menu_2, menu_line_2, menu_3 and menu_4 (0x7f0700a6)
	 * alternate, so menu_2 is two above menu_1, not one.
	 */
	public final static int menu_1 = 0x7f0700a1;
	public final static int menu_2 = 0x7f0700a3;
	public final static int menu_3 = 0x7f0700a5;
	public final static int menu_4 = 0x7f0700a6;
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
	public final static int message = 0x7f070240;
	public final static int message_list_view = 0x7f0701ee;
	public final static int messagedetail_row = 0x7f070201;
	public final static int messagedetail_row_bg = 0x7f0701fe;
	public final static int messagedetail_row_img = 0x7f0701ff;
	public final static int messagedetail_row_name = 0x7f070200;
	public final static int messagedetail_row_text = 0x7f0701fa;
	public final static int messagegedetail_rov_icon = 0x7f0701fb;
	public final static int mid = 0x7f070181;
	public final static int mmpage_control_img = 0x7f070241;
	public final static int money = 0x7f070178;
	public final static int money_rank_view = 0x7f070159;
	public final static int name_layout = 0x7f070072;
	public final static int nav_game = 0x7f07016a;
	public final static int nav_game_mode = 0x7f07017c;
	public final static int nav_layout = 0x7f07022f;
	public final static int nav_left_view = 0x7f070169;
	public final static int nav_more = 0x7f07016b;
	public final static int nickname = 0x7f07005a;
	public final static int nickname_in_group = 0x7f070059;
	public final static int no_friend_tv = 0x7f0700a0;
	public final static int normal_rank_view = 0x7f070152;
	public final static int notify_dot_count_baseLayout = 0x7f07020f;
	public final static int notify_dot_count_textView = 0x7f070210;
	public final static int notify_dot_more = 0x7f07020e;
	public final static int order = 0x7f070129;
	public final static int order_container = 0x7f070173;
	public final static int panel_container = 0x7f07020d;
	public final static int panel_emotion = 0x7f0701f5;
	public final static int panel_extends = 0x7f0701f4;
	public final static int panel_voice = 0x7f070233;
	/**
	 * portait (0x7f07006e) and landscape (0x7f07006f) are adjacent.
	 */
	public final static int portait = 0x7f07006e;
	public final static int qqgroup_friendlist_name = 0x7f0701b9;
	public final static int rank = 0x7f07012b;
	public final static int rank_iv = 0x7f07012a;
	public final static int read_flag = 0x7f070202;
	public final static int recent_game_info_container = 0x7f070056;
	/**
	 * recommand_item1 to recommand_item6 are consecutive, 0x7f070141 to 0x7f070146, directly after
	 * money_me at 0x7f070140.
	 */
	public final static int recommand_item1 = 0x7f070141;
	public final static int recommand_item2 = 0x7f070142;
	public final static int recommand_item3 = 0x7f070143;
	public final static int recommand_item4 = 0x7f070144;
	public final static int recommand_item5 = 0x7f070145;
	public final static int recommand_item6 = 0x7f070146;
	/**
	 * record_button (0x7f070234) and record_time (0x7f070235) follow panel_voice (0x7f070233).
	 * voice_val_left and voice_val_right continue at 0x7f070236 and 0x7f070237.
	 */
	public final static int record_button = 0x7f070234;
	public final static int record_time = 0x7f070235;
	public final static int relativelayout_item = 0x7f07017e;
	public final static int role_name = 0x7f0700fb;
	public final static int roominfo_contact_name = 0x7f07021d;
	public final static int roominfo_img = 0x7f07021a;
	public final static int rootLayout = 0x7f070212;
	public final static int rotateBtnRight = 0x7f070214;
	public final static int score = 0x7f070177;
	public final static int score_category = 0x7f070133;
	public final static int score_first = 0x7f070137;
	public final static int score_me = 0x7f07013a;
	public final static int score_money_divide = 0x7f07013b;
	public final static int score_second = 0x7f070138;
	public final static int score_third = 0x7f070139;
	public final static int score_tip = 0x7f070179;
	public final static int search_friend_list = 0x7f07001e;
	public final static int selection_rl = 0x7f0700dd;
	public final static int sendbutton = 0x7f0701f3;
	public final static int sharegame_time = 0x7f070203;
	public final static int showcase_nav_left_view = 0x7f0701c9;
	public final static int showcase_nav_more = 0x7f070068;
	public final static int showcase_nav_title = 0x7f0701ca;
	public final static int sign = 0x7f07012e;
	/**
	 * The smiley panel ids fall into two ranges. smiley_panel_flipper and smiley_panel_dot are at
	 * 0x7f0701f6 and 0x7f0701f7; the grid, display view, button group and emoji button are at
	 * 0x7f070243 and 0x7f070245 to 0x7f070247.
	 */
	public final static int smiley_panel_btn_group = 0x7f070246;
	public final static int smiley_panel_display_view = 0x7f070245;
	public final static int smiley_panel_dot = 0x7f0701f7;
	public final static int smiley_panel_emoji_btn = 0x7f070247;
	public final static int smiley_panel_flipper = 0x7f0701f6;
	public final static int smiley_panel_grid = 0x7f070243;
	public final static int square_list_feelings = 0x7f0701cd;
	public final static int square_list_place = 0x7f0701cc;
	public final static int square_list_star = 0x7f0701cb;
	public final static int stub_member = 0x7f070058;
	public final static int stub_owner = 0x7f070057;
	public final static int tab_custom = 0x7f070187;
	public final static int tab_layout = 0x7f0701d7;
	public final static int text = 0x7f07023a;
	public final static int titile_layout = 0x7f070094;
	public final static int title_menu_right = 0x7f07022e;
	public final static int tops = 0x7f07018a;
	public final static int total_tab_layout = 0x7f070231;
	public final static int total_tab_produce = 0x7f070232;
	public final static int user_name = 0x7f070211;
	/**
	 * vPager (0x7f0701d8) directly follows tab_layout (0x7f0701d7).
	 */
	public final static int vPager = 0x7f0701d8;
	public final static int validate_select_item_name = 0x7f07014b;
	public final static int validate_select_item_selected = 0x7f07014c;
	public final static int validate_select_list = 0x7f07014a;
	public final static int voice_button = 0x7f0701f0;
	public final static int voice_cancel_imply = 0x7f0701f9;
	public final static int voice_len = 0x7f0701fd;
	public final static int voice_val_left = 0x7f070236;
	public final static int voice_val_right = 0x7f070237;
	/**
	 * zoominButton (0x7f070216) is one above zoomoutButton (0x7f070215), the reverse of their
	 * declaration order. With user_name, rootLayout, btn_layout and rotateBtnRight they make up
	 * 0x7f070211 to 0x7f070216.
	 */
	public final static int zoominButton = 0x7f070216;
	public final static int zoomoutButton = 0x7f070215;
}
