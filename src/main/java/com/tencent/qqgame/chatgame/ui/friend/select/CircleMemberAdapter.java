/*
 * Backs a sectioned member picker. Users given to the constructor count as existing: their rows
 * are always checked and disabled. toggleSelection tracks picks among all other uins.
 * updateSections posts a CircleMemberUpdateTask to a main-thread handler, which replaces sections
 * and refreshes the list.
 */
package com.tencent.qqgame.chatgame.ui.friend.select;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfoIndexer;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.ui.ganggroup.SectionAdapter;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.List;

public class CircleMemberAdapter extends SectionAdapter {
	/**
	 * Bound to the main looper, so updateSections may be called from any thread while the list
	 * changes only on the UI thread.
	 */
	private Handler handler = new CircleMemberHandler(this, Looper.getMainLooper());
	List<ContactItem> sections = new ArrayList<ContactItem>();
	private ArrayList<GangUserInfo> users = new ArrayList<GangUserInfo>();
	/**
	 * Uins of the constructor's users; toggleSelection ignores them.
	 */
	private List<Long> existingUins = new ArrayList<Long>();
	/**
	 * Uins picked by the user; never contains an existing uin.
	 */
	private List<Long> selectedUins = new ArrayList<Long>();

	private Context context = null;

	public CircleMemberAdapter(Context context, ArrayList<GangUserInfo> users) {
		this.context = context;
		this.users.clear();
		this.existingUins.clear();
		this.selectedUins.clear();
		// A null users list leaves no existing members, so every row can be toggled.
		if (users != null) {
			this.users.addAll(users);
			for (GangUserInfo user : users) {
				this.existingUins.add(user.uin);
			}
		}
	}

	/**
	 * The uin is boxed to Long, so contains and remove match by value rather than by index. With
	 * uin 100 not existing, the first call adds it and checks the box; the second removes it and
	 * unchecks the box.
	 */
	public void toggleSelection(long uin, CheckBox checkbox) {
		if (!existingUins.contains(uin)) {
			if (selectedUins.contains(uin)) {
				this.selectedUins.remove(uin);
				checkbox.setChecked(false);
			} else {
				this.selectedUins.add(uin);
				checkbox.setChecked(true);
			}
		}
	}

	public List<Long> getSelectedUins() {
		// Returns the live list, so later toggles show through it.
		return selectedUins;
	}

	@Override
	protected int getGroupCount() {
		return sections.size();
	}

	@Override
	protected int getChildCount(int groupPosition) {
		// getMembers creates an empty list when none is set, so a section without members reports
		// 0 children.
		return sections.get(groupPosition).getMembers().size();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return sections.get(groupPosition).getMembers().get(childPosition);
	}

	@Override
	protected View getChildView(int groupPosition, int childPosition,
			View convertView, ViewGroup parent) {
		FriendListTag oneTag = null;
		FriendInfoIndexer indexer = null;
		// Row views are recycled, and a FriendListTag is created only when a view is newly
		// inflated.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.select_member_item_friend_list, null);
			oneTag = new FriendListTag();
			oneTag.avatar = (AvatarImageView) convertView.findViewById(R.id.friend_list_avatar);
			oneTag.avatar.setForeground(null);
			oneTag.nameText = (TextView) convertView.findViewById(R.id.friend_list_friend_name);
			oneTag.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
			convertView.setTag(oneTag);
		}
		indexer = (FriendInfoIndexer) getChild(groupPosition, childPosition);
		oneTag = (FriendListTag) convertView.getTag();
		if (indexer != null) {
			convertView.setVisibility(View.VISIBLE);
			oneTag.avatar.setAsyncImageUrl(indexer.face);
			oneTag.nameText.setText(indexer.nickName);
			// Both branches set enabled and checked state, because a recycled view keeps whatever
			// state the previous row gave it.
			if(existingUins.contains(indexer.uin)) {
				oneTag.checkBox.setEnabled(false);
				oneTag.checkBox.setChecked(true); 
			} else {
				oneTag.checkBox.setEnabled(true);
				if (selectedUins.contains(indexer.uin)) {
					oneTag.checkBox.setChecked(true);
				} else {
					oneTag.checkBox.setChecked(false);
				}
			}
	         
		} else {
			// A null child hides the row, and the tag's indexer becomes null.
			convertView.setVisibility(View.GONE);
		}
		// Stores the bound indexer, or null, on the row's tag.
		oneTag.indexer = indexer;
		return convertView;
	}
	@Override
	protected View getGroupView(int groupPosition, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.select_member_section_group_item, parent, false);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.text);
		textView.setText(sections.get(groupPosition).getTitle());
		return convertView;
	}

	public List<ContactItem> getSections() {
		// Returns the live list that CircleMemberUpdateTask replaces.
		return sections;
	}

	public void updateSections(List<ContactItem> sections) {
		// The change happens later on the main thread, so sections and counts are unchanged when
		// this returns.
		handler.post(new CircleMemberUpdateTask(this, sections));
	}

}
