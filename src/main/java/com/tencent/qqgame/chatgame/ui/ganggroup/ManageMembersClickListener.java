/*
 * Opens member management for the current group with a snapshot list of forbiddenRoleMap's values
 * and the viewer's uin, then reports the click with action code 06.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

import java.util.ArrayList;

class ManageMembersClickListener
    implements android.view.View.OnClickListener
{

    ManageMembersClickListener(GoupMemberListView outer)
    {
        view = outer;
    }

    public void onClick(View v)
    {
        ChatDataManager.getApp().manageMembers(view.getContext(), view.gangId, new ArrayList(view.forbiddenRoleMap.values()), view.selfUin);
        ReportAgent.reportDopAction(view.title, view.getPageId(), "06", 1, "200", "");
    }

    final GoupMemberListView view;
}
