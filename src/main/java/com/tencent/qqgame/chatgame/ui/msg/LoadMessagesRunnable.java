package com.tencent.qqgame.chatgame.ui.msg;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;

import java.util.List;

/**
 * Reads messages older than the first one shown and posts them to the panel handler as what 1.
 */
class LoadMessagesRunnable implements Runnable {
    final PullRefreshListener refreshListener;

    LoadMessagesRunnable(PullRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        List<MessageInfo> messages1 = ChatDataManager.getInstance(
                refreshListener.chatPanel.getContext()).getMessages(
                refreshListener.chatPanel.dialogId,
                refreshListener.chatPanel.messageAdapter.getFirstMessageTime());
        // A message is posted when a non-empty page was read, or when requestMessagesIfNeeded
        // reports none left, so the indicator stops. An empty page while requestMessagesIfNeeded
        // is still true posts nothing.
        if(messages1!= null && messages1.size()!=0 || !ChatDataManager.getInstance(
                refreshListener.chatPanel.getContext()).requestMessagesIfNeeded(
                refreshListener.chatPanel.dialogId,
                refreshListener.chatPanel.messageAdapter.getFirstMessageTime())){
            Message msg = Message.obtain(refreshListener.chatPanel.handler);
            msg.obj = messages1;
            msg.what = 1;
            refreshListener.chatPanel.handler.sendMessage(msg);
        }
        
    }
}
