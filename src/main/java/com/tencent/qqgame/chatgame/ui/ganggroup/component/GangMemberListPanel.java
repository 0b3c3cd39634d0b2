/*
 * Shows a group's member summary (total count, female percentage, new-member count) and up to four
 * member avatars. It also shows or enables a more-members link and a join button, depending on
 * membership and the host's title code. createView binds the views and calls refreshMembers with
 * the group given at construction. refresh swaps in a non-null group and runs refreshMembers
 * again. Avatar taps go through MemberClickListener, and the more and join taps go through
 * onClick.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.ArrayList;

/**
 * 展示群成员的界面
 *
 */
public class GangMemberListPanel extends GangPanelBase implements OnClickListener {

	/**
	 * Only stores the arguments through the base class; the views are built later in createView.
	 */
	public GangMemberListPanel(GangPanelHost host, Context context, GangGroup group, Bundle data) {
		super(host, context, group, data);
		
	}

	/**
	 * These views stay null until createView; refreshMembers and setAddMemberVisible rely on them.
	 */
	private LinearLayout rootLayout = null;
	private LinearLayout memberContainer = null;

	private TextView memberCountView = null;
	private TextView girlPercentView = null, newGirlCountView = null;

	private View moreMembersButton = null;
	private ImageView addMemberButton = null;

	private TextView addMemberText = null;
	private TextView addMemberText2 = null;

	private ImageView moreArrowView = null;

	@Override
	public View createView() {
		rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.chatplug_gang_memberlist, null);
		rootLayout.findViewById(R.id.showcase_nav_left_view).setBackgroundColor(0xff77c95e);
		TextView nav = (TextView) rootLayout.findViewById(R.id.showcase_nav_title);
		nav.setTextColor(0xff77c95e);
		nav.setText(R.string.chatplug_gang_memeber_title);

		memberContainer = (LinearLayout) rootLayout.findViewById(R.id.memberlist_ll);

		memberCountView = (TextView) rootLayout.findViewById(R.id.gang_members_number);
		girlPercentView = (TextView) rootLayout.findViewById(R.id.gang_girl_per);
		newGirlCountView = (TextView) rootLayout.findViewById(R.id.gang_girl_new_num);
		moreMembersButton = rootLayout.findViewById(R.id.chatplug_gang_members_more);
		// refreshMembers may clear this listener or set it again, depending on membership and
		// title.
		moreMembersButton.setOnClickListener(this);

		moreArrowView = (ImageView) rootLayout.findViewById(R.id.showcase_nav_more);
		addMemberButton = (ImageView) rootLayout.findViewById(R.id.group_main_add_click);
		addMemberText = (TextView) rootLayout.findViewById(R.id.member_more_tv);
		addMemberText2 = (TextView) rootLayout.findViewById(R.id.member_more_tv2);

		// The group may still be null here, which hides the member row.
		refreshMembers(group);
		return rootLayout;
	}

	/**
	 * Showing the button also wires its click. Hiding it removes the listener, so a hidden button
	 * cannot start a join.
	 */
	private void setAddMemberVisible(boolean visible) {
		if (visible) {
			addMemberButton.setVisibility(View.VISIBLE);
			addMemberButton.setOnClickListener(this);
			addMemberText.setVisibility(View.VISIBLE);
			addMemberText2.setVisibility(View.VISIBLE);
		} else {
			addMemberButton.setVisibility(View.GONE);
			addMemberButton.setOnClickListener(null);
			addMemberText.setVisibility(View.GONE);
			addMemberText2.setVisibility(View.GONE);
		}
	}

	/**
	 * The female share is derived as 100 minus malePercent: 65 gives "35%". The third label shows
	 * newMemberNum.
	 */
	private void updateHeader(GangGroup group) {
		int newMembers = group.newMemberNum;
		int male_percent = group.malePercent;

		memberCountView.setText(group.totalMemberNum + "");
		girlPercentView.setText(Integer.toString(100 - male_percent) + "%");
		newGirlCountView.setText(Integer.toString(newMembers));
	}

	private void refreshMembers(GangGroup group) {
		// Members get an active more link and no join button.
		if (group != null && group.isAmInGroup()) {
			// 更多成员按钮
			moreMembersButton.setOnClickListener(this);
			moreArrowView.setVisibility(View.VISIBLE);
			setAddMemberVisible(false);
		} else {
			// For non-members, title 1000 disables the more link and hides its arrow. Titles 1001
			// and 1002 only hide the join button and leave the more link as it was. Any other
			// title shows the join button and disables the more link.
			if (host.getTitle() == 1000) {
				moreMembersButton.setOnClickListener(null);
				moreArrowView.setVisibility(View.GONE);
				setAddMemberVisible(false);
			} else if (host.getTitle() == 1001) {
				setAddMemberVisible(false);
			} else if (host.getTitle() == 1002) {
				setAddMemberVisible(false);
			} else {
				setAddMemberVisible(true);
				moreMembersButton.setOnClickListener(null);
				moreArrowView.setVisibility(View.GONE);
			}
		}

		// Button states are set before this check, so a null group still gets them; the header is
		// not updated.
		if (group == null) {
			memberContainer.setVisibility(View.INVISIBLE);
			return;
		}

		// An empty member list also hides the row and leaves the header text unchanged.
		if (group.members == null || group.members.size() == 0) {
			memberContainer.setVisibility(View.INVISIBLE);
			return;
		}

		updateHeader(group);

		memberContainer.setVisibility(View.VISIBLE);

		View member0 = (View) memberContainer.findViewById(R.id.gang_member_item0);
		View member1 = (View) memberContainer.findViewById(R.id.gang_member_item1);
		View member2 = (View) memberContainer.findViewById(R.id.gang_member_item2);
		View member3 = (View) memberContainer.findViewById(R.id.gang_member_item3);

		// All four slots are hidden first, so a shorter list does not leave stale members on
		// screen; bindMember reveals each slot it fills.
		member0.setVisibility(View.INVISIBLE);
		member1.setVisibility(View.INVISIBLE);
		member2.setVisibility(View.INVISIBLE);
		member3.setVisibility(View.INVISIBLE);

		// Lists longer than four show only the first four: six members fill slots 0 to 3.
		switch (group.members.size()) {
		case 0:

			break;
		case 1:
			bindMember(0, member0, (GangUserInfo) group.members.get(0));
			break;
		case 2:
			bindMember(0, member0, (GangUserInfo) group.members.get(0));
			bindMember(1, member1, (GangUserInfo) group.members.get(1));
			break;
		case 3:
			bindMember(0, member0, (GangUserInfo) group.members.get(0));
			bindMember(1, member1, (GangUserInfo) group.members.get(1));
			bindMember(2, member2, (GangUserInfo) group.members.get(2));
			break;
		case 4:
			bindMember(0, member0, (GangUserInfo) group.members.get(0));
			bindMember(1, member1, (GangUserInfo) group.members.get(1));
			bindMember(2, member2, (GangUserInfo) group.members.get(2));
			bindMember(3, member3, (GangUserInfo) group.members.get(3));
			break;
		default:
			bindMember(0, member0, (GangUserInfo) group.members.get(0));
			bindMember(1, member1, (GangUserInfo) group.members.get(1));
			bindMember(2, member2, (GangUserInfo) group.members.get(2));
			bindMember(3, member3, (GangUserInfo) group.members.get(3));
			break;
		}

	}

	/**
	 * position is the 0-based slot, which MemberClickListener reports 1-based.
	 */
	private void bindMember(final int position, View v, GangUserInfo user) {
		v.setVisibility(View.VISIBLE);

		AvatarImageView avatar = (AvatarImageView) v.findViewById(R.id.group_member_list_avatar);
		// The default avatar shows until the image at iconUrl loads.
		avatar.setDefaultAvatar(R.drawable.chatplug_icon_user);
		avatar.setAsyncImageUrl(user.iconUrl);

		// Each bind sets a new listener, replacing the one from an earlier refresh.
		avatar.setOnClickListener(new MemberClickListener(this, user, position));

		TextView nickname = (TextView) v.findViewById(R.id.group_member_list_name);
		nickname.setText(user.nickName);

		TextView ageTv = (TextView) v.findViewById(R.id.me_perinfo_age);
		ageTv.setText(String.valueOf(user.age));

		// Sex 0 gets the boy styling, and any other value gets the girl styling.
		if (user.sex == 0) {
			ageTv.setBackgroundResource(R.drawable.chatplug_boy_bg);
			Drawable boy = context.getResources().getDrawable(R.drawable.chatplug_boy);
			// setCompoundDrawables draws using the bounds already set on the drawable, so without
			// setBounds the icon would have no size.
			boy.setBounds(0, 0, boy.getIntrinsicWidth(), boy.getIntrinsicHeight());
			ageTv.setCompoundDrawables(boy, null, null, null);
		} else {
			ageTv.setBackgroundResource(R.drawable.chatplug_girl_bg);
			Drawable girl = context.getResources().getDrawable(R.drawable.chatplug_girl);
			girl.setBounds(0, 0, girl.getIntrinsicWidth(), girl.getIntrinsicHeight());
			ageTv.setCompoundDrawables(girl, null, null, null);
		}
	}

	@Override
	public void refresh(GangGroup group) {
		// A null group is ignored, keeping the previous group and display.
		if(group!=null) {
			this.group = group;
			refreshMembers(group);
		}
	}

	@Override
	public void unregister() {

	}

	@Override
	public void onClick(View v) {
		// The member list opens only when both the group and its owner are known; members is cast
		// to ArrayList for the call.
		if (v == moreMembersButton && group != null && group.ownerInfo != null) {
			// 查看更多群成员
			ChatDataManager.getApp().openChatWithMember(context, group.groupId, (ArrayList<GangUserInfo>) group.members,
					group.ownerInfo.uin, 0);

			ReportAgent.onPageStart(1153, PluginConstants.appContext);

			ReportAgent.reportDopAction(host.getStatPage(), host.getStatFrom(), "14", 1, "200", "");

		} else if (v == addMemberButton) {
			// Sends a join request for the host's group id.
			ChatDataManager.getInstance(context).joinGang(host.getGroupId(), false, "", 1000);

			ReportAgent.onPageStart(1154, PluginConstants.appContext);
		}
	}

}
