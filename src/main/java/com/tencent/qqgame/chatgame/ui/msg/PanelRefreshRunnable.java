/*
 * Runnable that calls the panel's showSendVoiceHint, so that hint can be shown from a posted task.
 */
package com.tencent.qqgame.chatgame.ui.msg;

class PanelRefreshRunnable implements Runnable {
    final ChatInfoProvider panel;

    PanelRefreshRunnable(ChatInfoProvider panel) {
        super();
        this.panel = panel;

    }

    @Override
    public void run() {
        this.panel.showSendVoiceHint();
    }
}
