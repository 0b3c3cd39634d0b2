/*
 * Observer that keeps a GroupMainLayout in step with group data and join results. Code 1 with arg1
 * 0 carries a GangGroup. When that group's id matches the layout's groupId, it replaces the
 * layout's group, is passed to onGangGroupChanged, reports the page show and refreshes the app's
 * gang data. Code 7 with arg2 1000 refreshes gang data and lets handleJoinResult show the outcome.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class GroupMainChangeListener extends BaseDataObserver {
    final GroupMainLayout owner;

    GroupMainChangeListener(GroupMainLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onNotify(Object result) {
        LogUtil.d(GroupMainLayout.TAG, "onChanged");
        if (result instanceof Message) {
            Message msg = (Message) result;
            switch (msg.what) {
                case 1:
                    if (msg.arg1 == 0) {
                        GangGroup group = (GangGroup) msg.obj;
                        // Updates for any other groupId are ignored, so this screen never takes on
                        // another group's data.
                        if (group.groupId == this.owner.groupId) {
                            this.owner.gangGroup = group;
                            this.owner.onGangGroupChanged(this.owner.gangGroup);
                            this.owner.reportPageShow();
                            ChatDataManager.getApp().refreshGangData(this.owner.getContext());
                            return;
                        }
                        return;
                    }
                    return;
                case 7:
                    // Join results with other arg2 tags, such as 1003 from the list screen, are
                    // left to their own observers.
                    if (msg.arg2 == 1000) {
                        ChatDataManager.getApp().refreshGangData(this.owner.getContext());
                        GroupMainLayout.handleJoinResult(msg, this.owner.getContext());
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
