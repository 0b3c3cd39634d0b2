/*
 * On click, switches the chat input to typing: makes the edit box focusable, focuses it, forces
 * the soft keyboard open, hides the face panel and schedules KeyboardScrollToTopRunnable after 80
 * ms. Clicks are ignored while a recording holds sendLocked.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * @description  点击键盘按钮逻辑
 */
class KeyboardClickListener implements View.OnClickListener {
    final ChatInfoProvider panel;

    KeyboardClickListener(ChatInfoProvider panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if(this.panel.sendLocked) {
            return;
        }

        this.panel.inputEditText.setFocusable(true);
        this.panel.inputEditText.setFocusableInTouchMode(true);
        this.panel.inputEditText.requestFocus();
        this.panel.inputEditText.requestFocusFromTouch();
        ((InputMethodManager)this.panel.getContext().getSystemService("input_method")).showSoftInput(this.panel.inputEditText, 2);
        this.panel.hideFacePanel();
        this.panel.handler.postDelayed(new KeyboardScrollToTopRunnable(this), 80);
    }
}
