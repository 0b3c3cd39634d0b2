/*
 * Runnable that sets the recommendation layout's list view empty state from a flag stored at
 * construction; whichever branch the condition selects, setEmptyEnabled receives that same flag.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

class EmptyStateRunnable implements Runnable {
    final RecommendGroupByDimensionLayout layout;
    final boolean empty;

    EmptyStateRunnable(RecommendGroupByDimensionLayout recommendgroupbydimensionlayout, boolean flag) {
        super();
        layout = recommendgroupbydimensionlayout;
        empty = flag;
    }

    @Override
    public void run() {
        if ((!empty || layout.adapter == null || layout.adapter.getItems() == null || layout.adapter
                .getItems().size() == 0) && !empty) {
            layout.listView.setEmptyEnabled(empty);
        } else {
            layout.listView.setEmptyEnabled(empty);
        }
    }
}
