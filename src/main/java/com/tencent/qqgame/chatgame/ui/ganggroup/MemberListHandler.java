/*
 * Runs two deferred jobs for the member view on the Looper of the thread that created it: code 12
 * refreshes avatars for the rows now visible, and code 11 requests batch user info in the view's
 * gang for a list of users.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

import java.util.ArrayList;

class MemberListHandler extends Handler
{

    MemberListHandler(GoupMemberListView a)
    {
        view = a;
    }

    public void handleMessage(Message msg)
    {
        switch(msg.what)
        {
        default:
            break;

        case 12: // '\f'
            // The visible range is read when the message is handled, so a code 12 delayed by
            // MemberInfoObserver uses the positions current after its 500 ms wait.
            view.updateVisibleMembersAvatar(((ListView)view.listView.getRefreshableView()).getFirstVisiblePosition(), ((ListView)view.listView.getRefreshableView()).getLastVisiblePosition());
            break;

        case 11: // '\013'
            if(null == msg.obj)
            {
                break;
            }
            // Code 11 expects an ArrayList; a null or empty list never reaches
            // requestGroupMemberInfoBatch.
            ArrayList usersToQuery = (ArrayList)msg.obj;
            if(usersToQuery.size() > 0)
            {
                ChatDataManager.getInstance(view.getContext()).requestGroupMemberInfoBatch(usersToQuery, view.gangId);
            }
            break;
        }
    }

    final GoupMemberListView view;
}
