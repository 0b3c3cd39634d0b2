/*
 * Dispatches three message codes on the chat panel's handler, each acting on the shared
 * ChatInfoProvider. Code 1 adds a loaded batch of history messages. Code 2 is a one-second tick
 * that re-posts itself to drive the recording countdown. Code 3 scrolls the list to the bottom.
 * Code 2 is first sent when VoiceRecordTouchListener starts a recording.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;

import java.util.List;

class ChatMsgHandler extends Handler {
    final ChatInfoProvider panel;

    ChatMsgHandler(ChatInfoProvider panel, Looper looper) {
        super(looper);
        this.panel = panel;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            case 1: {
                this.panel.messageList.setRefreshComplete(true);
                List messages = (List)message.obj;
                // A null or empty batch only ends the refresh; the adapter and minVoiceTime stay
                // unchanged.
                if(messages == null) {
                    return;
                } else if(messages.size() <= 0) {
                    return;
                }

                this.panel.messageAdapter.addHistoryMessages(messages);
                this.panel.minVoiceTime = ((MessageInfo)messages.get(messages.size() - 1)).time;
                ((ListView)this.panel.messageList.getRefreshableView()).setSelection(messages.size());
                this.panel.messageList.setRefreshComplete(true);
                break;
            }
            case 2: {
                // 录音计时：50秒后显示剩余秒数，59秒时自动结束录音
                long time = (System.currentTimeMillis() - this.panel.recordStartTime) / 1000;
                if(time >= 50) {
                    this.panel.recordTime.setVisibility(View.VISIBLE);
                    // Example: at 53 elapsed seconds the label shows 6"; Math.max keeps it at 0
                    // once 59 has passed.
                    this.panel.recordTime.setText(Math.max(0L, 59 - time) + "\"");
                }

                this.panel.handler.sendEmptyMessageDelayed(2, 1000);
                if(time >= 59) {
                    this.panel.finishVoiceRecord();
                }

                break;
            }
            case 3: {
                this.panel.scrollToBottom();
                break;
            }
        }
    }
}
