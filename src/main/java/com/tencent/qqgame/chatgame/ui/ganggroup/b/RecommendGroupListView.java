/*
 * Shows recommended circles as a vertical stack of rows inside an inflated base layout. setData
 * turns each TGroupBriefInfo into a GangGroup and appends one inflated row for it. Each row is
 * filled with the avatar, name, owner, game, gender ratio, member count and level icon. Every row
 * opens the circle's info when clicked. Circles the user neither belongs to nor owns also get a
 * join button. The GroupInfoProvider is set only by the constructor that takes one, and it
 * supplies the titles used when reporting row clicks.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.b;

import BelbeRa.TGroupBriefInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupInfoProvider;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.List;

/**
 * 推荐圈列表页面
 * 
 */
public class RecommendGroupListView extends LinearLayout {
	/**
	 * Kept so that the join listener can show its dialog and send the request with this context.
	 */
	Context context = null;
	private LinearLayout baseLayout = null;
	/**
	 * Stays null when the view is inflated from XML, and the row listener then skips reporting.
	 */
	GroupInfoProvider adapter = null;

	public RecommendGroupListView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		initView(context);
	}

	public RecommendGroupListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public RecommendGroupListView(Context context, GroupInfoProvider adapter) {
		super(context);
		this.adapter = adapter;
		initView(context);
	}

	/**
	 * Every constructor ends here, so baseLayout exists before setData adds rows to it.
	 */
	private void initView(Context context) {
		this.context = context;
		baseLayout = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.chatplug_recommend_baselayout, null);
		this.addView(baseLayout);
	}

	private View createItemView(final int position, final GangGroup group) {
		LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
				.inflate(R.layout.chatplug_item_recommend, null);
		// A null group yields a blank inflated row with no listeners.
		if (group != null) {
			AvatarImageView iv = (AvatarImageView) layout
					.findViewById(R.id.gang_request_avatar);
			TextView tvFriend = (TextView) layout
					.findViewById(R.id.gang_request_friend_name);
			TextView tvFriendGender = (TextView) layout
					.findViewById(R.id.gang_request_friend_gender);
			TextView tvAuthor = (TextView) layout
					.findViewById(R.id.gang_request_msg);
			TextView game = (TextView) layout
					.findViewById(R.id.gang_game_name);
			TextView mm = (TextView) layout
					.findViewById(R.id.gang_game_mm_tv);
			Button accept = (Button) layout
					.findViewById(R.id.gang_request_accept_btn);
			TextView tvApplied = (TextView) layout
					.findViewById(R.id.gang_request_status);

			ImageView ivLevel = (ImageView) layout
					.findViewById(R.id.group_level);
			ChatUtils.setLevelIcon(ivLevel, group.level);
			// Members and owners see the status text instead of the button, and the listener is
			// cleared so that the hidden button does nothing.
			if (!group.isAmInGroup() && !group.isOwner()) {
				accept.setVisibility(View.VISIBLE);
				tvApplied.setVisibility(View.GONE);
				accept.setOnClickListener(new RecommendJoinClickListener(this,
						group));
			} else {
				accept.setVisibility(View.GONE);
				tvApplied.setVisibility(View.VISIBLE);
				accept.setOnClickListener(null);
			}

			tvFriend.setText(group.groupName);
			iv.setAsyncImageUrl(group.faceUrl);
			// The owner line keeps its inflated text when there is no owner info.
			if (group.ownerInfo != null) {
				tvAuthor.setText("圈主  " + group.ownerInfo.nickName);
			}
			game.setText(group.gameName);
			// malePercent is the male share, so the label shows the rest: 30 gives "MM 70%". A
			// negative value leaves the label untouched.
			int percent = group.malePercent;
			if (percent >= 0) {
				String manPercnet = Integer.toString(100 - percent) + "%";
				mm.setText("MM " + manPercnet);
			}
			tvFriendGender.setText(group.totalMemberNum + "/"
					+ group.maxMemberNum);

			layout.setOnClickListener(new RecommendItemClickListener(this,
					group, position));
		}
		return layout;
	}

	/**
	 * 设置推荐圈信息
	 * 
	 * @param recommendGroups
	 */
	public void setData(List recommendGroups) {
		// Rows are appended, not replaced, so a second call adds rows below the first. The index i
		// also counts null entries, so reported positions match the input list. A null list
		// throws.
		for (int i = 0; i < recommendGroups.size(); i++) {
			TGroupBriefInfo info = (TGroupBriefInfo) recommendGroups.get(i);
			if (info != null) {
				GangGroup group = new GangGroup(info);
				View item = createItemView(i, group);
				baseLayout.addView(item);
			}
		}
	}
}
