/*
 * Unless a voice recording holds sendLocked, clears input focus and hides the face panel, then
 * returns false so the touch is not consumed. While locked, it consumes the touch.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.view.MotionEvent;
import android.view.View;

class FocusTouchListener implements View.OnTouchListener {
    final ChatInfoProvider panel;

    FocusTouchListener(ChatInfoProvider panel) {
        super();
        this.panel = panel;

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if(this.panel.sendLocked) {
            return true;
        }

        this.panel.inputEditText.clearFocus();
        this.panel.hideFacePanel();
        return false;
    }
}
