/*
 * Click handler that, unless sending is locked, clears the input's focus and 100 ms later closes
 * all dialogs and floating views through FinishPanelsRunnable.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.view.View;

class InputFocusClickListener implements View.OnClickListener {
    final ChatInfoProvider chatPanel;

    InputFocusClickListener(ChatInfoProvider chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onClick(View v) {
        if (chatPanel.sendLocked)
            return;
        chatPanel.inputEditText.clearFocus();

        chatPanel.handler.postDelayed(new FinishPanelsRunnable(this), 100);

    }
}
