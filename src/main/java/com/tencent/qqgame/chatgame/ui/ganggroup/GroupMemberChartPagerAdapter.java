/*
 * Serves the layout's listViews to a ViewPager, one page per view. Pages are added to the pager
 * when instantiated and removed when destroyed, and the view itself is the page key.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

public class GroupMemberChartPagerAdapter extends PagerAdapter {

    final GroupMemberGameChartLayout layout;

    public GroupMemberChartPagerAdapter(GroupMemberGameChartLayout chartlayout) {
        super();
        this.layout = chartlayout;
    }

    public int getCount() {
        return layout.listViews.size();
    }

    public Object instantiateItem(View root, int position) {
        View view = (View) layout.listViews.get(position);
        ((ViewPager) root).addView(view);
        return view;
    }

    public void destroyItem(View root, int position, Object object) {
        ((ViewPager) root).removeView((View) layout.listViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the very view it added.
        return view == object;
    }

}
