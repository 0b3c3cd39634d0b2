package com.tencent.qqgame.chatgame.ui.msg;

import android.view.View;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;

/**
 * On any focus change of the input, this hides the keyboard, the extension panel and the face
 * panel, and on pads it shows the title again. Gaining focus also resets the voice button to the
 * voice selector image with tag 1.
 */
class InputFocusChangeListener implements View.OnFocusChangeListener {
    final ChatInfoProvider chatPanel;

    InputFocusChangeListener(ChatInfoProvider chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        chatPanel.hideKeyboard();
        chatPanel.extendsPanel.setVisibility(View.GONE);
        // On pads the title is made visible whether focus was gained or lost.
        if (DensityUtil.isPad(chatPanel.getContext()))
            chatPanel.dialog.setTitleVisible(true);
        chatPanel.hideFacePanel();
        if (hasFocus) {
            chatPanel.voiceButton.setTag(1);
            chatPanel.voiceButton
                    .setImageResource(R.drawable.chatplug_voice_button_selector);
        }
    }
}
