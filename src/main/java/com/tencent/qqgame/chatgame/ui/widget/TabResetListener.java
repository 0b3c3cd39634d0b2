package com.tencent.qqgame.chatgame.ui.widget;

import android.view.animation.Animation;

/**
 * Ends resetIndicator's animation: the indicator stands still again and only the current tab is
 * highlighted.
 */
class TabResetListener implements Animation.AnimationListener {
	final TotalTabLayout tabLayout;

	TabResetListener(TotalTabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		tabLayout.animating = false;
		tabLayout.resetTabColors();
		tabLayout.updateTabColor(tabLayout.currentIndex, true);
	}
}
