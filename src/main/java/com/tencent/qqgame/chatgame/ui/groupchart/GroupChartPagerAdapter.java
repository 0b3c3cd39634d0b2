/*
 * Supplies a GroupChartLayout's chart pages to its ViewPager. Each position maps through
 * chartTypes to a type id, then to the list view stored under that id in listViewsByType, so both
 * collections must agree in size and order. Each page's key object is the view itself, which is
 * why isViewFromObject compares by identity.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 排行榜Tab页适配器
 */
public class GroupChartPagerAdapter extends PagerAdapter {
	/** 排行榜布局 */
	final GroupChartLayout layout;

	/**
	 * 构造函数
	 * @param layout 排行榜布局
	 */
	public GroupChartPagerAdapter(GroupChartLayout layout) {
		this.layout = layout;
	}

	@Override
	public int getCount() {
		return layout.listViewsByType.size();
	}

    @Override
    public Object instantiateItem(View container, int position) {
		View view = layout.listViewsByType.get(layout.chartTypes.get(position).typeId);

        ((ViewPager) container).addView(view);
        return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        View view = layout.listViewsByType.get(layout.chartTypes.get(position).typeId);
        ((ViewPager) container).removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
