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
     * Builds the member list, sorts it into sections and indexes them, then posts the result to the UI thread through
     * runOnUIThread.
     */
    public void run()
    {
        List list = view.buildMemberIndexList(members);
        List array = new ArrayList();
        // A null or empty index list leaves array empty, but the new-member, owner and index steps
        // still run on it.
        if(null != list && 0 != list.size())
        {
            array = view.sortMembers(list);
        }
        view.prependNewMembers(array);
        view.prependOwnerAndVice(array);
        view.buildGroupIndex(array);
        view.runOnUIThread(new ShowMembersTask(this, array));
    }

    final GoupMemberListView view;
    final List members;
    final boolean keepScroll;
}
