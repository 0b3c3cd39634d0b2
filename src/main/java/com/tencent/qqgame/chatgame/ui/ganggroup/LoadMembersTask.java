package com.tencent.qqgame.chatgame.ui.ganggroup;

import java.util.ArrayList;
import java.util.List;

class LoadMembersTask
    implements Runnable
{

    LoadMembersTask(GoupMemberListView outer, List list, boolean flag)
    {
        view = outer;
        members = list;
        keepScroll = flag;
    }

    /**
     * Builds, filters and sorts the member list, then posts the result to the UI thread through
     * runOnUIThread.
     */
    public void run()
    {
        List list = view.buildMemberIndexList(members);
        List array = new ArrayList();
        // A null or empty index list leaves array empty, but the new-member, owner and sort steps
        // still run on it.
        if(null != list && 0 != list.size())
        {
            array = view.filterVisibleMembers(list);
        }
        view.prependNewMembers(array);
        view.prependOwnerAndVice(array);
        view.sortMembers(array);
        view.runOnUIThread(new ShowMembersTask(this, array));
    }

    final GoupMemberListView view;
    final List members;
    final boolean keepScroll;
}
