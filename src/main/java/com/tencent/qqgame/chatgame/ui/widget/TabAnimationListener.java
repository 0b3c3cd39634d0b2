package com.tencent.qqgame.chatgame.ui.widget;

import android.os.Message;
import android.view.animation.Animation;

/**
 * Animation listener for one TotalTabLayout tab: when the tab animation ends it clears the
 * animating flag, resets tab colours and highlights this position.
 */
class TabAnimationListener implements Animation.AnimationListener
{
	final int position;
	final TotalTabLayout tabLayout;
	TabAnimationListener(TotalTabLayout layout,int position){
		this.tabLayout=layout;
		this.position=position;
	}
	
	@Override
	public void onAnimationStart(Animation animation)
    {
    }

    @Override
	public void onAnimationRepeat(Animation animation)
    {
    }

    /**
     * {@link Animation}结束时，重设Tab背景
     * 
     * @param animation
     *            the completed animation
     */
    @Override
	public void onAnimationEnd(Animation animation)
    {
        tabLayout.animating = false;
        tabLayout.resetTabColors();
        tabLayout.updateTabColor(this.position, true);
        // A tab picked during the animation is replayed: Message.obtain leaves what at 0, which
        // TabLayoutHandler maps to animateToTab(currentIndex, pendingIndex).
        if (tabLayout.currentIndex != tabLayout.pendingIndex) {
            Message msg = Message.obtain();
            msg.arg1 = tabLayout.currentIndex;
            msg.arg2 = tabLayout.pendingIndex;
            tabLayout.handler.sendMessage(msg);
        }
    }
}
