/*
 * Reloads the layout's friend list on every login notification, whatever payload it carries.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import com.tencent.qqgame.chatgame.core.data.callback.LoginObserver;

class FriendListRefreshListener extends LoginObserver {

    final FriendListLayout layout;

    FriendListRefreshListener(FriendListLayout friendListLayout) {
        super();
        this.layout = friendListLayout;
    }

    @Override
    public void onNotify(Object info) {
        layout.loadFriends();
    }
}
