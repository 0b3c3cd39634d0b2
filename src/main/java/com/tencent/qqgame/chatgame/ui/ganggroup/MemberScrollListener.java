/*
 * Stores every scroll state change in the outer view's scrollState, which AlphabetScrollListener
 * reads, and once the list is idle (state 0) refreshes avatars for the first through last visible
 * rows.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.widget.AbsListView;

class MemberScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    MemberScrollListener(GoupMemberListView a)
    {
        view = a;
    }

    /**
     * The parameter view is the scrolled list and shadows the field, hence this.view for the outer
     * member view.
     */
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        this.view.scrollState = scrollState;
        if(this.view.scrollState == 0)
        {
            int startIndex = view.getFirstVisiblePosition();
            int endIndex = view.getLastVisiblePosition();
            this.view.updateVisibleMembersAvatar(startIndex, endIndex);
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

    final GoupMemberListView view;
}
