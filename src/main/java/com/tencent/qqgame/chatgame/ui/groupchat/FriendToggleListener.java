package com.tencent.qqgame.chatgame.ui.groupchat;

import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;

/**
 * Told by FriendSelectAdapter each time a friend is selected or deselected.
 */
public interface FriendToggleListener {
	public void onFriendToggled(FriendInfo friend);
}
