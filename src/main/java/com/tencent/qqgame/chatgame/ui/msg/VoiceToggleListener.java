/*
 * Toggles the input area between voice and keyboard modes, keeping the mode in the clicked view's
 * Integer tag. Tag 1 means the keyboard is showing and a click switches to voice; tag 2 means
 * voice is showing and a click switches back. Clicks are ignored while a recording holds
 * sendLocked.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.common.ReportAgent;

class VoiceToggleListener implements View.OnClickListener {
    final ChatInfoProvider panel;

    VoiceToggleListener(ChatInfoProvider panel) {
        super();
        this.panel = panel;

    }

    @Override
    public void onClick(View view) {
        if(this.panel.sendLocked) {
            return;
        }

        // The tag must already be an Integer: a null tag fails on unboxing, and values other than
        // 1 or 2 do nothing.
        Integer tag = (Integer)view.getTag();
        if(tag.intValue() == 1) {
            this.panel.hideKeyboard();
            this.panel.messageList.requestLayout();
            // The voice panel is shown by VoiceToggleRunnable 200 ms later, after the keyboard has
            // been asked to hide.
            this.panel.handler.postDelayed(new VoiceToggleRunnable(this), 200);
            this.panel.inputEditText.setFocusable(false);
            this.panel.voiceButton.setImageResource(R.drawable.chatplug_keyboard_button_selector);
            view.setTag(Integer.valueOf(2));
            ReportAgent.reportDopAction(this.panel.dialog.title, this.panel.dialog.getPanelId(), "05", 1, "1205", "");
        }
        else if(tag.intValue() == 2) {
            this.panel.extendsPanel.setVisibility(View.GONE);
            view.setTag(Integer.valueOf(1));
            this.panel.voiceButton.setImageResource(R.drawable.chatplug_voice_button_selector);
            this.panel.inputEditText.setFocusable(true);
            this.panel.inputEditText.setFocusableInTouchMode(true);
            this.panel.inputEditText.requestFocus();
            this.panel.inputEditText.requestFocusFromTouch();
            ((InputMethodManager)this.panel.getContext().getSystemService("input_method")).showSoftInput(this.panel.inputEditText, 2);
            this.panel.hideFacePanel();
            // Message 3 makes ChatMsgHandler scroll to the bottom after 200 ms. In landscape, the
            // title hidden by VoiceToggleRunnable is shown again.
            this.panel.handler.sendEmptyMessageDelayed(3, 200);
            if(DensityUtil.isLandscape(this.panel.getContext())) {
                this.panel.dialog.setTitleVisible(true);
            }
        }
    }
}
