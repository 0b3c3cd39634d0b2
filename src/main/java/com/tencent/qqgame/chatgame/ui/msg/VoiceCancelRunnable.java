/*
 * Runnable that brings back the face panel and reports a voice action with codes "05", 2 and
 * "1206", along with the dialog's title and panel id.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import com.tencent.qqgame.chatgame.common.ReportAgent;

class VoiceCancelRunnable implements Runnable {
    final ChatInfoProvider panel;

    VoiceCancelRunnable(ChatInfoProvider panel) {
        super();
        this.panel = panel;

    }

    @Override
    public void run() {
        this.panel.showFacePanel();
        ReportAgent.reportDopAction(this.panel.dialog.title, this.panel.dialog.getPanelId(), "05", 2, "1206", "");
    }
}
