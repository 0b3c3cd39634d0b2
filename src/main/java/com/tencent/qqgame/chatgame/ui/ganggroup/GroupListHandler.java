/*
 * Main-thread handler for pages of recommended groups; it does nothing once the owner is released.
 * For message 0 it clears the loading state, hides the progress bar and puts back the
 * change-another icon that SearchCancelClickListener removed. It then branches on arg1. If arg1 is
 * 0 and there is a result, it caches the groups in ChatDataManager and appends the page. If arg1
 * is 0 with a null result, or arg1 is 101, it shows a no-content toast. Any other code gives a
 * network-error toast.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Handler;
import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.RecommendGroupResult;

class GroupListHandler extends Handler {
    final GroupListLayout owner;

    GroupListHandler(GroupListLayout owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!this.owner.isReleased()) {
            switch (msg.what) {
                case 0:
                    this.owner.hideLoading();
                    // 8 is View.GONE. Both views are null-checked here, as they are in
                    // SearchCancelClickListener.
                    if (this.owner.progressBar != null) {
                        this.owner.progressBar.setVisibility(8);
                    }
                    if (this.owner.changeAnotherText != null) {
                        this.owner.changeAnotherText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chatplug_gang_group_search_icon_chance, 0, 0, 0);
                        // Padding is 6dp turned into pixels for the current density; it replaces
                        // the zero padding set when the request started.
                        this.owner.changeAnotherText.setCompoundDrawablePadding(DensityUtil.dipToPx(6.0f, this.owner.context));
                    }
                    if (msg.arg1 == 0) {
                        RecommendGroupResult result = (RecommendGroupResult) msg.obj;
                        if (result != null) {
                            // pageIndex is reset to 0 once the page just loaded is the last one.
                            // For example, with totalPage 3 and pageIndex 3 it becomes 0; with
                            // pageIndex 2 it stays 2.
                            if (result.totalPage == this.owner.pageIndex) {
                                this.owner.pageIndex = 0;
                            }
                            // The groups are cached before the page is appended to the list.
                            ChatDataManager.getInstance(this.owner.context).putGangGroups(result.groups);
                            this.owner.appendPage(result);
                            return;
                        }
                        ChatDataManager.getApp().showToast(R.string.chatplug_pull_to_refresh_no_content, this.owner.context);
                        return;
                    } else if (msg.arg1 == 101) {
                        ChatDataManager.getApp().showToast(R.string.chatplug_pull_to_refresh_no_content, this.owner.context);
                        LogUtil.e("GroupListLayout", "no recommend game data:" + msg.arg1);
                        return;
                    } else {
                        ChatDataManager.getApp().showToast(R.string.chatplug_network_error, this.owner.context);
                        LogUtil.e("GroupListLayout", "can not get game:" + msg.arg1);
                        return;
                    }
                default:
                    return;
            }
        }
    }
}
