/*
 * Share action in the group menu: it closes the popup, asks the host app to share the group by its
 * groupId, and reports page event 1114.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class GangGroupShareClickListener implements View.OnClickListener {
    final GangGroupMenuPopup menu;

    GangGroupShareClickListener(GangGroupMenuPopup menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        LogUtil.d(GangGroupMenuPopup.TAG, "share gang group");
        // The popup is dismissed before the share request, so it is not left open over whatever
        // the share opens.
        this.menu.dismiss();
        ChatDataManager.getApp().shareGangGroup(this.menu.anchorView.getContext(), this.menu.group.groupId);
        ReportAgent.onPageStart(1114, PluginConstants.appContext);
    }
}
