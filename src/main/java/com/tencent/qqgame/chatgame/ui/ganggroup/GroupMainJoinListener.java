/*
 * Observer that keeps GroupMainLayout's header in line with group data and join results. Code 1
 * with arg1 0 adopts the delivered group if its id matches, refreshes the view, switches between
 * the click area and the add button by membership, reports the page show and refreshes gang data.
 * Code 7 shows a toast for the join outcome, unless CircleInfoSetting.sShowing is set.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class GroupMainJoinListener extends BaseDataObserver {
    final GroupMainLayout owner;

    GroupMainJoinListener(GroupMainLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onNotify(Object result) {
        LogUtil.d(GroupMainLayout.TAG, "onChanged");
        if (result instanceof Message) {
            Message msg = (Message) result;
            GangGroup group;
            switch (msg.what) {
                case 1:
                    group = (GangGroup) msg.obj;
                    if (msg.arg1 == 0) {
                        // A group with another id is not adopted, but refreshGangGroup and the
                        // membership check below still run on the layout's current gangGroup.
                        if (group.groupId == this.owner.groupId) {
                            this.owner.gangGroup = group;
                        }
                        this.owner.refreshGangGroup();
                        // Members see the click area (0 is VISIBLE) and get the more button set
                        // up; non-members see only the add button (8 is GONE).
                        if (this.owner.gangGroup.isAmInGroup()) {
                            this.owner.clickArea.setVisibility(0);
                            this.owner.addButton.setVisibility(8);
                            this.owner.setupMoreButton();
                        } else {
                            this.owner.clickArea.setVisibility(8);
                            this.owner.addButton.setVisibility(0);
                        }
                        this.owner.reportPageShow();
                        ChatDataManager.getApp().refreshGangData(this.owner.getContext());
                        return;
                    }
                    return;
                case 7:
                    // While CircleInfoSetting.sShowing is true, no toast and no gang data refresh
                    // happen here.
                    if (!CircleInfoSetting.sShowing) {
                        if (msg.arg1 == 0) {
                            ChatDataManager.getApp().showToast("加入成功", this.owner.getContext());
                            return;
                        } else {
                            ChatDataManager.getApp().refreshGangData(this.owner.getContext());
                            // On failure, gang data is refreshed first, then arg1 picks the toast.
                            // 10002 gives "加入失败，圈子人数已达上限" (join failed, circle member limit
                            // reached). A negative value gives the network error. Any other
                            // nonzero value gives "加入失败" (join failed).
                            if (msg.arg1 == 10002) {
                                ChatDataManager.getApp().showToast("加入失败，圈子人数已达上限", this.owner.getContext());
                                return;
                            } else if (msg.arg1 < 0) {
                                ChatDataManager.getApp().showToast(R.string.chatplug_network_error, this.owner.getContext());
                                return;
                            } else {
                                ChatDataManager.getApp().showToast("加入失败", this.owner.getContext());
                                return;
                            }
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
