/*
 * Conversation listener that applies message events to the chat panel by Message.what: 0 adds new
 * messages, 1 adds a page of history after a pull, and 2 only refreshes the adapter. With new
 * messages, the list stays pinned to the bottom only if the user was already viewing the last row,
 * and the dialog is then marked read and its chat info reloaded. With history, the pull indicator
 * stops, and the page size decides whether later pulls keep going to the network.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.os.Message;
import android.widget.ListView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.callback.ConversationListener;

import java.util.ArrayList;
import java.util.List;

class NewMsgObserver extends ConversationListener {
    final ChatInfoProvider chatPanel;

    NewMsgObserver(ChatInfoProvider chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onNotify(Object obj) {
        
        Message msg = (Message) obj;
        
        if (msg.what == 0) { // 有新消息,
            if (chatPanel.messageAdapter != null) {
                ListView listView = ((ListView) chatPanel.messageList.getRefreshableView()); 
                // Both values are taken before the add. If the last visible row was the last item,
                // for example row 19 with 20 items (itemCount 19), the list scrolls down after the
                // add; otherwise the reader's place is kept.
                int bottomPosition = listView
                        .getLastVisiblePosition();
                int itemCount = chatPanel.messageAdapter.getCount() - 1;
                
                    List<MessageInfo> mList ;
                    // A missing or non-list payload is treated as an empty list, and an empty list
                    // changes nothing.
                    if (msg.obj != null && msg.obj instanceof List<?>) {
                        mList = (List<MessageInfo>) msg.obj;
                    } else {
                        mList = new ArrayList<MessageInfo>();
                    }
                    if (mList.size() != 0) {
                        LogUtil.d("getNewMsg", "New:"
                                + mList.get(0).getSummary());
                        
                        chatPanel.messageAdapter.addNewMessages(mList);
                        if (bottomPosition >= itemCount) {
                            chatPanel.scrollToBottom();
                        }
                        // Once shown, this dialog's unread state and its messages' lastGet marks
                        // are cleared, and then its chat info is fetched again.
                        ChatDataManager.getInstance(chatPanel.getContext()).markRead(chatPanel.dialogId);
                        ChatDataManager.getInstance(chatPanel.getContext()).clearLastGet(chatPanel.dialogId);
                        chatPanel.chatInfo = ChatDataManager.getInstance(chatPanel.getContext()).findChatInfoByUin(chatPanel.dialogId);
                        chatPanel.reloadChatInfo();
                    }
                
                
            }

        } else if (msg.what == 1) { // 载入更多历史消息
            List<MessageInfo> historyMsgs = (List<MessageInfo>) msg.obj;
            // The pull indicator stops even when the payload is null.
            chatPanel.messageList.setRefreshComplete(true);
            if (historyMsgs != null) {
                if (historyMsgs.size() != 0) {
                    LogUtil.d("getNewMsg", "History:"
                            + historyMsgs.get(0).getSummary());
                }
                chatPanel.messageAdapter.addHistoryMessages(historyMsgs);
                if (historyMsgs.size() != 0) {
                    // minVoiceTime takes the time of the page's last element.
                    chatPanel.minVoiceTime = historyMsgs.get(historyMsgs.size() - 1).time;
                }
                ((ListView) chatPanel.messageList.getRefreshableView())
                        .setSelection(historyMsgs.size());
                // A full page is 30 rows. Any other size clears needLoadFromNetwork, which sends
                // later pulls to LoadMessagesRunnable.
                if(historyMsgs.size()!=30){
                    chatPanel.needLoadFromNetwork = false;
                }
                
            }

        } else if (msg.what == 2) {
            if (chatPanel.messageAdapter != null) {
                chatPanel.messageAdapter.notifyDataSetChanged();
            }
        }
    }

}
