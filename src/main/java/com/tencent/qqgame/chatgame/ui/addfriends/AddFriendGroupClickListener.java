/*
 * Handles a tap on the QQ group row of the add-friend menu. It asks ChatDataManager to refresh
 * groups and records a page start with code 1026. When the layout has a ChatKeyHolder, it also
 * reports action "02" with that holder's title and group id.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.view.View;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class AddFriendGroupClickListener implements View.OnClickListener
{
    final AddFriendLayout layout;

    AddFriendGroupClickListener(AddFriendLayout _layout) {
        layout = _layout;
    }

    @Override
    public void onClick(View view) {
        ChatDataManager.getApp().refreshGroups(layout.getContext());

        ReportAgent.onPageStart(1026
                , layout.getContext());

        if (layout.chatPageInterface != null) {
            ReportAgent.reportDopAction(layout.chatPageInterface.getTitle(), layout.chatPageInterface.getGroupId(),
                    "02", 1, "200", "");
        }
    }
}
