/*
 * Bridges ViewPager callbacks to FriendComfirmDialog. A selected page goes through selectTab and
 * is reported through ReportAgent. Scrolling moves the tab indicator, and scroll-state changes are
 * stored in the dialog's scrollState field.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.support.v4.view.ViewPager;

import com.tencent.qqgame.chatgame.common.ReportAgent;

class TabPageListener implements ViewPager.OnPageChangeListener {
    final FriendComfirmDialog dialog;

    TabPageListener(FriendComfirmDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Copied from dialog.scrollState on every scroll callback; nothing here reads it.
     */
    private int pageState;

    private void setPageState(int state) {
        pageState = state;
    }

    public void onPageSelected(int pos) {
        dialog.selectTab(pos);
        // Reports a 1-based page number, so page 0 is sent as 1.
        ReportAgent.reportDopAction(dialog.title, dialog.getPanelId(), "01", (pos + 1), "200", "");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        dialog.tabLayout.setIndicatorOffset(position, positionOffset);
        setPageState(dialog.scrollState);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        dialog.scrollState = state;
    }
}
