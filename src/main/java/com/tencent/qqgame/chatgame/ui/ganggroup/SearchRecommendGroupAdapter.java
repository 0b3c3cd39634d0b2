/*
 * Backs a pull-to-refresh list that shows one head row with a refresh control above the
 * recommended groups. Raw TGroupBriefInfo items are kept in groups and wrapped in a new GangGroup
 * each time a row is bound. Taps go to listeners that call the RecommendCallback set through
 * setCallback. A refresh starts when the head is tapped and ends in refreshGroups, which replaces
 * the list and restores the head.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchRecommendGroupAdapter extends BaseAdapter{
	/**
	 * Null until setCallback is called; until then, the listeners skip their callback actions.
	 */
	RecommendCallback callback;
	
	Context context;
	
	/**
	 * Holds TGroupBriefInfo objects, as getView casts them. Adapter position p maps to index p -
	 * 1.
	 */
	private List groups = new ArrayList();

	private LayoutInflater inflater;
	
	/**
	 * refreshGroups uses this to reach the head row and end the refresh animation.
	 */
	private QQGamePullToRefreshListView listView;

	/**
	 * With two types, ListView recycles head and item rows separately, so a convertView passed to
	 * getView has the same type as its position.
	 */
	public static final int VIEW_TYPE_COUNT = 2;
	public static final int TYPE_HEAD = 0;
	public static final int TYPE_ITEM = 1;

	public SearchRecommendGroupAdapter(Context context, QQGamePullToRefreshListView listView) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.listView = listView;
	}
	
	public void setCallback(RecommendCallback c){
		this.callback = c;
	}
	
	/**
	 * Appends without notifying. The caller must call notifyDataSetChanged, as refreshGroups does.
	 */
	public void addGroups(List list) {
		groups.addAll(list);
	}
	
	public void clearGroups() {
		groups.clear();
	}
	
	@Override
	public int getCount() {
		// One extra slot for the head row, so an empty list still gives a count of 1.
		return groups.size() + 1;
	}

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		// Position 0 is the head; every later position is an item.
		if (position > 0) {
			return TYPE_ITEM;
		} else {
			return TYPE_HEAD;
		}
	}

	@Override
	public Object getItem(int pos) {
		// Returns null for the head. For example, position 3 returns groups index 2.
		return pos > 0 ? groups.get(pos - 1) : null;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View itemView = convertView;
		int requestType = getItemViewType(position);
		GangGroup gang = null;
		switch (requestType) {
		case TYPE_HEAD:
			RecommendHeadHolder headHolder = null;
			if (itemView == null) {
				itemView = inflater.inflate(R.layout.chatplug_gang_group_recommend_head, null);
				RecommendViewTag tag = new RecommendViewTag(this);
				headHolder = new RecommendHeadHolder(this);
				bindHeadViews(headHolder, itemView);
				tag.headHolder = headHolder;
				itemView.setTag(tag);
			} else {
				// A reused view carries the RecommendViewTag set when it was inflated, and that
				// tag holds the head holder for this type.
				RecommendViewTag tag = (RecommendViewTag) itemView.getTag();
				headHolder = tag.headHolder;
			}
			bindHead(headHolder);
			break;
		case TYPE_ITEM:
			// Positions 1 through size map to a group. Any other position leaves gang null, and
			// bindItem then binds nothing.
			if(groups != null && position <= groups.size() && position > 0){
				TGroupBriefInfo groupInfo = (TGroupBriefInfo) groups.get(position - 1);
				gang = new GangGroup(groupInfo);
			}
			else{
				gang = null;
			}
			RecommendItemHolder itemHolder;
			if (itemView == null) {
				itemView = inflater.inflate(R.layout.chatplug_item_recommend, null);
				RecommendViewTag tag = new RecommendViewTag(this);
				itemHolder = new RecommendItemHolder(this);
				bindItemViews(itemHolder, itemView);
				tag.itemHolder = itemHolder;
				itemView.setTag(tag);
			} else {
				RecommendViewTag tag = (RecommendViewTag) itemView.getTag();
				itemHolder = tag.itemHolder;
			}
			
			bindItem(position, itemHolder, gang, itemView);
			break;
		}

		return itemView;
	}
	
	public void refreshGroups(List groups) {
		// Only the first visible child is checked. Its spinner and drawable are reset only when a
		// progress view is found in it.
		if (listView.getChildAt(0) != null) {
			View titleView = listView.getChildAt(0);
			ProgressBar pb = (ProgressBar) titleView.findViewById(R.id.progress);
			TextView tv = (TextView) titleView.findViewById(R.id.chang_another_text);
			if (pb != null) {
				pb.setVisibility(View.GONE);
				if (tv != null) {
					tv.setCompoundDrawablesWithIntrinsicBounds(
							R.drawable.chatplug_gang_group_search_icon_chance, 0,
							0, 0);
					// Restores the icon and the 6dp padding that RecommendHeadClickListener
					// cleared when the refresh began.
					tv.setCompoundDrawablePadding(DensityUtil.dipToPx(6.0F, context));
				}
			}
		}
		// The old list is cleared before the new one is added, so the results replace the list
		// instead of extending it. notifyDataSetChanged then redraws it.
		clearGroups();
		listView.completeRefreshFull(true, false, null);
		addGroups(groups);
		notifyDataSetChanged();
	}
	
	
	private void bindHeadViews(RecommendHeadHolder holder, View view){
		if(holder != null){
			holder.anotherText = (TextView) view.findViewById(R.id.chang_another_text);
			holder.bottomLine = (View) view.findViewById(R.id.chatplug_gang_group_recommend_head_buttom_line);
			holder.progress = (ProgressBar) view.findViewById(R.id.progress);
		}
	}
	private void bindHead(RecommendHeadHolder holder){
		if(holder != null){
			holder.bottomLine.setVisibility(View.VISIBLE);
			holder.anotherText.setOnClickListener(new RecommendHeadClickListener(this, holder));
		}
	}
	private void bindItemViews(RecommendItemHolder holder, View view){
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
	
	private void bindItem(int position, RecommendItemHolder holder, GangGroup gang, View view){
		if(holder != null && gang != null){
			// The row tap and join listeners capture this position and gang, so they are attached
			// again on every bind.
			view.setOnClickListener(new RecommendItemClickListener(this, gang, position));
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
			
			// Shows the complementary share; for example, malePercent 30 gives "MM 70%". The
			// subtraction runs before the string concatenation because it comes first. A negative
			// value clears the text.
			if(gang.malePercent >= 0){
				String gender = 100 - gang.malePercent + "%";

				holder.gameMm.setText("MM " + gender);
			}
			else{
				holder.gameMm.setText("");
			}
			
			// The join button shows only when the user is neither a member nor the owner;
			// otherwise the status text takes its place.
			if(!gang.isAmInGroup() && !gang.isOwner()){
				holder.status.setVisibility(View.GONE);
				holder.acceptButton.setVisibility(View.VISIBLE);
				holder.acceptButton.setOnClickListener(new RecommendAcceptClickListener(this, position, gang));
			}
			else{
				holder.status.setVisibility(View.VISIBLE);
				holder.acceptButton.setVisibility(View.GONE);
			}
			
			// 显示集体勋章
			ChatUtils.setLevelIcon(holder.levelIcon, gang.level);
			// The level icon carries its GangGroup as a tag, so RecommendAvatarClickListener can
			// read the group id.
			holder.levelIcon.setTag(gang);
			holder.levelIcon.setOnClickListener(new RecommendAvatarClickListener(this));
		}
	}
}
