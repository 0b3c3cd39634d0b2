/*
 * Feeds a ListView with friend rows. updateFriends merges FriendInfo objects into the static
 * friendMap, keyed by the int-cast uin, and stores a list of FriendInfoIndexer entries that fixes
 * row order and count. getItem finds a row's FriendInfo by looking up its indexer's uin in that
 * map. getView binds the result into a FriendViewHolder kept as the row's tag, and hides rows
 * whose uin has no map entry.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfoIndexer;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 好友列表适配器.
 */
public class FriendAdapter extends BaseAdapter {

	private Context context;

	/**
	 * Static, so every FriendAdapter instance reads and fills the same map; this class only adds
	 * or overwrites entries, never removes them.
	 */
	public static Map friendMap = new HashMap();

	public List friends = null;

	public FriendAdapter(Context context) {
		this.context = context;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {

			convertView = LayoutInflater.from(context).inflate(R.layout.chatplug_item_friend_list, null);

			FriendViewHolder friendViewHolder = new FriendViewHolder();
			friendViewHolder.avatar = (AvatarImageView) convertView.findViewById(R.id.friend_list_avatar);
			friendViewHolder.avatar.setForeground(null);
			friendViewHolder.nameText = (TextView) convertView.findViewById(R.id.friend_list_friend_name);
			friendViewHolder.vipIcon = (ImageView) convertView.findViewById(R.id.friend_list_vip_icon);
			friendViewHolder.vipIcon.setVisibility(View.GONE);
			convertView.setTag(friendViewHolder);
		}

		FriendInfo friendInfo = (FriendInfo) getItem(position);
		FriendViewHolder friendViewHolder = (FriendViewHolder) convertView.getTag();

		if (friendInfo != null) {
			convertView.setVisibility(View.VISIBLE);
			friendViewHolder.avatar.setAsyncImageUrl(friendInfo.getFace());
			friendViewHolder.nameText.setText(friendInfo.getNickName());
			friendViewHolder.friendInfo = friendInfo;
		}
		else {
			// An indexer entry with no FriendInfo in friendMap still takes up a position, but its
			// row is collapsed out of sight.
			convertView.setVisibility(View.GONE);
		}
		// Stored even when null, so a recycled row never keeps the previous friend, and both click
		// listeners skip the row.
		friendViewHolder.friendInfo = friendInfo;
		return convertView;
	}

	@Override
	public int getCount() {
		if (friends != null) {
			return friends.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// Needs friends to be non-null; getCount returns 0 while it is null, so the list asks for
		// no items.
		return (friendMap != null) ? friendMap.get(Integer.valueOf((int) ((FriendInfoIndexer) friends.get(position)).uin)) : null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void updateFriends(List list, List indexer) {

		if (list != null) {
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				FriendInfo friend = (FriendInfo) iter.next();
				// Same int-cast key as getItem, so a later FriendInfo with the same uin replaces
				// the older one.
				FriendAdapter.friendMap.put((int) friend.uin, friend);
			}
		}

		// A null list leaves the map as it is, but the indexer list is still replaced.
		this.friends = indexer;
	}

}
