/*
 * Keeps a GroupChartLayout's tab strip in step with its ViewPager. Selecting a page marks its tab
 * and refreshes that page's data. Scrolling moves the indicator by the fractional offset. When
 * scrolling settles, the indicator snaps to the tab index the strip reports as current.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import android.support.v4.view.ViewPager;

/**
 * 排行榜Tab页改变监听
 */
class GroupChartPageListener implements ViewPager.OnPageChangeListener {

    final GroupChartLayout layout;

    GroupChartPageListener(GroupChartLayout layout) {
        this.layout = layout;
    }

    /** 页面选择 */
    @Override
    public void onPageSelected(int position) {
        layout.onTabSelected(position);
        layout.refreshCurrentTab(position);
    }

    /** 页面滚动 */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        layout.tabLayout.setIndicatorOffset(position, positionOffset);
    }

    /** 滚动状态改变 */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            layout.tabLayout.setIndicatorPosition(layout.tabLayout.getcurrentIndex());
        }
    }

}
