/*
 * Runnable that passes its stored flag to the recommendation list view's setRefreshComplete when
 * run, so the call happens on whichever thread executes it.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

class RefreshCompleteRunnable implements Runnable {
    final RecommendGroupByDimensionLayout layout;
    final boolean refreshComplete;

    RefreshCompleteRunnable(RecommendGroupByDimensionLayout recommendgroupbydimensionlayout, boolean flag) {
        super();
        layout = recommendgroupbydimensionlayout;
        refreshComplete = flag;
    }

    @Override
    public void run() {
        layout.listView.setRefreshComplete(refreshComplete);
    }
}
