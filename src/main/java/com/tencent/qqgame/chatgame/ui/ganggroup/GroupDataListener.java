/*
 * Observer that refreshes a GangGroupPage on data notifications delivered as Message objects. For
 * what 5 it refreshes and reports state true only when arg1 is 0 and obj is an Object[]; otherwise
 * it reports false. For what 12, 18 and 19 it refreshes when arg1 is 0, and it ignores every other
 * code and any non-Message argument.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

/**
 * 页面数据监听
 */
class GroupDataListener extends BaseDataObserver {

    final GangGroupPage owner;

    GroupDataListener(GangGroupPage gangGroupPage) {
        super();
        owner = gangGroupPage;
    }

    @Override
    public void onNotify(Object args) {
        if (args instanceof Message) {
            Message message = (Message) args;
            switch (message.what) {
                case 5:
                    if (message.arg1 == 0 && message.obj instanceof Object[]) {
                        // 成功后刷新数据
                        owner.refreshData();
                        owner.notifyState(true);
                    } else {
                        owner.notifyState(false);
                    }
                    break;
                case 12:
                case 18:
                case 19:
                    if (message.arg1 == 0) {
                        owner.refreshData();
                    }
                    break;
            }
        }
    }

}
