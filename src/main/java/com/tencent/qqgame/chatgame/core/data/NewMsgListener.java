/*
 * Reacts to chat protocol callbacks for MessageInfoProvider and keeps its shared state in step.
 * Fetched pages arrive in onPagedListAck, which raises the provider's maxSeq, updates group member
 * profiles, prepares voice files, and then either asks for the next page or closes the fetch.
 * onNotifyB starts a fetch, or sets hasPending while one is running so that one more fetch
 * follows. Send acks and errors move entries out of sentMessages and sendingMessages and set each
 * message's isSent. isPackFinished and hasPending are read and written under provider.syncLock,
 * and results reach listeners through provider.dataListeners, sometimes via tasks posted to
 * mainHandler.
 */
package com.tencent.qqgame.chatgame.core.data;

import DalbeRio.TMsg;
import DalbeRio.TPackage;

import android.os.Message;
import android.text.TextUtils;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.packet.ChatPacket;
import com.tencent.qqgame.chatgame.core.packet.GetHistoryMsgPacket;
import com.tencent.qqgame.chatgame.core.packet.GetMsgPacket;
import com.tencent.qqgame.chatgame.core.data.cache.UserInfoCache;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.bean.VoiceMessageInfo;
import com.tencent.qqgame.chatgame.core.data.callback.ConversationListener;
import com.tencent.qqgame.chatgame.core.data.callback.PlayObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Listener for new message callbacks
 */
class NewMsgListener extends DefaultMessageListener {
    /**
     * Owner of all shared state this listener touches: maxSeq, pendingAcks, sentMessages,
     * sendingMessages, the persistence managers, mainHandler and the fetch flags.
     */
    final MessageInfoProvider provider;

    NewMsgListener(MessageInfoProvider messageinfoprovider) {
        super();
        provider = messageinfoprovider;
    }

    /**
     * Handles one page of fetched messages. Each TMsg is converted, enriched and collected in
     * order. Afterwards the next page is requested when hasMore is set, the collected list is
     * restored into ChatDataManager and dispatched with what 0 and arg1 0, and chat infos are
     * flushed.
     */
    @Override
    public void onPagedListAck(int result, List msgList, int seqId, boolean hasMore, Object param) {
        LogUtil.d("NewMsg", (new StringBuilder()).append("onReceiveGetMsgAck check new msg resultIdiscontinue = ").append(hasMore).append(result).append(";seq = ").append(seqId).append("; msgList = ").append(msgList == null).toString());
        // The request is answered, so notifyGetMsgError will no longer find it under this seqId.
        provider.pendingAcks.remove(seqId);
        // Cursor for the next page request: the request's msgId when param is a GetMsgPacket,
        // otherwise the provider's maxSeq. It is then raised to the highest msgSeq in this page.
        long maxMsgId = provider.maxSeq;
        if (param instanceof GetMsgPacket) {
            GetMsgPacket request = (GetMsgPacket) param;
            if (request != null) {
                maxMsgId = request.msgId;
                LogUtil.d("MessageInfoProvider", "newParam0   instanceof ProGetMsgList ; sendSeq = " + maxMsgId + "; maxSeq = " + provider.maxSeq);
            }
        } else {
            LogUtil.d("MessageInfoProvider", "newParam not instanceof ProGetMsgList");
        }
        List messages = new ArrayList();
        if (msgList != null) {
            try {
                // Locks on the interned string literal, the same object onListFailed locks on, so
                // page processing and history processing do not overlap.
                synchronized ("MessageInfoProvider") {
                    LogUtil.d("NewMsg", (new StringBuilder()).append("has new msg").append(msgList.size()).toString());
                    for (int idx = 0; idx < msgList.size(); idx++) {
                        TMsg tmsg = (TMsg) msgList.get(idx);
                        LogUtil.d("NewMsg", (new StringBuilder()).append("onReceiveGetMsgAck init check new maxSeq = ").append(provider.maxSeq).append("; msg.createtime = ").append(tmsg.createTime).append("; msgsendId = ").append(tmsg.senderUid).toString());
                        //update the max sequence
                        if (provider.maxSeq < tmsg.msgSeq) {
                            LogUtil.d("NewMsg", (new StringBuilder()).append("onReceiveGetMsgAck init check new maxSeq = ").append(provider.maxSeq).toString());
                            provider.updateMaxSeq(tmsg.msgSeq);
                        }
                        // Example: cursor 100 and sequences 101, 103, 102 save 101, then 103; 102
                        // is lower and leaves the cursor at 103 for the next page.
                        if (maxMsgId < tmsg.msgSeq) {
                            maxMsgId = tmsg.msgSeq;
                            provider.saveLastMsgSeq(maxMsgId);
                            LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("newParam1   instanceof ProGetMsgList ; sendSeq2 = ").append(maxMsgId).toString());
                        }
                        //skip unsupported receiver types and our own messages that are already known
                        if (!shouldSkipMessage(tmsg)) {
                            MessageInfo msgInfo = MessageInfo.createFromMsg(tmsg);
                            // A null conversion returns from the whole method, so the remaining
                            // messages, the next page request, the restore and the dispatch are
                            // all skipped.
                            if (msgInfo == null)
                                return;
                            LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("newParam10  uin =  ").append(msgInfo.sendId).toString());
                            // The profile update needs at least one non-empty nick, dialog nick or
                            // face, a cache provider, and receiveType 2, for which dialogId is
                            // parsed as a numeric gang id.
                            if (!TextUtils.isEmpty(tmsg.senderDialogNick) || !TextUtils.isEmpty(tmsg.senderFace) || !TextUtils.isEmpty(tmsg.senderNick)) {
                                if (provider.cacheProvider != null && msgInfo.receiveType == 2) {
                                    UserInfoCache uiCache = (UserInfoCache) provider.cacheProvider.getGroupStore().getCache(1000);
                                    if (uiCache != null) {
                                        long gangId = 0L;
                                        try {
                                            // An unparsable dialogId leaves gangId at 0, and a
                                            // zero id skips the update.
                                            gangId = Long.parseLong(msgInfo.dialogId);
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                        if (gangId != 0L) {
                                            // The lookup tries the memory cache first, then
                                            // provider.queryGangUserInfo, then a blank record, so the
                                            // fields below always have a target.
                                            GangUserInfo guInfo = uiCache.getGangUserInfo(msgInfo.sendId, gangId);
                                            if (guInfo == null) {
                                                guInfo = provider.queryGangUserInfo(msgInfo.sendId, gangId);
                                                LogUtil.d("MessageInfoProvider", "newParam1 cache userinfo is null ");
                                            }
                                            if (guInfo == null) {
                                                guInfo = new GangUserInfo();
                                                LogUtil.d("MessageInfoProvider", "newParam1 db userinfo is null ");
                                            }
                                            // All three profile fields are overwritten from the
                                            // message, so an empty value replaces the one stored
                                            // before.
                                            guInfo.uin = msgInfo.sendId;
                                            guInfo.gangId = gangId;
                                            guInfo.nickName = tmsg.senderNick;
                                            guInfo.remarkName = tmsg.senderDialogNick;
                                            guInfo.iconUrl = tmsg.senderFace;
                                            LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("newParam1 cache userinfo is userInfo.iconUrl = ").append(guInfo.iconUrl).append("; userInfo.nickName = ").append(guInfo.nickName).append(";userInfo.remarkName = ").append(guInfo.remarkName).toString());
                                            // The record is saved to the database first, then put
                                            // back in the memory cache so later cache lookups
                                            // return the new values.
                                            provider.userInfoManager.saveOrUpdate(guInfo);
                                            uiCache.putGangUserInfo(msgInfo.sendId, gangId, guInfo);
                                        }
                                    }
                                }
                            } else {
                                LogUtil.d("MessageInfoProvider", "newParam1   name and face is empty  ");
                            }
                            provider.processHistoryMsg(msgInfo);
                            messages.add(msgInfo);
                            // Messages with msgType 1 are cast to VoiceMessageInfo. A local file
                            // whose length equals the reported size is used as is; otherwise a
                            // download starts and the message is flagged not ready. A failed cast
                            // or path lookup is caught, and the message stays in the list because
                            // it was added above.
                            if (msgInfo.msgType == 1) {
                                try {
                                    VoiceMessageInfo vInfo = (VoiceMessageInfo) msgInfo;
                                    String vId = vInfo.getVoiceId();
                                    File vFile = new File(ChatUtils.vocFilePath(vId));
                                    if (vFile.exists() && vFile.length() == vInfo.getSize()) {
                                        vInfo.isReady = true;
                                    } else {
                                        provider.downloadVoiceFile(vId, vFile, vInfo);
                                        vInfo.isReady = false;
                                    }
                                } catch (Exception exception1) {
                                    exception1.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception exception2) {
                exception2.printStackTrace();
            }
        }

        // With hasMore, the next page is requested from maxMsgId after a 500 ms pause. Otherwise
        // the fetch is closed and, if a push arrived during it (hasPending), a new fetch starts
        // from maxSeq.
        synchronized (provider.syncLock) {
            if (hasMore) {
                try {
                    // The pause happens while holding syncLock, so onNotifyB and notifyGetMsgError
                    // block until it ends.
                    Thread.sleep(500);
                } catch (InterruptedException exp) {
                    exp.printStackTrace();
                }
                provider.getMaxMsg(maxMsgId);
                LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("newParam2   instanceof ProGetMsgList ; sendSeq2 = ").append(maxMsgId).toString());
                LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("messageRev isContinue = ").append(hasMore).append("; mIsFinishPack = ").append(provider.isPackFinished).toString());
            } else {
                provider.isPackFinished = true;
                LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("messageRev mNeedToGetMsg = ").append(provider.hasPending).append("; mIsFinishPack = ").append(provider.isPackFinished).toString());
                if (provider.hasPending) {
                    provider.hasPending = false;
                    provider.getMaxMsg(provider.maxSeq);
                }
            }
        }
        // The restore runs even for an empty list, for example when msgList was null.
        ChatDataManager.getInstance(PluginConstants.appContext).restoreData(messages);

        LogUtil.d("NewMsg", (new StringBuilder()).append("check new msg end").append(result).toString());
        // Success is signalled with arg1 0 and the message list as obj; notifyGetMsgError uses
        // arg1 103 with the request as obj.
        Message msg = new Message();
        msg.what = 0;
        msg.obj = messages;
        msg.arg1 = 0;
        //Call back to the registered listener if any
        provider.dataListeners.dispatch(ConversationListener.TAG, msg);

        // The flush runs only after listeners have been notified.
        ChatDataManager.getInstance(provider.context).flushChatInfos();
    }

    /**
     * Skips receiver types above 2, and echoes of this user's own messages already stored under
     * the same client message id. Example: a message sent by this uin whose clientMsgId is found
     * is skipped, while the same message from another uin is kept.
     */
    private boolean shouldSkipMessage(TMsg tmsg) {
        return (tmsg.receiver.type > 2) || (tmsg.senderUid == PluginConstants.getUin() && (provider.findMessageByUniqueId(tmsg.clientMsgId) != null));
    }

    /**
     * Push notice; only req 0 triggers a fetch, and other values are ignored.
     */
    @Override
    public void onNotifyB(int req, int arg1, Object param) {
        LogUtil.d("NewMsg", (new StringBuilder()).append("onReceivePushNotice").append(req).toString());
        if (req == 0) {
            synchronized (provider.syncLock) {
                //A fetch is still running: fetch again once it has finished
                if (!provider.isPackFinished) {
                    provider.hasPending = true;
                    LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("messageRev onReceivePushNotice mIsFinishPack = ").append(provider.isPackFinished).append(";mNeedToGetMsg = ").append(provider.hasPending).toString());
                } else {
                    //No fetch running: fetch the new messages now
                    provider.isPackFinished = true;
                    provider.hasPending = false;
                    LogUtil.d("MessageInfoProvider", "messageRev onReceivePushNotice sendGetNewMsg ");
                    provider.getMaxMsg(provider.maxSeq);
                }
            }
        }
    }

    /**
     * Ack for a sent message, keyed by the request id in sentMessages. On req 0 the message is
     * marked sent (0), takes the server msgId and may raise maxSeq; any other req marks it 501
     * with the server's reason. For an unknown id nothing changes beyond cancelling the what-0
     * messages.
     */
    @Override
    public void onMsgAck(int req, int id, Object param, long msgId, Object result) {
        LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("onReceiveSendMsgAck").append(id).toString());
        // Cancels every pending what-0 message on mainHandler, not only the one for this id.
        provider.mainHandler.removeMessages(0);
        // result must be a non-null TPackage, because its resultDesc is read for the log before
        // the lookup.
        TPackage resp = (TPackage) result;
        MessageInfo msgInfo = (MessageInfo) provider.sentMessages.get(id);
        LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("onReceiveSendMsgAck result").append(req).append(" ").append(resp.resultDesc).toString());
        if (msgInfo != null) {
            provider.sentMessages.remove(id);
            provider.sendingMessages.remove(msgInfo.uniqueId);
            if (req == 0) {
                msgInfo.isSent = 0;
                msgInfo.msgSeqId = msgId;
                if (provider.maxSeq < msgId) {
                    provider.updateMaxSeq(msgId);
                }
            } else {
                msgInfo.isSent = 501;
                msgInfo.reason = resp.resultDesc;
            }
            // Listeners are told before the record is saved and the chat info list is updated.
            provider.dataListeners.dispatch(PlayObserver.TAG, msgInfo);
            provider.messageManager.saveOrUpdate(msgInfo);
            ChatDataManager.getInstance(provider.context).addChatInfoMessage(msgInfo);
        }
    }

    /**
     * Handles history replies: a what-1 message with arg1 set to req is always dispatched. On req
     * 0 a non-empty list is converted, keeping receiver types up to 2, then saved and attached as
     * obj; an empty or null list unmutes the dialog named in the request. A non-zero req
     * dispatches with a null obj.
     */
    @Override
    public void onListFailed(int req, List list, int respToCmdId, Object param) {
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = req;
        // param must be a GetHistoryMsgPacket; the cast runs before any check, and its dialog id
        // is read only when req is 0 and the list is empty.
        GetHistoryMsgPacket pemsg = (GetHistoryMsgPacket) param;
        if (req == 0) {
            if (list != null && list.size() > 0) {
                synchronized ("MessageInfoProvider") {
                    List messages = new ArrayList();
                    LogUtil.d("NewMsg", (new StringBuilder()).append("has history msg").append(list.size()).toString());
                    for (int i = 0; i < list.size(); i++) {
                        TMsg tm = (TMsg) list.get(i);
                        if (tm.receiver.type <= 2) {
                            MessageInfo info = MessageInfo.createFromMsg(tm);
                            messages.add(info);
                        }
                    }
                    provider.saveMessages(messages);
                    msg.obj = messages;
                }
            } else {
                ChatDataManager.getInstance(provider.context).setChatInfoMuted(pemsg.getDialogId(), false);
            }
        }
        provider.dataListeners.dispatch(ConversationListener.TAG, msg);
    }

    /**
     * req is treated as a request id: pending what-0 messages are cancelled, a matching send is
     * failed and a matching fetch is reported.
     */
    @Override
    public void onSimpleAck(int req, Object result) {
        LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("MessageInfoProvider onReceiveError:").append(req).toString());
        provider.mainHandler.removeMessages(0);
        failPendingMessage(req);
        notifyGetMsgError(req);
    }

    /**
     * Expects an ArrayList of Integer request ids and ignores anything else; for each id a fetch
     * error is reported before a send failure.
     */
    @Override
    public void onError(Object result) {
        LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("Start MessageInfoProvider onReceiveError: Object obj = ").append(result == null).toString());
        if (result != null && result instanceof java.util.ArrayList) {
            ArrayList results = null;
            try {
                results = (ArrayList) result;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            if (results != null) {
                for (int idx = 0; idx < results.size(); idx++) {
                    int reqId = ((Integer) results.get(idx)).intValue();
                    notifyGetMsgError(reqId);
                    failPendingMessage(reqId);
                }

                LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("End MessageInfoProvider onReceiveError start: Object obj = ").append(result == null).toString());
            }
        }
    }

    /**
     * Drops the pending request; if it was a message fetch, notifies listeners of the failure
     * @param seqId: The request sequence ID
     */
    private void notifyGetMsgError(int seqId) {
        // Only requests still in pendingAcks count, so an id already answered by onPagedListAck is
        // ignored. Setting isPackFinished lets the next push notice fetch at once, while
        // hasPending is left as it is. The dispatch is posted to mainHandler, so listeners see
        // arg1 103 on that handler's thread.
        ChatPacket pbRequst = (ChatPacket) provider.pendingAcks.get(seqId);
        if (pbRequst != null) {
            provider.pendingAcks.remove(seqId);
            if (pbRequst instanceof GetMsgPacket) {
                LogUtil.d("MessageInfoProvider", "MessageInfoProvider onReceiveError: data instanceof ProGetMsgList");
                synchronized (provider.syncLock) {
                    provider.isPackFinished = true;
                }
                Message newMessage = new Message();
                newMessage.what = 0;
                newMessage.obj = pbRequst;
                newMessage.arg1 = 103;
                provider.mainHandler.post(new DispatchConversationMessageTask(this, newMessage));
            }
        }
    }

    /**
     * An error occurred. Fail the message
     * @param seqId: The request sequence ID
     */
    private void failPendingMessage(int seqId) {
        // isSent -2 is the failed state also used by ErrorHandler and VoiceUploadCallback. The
        // record is saved and the chat info updated here, while listeners are told later through a
        // SendResultTask posted to mainHandler.
        MessageInfo info = (MessageInfo) provider.sentMessages.get(seqId);
        if (info != null) {
            provider.sentMessages.remove(seqId);
            provider.sendingMessages.remove(info.uniqueId);
            info.isSent = -2;
            provider.messageManager.saveOrUpdate(info);
            ChatDataManager.getInstance(provider.context).addChatInfoMessage(info);
            provider.mainHandler.post(new SendResultTask(this, info));
        }
    }
}
