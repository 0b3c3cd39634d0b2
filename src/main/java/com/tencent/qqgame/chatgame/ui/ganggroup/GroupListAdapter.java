/*
 * Backs a two-section expandable list of gang groups: section 0 holds the groups the owner created
 * and section 1 the groups they joined. The constructor decides whether the owner is someone other
 * than the logged-in user. Only for the current user are both lists preloaded from
 * ChatDataManager; otherwise callers fill them through setGroups. Headers of empty sections are
 * hidden, and each row is filled from a GangGroup.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;
import com.tencent.qqgame.chatgame.ui.widget.SectionAdapterInterface;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends SectionAdapter implements
		View.OnClickListener, SectionAdapterInterface {
	private static final String TAG = GroupListAdapter.class.getSimpleName();
	/**
	 * Backs section 0 and is never null, because it is only cleared and refilled.
	 */
	private List createdGroups = new ArrayList();
	private List joinedGroups = new ArrayList();
	private Context context;

	/**
	 * The uin whose groups are listed; a value of 0 or below counts as another owner.
	 */
	private long ownerUin = 0;
	/**
	 * Selects the titles for another user's created and joined sections in place of the own-user
	 * titles.
	 */
	private boolean isOtherOwner = false;

	public GroupListAdapter(Context context, long ownerUin) {
		this.context = context;
		this.ownerUin = ownerUin;

		// A non-positive uin, or one that differs from PluginConstants.getUin(), marks another
		// owner. For example, an ownerUin of 0 is treated as another owner even if getUin also
		// returns 0.
		if (this.ownerUin <= 0 || this.ownerUin != PluginConstants.getUin()) {
			isOtherOwner = true;
		} else {
			isOtherOwner = false;
			ensureInitialized();
		}
	}

	/**
	 * With refresh set, both lists are replaced by the given ones. Otherwise only join is appended
	 * and create is ignored.
	 */
	public void setGroups(boolean refresh, List create, List join) {
		if (refresh) {
			createdGroups.clear();
			joinedGroups.clear();
			if (create != null)
				createdGroups.addAll(create);
			if (join != null)
				joinedGroups.addAll(join);
		} else {
			if (join != null)
				joinedGroups.addAll(join);
		}
	}

	/**
	 * Reloads both lists from ChatDataManager's created and joined gang lists.
	 */
	public void ensureInitialized() {
		ChatDataManager mDataManager = ChatDataManager
				.getInstance(this.context);
		// Clearing first means a null list from the manager leaves that section empty rather than
		// stale.
		createdGroups.clear();
		joinedGroups.clear();
		if (mDataManager.getCreatedGroups() != null)
			createdGroups.addAll(mDataManager.getCreatedGroups());
		if (mDataManager.getJoinedGroups() != null)
			joinedGroups.addAll(mDataManager.getJoinedGroups());
	}

	@Override
	public boolean isChildSelectable(int section) {
		return false;
	}

	@Override
	public boolean isEmpty() {
		return (createdGroups == null || createdGroups.size() <= 0)
				&& (joinedGroups == null || joinedGroups.size() <= 0);
	}

	@Override
	public int getGroupCount() {
		int count = 0;
		// Example: with no created groups and 3 joined, count is 2, so section 1 maps to joined
		// while section 0 has zero children. With 2 created and none joined, count is 1.
		count = createdGroups.size() == 0 ? 0 : 1;
		// the joined section keeps index 1 even when the created one is empty
		count = joinedGroups.size() == 0 ? count : 2;
		return count;
	}

	@Override
	public int getChildCount(int section) {
		// Section indexes are fixed: 0 is created, 1 is joined, and any other index has no
		// children.
		switch (section) {
		case 0:
			return createdGroups.size();
		case 1:
			return joinedGroups.size();
		default:
			return 0;
		}
	}

	@Override
	public View getGroupView(int section, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.chatplug_gang_group_list_selection, null);
		}

		RelativeLayout relativeLayout = (RelativeLayout) convertView
				.findViewById(R.id.selection_rl);
		TextView sectionTitle = (TextView) convertView
				.findViewById(R.id.group_list_selection);

		if (section == 0) {
			if (isOtherOwner) {
				sectionTitle
						.setText(R.string.chatplug_gang_grouplist_he_create);
			} else {
				sectionTitle.setText(R.string.chatplug_gang_grouplist_create);
			}
		} else if (section == 1) {
			if (isOtherOwner) {
				sectionTitle.setText(R.string.chatplug_gang_grouplist_he_join);
			} else {
				sectionTitle.setText(R.string.chatplug_gang_grouplist_join);
			}
		}

		// An empty section still gets a header view, so it is collapsed with GONE. Otherwise all
		// three views are reset to VISIBLE, because a recycled header may carry the hidden state.
		if (getChildCount(section) == 0) {
			sectionTitle.setVisibility(View.GONE);
			convertView.setVisibility(View.GONE);
			relativeLayout.setVisibility(View.GONE);
		} else {
			sectionTitle.setVisibility(View.VISIBLE);
			convertView.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.chatplug_gang_group_list_item, null);
		}
		// Reset first, because a recycled row may have been hidden for a null group.
		convertView.setVisibility(View.VISIBLE);

		// getChild also stamps the group's extraFlags with its position in the section.
		GangGroup group = (GangGroup) getChild(groupPosition, childPosition);
		if (group == null) {
			convertView.setVisibility(View.GONE);
		} else {
			ImageView levelIcon = (ImageView) convertView
					.findViewById(R.id.group_level);
			ChatUtils.setLevelIcon(levelIcon, group.level);
			levelIcon.setOnClickListener(this);
			levelIcon.setTag(group);

			AvatarImageView avatarImage = (AvatarImageView) convertView
					.findViewById(R.id.group_list_icon);
			avatarImage.setAsyncImageUrl(group.faceUrl);

			TextView groupName = (TextView) convertView
					.findViewById(R.id.group_list_item_name);
			groupName.setText(group.groupName);
			// game
			TextView gameName = (TextView) convertView
					.findViewById(R.id.group_list_item_game);
			if (TextUtils.isEmpty(group.gameName)) {
				gameName.setText(R.string.chatplug_gang_group_game_exit);
			} else {
				gameName.setText(group.gameName);
			}

			TextView grouper = (TextView) convertView
					.findViewById(R.id.group_list_item_member);
			String tmp = "" + group.rank;
			// A rank above 100 or not positive shows as 100+. For example, rank 42 shows 42, while
			// rank 0 and rank 150 both show 100+.
			grouper.setText(group.rank > 100 || group.rank <= 0 ? "100+" : tmp);

			TextView role = (TextView) convertView
					.findViewById(R.id.group_list_item_type);
			role.setText(group.rankName);

			View divider = convertView.findViewById(R.id.list_item_divider);
			// The divider is shown by default and hidden only under the last row of its section,
			// for example childPosition 2 of 3 created groups.
			divider.setVisibility(View.VISIBLE);
			if (groupPosition == 0) {
				if (createdGroups != null && createdGroups.size() > 0
						&& childPosition == createdGroups.size() - 1) {
					divider.setVisibility(View.GONE);
				}
			} else if (groupPosition == 1) {
				if (joinedGroups != null && joinedGroups.size() > 0
						&& childPosition == joinedGroups.size() - 1) {
					divider.setVisibility(View.GONE);
				}
			}

		}
		return convertView;
	}

	@Override
	public Object getChild(int section, int position) {
		// Writing the position into extraFlags records the row's index within its section. An
		// out-of-range position throws from List.get.
		if (section == 0) {
			if (createdGroups.get(position) != null)
				((GangGroup) createdGroups.get(position)).extraFlags = position;
			return createdGroups.get(position);
		} else if (section == 1) {
			if (joinedGroups.get(position) != null)
				((GangGroup) joinedGroups.get(position)).extraFlags = position;
			return joinedGroups.get(position);
		}
		// Any section other than 0 or 1 is logged and yields null, which getChildView renders as a
		// hidden row.
		LogUtil.d(TAG, "getItem error " + section + "," + position);
		return null;
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof GangGroup) {
			ChatUtils.openGroupLevelPage(context,
					((GangGroup) v.getTag()).groupId);
		}
	}
}
