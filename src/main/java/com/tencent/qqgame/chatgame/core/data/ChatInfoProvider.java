package com.tencent.qqgame.chatgame.core.data;

import DalbeRio.TDialogBaseInfo;
import DalbeRio.TDialogNotRead;

import android.content.Context;
import android.os.Message;

import com.tencent.component.db.EntityManager;
import com.tencent.component.network.tcp.FileListener;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.cache.AsyncTaskRunner;
import com.tencent.qqgame.chatgame.core.data.bean.CachedRequest;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.core.data.callback.DataChangeListener;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverRegistry;
import com.tencent.qqgame.chatgame.core.net.ProtocolManager;
import com.tencent.qqgame.chatgame.core.packet.AddMemberPacket;
import com.tencent.qqgame.chatgame.core.packet.CreateDialogPacket;
import com.tencent.qqgame.chatgame.core.packet.DelMemberPacket;
import com.tencent.qqgame.chatgame.core.packet.GetDialogInfoPacket;
import com.tencent.qqgame.chatgame.core.packet.SetDialogNamePacket;
import com.tencent.qqgame.chatgame.core.packet.SyncReadPacket;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Conversation store: the chat infos (one per dialog) in memory and in the database, kept up to
 * date from messages and from the dialog replies of the message server. Listeners get a Message
 * under DataChangeListener.TAG: what 0 for any change, 1 for an add-member reply, 3 for a created
 * dialog, 4 for fresh dialog info, 5 for a new name and 8 for a removed dialog; arg1 carries the
 * server result where there is one.
 */
class ChatInfoProvider extends DefaultMessageListener {

    static final String TAG = "ChatInfoProvider";

    /**
     * Cleared by ChatDataManager.checkNewMsg(). The next flush after that sends the unread counts
     * once.
     */
    boolean syncDone = false;

    final EntityManager entityManager;

    /**
     * Report packet sequence -> the cached copy that onNetConnected would resend.
     */
    final Map chatInfoMap = new ConcurrentHashMap();

    /**
     * A report that reached the server is dropped from the resend cache.
     */
    final FileListener sendListener = new FileListener() {
        @Override
        public void onPackageDone(int error, int sequence) {
            CachedRequest cached = (CachedRequest) chatInfoMap.remove(sequence);
            if (error == 0) {
                CachedRequest.remove(cached);
            }
        }
    };

    private final ChatDataManager owner;

    private final ObserverRegistry listeners = new ObserverRegistry();

    /**
     * dialogId -> chat info, in load order.
     */
    private final Map chatInfos = Collections.synchronizedMap(new LinkedHashMap());

    ChatInfoProvider(ChatDataManager owner, Context context) {
        this.owner = owner;
        entityManager = ChatEntityManagerFactory.getInstance(context).getEntityManager(ChatInfo.class, "");
        List stored = entityManager.findAll();
        if (stored != null) {
            for (Object o : stored) {
                ChatInfo info = (ChatInfo) o;
                chatInfos.put(info.dialogId, info);
            }
        }
        ProtocolManager.getInstance().addDispatcher(this);
    }

    public void addListener(TagObserver listener) {
        listeners.addObserver(listener);
    }

    public void removeListener(TagObserver listener) {
        listeners.removeObserver(listener);
    }

    private void dispatch(int what, int result, Object obj) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = result;
        msg.obj = obj;
        listeners.dispatch(DataChangeListener.TAG, msg);
    }

    public void notifyChanged() {
        dispatch(0, 0, null);
        // The host shows the unread count on the plugin's entry.
        if (ChatDataManager.getSharedState() != null)
            ChatDataManager.getSharedState().setNumber(owner.getUnreadCount());
    }

    private void save(ChatInfo chatInfo) {
        AsyncTaskRunner.execute(new SaveChatInfoTask(this, chatInfo));
    }

    public Collection getCachedChatInfos() {
        synchronized (chatInfos) {
            return new ArrayList(chatInfos.values());
        }
    }

    /**
     * Enabled chats, newest first.
     */
    public List getChatInfos() {
        List list = new ArrayList();
        for (Object o : getCachedChatInfos()) {
            if (((ChatInfo) o).enabled) {
                list.add(o);
            }
        }
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                long ta = ((ChatInfo) a).time;
                long tb = ((ChatInfo) b).time;
                return ta < tb ? 1 : (ta == tb ? 0 : -1);
            }
        });
        return list;
    }

    /**
     * Only one-to-one chats follow the friend list, so only they are listed here and below.
     */
    public List getEnabledChatInfos() {
        return getFriendChats(true);
    }

    public List getDisabledChatInfos() {
        return getFriendChats(false);
    }

    private List getFriendChats(boolean enabled) {
        List list = new ArrayList();
        for (Object o : getCachedChatInfos()) {
            ChatInfo info = (ChatInfo) o;
            // A chat made from a message is typed and peopled by the server's dialog info first.
            if (info.synced && info.dialogType == ChatInfo.TYPE_NORMAL && info.enabled == enabled) {
                list.add(info);
            }
        }
        return list;
    }

    public static ChatInfo findChatInfo(long uin, List chatInfos) {
        for (Object o : chatInfos) {
            if (((ChatInfo) o).otherUin == uin) {
                return (ChatInfo) o;
            }
        }
        return null;
    }

    public void disableChatInfo(ChatInfo chatInfo) {
        chatInfo.enabled = false;
        save(chatInfo);
    }

    public void enableChatInfo(ChatInfo chatInfo) {
        chatInfo.enabled = true;
        save(chatInfo);
    }

    public ChatInfo getChatInfo(String dialogId) {
        return dialogId == null ? null : (ChatInfo) chatInfos.get(dialogId);
    }

    public ChatInfo getChatInfoByUin(long otherUin) {
        return findChatInfo(otherUin, getFriendChats(true));
    }

    public void markRead(String dialogId) {
        ChatInfo info = getChatInfo(dialogId);
        if (info != null && info.unreadCount != 0) {
            info.unreadCount = 0;
            save(info);
        }
    }

    /**
     * The gang's message switch (1 on, 2 off), kept with the chat.
     */
    public void setState(String dialogId, int state) {
        ChatInfo info = getChatInfo(dialogId);
        if (info != null) {
            info.sendState = state;
            save(info);
        }
    }

    /**
     * An inactive dialog (status 1) asks the server for no more history.
     */
    public void setMuted(String dialogId, boolean active) {
        ChatInfo info = getChatInfo(dialogId);
        if (info != null) {
            info.status = active ? 0 : 1;
            save(info);
        }
    }

    public void removeChatInfo(ChatInfo chatInfo) {
        chatInfos.remove(chatInfo.dialogId);
        entityManager.delete(chatInfo);
    }

    /**
     * Removes the chat and tells open screens to close (what 8).
     */
    public void deleteChatInfo(String dialogId) {
        ChatInfo info = getChatInfo(dialogId);
        if (info != null) {
            removeChatInfo(info);
        }
        dispatch(8, 0, info);
    }

    /**
     * Shows the new nickname in the member lists of every chat.
     */
    public void updateRemark(long uin, String nick) {
        for (Object o : getCachedChatInfos()) {
            ChatInfo info = (ChatInfo) o;
            for (Object m : info.members) {
                SimpleUserInfo member = (SimpleUserInfo) m;
                if (member.uin == uin) {
                    member.nickName = nick;
                    save(info);
                }
            }
        }
    }

    private ChatInfo getOrCreate(MessageInfo msg) {
        ChatInfo info = getChatInfo(msg.dialogId);
        if (info == null) {
            info = ChatInfo.fromMessage(msg);
            chatInfos.put(info.dialogId, info);
            // The server names the dialog, a gang chat by its gang.
            clearChatInfo(info.dialogId);
        }
        return info;
    }

    /**
     * Updates the chats in memory; flush saves them and notifies.
     */
    public void updateWithMessages(List messages) {
        if (messages == null) {
            return;
        }
        for (Object o : messages) {
            MessageInfo msg = (MessageInfo) o;
            if (msg.dialogId != null) {
                getOrCreate(msg).updateFromMessage(msg);
            }
        }
    }

    public void addMessage(MessageInfo msg) {
        if (msg.dialogId != null && msg.dialogId.length() > 0) {
            ChatInfo info = getOrCreate(msg);
            info.updateFromMessage(msg);
            save(info);
        }
    }

    public void flush() {
        Collection all = getCachedChatInfos();
        entityManager.saveOrUpdateAll(all);
        notifyChanged();
        if (!syncDone) {
            syncDone = true;
            ProtocolManager.getInstance().sendPackage(new SyncReadPacket(all));
        }
    }

    /**
     * Asks the server for the dialog's members and name; the reply comes as what 4.
     */
    public void clearChatInfo(String dialogId) {
        if (dialogId != null && dialogId.length() > 0) {
            ProtocolManager.getInstance().sendPackage(new GetDialogInfoPacket(dialogId));
        }
    }

    /**
     * Creates a dialog with these uins; the reply comes as what 3.
     */
    public void setChatInfos(ArrayList uins) {
        ProtocolManager.getInstance().sendPackage(new CreateDialogPacket(uins));
    }

    /**
     * Adds these uins to the dialog; the reply comes as what 1.
     */
    public void setMessages(String dialogId, ArrayList uins) {
        ProtocolManager.getInstance().sendPackage(new AddMemberPacket(dialogId, uins));
    }

    /**
     * Removes these uins from the dialog. removeAll marks the current user leaving it, after which
     * the chat is removed (what 8).
     */
    public void updateMessages(String dialogId, ArrayList uins, boolean removeAll) {
        ProtocolManager.getInstance().sendPackage(new DelMemberPacket(dialogId, uins, removeAll));
    }

    public void updateChatInfo(String dialogId, String name) {
        ProtocolManager.getInstance().sendPackage(new SetDialogNamePacket(dialogId, name));
    }

    /**
     * Reports entering (true) or leaving the dialog with the last read sequence.
     */
    public void setEnabled(String dialogId, boolean enter, long lastSeq) {
        AsyncTaskRunner.execute(new ReportDialogTask(this, dialogId, enter, lastSeq));
    }

    public SimpleUserInfo getOtherUser(ChatInfo chatInfo) {
        return owner.getUserInfo(chatInfo.otherUin, null);
    }

    public long getOtherUin(ChatInfo chatInfo) {
        return chatInfo.otherUin;
    }

    private ChatInfo updateFromServer(TDialogBaseInfo dialogInfo) {
        ChatInfo info = getChatInfo(dialogInfo.dialogId);
        if (info == null) {
            info = new ChatInfo(dialogInfo);
            chatInfos.put(info.dialogId, info);
        } else {
            info.updateFromDialogInfo(dialogInfo);
        }
        save(info);
        return info;
    }

    /**
     * Create-dialog reply.
     */
    @Override
    public void onDialogInfoFailed(int result, TDialogBaseInfo dialogInfo, int seq, Object request) {
        if (result == 0 && dialogInfo != null) {
            dispatch(3, 0, updateFromServer(dialogInfo));
        } else {
            dispatch(3, result == 0 ? -1 : result, null);
        }
    }

    /**
     * Dialog-info reply.
     */
    @Override
    public void onDialogInfoAck(int result, TDialogBaseInfo dialogInfo, int seq, Object request) {
        if (result == 0 && dialogInfo != null) {
            dispatch(4, 0, updateFromServer(dialogInfo));
        }
    }

    /**
     * Add-member reply.
     */
    @Override
    public void onStatusAck(int result, int seq, Object request) {
        dispatch(1, result, null);
        if (result == 0 && request instanceof AddMemberPacket) {
            clearChatInfo(((AddMemberPacket) request).getDialogId());
        }
    }

    /**
     * Delete-member reply.
     */
    @Override
    public void onStatusFailed(int result, int seq, Object request) {
        if (!(request instanceof DelMemberPacket)) {
            return;
        }
        DelMemberPacket packet = (DelMemberPacket) request;
        if (result == 0 && packet.removeAll) {
            owner.removeChatInfo(getChatInfo(packet.getDialogId()));
            dispatch(8, 0, null);
        } else if (result == 0) {
            clearChatInfo(packet.getDialogId());
        } else {
            dispatch(4, result, getChatInfo(packet.getDialogId()));
        }
    }

    /**
     * Set-name reply.
     */
    @Override
    public void onNotifyA(int result, int seq, Object request) {
        if (request instanceof SetDialogNamePacket) {
            SetDialogNamePacket packet = (SetDialogNamePacket) request;
            ChatInfo info = getChatInfo(packet.getDialogId());
            if (result == 0 && info != null) {
                info.setDialogName(packet.getDialogName());
                save(info);
            }
            dispatch(5, result, info);
        }
    }

    /**
     * Sync-read reply: the server's unread counts.
     */
    @Override
    public void onArrayAck(int result, ArrayList notReadList, int seq, Object request) {
        if (notReadList == null) {
            return;
        }
        for (Iterator it = notReadList.iterator(); it.hasNext();) {
            TDialogNotRead notRead = (TDialogNotRead) it.next();
            ChatInfo info = getChatInfo(notRead.dialogId);
            if (info != null) {
                info.unreadCount = notRead.notReadNum;
                save(info);
            }
        }
        LogUtil.d(TAG, "sync read:" + notReadList.size());
    }
}
