/*
 * Room observer for a GroupMainLayout that acts only on message 1001. It clears the layout's
 * container and, when arg1 is 1, also finishes the layout.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.RoomObserver;

class GroupMainFinishHandler extends RoomObserver {
    final GroupMainLayout owner;

    GroupMainFinishHandler(GroupMainLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onNotify(Object result) {
        if (result != null && (result instanceof Message)) {
            Message msg = (Message) result;
            switch (msg.what) {
                case 1001:
                    // The container is cleared even when arg1 is not 1; the layout then stays open
                    // but empty.
                    this.owner.getContainer().removeAllViews();
                    if (msg.arg1 == 1) {
                        this.owner.finish();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
