/*
 * Waits through global layout passes until the member list is not refreshing and its first section
 * view has a nonzero height, then shows the long-click tip.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

class LayoutReadyListener
    implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{

    LayoutReadyListener(AwaitLayoutTask outer)
    {
        parent = outer;
    }

    public void onGlobalLayout()
    {
        if(!parent.view.listView.isRefreshing() && null != parent.view.adapter.firstSectionView && 0 != parent.view.adapter.firstSectionView.getHeight())
        {
            // Unregistering before showing the tip means it is shown at most once per
            // registration.
            parent.view.extraView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            parent.view.showLongClickTip();
        }
    }

    final AwaitLayoutTask parent;
}
