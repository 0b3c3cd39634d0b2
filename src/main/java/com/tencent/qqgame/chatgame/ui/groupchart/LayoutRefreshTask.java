/*
 * Wraps the layout's refreshIfEmpty call as a Runnable so that the empty-check refresh can run
 * later.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

class LayoutRefreshTask implements Runnable {
    final GameGroupChartLayout layout;

    LayoutRefreshTask (GameGroupChartLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        this.layout.refreshIfEmpty();
    }
}
