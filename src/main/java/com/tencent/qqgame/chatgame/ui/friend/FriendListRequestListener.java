/*
 * Handles ChatDataManager events for the friend list. A failed what 1003 event with a String
 * payload shows that text as a toast, and every event, including non-Message ones, then refreshes
 * the count and asks for a friend refresh.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.ChatDataCallback;

/**
 * 好友列表界面消息回调
 */
class FriendListRequestListener extends ChatDataCallback {

    final FriendListLayout layout;

    FriendListRequestListener(FriendListLayout friendListLayout) {
        super();
        this.layout = friendListLayout;
    }

    @Override
    public void onNotify(Object object) {
        if (object != null && (object instanceof Message)) {
            Message msg = (Message) object;
            switch (msg.what) {
                case 1003:
                    // arg1 of 0 means success and stays silent; only a nonzero code with server
                    // text shows a toast.
                    if (msg.arg1 != 0
                            && msg.obj != null
                            && msg.obj instanceof String) {
                        ChatDataManager.getApp().showToast(msg.obj.toString(), layout.getContext());
                    }
                    break;
            }
        }
        // Reached for every notification, not only 1003, so any data event reloads the friend
        // list.
        layout.refreshCount();
        ChatDataManager.getInstance(layout.context).refreshFriends();
    }
}
