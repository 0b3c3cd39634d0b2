/*
 * Applies a saved remark name on the main looper. For MSG_REMARK_NAME with a non-null payload it
 * writes the String into currentFriend.nickName, saves the friend through ChatDataManager and
 * rebuilds the panels, so the remark shows in place of the nickname. Other message codes are
 * ignored.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class RemarkHandler extends Handler {

    final PersonCenterLayout layout;

    RemarkHandler(PersonCenterLayout parent, Looper mainLooper) {
        super(mainLooper);
        layout = parent;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case PersonCenterLayout.MSG_REMARK_NAME:
                if (msg.obj != null) {
                    layout.currentFriend.nickName = (String) msg.obj;
                    ChatDataManager.getInstance(layout.currentContext)
                            .updateFriend(layout.currentFriend);
                    layout.refreshPanels(layout.currentFriend);
                }
                break;
        }
    }
}
