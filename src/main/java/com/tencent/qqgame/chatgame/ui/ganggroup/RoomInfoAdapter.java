/*
 * Grid adapter that shows a group's members followed by an optional add cell, an optional delete
 * cell and blank padding. Members come from the GangGroup or from setUserInfoList. updateCount
 * copies the non-null entries into visibleMembers and pads totalCount to a multiple of four. Only
 * the group owner can enter edit mode, which shows a delete badge on members; clicking a badge
 * asks ChatDataManager to remove that uin. setShowAdd and setShowDelete do not recount, so
 * refreshItems must follow them.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class RoomInfoAdapter extends BaseAdapter implements View.OnClickListener
{
	private static final String TAG = "MicroMsg.RoomInfoAdapter";
	private static final int DEFAULT_COUNT = 3;

	/**
	 * Cell kinds chosen in getView and stored in ContactViewHolder.type.
	 */
	public static final int TYPE_MEMBER = 0;
	public static final int TYPE_ADD = 1;
	public static final int TYPE_BLANK = 2;
	public static final int TYPE_DELETE = 3;

	// extra cells appended after the members, indexed by memberCount & 3
	private final int[] extraRowsNone = { 0, DEFAULT_COUNT, 2, 1 };
	/**
	 * With only add shown, members that fill rows exactly get a full extra row,
	 * e.g. 4 members give 8 cells.
	 */
	private final int[] extraRowsSingle = { 4, DEFAULT_COUNT, 2, 1 };
	/**
	 * With delete shown, a remainder of 3 adds five cells so both buttons fit. For example, 3
	 * members give 8 cells: add at 3, delete at 4, blanks at 5 to 7.
	 */
	private final int[] extraRowsBoth = { 4, DEFAULT_COUNT, 2, 5 };

	private Context context;
	private GangGroup group;
	private boolean editMode;
	/**
	 * Source list, which may contain nulls. It is the list object passed in, not a copy.
	 */
	private List userInfoList = new ArrayList();
	/**
	 * Non-null members in source order. getItem and getView index into this list, not the source.
	 */
	private List visibleMembers = new ArrayList();
	/**
	 * Rebuilt together with visibleMembers. Being a HashSet, it keeps one entry per distinct
	 * nickname.
	 */
	private Set nicknames = new HashSet();
	/**
	 * Value returned by getCount: memberCount plus padding.
	 */
	private int totalCount = 0;
	private int memberCount = 0;
	private boolean showDelete = false;
	private boolean showAdd = true;
	private long groupId;
	/**
	 * While this is null or empty, every member's status view is INVISIBLE.
	 */
	private LinkedList selectedMembers;

	/**
	 * A null info leaves groupId at 0 and the list empty. group stays null, and tryStartEdit calls
	 * isOwner, which reads group, so that call needs a non-null info.
	 */
	public RoomInfoAdapter(Context context, GangGroup info)
	{
		this.group = info;
		this.context = context;

		if (info != null)
		{
			this.groupId = info.groupId;

			userInfoList = info.members;
		}

		// The count is first computed with the default flags, add shown and delete hidden.
		this.updateCount();
	}

	/**
	 * A null source list returns early, leaving totalCount and visibleMembers as they were, with
	 * no notify.
	 */
	private void updateCount()
	{
		if (userInfoList == null)
		{
			return;
		}

		rebuildVisibleList();

		if (showDelete)
		{

			// memberCount & 3 equals memberCount % 4 for any non-negative count. For example, 6
			// members: 6 & 3 = 2, and extraRowsBoth[2] is 2, giving 8 cells with add at 6 and
			// delete at 7.
			totalCount = memberCount + extraRowsBoth[memberCount & 3];
		}
		else if (!showDelete && !showAdd)
		{
			// No buttons: the grid is padded only up to the next multiple of four. For example, 5
			// members: 5 & 3 = 1, plus 3 gives 8.
			totalCount = memberCount + extraRowsNone[memberCount & 3];
		}
		else
		{
			// Reached when showAdd is true and showDelete is false. For example, 0 members give 4
			// cells with the add cell at 0.
			totalCount = memberCount + extraRowsSingle[memberCount & 3];
		}
		// Every completed recount notifies observers, so refreshItems callers need not notify
		// again.
		super.notifyDataSetChanged();
	}

	/**
	 * Null entries are skipped, so memberCount can be lower than getUserCount, which counts the
	 * raw list.
	 */
	private void rebuildVisibleList()
	{
		if (userInfoList == null)
		{
			return;
		}

		nicknames.clear();
		visibleMembers.clear();

		if (userInfoList.size() > 0)
		{
			for (Iterator iterator = userInfoList.iterator(); iterator.hasNext();)
			{
				GangUserInfo userInfo = (GangUserInfo) iterator.next();
				if (userInfo != null)
				{
					visibleMembers.add(userInfo);
					nicknames.add(userInfo.nickName);
				}
			}
		}

		memberCount = visibleMembers.size();
	}

	/**
	 * Ends edit mode when a non-member cell is tapped while editing. It returns true only when
	 * edit mode was actually ended.
	 */
	public boolean stopEditAt(int pos)
	{
		if (isEditing() && pos >= memberCount)
		{
			stopEdit();
			notifyDataSetChanged();
			return true;
		}
		return false;
	}

	/**
	 * Only the owner, and only when not already editing, may start editing. It returns true even
	 * when position is past the members and startEditAt changed nothing.
	 */
	public boolean tryStartEdit(int position)
	{
		if (!isEditing() && isOwner())
		{
			startEditAt(position);
			return true;
		}
		return false;
	}

	public void startEditAt(int pos)
	{
		if (pos < memberCount)
		{
			editMode = true;
			notifyDataSetChanged();
		}
	}

	public void stopEdit()
	{
		editMode = false;
	}

	public boolean isEditing()
	{
		return editMode;
	}

	/**
	 * True only outside edit mode, at index memberCount. showAdd is not consulted.
	 */
	public boolean isAddPosition(int position)
	{
		return !editMode && position == memberCount;
	}

	/**
	 * Index memberCount + 1, and only while canShowDelete holds: not editing, at least one member,
	 * caller is owner, and showDelete set.
	 */
	public boolean isDeletePosition(int position)
	{
		return (!editMode && position == memberCount + 1 && canShowDelete());
	}

	/**
	 * Notifies only if edit mode was on and position is at or past memberCount.
	 */
	public void stopEditAfter(int pos)
	{
		if (pos < memberCount)
		{
			return;
		}

		if (isEditing())
		{
			stopEdit();
			notifyDataSetChanged();
		}
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		GangUserInfo userInfo = null;
		int type = TYPE_BLANK;
		// Type follows position. For example, with 3 members and both buttons shown: 0 to 2 are
		// members, 3 is add, 4 is delete, 5 to 7 are blank. With showAdd false, index memberCount
		// falls through to blank while delete stays at memberCount + 1.
		if (position < memberCount)
		{
			type = TYPE_MEMBER;
			userInfo = (GangUserInfo) this.getItem(position);
		}
		else if (position == memberCount && showAdd)
		{
			type = TYPE_ADD;
		}
		else if (position == memberCount + 1 && showDelete)
		{
			type = TYPE_DELETE;
		}
		else
		{
			type = TYPE_BLANK;
		}

		ContactViewHolder holder = null;
		// Views are inflated only for new cells. The holder travels in the view's tag, and every
		// delete badge routes its clicks to this adapter's onClick.
		if (convertView == null)
		{
			holder = new ContactViewHolder();
			convertView = View.inflate(context, R.layout.chatplug_roominfo_contact, null);
			holder.avatarView = (AvatarImageView) convertView.findViewById(R.id.roominfo_img);
			holder.deleteButton = (ImageView) convertView.findViewById(R.id.room_info_contact_del);
			holder.deleteButton.setOnClickListener(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.roominfo_contact_name);
			holder.statusView = (TextView) convertView.findViewById(R.id.room_info_contact_status);
			holder.avatarView.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.avatarView.setForeground(null);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ContactViewHolder) convertView.getTag();
		}

		// Each branch resets the visibilities it depends on, because a recycled cell may last have
		// shown another type.
		if (type == TYPE_MEMBER)
		{
			holder.avatarView.setVisibility(View.VISIBLE);
			holder.nameView.setVisibility(View.VISIBLE);
			holder.nameView.setText(userInfo.getDisplayName());
			holder.avatarView.setAsyncImageUrl(userInfo.iconUrl);
			// The badge shows in edit mode on every member except the one whose uin equals
			// PluginConstants.getUin().
			if (editMode && userInfo.uin != PluginConstants.getUin())
				holder.deleteButton.setVisibility(View.VISIBLE);
			else
				holder.deleteButton.setVisibility(View.GONE);
			// The uin is stored as a Long even while the badge is hidden, so onClick can cast the
			// tag back.
			holder.deleteButton.setTag(Long.valueOf(userInfo.uin));
		}
		else if (type == TYPE_ADD)
		{
			holder.nameView.setVisibility(View.INVISIBLE);
			holder.deleteButton.setVisibility(View.GONE);
			// In edit mode the add cell keeps its slot but shows only transparent images.
			if (editMode)
			{
				holder.avatarView.setImageResource(R.drawable.chatplug_mm_trans);
				holder.avatarView.setBackgroundResource(R.drawable.chatplug_mm_trans);
			}
			else
			{
				holder.avatarView.setVisibility(View.VISIBLE);
				holder.avatarView.setImageResource(R.drawable.chatplug_roominfo_add_btn);
				holder.avatarView.setBackgroundResource(R.drawable.chatplug_mm_trans);
			}
		}
		else if (type == TYPE_DELETE)
		{
			holder.nameView.setVisibility(View.INVISIBLE);
			holder.deleteButton.setVisibility(View.GONE);
			// The delete image needs canShowDelete, which is false in edit mode, and more than one
			// entry in the raw list; getUserCount includes nulls. Otherwise the cell stays
			// transparent.
			if (canShowDelete() && this.getUserCount() > 1)
			{
				holder.avatarView.setVisibility(View.VISIBLE);
				holder.avatarView.setImageResource(R.drawable.chatplug_roominfo_delete_btn);
				holder.avatarView.setBackgroundResource(R.drawable.chatplug_mm_trans);
			}
			else
			{
				holder.avatarView.setImageResource(R.drawable.chatplug_mm_trans);
				holder.avatarView.setBackgroundResource(R.drawable.chatplug_mm_trans);
			}
		}
		else if (type == TYPE_BLANK)
		{
			holder.nameView.setVisibility(View.INVISIBLE);
			holder.deleteButton.setVisibility(View.GONE);
			holder.avatarView.setVisibility(View.VISIBLE);
			holder.avatarView.setImageResource(R.drawable.chatplug_mm_trans);
			holder.avatarView.setBackgroundResource(R.drawable.chatplug_mm_trans);
		}

		// Only member cells carry userInfo, so all other cells hide the status view.
		if (userInfo != null)
		{
			updateSelectedState(holder.statusView, userInfo.nickName);
		}
		else
		{
			holder.statusView.setVisibility(View.GONE);
		}

		holder.type = type;

		return convertView;
	}

	private boolean canShowDelete()
	{
		return !editMode && memberCount > 0 && isOwner() && showDelete;
	}

	/**
	 * With a selection, a member's status view is shown if any selected entry has the same
	 * nickname, and GONE otherwise. Matching is by nickname, so two members sharing a nickname
	 * both appear selected.
	 */
	void updateSelectedState(View view, String nickName)
	{
		if (selectedMembers == null || selectedMembers.isEmpty())
		{
			view.setVisibility(View.INVISIBLE);
			return;
		}

		for (Iterator iterator = selectedMembers.iterator(); iterator.hasNext();)
		{
			GangUserInfo userInfo = (GangUserInfo) iterator.next();
			if (nickName.equals(userInfo.nickName))
			{
				view.setVisibility(View.VISIBLE);
				return;
			}
		}

		view.setVisibility(View.GONE);

	}

	public int getMemberCount()
	{
		return memberCount;
	}

	public boolean isMemberPosition(int position)
	{
		return position < memberCount;
	}

	public void refreshItems()
	{
		updateCount();
	}

	public void resetEditMode()
	{
		this.editMode = false;
		refreshItems();
	}

	/**
	 * Replaces the source and recounts. A null list leaves the previous visibleMembers and counts
	 * in place.
	 */
	public void setUserInfoList(List userInfoList)
	{
		this.userInfoList = userInfoList;
		refreshItems();
	}

	public int getCount()
	{
		return totalCount;
	}

	/**
	 * Padding and button cells have no item.
	 */
	public Object getItem(int position)
	{
		if (position < memberCount)
		{

			return visibleMembers.get(position);
		}
		else
		{
			return null;
		}
	}

	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * Chainable. The count is not recomputed here, so refreshItems must follow before the grid
	 * changes.
	 */
	public RoomInfoAdapter setShowDelete(boolean doDelete)
	{
		this.showDelete = doDelete;
		return this;
	}

	public RoomInfoAdapter setShowAdd(boolean showAdd)
	{
		this.showAdd = showAdd;
		return this;
	}

	public int getUserCount()
	{
		return (userInfoList == null) ? 0 : userInfoList.size();
	}

	/**
	 * Compares the group's ownerUid with the uin from PluginConstants.
	 */
	private boolean isOwner()
	{
		return group.ownerUid == PluginConstants.getUin();
	}

	@Override
	public void onClick(View v)
	{
		// Only the delete badge is handled. Its Long tag from getView is sent as a one-element
		// list to requestDelGroupMember for groupId, a progress dialog is shown and page 1116 is
		// reported. Edit mode stays on.
		if (v.getId() == R.id.room_info_contact_del)
		{
			ArrayList members = new ArrayList();
			members.add((Long) (v.getTag()));
			ChatDataManager.getInstance(context).requestDelGroupMember(groupId, members);
			ChatDataManager.getApp().showProgressDialog(context, "正在移除参与人...", null, true);
			ReportAgent.onPageStart(1116, PluginConstants.appContext);
		}
	}

}
