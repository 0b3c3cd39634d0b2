/*
 * Click listener that keeps a reference to its adapter and does nothing when a view is tapped.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.view.View;

class FriendInGroupEmptyClickListener implements View.OnClickListener
{
    final FriendInGroupAdapter adapter;

    FriendInGroupEmptyClickListener(FriendInGroupAdapter _adapter) {
        adapter = _adapter;
    }

    @Override
    public void onClick(View view) {
        //什么都不干
    }
}
