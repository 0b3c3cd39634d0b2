/*
 * Login observer that, whatever the result, makes the owning AddCircleMember reload its friends
 * list.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.callback.LoginObserver;

class AddCircleMemberObserver extends LoginObserver {
    final AddCircleMember owner;

    AddCircleMemberObserver(AddCircleMember owner) {
        this.owner = owner;
    }

    @Override
    public void onNotify(Object result) {
        this.owner.loadFriends();
    }
}
