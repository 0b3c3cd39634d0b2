/*
 * Fans each AbsListView scroll callback out to every listener in the owning NotifyingListView's
 * scrollListeners list, so several listeners can share the single scroll listener slot a list view
 * offers. Calls go in list order and pass the arguments through unchanged.
 */
package com.tencent.component.ui.widget;

import android.widget.AbsListView;

class ForwardingScrollListener implements AbsListView.OnScrollListener {
    final NotifyingListView listView;

    ForwardingScrollListener(NotifyingListView paramNotifyingListView) {
        this.listView = paramNotifyingListView;
    }

    @Override
    public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3) {
        // The size is read again on every pass, so a listener added during a callback is also
        // called in that same pass.
        for (int i = 0; ; i++) {
            if (i >= this.listView.scrollListeners.size()) {
                return;
            }
            AbsListView.OnScrollListener localOnScrollListener = (AbsListView.OnScrollListener) this.listView.scrollListeners.get(i);
            localOnScrollListener.onScroll(paramAbsListView, paramInt1, paramInt2, paramInt3);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {
        for (int i = 0; ; i++) {
            if (i >= this.listView.scrollListeners.size()) {
                return;
            }
            AbsListView.OnScrollListener localOnScrollListener = (AbsListView.OnScrollListener) this.listView.scrollListeners.get(i);
            localOnScrollListener.onScrollStateChanged(paramAbsListView, paramInt);
        }
    }
}
