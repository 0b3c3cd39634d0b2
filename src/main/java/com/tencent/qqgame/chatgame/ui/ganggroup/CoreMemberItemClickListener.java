/*
 * Handles taps on core-member rows: it turns on notification for the tapped user through
 * ChatDataManager, starts a report page chosen by whether the row is the viewer's own, and sends a
 * click report.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;

class CoreMemberItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    CoreMemberItemClickListener(GroupCoreMemberListView outer, long l)
    {
        view = outer;
        selfUin = l;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Object item = parent.getAdapter().getItem(position);
        // Rows that are not GroupSimpleUersInfoIndexer are ignored, with no notification change
        // and no report.
        if(null == item || !(item instanceof GroupSimpleUersInfoIndexer))
        {
            return;
        }
        GroupSimpleUersInfoIndexer userInfo = (GroupSimpleUersInfoIndexer)item;
        if(null == userInfo)
        {
            return;
        }
        // setUserNotify is called with true on each accepted tap, before the page report and
        // whatever row was tapped.
        ChatDataManager.getApp().setUserNotify(userInfo.uin, true, this.view.getContext());
        // Page 1110 is for one's own row and 1111 otherwise, as in MemberClickListener.
        if(userInfo.uin == selfUin)
        {
            ReportAgent.onPageStart(1110, PluginConstants.appContext);
        } else
        {
            ReportAgent.onPageStart(1111, PluginConstants.appContext);
        }
        // The report uses the outer view's title and panel id, with action code 03 and value 1217,
        // and is sent for every accepted row.
        ReportAgent.reportDopAction(this.view.title, this.view.getPanelId(), "03", 1, "1217", "");
    }

    final GroupCoreMemberListView view;
    final long selfUin;
}
