/*
 * A long press on a regular member row opens a GroupMemberOperateDialog for that member, unless
 * the row is the viewer's own, which is consumed with no dialog.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;

class MemberLongClickListener
    implements android.widget.AdapterView.OnItemLongClickListener
{

    MemberLongClickListener(GoupMemberListView outer, long l)
    {
        view = outer;
        selfUin = l;
    }

    /**
     * The parameter named view shadows the field, so the outer list is this.view; items that are
     * not GroupSimpleUersInfoIndexer return false and leave the long press unconsumed.
     */
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
    {
        boolean handled = false;
        Object item = parent.getAdapter().getItem(position);
        if(null == item || !(item instanceof GroupSimpleUersInfoIndexer))
        {
            return false;
        }
        GroupSimpleUersInfoIndexer userInfo = (GroupSimpleUersInfoIndexer)item;
        if(userInfo.uin == selfUin)
        {
            handled = true;
        } else
        {
            GroupMemberOperateDialog dialog = new GroupMemberOperateDialog(this.view.getContext(), this.view.groupId, PluginConstants.getUin());
            dialog.setReportSource(this.view);
            // Unlike the core-member long-press listener, this path calls showFor and sends no
            // report.
            dialog.showFor(userInfo);
            handled = true;
        }
        return handled;
    }

    final GoupMemberListView view;
    final long selfUin;
}
