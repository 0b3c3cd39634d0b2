/*
 * Runs on the UI thread after LoadMembersTask and hands the prepared member list and that task's
 * keepScroll flag to the adapter.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import java.util.List;

class ShowMembersTask
    implements Runnable
{

    ShowMembersTask(LoadMembersTask outer, List list)
    {
        task = outer;
        members = list;
    }

    public void run()
    {
        task.view.adapter.setData(members, task.keepScroll);
    }

    final LoadMembersTask task;
    final List members;
}
