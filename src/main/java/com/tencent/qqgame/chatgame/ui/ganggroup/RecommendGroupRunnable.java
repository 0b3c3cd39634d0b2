/*
 * Runnable that starts a refresh of the recommendation layout's list view by calling its
 * startRefresh when run.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

class RecommendGroupRunnable implements Runnable {
    final RecommendGroupByDimensionLayout layout;

    RecommendGroupRunnable(RecommendGroupByDimensionLayout recommendgroupbydimensionlayout) {
        super();
        layout = recommendgroupbydimensionlayout;
    }

    @Override
    public void run() {
        layout.listView.startRefresh();
    }
}
