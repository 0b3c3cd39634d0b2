/*
 * Shows search results as a list of groups, one row per entry, with no head row. Each row wraps
 * its raw TGroupBriefInfo in a new GangGroup when it is bound, and taps are routed from there. A
 * tap on the row opens the group detail, the join button goes through GroupActionCallback, and the
 * level icon is handled by this adapter's own onClick.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TGroupBriefInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchResultGroupAdapter extends BaseAdapter implements View.OnClickListener {
	/**
	 * Null until setCallback is called; the row and join listeners check it before they use it.
	 */
	GroupActionCallback callback = null;

	Context context;
	
	/**
	 * Holds TGroupBriefInfo objects, which getView casts back. Positions map directly to list
	 * indices.
	 */
	private List groups = new ArrayList();
	
	private LayoutInflater inflater;
	
	public SearchResultGroupAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Appends without notifying, so callers must call notifyDataSetChanged.
	 */
	public void addGroups(List list) {
		groups.addAll(list);
	}
	
	public void setCallback(GroupActionCallback c){
		this.callback = c;
	}
	
	public void clearGroups() {
		groups.clear();
	}
	
	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int pos) {
		return groups.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View itemView = convertView;
		GroupItemHolder itemHolder;
		if (itemView == null) {
			// Uses the same row layout as the items in SearchRecommendGroupAdapter.
			itemView = inflater.inflate(R.layout.chatplug_item_recommend, null);
			itemHolder = new GroupItemHolder(this);
			bindItemViews(itemHolder, itemView);
			itemView.setTag(itemHolder);
		} else {
			itemHolder = (GroupItemHolder) itemView.getTag();
		}
		// There is no head offset here, so every position below getCount indexes groups directly.
		TGroupBriefInfo groupInfo = (TGroupBriefInfo) getItem(position);
		bindItem(position, itemHolder, new GangGroup(groupInfo), itemView);

		return itemView;
	}
	
	private void bindItemViews(GroupItemHolder holder, View view){
		if(holder != null){
			holder.avatar = (AvatarImageView) view.findViewById(R.id.gang_request_avatar);
			holder.friendName = (TextView) view.findViewById(R.id.gang_request_friend_name);
			holder.friendGender = (TextView) view.findViewById(R.id.gang_request_friend_gender);
			holder.message = (TextView) view.findViewById(R.id.gang_request_msg);
			holder.gameName = (TextView) view.findViewById(R.id.gang_game_name);
			holder.gameMm = (TextView) view.findViewById(R.id.gang_game_mm_tv);
			holder.acceptButton = (Button) view.findViewById(R.id.gang_request_accept_btn);
			holder.status = (TextView) view.findViewById(R.id.gang_request_status);
			holder.levelIcon = (ImageView) view.findViewById(R.id.group_level);
		}
	}
	
	private void bindItem(int position, GroupItemHolder holder, GangGroup gang, View view){
		if (holder != null && gang != null && view != null) {
			// The listeners capture this position and gang, so each bind replaces them on the
			// reused row.
			view.setOnClickListener(new GroupItemClickListener(this, gang, position));
			
			holder.avatar.setAsyncImageUrl(gang.faceUrl);
			holder.friendName.setText(gang.groupName);
			holder.friendGender.setText(gang.totalMemberNum + "/" + gang.maxMemberNum);
			
			if(gang.ownerInfo != null){
				holder.message.setText("圈主  " + gang.ownerInfo.nickName);
			}
			else{
				holder.message.setText("");
			}
			
			holder.gameName.setText(gang.gameName);
			
			// Shows the complementary share; for example, malePercent 30 gives "MM 70%". A
			// negative value clears the text.
			if(gang.malePercent >= 0){
				String gender = 100 - gang.malePercent + "%";
				holder.gameMm.setText("MM " + gender);
			}
			else{
				holder.gameMm.setText("");
			}
			
			// The join button shows only for groups the user neither belongs to nor owns;
			// otherwise the status text is shown.
			if(!gang.isAmInGroup() && !gang.isOwner()){
				holder.status.setVisibility(View.GONE);
				holder.acceptButton.setVisibility(View.VISIBLE);
				holder.acceptButton.setOnClickListener(new GroupAcceptClickListener(this, position, gang));
			}
			else{
				holder.status.setVisibility(View.VISIBLE);
				holder.acceptButton.setVisibility(View.GONE);
			}
			
			// 显示集体勋章
			ChatUtils.setLevelIcon(holder.levelIcon, gang.level);
			holder.levelIcon.setTag(gang);
			// This adapter listens on the level icon, and its onClick reads the GangGroup tag set
			// just above.
			holder.levelIcon.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// A view without a GangGroup tag is ignored.
		if (v.getTag() == null || !(v.getTag() instanceof GangGroup)) {
			return;
		}
		ChatUtils.openGroupLevelPage(context, ((GangGroup) v.getTag()).groupId);
	}

}
