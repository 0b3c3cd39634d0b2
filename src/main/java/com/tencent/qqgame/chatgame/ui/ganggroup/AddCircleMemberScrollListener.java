/*
 * Forwards list scroll-state changes to an AddCircleMember by storing the latest state code in its
 * pendingCount field; scroll positions are ignored.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.widget.AbsListView;

/**
 * 监听当前滑动的状态
 *
 */
class AddCircleMemberScrollListener implements AbsListView.OnScrollListener {
    final AddCircleMember member;

    AddCircleMemberScrollListener(AddCircleMember addcirclemember) {
        super();
        this.member = addcirclemember;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The raw AbsListView scroll-state constant is stored as is.
        member.pendingCount = scrollState;
    }
}
