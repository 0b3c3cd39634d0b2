/*
 * Pager adapter over the total-brief layout's prebuilt chart views: a page position picks an entry
 * of typeList, and that entry's typeId is the key of the view in chartViews.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartTypeBean;

public class TotalBriefPagerAdapter extends PagerAdapter {
	final PersonalRankTotalBriefListLayout layout;

	public TotalBriefPagerAdapter(PersonalRankTotalBriefListLayout paramPersonalRankTotalBriefListLayout) {
		this.layout = paramPersonalRankTotalBriefListLayout;
	}

	public int getCount() {
		// The count comes from chartViews, so typeList needs at least that many entries or
		// instantiateItem fails for the later positions.
		return layout.chartViews.size();
	}

	public Object instantiateItem(View paramView, int paramInt) {
		// No view is inflated here; the stored view itself is added and returned as the page key,
		// which isViewFromObject matches by identity.
		View localView = (View) layout.chartViews.get(((GroupChartTypeBean) layout.typeList.get(paramInt)).typeId);
		((ViewPager) paramView).addView(localView);
		return localView;
	}

	public void destroyItem(View paramView, int paramInt, Object paramObject) {
		((ViewPager) paramView).removeView((View) layout.chartViews.get(((GroupChartTypeBean) layout.typeList.get(paramInt)).typeId));
	}

	public boolean isViewFromObject(View paramView, Object paramObject) {
		return paramView == paramObject;
	}
}
