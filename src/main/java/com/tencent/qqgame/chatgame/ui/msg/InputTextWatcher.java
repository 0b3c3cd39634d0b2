/*
 * Text watcher that enables the send button only while the input holds text other than whitespace.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class InputTextWatcher implements TextWatcher {
    final ChatInfoProvider chatPanel;

    InputTextWatcher(ChatInfoProvider chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the edit text's own content rather than s. After trimming, input of only spaces
        // such as "   " becomes empty and leaves the button disabled.
        String text = chatPanel.inputEditText.getEditableText().toString()
                .trim();
        if (TextUtils.isEmpty(text)) {
            chatPanel.sendButton.setEnabled(false);
        } else {
            chatPanel.sendButton.setEnabled(true);
        }
    }
}
