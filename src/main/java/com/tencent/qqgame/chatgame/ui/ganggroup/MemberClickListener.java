/*
 * Handles taps on the group member list. It marks the tapped member through setUserNotify, then
 * reports a page start and a click action. The page id depends on whether the row's uin equals
 * selfUin. The action code depends on the row's new flag and the list's sort mode, both read when
 * the tap happens.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;

class MemberClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    /**
     * selfUin is the uin that each tapped row is compared with to pick the page id.
     */
    MemberClickListener(GoupMemberListView outer, long l)
    {
        view = outer;
        selfUin = l;
    }

    /**
     * Ignores rows that aren't GroupSimpleUersInfoIndexer; calls setUserNotify(uin, true) for the
     * tapped row, then starts the page report.
     */
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Object item = parent.getAdapter().getItem(position);
        if(null == item || !(item instanceof GroupSimpleUersInfoIndexer))
        {
            return;
        }
        GroupSimpleUersInfoIndexer userInfo = (GroupSimpleUersInfoIndexer)item;
        if(null == userInfo)
        {
            return;
        }
        // The member is marked before any report is sent, so the mark stands even if reporting
        // throws.
        ChatDataManager.getApp().setUserNotify(userInfo.uin, true, this.view.getContext());
        // Page 1110 is for one's own row, 1111 for anyone else.
        if(userInfo.uin == selfUin)
        {
            ReportAgent.onPageStart(1110, PluginConstants.appContext);
        } else
        {
            ReportAgent.onPageStart(1111, PluginConstants.appContext);
        }
        // Rows with mHasNewFlag always report "07", whatever sortType is; otherwise the action
        // code follows sortType.
        if(userInfo.mHasNewFlag)
        {
            // Every action report uses the view's title and page id, a count of 1, the fixed value
            // 1217 and an empty last argument.
            ReportAgent.reportDopAction(this.view.title, this.view.getPageId(), "07", 1, "1217", "");
        } else
        {
            // sortType 0 to 4 map to "12", "08", "09", "10" and "11"; any other mode sends no
            // report.
            switch(this.view.sortType)
            {
            // The default case coming first changes nothing, since a switch matches by case value
            // and not by order.
            default:
                break;

            case 0: // '\0'
                ReportAgent.reportDopAction(this.view.title, this.view.getPageId(), "12", 1, "1217", "");
                break;

            case 1: // '\001'
                ReportAgent.reportDopAction(this.view.title, this.view.getPageId(), "08", 1, "1217", "");
                break;

            case 2: // '\002'
                ReportAgent.reportDopAction(this.view.title, this.view.getPageId(), "09", 1, "1217", "");
                break;

            case 3: // '\003'
                ReportAgent.reportDopAction(this.view.title, this.view.getPageId(), "10", 1, "1217", "");
                break;

            case 4: // '\004'
                ReportAgent.reportDopAction(this.view.title, this.view.getPageId(), "11", 1, "1217", "");
                break;
            }
        }
    }

    /**
     * The view's title and sortType are read on each tap, so any change to them after this
     * listener was built is seen.
     */
    final GoupMemberListView view;
    final long selfUin;
}
