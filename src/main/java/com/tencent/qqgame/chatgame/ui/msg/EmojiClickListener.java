/*
 * Turns emoji panel actions into edits of the chat input: action 4 acts as a backspace and action
 * 0 inserts the chosen emoji. Any other action type is ignored.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.view.KeyEvent;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.ui.widget.EmojiListener;

/**
 * @description emoji 面板点击监听
 */
class EmojiClickListener implements EmojiListener {
    final ChatInfoProvider panel;

    EmojiClickListener(ChatInfoProvider panel) {
        super();
        this.panel = panel;

    }

    @Override
    public void onEmojiAction(int actionType, int index, String emoji) {
        switch (actionType) {
            case 4: {
                // 删除键：模拟退格
                if(this.panel.inputEditText.getInputConnection() != null) {
                    // Sends a key-down and then a key-up for KEYCODE_DEL (67) through the input
                    // connection; nothing happens when the editor has no connection.
                    this.panel.inputEditText.getInputConnection().sendKeyEvent(new KeyEvent(0, 67));
                    this.panel.inputEditText.getInputConnection().sendKeyEvent(new KeyEvent(1, 67));
                }
                break;
            }
            case 0: {
                // Failures are printed and swallowed, and the statistics report runs only after a
                // successful insert.
                try {
                    this.panel.inputEditText.insertEmoji(index, ChatInfoProvider.emojiSize);
                    LogUtil.d("STAT", "QMI_ID_CHATPLUGIN_CHAT_EMOTION");
                    ReportAgent.onPageStart(1095, this.panel.getContext());
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
