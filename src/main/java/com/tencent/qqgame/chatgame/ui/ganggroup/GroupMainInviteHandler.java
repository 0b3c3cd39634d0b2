/*
 * Bundle observer that shows the toast "加入成功" ("joined successfully") on message 1003, but only
 * for invitations.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Bundle;
import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BundleDataObserver;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class GroupMainInviteHandler extends BundleDataObserver {
    final GroupMainLayout owner;

    GroupMainInviteHandler(GroupMainLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onNotify(Object result) {
        if (result != null && (result instanceof Message)) {
            Message msg = (Message) result;
            switch (msg.what) {
                case 1003:
                    Bundle bundle = msg.getData();
                    // A missing bundle or a missing isInvite key counts as false, since
                    // Bundle.getBoolean defaults to false, and no toast is shown.
                    if (bundle != null && bundle.getBoolean("isInvite")) {
                        ChatDataManager.getApp().showToast("加入成功", this.owner.getContext());
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
