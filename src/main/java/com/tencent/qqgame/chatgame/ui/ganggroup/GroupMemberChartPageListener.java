/*
 * Keeps the tab strip in step with the chart ViewPager. Scroll offsets move the indicator, an idle
 * pager snaps it to the current tab, and a newly selected page selects its tab and loads its list.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.support.v4.view.ViewPager;
import android.view.View;

class GroupMemberChartPageListener implements ViewPager.OnPageChangeListener {

    final GroupMemberGameChartLayout layout;

    GroupMemberChartPageListener(GroupMemberGameChartLayout gamechartlayout) {
        super();
        this.layout = gamechartlayout;
    }

    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            layout.tabLayout.setIndicatorPosition(layout.tabLayout.getcurrentIndex());
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        layout.tabLayout.setIndicatorOffset(position, positionOffset);
    }

    public void onPageSelected(int position) {
        layout.selectTab(position);
        View pageview = (View) layout.listViews.get(position);
        // Tabbed pages refresh only when empty and plain list pages call initView; any other view
        // type is left alone.
        if (pageview instanceof GroupMemberGameChartListViewWithTabs) {
            ((GroupMemberGameChartListViewWithTabs) pageview).refreshIfEmpty();
        } else if (pageview instanceof GroupMemberGameChartListView) {
            ((GroupMemberGameChartListView) pageview).initView();
        }
    }

}
