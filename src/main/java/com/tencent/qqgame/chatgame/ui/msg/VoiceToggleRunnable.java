/*
 * Second half of switching to voice mode, posted 200 ms after the keyboard is hidden. It shows the
 * extended panel with the voice view in place of emotions, resets the level meter, relays out the
 * list and scrolls it to the bottom via message 3. In landscape it hides the dialog title until
 * the keyboard branch restores it.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.view.View;

import com.tencent.qqgame.chatgame.cache.DensityUtil;

class VoiceToggleRunnable implements Runnable {
    final VoiceToggleListener toggleListener;

    VoiceToggleRunnable(VoiceToggleListener toggleListener) {
        super();
        this.toggleListener = toggleListener;

    }

    @Override
    public void run() {
        this.toggleListener.panel.extendsPanel.setVisibility(View.VISIBLE);
        this.toggleListener.panel.voicePanel.setVisibility(View.VISIBLE);
        this.toggleListener.panel.emotionPanel.setVisibility(View.GONE);
        this.toggleListener.panel.resetVoiceLevel();
        this.toggleListener.panel.messageList.requestLayout();
        this.toggleListener.panel.handler.sendEmptyMessageDelayed(3, 200);
        if(DensityUtil.isLandscape(this.toggleListener.panel.getContext())) {
            this.toggleListener.panel.dialog.setTitleVisible(false);
        }
    }
}
