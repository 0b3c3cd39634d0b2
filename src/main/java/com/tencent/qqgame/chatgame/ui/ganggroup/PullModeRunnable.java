/*
 * Runnable that stores the first visible index as the layout's pageIndex and then sets the pull
 * mode. At or past threshold only pull-down refresh is allowed, and below it both directions are;
 * with threshold 3, index 5 gives pull-down only.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

class PullModeRunnable implements Runnable {
    final RecommendGroupByDimensionLayout layout;
    final int firstVisible;
    final int threshold;

    PullModeRunnable(RecommendGroupByDimensionLayout recommendgroupbydimensionlayout, int index,
            int limit) {
        super();
        layout = recommendgroupbydimensionlayout;
        firstVisible = index;
        threshold = limit;
    }

    @Override
    public void run() {
        layout.pageIndex = firstVisible;
        if (firstVisible >= threshold) {
            layout.listView.setMode(com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        } else {
            layout.listView.setMode(com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase.Mode.BOTH);
        }
    }
}
