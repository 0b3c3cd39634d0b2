/*
 * Keeps the smiley page indicator in step with paging by marking newIndex as the selected dot;
 * oldIndex is ignored.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import com.tencent.qqgame.chatgame.ui.widget.DotSelectedListener;

class DotSelectListener implements DotSelectedListener {
    final ChatInfoProvider panel;

    DotSelectListener(ChatInfoProvider panel) {
        super();
        this.panel = panel;

    }

    @Override
    public void onDotSelected(int oldIndex, int newIndex) {
        this.panel.smileyDots.setSelectedDot(newIndex);
    }
}
