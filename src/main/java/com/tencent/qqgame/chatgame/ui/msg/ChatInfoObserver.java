/*
 * Data-change listener that applies chat-info events to the panel, keyed on Message.what: 3
 * delivers the conversation's ChatInfo, 4 an updated group info, and 8 a deletion that closes the
 * dialog. On a successful 3 (arg1 0) it copies the dialogId and type into the panel and adapter,
 * reloads messages and sends the messages queued before the id was known. On a failed 3 it marks
 * those queued messages with isSent -2. A 4 is applied only when its dialogId matches the panel's
 * current chat info.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.callback.DataChangeListener;
import com.tencent.qqgame.chatgame.ui.friend.PersonCenterLayout;

public final class ChatInfoObserver extends DataChangeListener {
    final ChatInfoProvider chatPanel;

    public ChatInfoObserver(ChatInfoProvider chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onNotify(Object o) {
        super.onNotify(o);
        Message msg = (Message) o;
        if (msg != null) {
            if (msg.what == 3) {// 获得ChatInfo
                // arg1 0 means success. Any other value goes to the failure branch below.
                if (msg.arg1 == 0) {
                    ChatInfo chatInfo = (ChatInfo) msg.obj;
                    if (chatInfo != null) {
                        chatPanel.chatInfo = chatInfo;
                        chatPanel.dialogId = chatInfo.dialogId;
                        chatPanel.setChatType(chatInfo.dialogType);
                        chatPanel.setChatInfo(chatInfo);
                        // The adapter may not exist yet. ownUin receives the dialogId, and
                        // MessageDeleteClickListener checks ownUin for emptiness before it
                        // resends.
                        if (chatPanel.messageAdapter != null) {
                            chatPanel.messageAdapter.setChatType(chatPanel.chatType);
                            chatPanel.messageAdapter.ownUin = chatPanel.dialogId;
                        }
                        chatPanel.dialog.setDialogId(chatPanel.dialogId);// 传dialogId给浮层用
                        chatPanel.reloadMessages();// 刷新消息
                        
                        // 重发消息
                        synchronized (chatPanel.sendLock) {
                            // Each pending message gets the resolved dialogId and is passed to
                            // sendMessage, and then the list is emptied. This is done under
                            // sendLock so other code locking it cannot change the list meanwhile.
                            for (int i = 0; i < chatPanel.pendingMessages.size(); i++) {
                                MessageInfo info = chatPanel.pendingMessages.get(i);
                                info.dialogId = chatPanel.dialogId;
                                LogUtil.d("ChatInfoObserver", "ChatInfoObserver dialogId = "+chatPanel.dialogId);
                                ChatDataManager.getInstance(
                                        chatPanel.getContext()).sendMessage(info);
                            }
                            chatPanel.pendingMessages.clear();
                        }
                        chatPanel.settitle(chatInfo.dialogName);
                    }
                } else {
                    // 更新消息状态，没有得到dialogId
                    synchronized (chatPanel.sendLock) {
                        // The toast is shown only when there were queued messages to fail.
                        if (chatPanel.pendingMessages != null && chatPanel.pendingMessages.size() > 0) {
                            ChatDataManager
                                    .getApp()
                                    .showToast(
                                            "获取用户dialogId失败，请退出当前界面重试",
                                            chatPanel.getContext());
                        }
                        for (int i = 0; i < chatPanel.pendingMessages.size(); i++) {
                            MessageInfo info = chatPanel.pendingMessages
                                    .get(i);
                            LogUtil.d("ChatInfoObserver", "ChatInfoObserver dialogId = "+chatPanel.dialogId);
                            // -2 is the same failed mark that MessageDeleteClickListener sets when
                            // the adapter has no ownUin.
                            info.isSent = -2;
                        }
                        chatPanel.pendingMessages.clear();
                    }
                    // The list is refreshed so the failed rows show their new state.
                    if (chatPanel.messageAdapter != null) {
                        chatPanel.messageAdapter.notifyDataSetChanged();
                    }
                }

            } else if (msg.what == 4) {// 获得GroupInfo
                ChatInfo gInfo = (ChatInfo) msg.obj;
                // Group info for another conversation, or group info that arrives before any chat
                // info, is ignored.
                if (gInfo != null
                        && chatPanel.getChatInfo() != null
                        && gInfo.dialogId
                                .equals(chatPanel.getChatInfo().dialogId)) {
                    chatPanel.setChatInfo(gInfo);
                    chatPanel.settitle(gInfo.dialogName);
                    chatPanel.dialog.setDialogId(chatPanel.dialogId);// 传dialogId给浮层用
                    // After a group update, the adapter's user info cache is cleared and the chat
                    // icon is redrawn.
                    chatPanel.messageAdapter.clearUserInfoCache();
                    chatPanel.refreshChatIcon();
                    LogUtil.d(ChatInfoProvider.TAG, "getDialogInfo");
                    if(gInfo.dialogType == 1){
                        // NO_ACTION is static, so this value is shared by every
                        // PersonCenterLayout. Dialog types other than 1 and 2 leave it unchanged.
                        PersonCenterLayout.NO_ACTION = 1133;
                    }else if(gInfo.dialogType == 2){
                        PersonCenterLayout.NO_ACTION = 1134;
                    }
                }
            } else if (msg.what == 8) {// 删除chatinfo，关闭对话框
                LogUtil.d(ChatInfoProvider.TAG, "WHAT_DELETE_CHATINFO");
                // Finishing is posted to the panel's handler, so the dialog is closed from that
                // handler rather than inside this notification.
                chatPanel.handler.post(new FinishDialogRunnable(this));
                
            }
        }
    }
}
