/*
 * Handles a tap on the search row of the add-friend menu. It calls ChatDataManager's loadGangCache
 * and records a page start with code 1005. When the layout has a ChatKeyHolder, it also reports
 * action "01" with that holder's title and group id.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.view.View;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class AddFriendSearchClickListener implements View.OnClickListener
{
    final AddFriendLayout layout;

    AddFriendSearchClickListener(AddFriendLayout _layout) {
        layout = _layout;
    }

    @Override
    public void onClick(View view) {
        ChatDataManager.getApp().loadGangCache(layout.getContext());

        ReportAgent.onPageStart(1005
                , layout.getContext());

        if (layout.chatPageInterface != null) {
            ReportAgent.reportDopAction(layout.chatPageInterface.getTitle(), layout.chatPageInterface.getGroupId(),
                    "01", 1, "200", "");
        }
    }
}
