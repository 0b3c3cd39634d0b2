/*
 * Adapter for a friend list whose row order comes from FriendInfoIndexer entries, while the
 * FriendInfo for each row is looked up by uin in a static map. setFriends merges friends into the
 * map and replaces the indexer list. getItem then goes from position to indexer uin to map entry.
 * The map is static, so it is shared by every instance and keeps entries from earlier calls.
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
import java.util.List;
import java.util.Map;

public class FriendListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Keys are the long uin cast to int, which keeps only its low 32 bits.
	 */
	public static Map<Integer, FriendInfo> friendMap = new HashMap<Integer, FriendInfo>();

	public List<FriendInfoIndexer> friendIndexers = null;
	public FriendListAdapter(Context context) {
		this.context = context;
	}
	@Override
	public int getCount() {
		// Returns 0 until setFriends provides indexers.
		return (friendIndexers!=null)?friendIndexers.size():0;
	}

	@Override
	public Object getItem(int position) {
		// An indexer whose uin has no map entry yields null, and getView then hides that row.
		return (friendMap!=null)?friendMap.get((int)friendIndexers.get(position).uin):null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_friend_item, null);
			FriendListAdapter$Holder holder = new FriendListAdapter$Holder();
			holder.avatarView = (AvatarImageView)convertView.findViewById(R.id.avatar);
			holder.avatarView.setForeground(null);
			holder.nameView = (TextView)convertView.findViewById(R.id.nickname);
			holder.badgeView = (ImageView)convertView.findViewById(R.id.badge_image);
			// The badge is hidden when the row is inflated, and nothing here shows it again.
			holder.badgeView.setVisibility(View.GONE);
			convertView.setTag(holder);
		} 
		
		FriendInfo item = (FriendInfo) getItem(position);
		FriendListAdapter$Holder holder = (FriendListAdapter$Holder)convertView.getTag();
		if(item != null){
			convertView.setVisibility(View.VISIBLE);
			holder.avatarView.setAsyncImageUrl(item.getIconUrl());
			holder.nameView.setText(item.getNickName());
			holder.friendInfo=item;
		}else{
			convertView.setVisibility(View.GONE);
		}
		holder.friendInfo = item;
		return convertView;
	}

	public void setFriends(List<FriendInfo> friends,
			ArrayList<FriendInfoIndexer> indexers) {
		// A null friends list leaves the map as it is but still replaces the indexers.
		if(friends!=null){
			for(FriendInfo info:friends){
				// A later FriendInfo with the same key replaces the earlier one.
				friendMap.put((int)info.uin, info);
			}
		}
		friendIndexers = indexers;
	}
	

}
