/*
 * Holds back list updates while the user scrolls. The idle state (0) allows updates again and
 * applies any pending refresh, while touch scrolling (1) and fling (2) block them.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import android.widget.AbsListView;

import com.tencent.component.utils.log.LogUtil;

class ScrollListener implements AbsListView.OnScrollListener {
    ScrollListener(MessageListLayout messageListLayout) {
        this.layout = messageListLayout;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        LogUtil.d("tag", "getRefreshableView scrollState = " + i);
        switch (i) {
            case 0:
                this.layout.setCanUpdate(true);
                // Runs any refresh held back during the scroll, if needUpdate was set in the
                // meantime.
                this.layout.refreshIfNeeded();
                return;
            case 1:
                this.layout.setCanUpdate(false);
                return;
            case 2:
                this.layout.setCanUpdate(false);
                return;
            default:
                return;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    final MessageListLayout layout;
}
