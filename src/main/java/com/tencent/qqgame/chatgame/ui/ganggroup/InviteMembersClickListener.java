/*
 * Opens the invite flow for the current group, passing a snapshot list of permissionRoleMap's
 * values together with permissionCount and the viewer's uin, then reports the click with action
 * code 05.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

import java.util.ArrayList;

class InviteMembersClickListener
    implements android.view.View.OnClickListener
{

    InviteMembersClickListener(GoupMemberListView outer)
    {
        view = outer;
    }

    public void onClick(View v)
    {
        ChatDataManager.getApp().inviteMembers(view.getContext(), view.gangId, new ArrayList(view.permissionRoleMap.values()), view.permissionCount, view.selfUin);
        ReportAgent.reportDopAction(view.title, view.getPageId(), "05", 1, "200", "");
    }

    final GoupMemberListView view;
}
