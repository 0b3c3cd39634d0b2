/*
 * Handler callback that, given a SimpleUserInfo, shows its nickname as the dialog title and passes
 * it to the adapter as pending text; a null payload changes nothing. Returning false lets the
 * Handler's own handleMessage run as well.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.os.Handler;
import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;

class NicknameCallback implements Handler.Callback {
    final ChatInfoProvider chatPanel;

    NicknameCallback(ChatInfoProvider chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public boolean handleMessage(Message msg) {
        SimpleUserInfo myProfile = (SimpleUserInfo) msg.obj;
        if (myProfile != null) {
            chatPanel.dialog.setTitle(myProfile.nickName);
            if (chatPanel.messageAdapter != null) {
                chatPanel.messageAdapter.setPendingText(myProfile.nickName);
            }
        }
        return false;
    }
}
