/*
 * Observer that calls refreshData on its GangGroupPage whenever a Message notification has a what
 * from 1000 through 1005, without checking arg1 or obj. Any other code or non-Message argument is
 * ignored.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BundleDataObserver;

class GroupEventListener extends BundleDataObserver {

    final GangGroupPage owner;

    GroupEventListener(GangGroupPage groupPage) {
        super();
        owner = groupPage;
    }

    @Override
    public void onNotify(Object args) {
        if (args instanceof Message) {
            Message message = (Message) args;
            switch (message.what) {
                case 1000:
                case 1001:
                case 1002:
                case 1003:
                case 1004:
                case 1005:
                    owner.refreshData();
                    break;
            }
        }
    }

}
