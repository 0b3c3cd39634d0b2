/*
 * A long press on a core-member row opens the admin menu of a GroupMemberOperateDialog for that
 * member and reports the action; a long press on one's own row is consumed but does nothing.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;

class CoreMemberLongClickListener
    implements android.widget.AdapterView.OnItemLongClickListener
{

    CoreMemberLongClickListener(GroupCoreMemberListView outer, long l)
    {
        view = outer;
        selfUin = l;
    }

    /**
     * The parameter named view shadows the field, so the outer list view is reached through
     * this.view.
     */
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
    {
        boolean handled = false;
        Object item = parent.getAdapter().getItem(position);
        // This listener accepts GangUserInfo rows, not the GroupSimpleUersInfoIndexer rows the
        // click listener expects; any other item leaves the long press unconsumed.
        if(null == item || !(item instanceof GangUserInfo))
        {
            return false;
        }
        GangUserInfo userInfo = (GangUserInfo)item;
        if(userInfo.uin == selfUin)
        {
            handled = true;
        } else
        {
            // The dialog gets the outer view's groupId and the signed-in uin from PluginConstants,
            // and is handed this view as its report source.
            GroupMemberOperateDialog dialog = new GroupMemberOperateDialog(this.view.getContext(), this.view.groupId, PluginConstants.getUin());
            dialog.setReportSource(this.view);
            dialog.showAdminMenu(userInfo);
            ReportAgent.reportDopAction(this.view.title, this.view.getPanelId(), "04", 1, "436", "");
            handled = true;
        }
        return handled;
    }

    final GroupCoreMemberListView view;
    final long selfUin;
}
