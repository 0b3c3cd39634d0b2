/*
 * Keeps the total-brief tab strip in step with the pager. A selected page highlights and refreshes
 * its tab, and scrolling moves the indicator by the page offset. When scrolling comes to rest, the
 * indicator snaps to the current tab index.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import android.support.v4.view.ViewPager;

class TotalBriefPageChangeListener implements ViewPager.OnPageChangeListener {
	final PersonalRankTotalBriefListLayout layout;

	TotalBriefPageChangeListener(PersonalRankTotalBriefListLayout paramPersonalRankTotalBriefListLayout) {
		layout = paramPersonalRankTotalBriefListLayout;
	}

	public void onPageSelected(int paramInt) {
		layout.highlightTab(paramInt);
		layout.refreshTab(paramInt);
	}

	public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
		layout.tabLayout.setIndicatorOffset(paramInt1, paramFloat);
	}

	public void onPageScrollStateChanged(int paramInt) {
		// 0 is ViewPager.SCROLL_STATE_IDLE.
		if (paramInt == 0)
			layout.tabLayout.setIndicatorPosition(layout.tabLayout.getcurrentIndex());
	}
}
