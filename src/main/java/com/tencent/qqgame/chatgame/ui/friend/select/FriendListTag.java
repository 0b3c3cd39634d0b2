/*
 * A row holder that CircleMemberAdapter stores as each row view's tag, keeping the avatar, name
 * and checkbox views plus the indexer bound to that row.
 */
package com.tencent.qqgame.chatgame.ui.friend.select;

import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.core.data.bean.FriendInfoIndexer;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

/**
 * 好友列表中的一项
 */
public class FriendListTag {
	public AvatarImageView avatar;
	public TextView nameText;
	public CheckBox checkBox;
	/**
	 * Null when the row's child was null and the row is hidden.
	 */
	public FriendInfoIndexer indexer;
	
	public FriendListTag() {
	}

}
