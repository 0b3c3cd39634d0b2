/*
 * Click handler that toggles the soft keyboard through the panel. It is ignored while sending is
 * locked.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.view.View;

class PanelClickListener implements View.OnClickListener {
    final ChatInfoProvider chatPanel;

    PanelClickListener(ChatInfoProvider chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onClick(View v) {
        if (chatPanel.sendLocked)
            return;
        chatPanel.toggleKeyboard();
    }
}
