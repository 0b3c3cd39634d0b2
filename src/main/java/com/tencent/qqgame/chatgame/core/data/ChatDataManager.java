/*
 * A lazily created singleton that is the single entry point of the chat data layer. It builds each
 * data provider once, subscribes a TaggedCallback to each one, and forwards UI calls either to a
 * provider or straight to ProtocolSender as a request object. Several methods combine providers:
 * removeChatInfo clears a chat info and its messages, updateChatInfos reconciles chat infos
 * against a friend list, and onNetConnected replays cached report packets before checking for new
 * messages. Outside observers join the ObserverRegistry through registerListener and receive
 * events posted by postGangEvent and postMessage. release() unregisters them, frees caches, drops
 * the instance and shuts the protocol connection, so the next getInstance builds a fresh object
 * graph.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.PageLauncher;
import com.tencent.qqgame.chatgame.cache.AsyncTaskRunner;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.packet.ReportDialogPacket;
import com.tencent.qqgame.chatgame.core.data.cache.CacheManager;
import com.tencent.qqgame.chatgame.core.data.bean.CachedRequest;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.CheckGameInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GroupRankRecord;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.VoiceMessageInfo;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.core.data.callback.BaseMessageHandler;
import com.tencent.qqgame.chatgame.core.data.callback.BundleDataObserver;
import com.tencent.qqgame.chatgame.core.data.callback.ChatDataCallback;
import com.tencent.qqgame.chatgame.core.data.callback.ConversationListener;
import com.tencent.qqgame.chatgame.core.data.callback.DataChangeListener;
import com.tencent.qqgame.chatgame.core.data.callback.JoinObserver;
import com.tencent.qqgame.chatgame.core.data.callback.KickObserver;
import com.tencent.qqgame.chatgame.core.data.callback.LeaveObserver;
import com.tencent.qqgame.chatgame.core.data.callback.LoginObserver;
import com.tencent.qqgame.chatgame.core.data.callback.NoticeObserver;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverRegistry;
import com.tencent.qqgame.chatgame.core.data.callback.PlayObserver;
import com.tencent.qqgame.chatgame.core.data.callback.QuitObserver;
import com.tencent.qqgame.chatgame.core.data.callback.RoomObserver;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserverA;
import com.tencent.qqgame.chatgame.core.net.ProtocolManager;
import com.tencent.qqgame.chatgame.core.net.SocketNetworkService;
import com.tencent.qqgame.chatgame.core.request.AddFriendRequest;
import com.tencent.qqgame.chatgame.core.request.AddFriendWithMsgRequest;
import com.tencent.qqgame.chatgame.core.request.CheckCreateGroupReq;
import com.tencent.qqgame.chatgame.core.request.CreateGroupReq;
import com.tencent.qqgame.chatgame.core.request.GetFriendInfoRequest;
import com.tencent.qqgame.chatgame.core.request.GetQQFriendByGroupRequest;
import com.tencent.qqgame.chatgame.core.request.GetQQFriendGroupRequest;
import com.tencent.qqgame.chatgame.core.request.GetRecommendGroupRequest;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;
import com.tencent.qqgame.chatgame.core.request.SearchGameRequest;
import com.tencent.qqgame.chatgame.core.request.SearchGroupRequest;
import com.tencent.qqgame.chatgame.core.request.SearchUserInfoRequest;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.AddFriendRequestRecord;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupBriefChartPageBean;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartBean;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalRankTotalBriefListCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ChatDataManager {

    /**
     * Host launcher set from outside through setApp. It is static, so it survives release().
     * onNetConnected reads its page type and therefore needs it to be set before a reconnect.
     */
    private static PageLauncher app;

    /**
     * Static value this class only stores and hands back through getSharedState and
     * setSharedState; like app, it outlives release().
     */
    private static NumberListener sharedState;

    /**
     * Page type for which onNetConnected also refreshes the friend list after reconnecting.
     */
    private static final int PAGE_TYPE_ONE = 1;

    private static final String logTag = ChatDataManager.class.getSimpleName();

    /**
     * The one live manager. It is null before the first getInstance call and again after
     * release().
     */
    private static ChatDataManager instance = null;

    /**
     * Context from the getInstance call that built this instance; it is passed to the providers
     * and to loadPlazaFriends.
     */
    private Context context = null;

    /**
     * Observers registered from outside. postGangEvent dispatches under NoticeObserver.TAG and
     * postMessage under RoomObserver.TAG, and release() unregisters all of them.
     */
    ObserverRegistry eventBus = new ObserverRegistry();

    /**
     * Chat list store. sendMessage, restoreData, markRead and removeChatInfo update it together
     * with messageProvider so the chat list and the stored messages stay in step.
     */
    private ChatInfoProvider chatInfoStore = null;

    /**
     * Shared by friendProvider and chatInfoStore, so changes from both providers go out under
     * DataChangeListener.TAG.
     */
    private TagObserver friendListener = null;

    private MessageInfoProvider messageProvider = null;

    /**
     * This and groupListener are both subscribed to messageProvider, under
     * ConversationListener.TAG and PlayObserver.TAG respectively.
     */
    private TagObserver userInfoListener = null;

    private TagObserver groupListener = null;

    private FriendInfoProvider friendProvider = null;

    /**
     * Subscribed to friendProvider under LoginObserver.TAG, next to friendListener.
     */
    private TagObserver netStateListener = null;

    private ConfirmInfoManager friendConfirmProvider = null;

    private TagObserver confirmListener = null;

    /**
     * Holds user info for people who are not friends; getUserInfo falls back to it, and release()
     * calls quit() on it.
     */
    private SimpleUserInfoProvider simpleUserCache = null;

    /**
     * Backs most gang group calls below: group lists, charts, members, gifts, roles and news
     * flags.
     */
    private GangGroupDataManager gangProvider = null;

    private TagObserver gangListener = null;

    /**
     * Friend verification store behind the verify methods; its events reach activityListener under
     * BundleDataObserver.TAG.
     */
    private FriendVerifyManager activityProvider = null;

    private TagObserver activityListener = null;

    private GroupChartManager groupChartProvider = null;

    private TagObserver groupChartListener = null;

    private PersonalInfoProvider personalProvider = null;

    private TagObserver personalListener = null;
    
    private TagObserver friendStateListener;
    
    private GangRequestManager friendStateProvider;
    
    private TagObserver userListener;
    
    private GangGroupMemberProvider userProvider;

    /**
     * SQL-backed cache built first in the constructor, before any provider, and released in
     * release().
     */
    CacheManager sqlCache = null;

    /**
     * Bound to the main thread's looper whatever thread creates the instance, so messages posted
     * to it are handled on the UI thread.
     */
    Handler handler = new ContentDispatchHandler(this, Looper.getMainLooper());

    /**
     * Field initializers run before the constructor body, so this adapter already exists when it
     * is passed to messageProvider and gangProvider.
     */
    private DataListener callback = new DataCallbackAdapter(this);

    /**
     * Raw map from a friend's uin to the SimpleUserInfo that getUserInfo built from that friend;
     * entries live as long as this instance.
     */
    private HashMap userInfoMap = new HashMap();

    private TagObserver gangUserListener;

    private GangUserInfoCache gangUserProvider;

    private TagObserver recordListener;

    private GangRoleManager recordProvider;

    private ChatDataManager(Context context) {
        // Clears dispatchers left in the protocol manager, so this instance starts from an empty
        // dispatcher set.
        ProtocolManager.getInstance().clearDispatchers();
        this.context = context;
        sqlCache = new CacheManager(context);
        // Only messageProvider and gangProvider receive the shared DataListener; the other
        // providers get a context, this manager, or nothing.
        messageProvider = new MessageInfoProvider(context, callback);
        // Each TaggedCallback is bound to this manager and one observer tag, then added to the
        // provider whose events it carries.
        userInfoListener = new TaggedCallback(this, ConversationListener.TAG);
        groupListener = new TaggedCallback(this, PlayObserver.TAG);
        messageProvider.addListener(userInfoListener);
        messageProvider.addListener(groupListener);
        friendListener = new TaggedCallback(this, DataChangeListener.TAG);
        netStateListener = new TaggedCallback(this, LoginObserver.TAG);
        friendProvider = new FriendInfoProvider(this, context);
        friendProvider.addListener(netStateListener);
        friendProvider.addListener(friendListener);
        chatInfoStore = new ChatInfoProvider(this, context);
        // chatInfoStore reuses friendListener rather than getting a callback of its own.
        chatInfoStore.addListener(friendListener);
        recordProvider = new GangRoleManager(context);
        recordListener = new TaggedCallback(this, KickObserver.TAG);
        recordProvider.addObserver(recordListener);
        gangUserProvider = new GangUserInfoCache(context);
        gangUserListener = new TaggedCallback(this, TagObserverA.TAG);
        gangUserProvider.addListener(gangUserListener);
        friendStateProvider = new GangRequestManager(context);
        friendStateListener = new TaggedCallback(this, LeaveObserver.TAG);
        friendStateProvider.addObserver(friendStateListener);
        friendConfirmProvider = new ConfirmInfoManager(context);
        confirmListener = new TaggedCallback(this, ChatDataCallback.TAG);
        friendConfirmProvider.addListener(confirmListener);
        // simpleUserCache is built with no context and gets no listener.
        simpleUserCache = new SimpleUserInfoProvider();
        gangProvider = new GangGroupDataManager(context, callback);
        gangListener = new TaggedCallback(this, BaseDataObserver.TAG);
        gangProvider.addListener(gangListener);
        activityProvider = new FriendVerifyManager(context);
        activityListener = new TaggedCallback(this, BundleDataObserver.TAG);
        activityProvider.addObserver(activityListener);
        groupChartProvider = new GroupChartManager(context);
        groupChartListener = new TaggedCallback(this, JoinObserver.TAG);
        groupChartProvider.addObserver(groupChartListener);
        personalProvider = new PersonalInfoProvider(context);
        personalListener = new TaggedCallback(this, QuitObserver.TAG);
        personalProvider.addObserver(personalListener);
        userProvider = new GangGroupMemberProvider(context);
        userListener = new TaggedCallback(this, BaseMessageHandler.TAG);
        userProvider.addListener(userListener);
    }

    /**
     * Stores the message through messageProvider only, as addMessage does; unlike sendMessage it
     * leaves chatInfoStore untouched.
     */
    public void updateMessage(MessageInfo msg) {
        messageProvider.saveMessage(msg);
    }

    /**
     * Builds the manager on first use. The context matters only on that first call; later calls
     * return the existing instance and ignore the argument.
     */
    public static ChatDataManager getInstance(Context context) {
        if (null == instance) {
            instance = new ChatDataManager(context);
        }
        return instance;
    }

    /**
     * Unregisters observers, then shuts down the simple user cache, the message cache and the SQL
     * cache, then drops the instance. The cancelHello, disconnect and dispatcher clearing after
     * the block run even when no instance existed.
     */
    public static void release() {
        LogUtil.d(logTag, "release");
        if (null != instance) {
            instance.unregisterAllListeners();
            if (instance.simpleUserCache != null) {
                instance.simpleUserCache.quit();
            }
            if (instance.messageProvider != null) {
                instance.messageProvider.clearCache();
            }
            if (instance.sqlCache != null) {
                instance.sqlCache.release();
            }
            // From here on, getInstance builds a new manager, and its constructor clears the
            // dispatchers again.
            instance = null;
        }
        ProtocolManager.getInstance().cancelHello();
        SocketNetworkService.getInstance().disconnect();
        ProtocolManager.getInstance().clearDispatchers();
    }

    public List getFriends() {
        return friendProvider.getFriends();
    }

    public FriendInfo getFriend(long uin) {
        return friendProvider.getFriend(uin);
    }

    public void checkNewMsg() {
        // The store's syncDone flag is reset before the message check starts, so it cannot still
        // read true from an earlier pass while this check runs.
        chatInfoStore.syncDone = false;
        messageProvider.checkNewMsg();
    }

    public boolean isInSendingMsg(String uniqueId) {
        return messageProvider.isInSendingMsg(uniqueId);
    }

    public void refreshFriends() {
        friendProvider.requestFriends();
    }

    public long getFriendsTimestamp() {
        return friendProvider.getLastUpdateTime();
    }

    public List getChatInfos() {
        return chatInfoStore.getChatInfos();
    }

    /**
     * Sums unreadCount over the cached chat infos. For example, chats with 3 and 2 unread give 5,
     * and an empty collection gives 0.
     */
    public int getUnreadCount() {
        int count = 0;
        Collection chatInfoList = chatInfoStore.getCachedChatInfos();
        Iterator iterator = chatInfoList.iterator();
        ChatInfo chatInfo;
        while (iterator.hasNext()) {
            chatInfo = (ChatInfo) iterator.next();
            count += chatInfo.unreadCount;
        }
        return count;
    }

    /**
     * This removes the chat info rather than flagging it. otherUin must resolve to an existing
     * chat info, because removeChatInfo reads its dialogId.
     */
    public void removeChatInfoByUin(String otherUin) {
        removeChatInfo(findChatInfoByUin(otherUin));
    }

    /**
     * The chat info is removed, then its messages by the chat's dialogId, and the store notifies
     * its listeners only after both are gone.
     */
    public void removeChatInfo(ChatInfo chatInfo) {
        chatInfoStore.removeChatInfo(chatInfo);
        messageProvider.removeMessagesByGroupId(chatInfo.dialogId);
        chatInfoStore.notifyChanged();
    }

    /**
     * Disables each enabled chat info whose otherUin is not among friendList's uins. For example,
     * enabled chats for 10 and 20 with friends [10] disables the chat for 20. Every chat scans the
     * whole friend list.
     */
    public void syncChatInfos(List friendList) {
        List chatInfoList = chatInfoStore.getEnabledChatInfos();
        Iterator iterator = chatInfoList.iterator();
        ChatInfo chatInfo;
        while (iterator.hasNext()) {
            chatInfo = (ChatInfo) iterator.next();
            if (!containsFriend(chatInfo.otherUin, friendList)) {
                LogUtil.d(logTag, "disableChatInfo:" + chatInfo.otherUin);
                chatInfoStore.disableChatInfo(chatInfo);
            }
        }
    }

    /**
     * Linear scan that stops at the first matching uin. Any exception, such as from a null list or
     * an element that is not a FriendInfo, is swallowed and the method returns false unless a
     * match was already found.
     */
    private boolean containsFriend(long uin, List friendList) {
        boolean result = false;
        try {
            Iterator iterator = friendList.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                FriendInfo friendInfo = (FriendInfo) iterator.next();
                if (friendInfo.uin == uin) {
                    result = true;
                }
            } while (!result);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Re-enables each disabled chat info whose peer uin appears in friendList. Friends without a
     * disabled chat are skipped, and no chat info is created here.
     */
    public void enableChatInfos(List friendList) {
        List chatInfos = chatInfoStore.getDisabledChatInfos();
        Iterator iterator = friendList.iterator();
        ChatInfo chatInfo;
        while (iterator.hasNext()) {
            FriendInfo friendInfo = (FriendInfo) iterator.next();
            chatInfo = ChatInfoProvider.findChatInfo(friendInfo.uin, chatInfos);
            if (chatInfo != null) {
                LogUtil.d(logTag, "enableChatInfo:" + friendInfo.uin);
                chatInfoStore.enableChatInfo(chatInfo);
            }
        }
    }

    /**
     * Enables first, then disables. For example, with friends [A, B], enabled chats [A, C] and
     * disabled [B], the result is A and B enabled and C disabled.
     */
    public void updateChatInfos(List friendList) {
        enableChatInfos(friendList);
        syncChatInfos(friendList);
    }

    /**
     * Marks the dialog read in both the chat list and the message store, so the chat's unread
     * state and its stored messages agree.
     */
    public void markRead(String dialogId) {
        chatInfoStore.markRead(dialogId);
        messageProvider.markRead(dialogId);
    }

    public void clearLastGet(String dialogId) {
        messageProvider.clearLastGet(dialogId);
    }

    public void loadPlazaFriends(int pageIndex, DataCallback callback) {
        friendProvider.loadPlazaFriends(context, pageIndex, callback);
    }

    public List getMessages(String key, long time) {
        return messageProvider.loadMessagesBefore(key, time);
    }

    public boolean requestMessagesIfNeeded(String key, long time) {
        return messageProvider.requestMessagesIfNeeded(key, time);
    }

    public MessageInfo getMessageInfo(String key) {
        return messageProvider.findMessageByUniqueId(key);
    }

    public void refreshFriendConfirms() {
        friendConfirmProvider.requestConfirmList();
    }

    /**
     * Counts confirm records whose status is 1. The for-update step adds one after each body has
     * read the next record. For example, statuses [1, 0, 1] give 2, and an empty list gives 0.
     */
    public int getPendingConfirmCount() {
        int count = 0;
        List confirmList = friendConfirmProvider.getConfirmList();
        AddFriendRequestRecord record;
        for (Iterator iterator = confirmList.iterator(); iterator.hasNext(); count = record.status == 1 ? count + 1 : count) {
            record = (AddFriendRequestRecord) iterator.next();
        }
        return count;
    }

    public List getFriendConfirms() {
        return friendConfirmProvider.getConfirmList();
    }

    public void removeFriendConfirm(long friendUin) {
        friendConfirmProvider.deleteConfirm(friendUin);
    }

    public void agreeFriendConfirm(long friendUin) {
        friendConfirmProvider.agreeConfirm(friendUin);
    }

    public void refuseFriendConfirm(long friendUin) {
        friendConfirmProvider.refuseConfirm(friendUin);
    }

    public void ignoreFriendConfirm(long friendUin) {
        friendConfirmProvider.ignoreConfirm(friendUin);
    }

    public void requestFriendInfo(Handler handler, int msgWhat, long friendUin) {
        // Nothing is cached here. The request object carries the caller's handler and msgWhat and
        // is sent through ProtocolSender.send2, the same pattern used by the other request methods
        // below.
        GetFriendInfoRequest request = new GetFriendInfoRequest(friendUin, msgWhat, handler);
        ProtocolSender.send2(request);
    }

    public FriendInfo findFriend(long key) {
        return friendProvider.getFriend(key);
    }

    /**
     * Friends are answered locally. The first lookup wraps the FriendInfo in a SimpleUserInfo and
     * stores it in both simpleUserCache and userInfoMap, and later lookups reuse the map entry.
     * For non-friends, the key and callback go to simpleUserCache, which is the only path that
     * uses the callback.
     */
    public SimpleUserInfo getUserInfo(long key, Handler.Callback callback) {
        SimpleUserInfo simpleInfo = null;
        FriendInfo friend = friendProvider.getFriend(key);
        if (friend != null) {
            simpleInfo = (SimpleUserInfo) userInfoMap.get(friend.uin);
            if (simpleInfo == null) {
                simpleInfo = new SimpleUserInfo(friend);
                simpleUserCache.cacheUserInfo(simpleInfo);
                userInfoMap.put(simpleInfo.uin, simpleInfo);
            }
        } else {
            simpleInfo = simpleUserCache.getUserInfo(key, callback);
        }
        return simpleInfo;
    }

    public void cacheUserInfo(SimpleUserInfo userInfo) {
        simpleUserCache.cacheUserInfo(userInfo);
    }

    public ChatInfo findChatInfoByUin(String otherUin) {
        return chatInfoStore.getChatInfo(otherUin);
    }

    public ChatInfo getChatInfo(long otherUin) {
        return chatInfoStore.getChatInfoByUin(otherUin);
    }

    public void deleteChatInfo(String otherUin) {
        chatInfoStore.deleteChatInfo(otherUin);
    }

    public void hideChatInfo(String otherUin) {
        chatInfoStore.deleteChatInfo(otherUin);
    }

    /**
     * The new nick goes to the friend list, the simple user cache and the chat list, so all three
     * carry the same name.
     */
    public void updateUserName(long uin, String nick) {
        friendProvider.updateRemark(uin, nick);
        simpleUserCache.updateNickName(uin, nick);
        chatInfoStore.updateRemark(uin, nick);
    }

    public void requestAddFriend(Handler handler, int msgWhat, long friendUin, String moduleId) {
        ProtocolSender.send2(new AddFriendRequest(handler, msgWhat, friendUin, moduleId));
    }

    public void requestAddFriendWithMsg(Handler handler, int msgWhat, long friendUin, String confirmMsg,
            String moduleId) {
        ProtocolSender.send2(new AddFriendWithMsgRequest(handler, msgWhat, friendUin, confirmMsg, moduleId));
    }

    public void requestSearchUserInfo(Handler handler, int msgWhat, String searchId) {
        ProtocolSender.send2(new SearchUserInfoRequest(handler, msgWhat, searchId));
    }

    public void restoreData(List data) {
        LogUtil.d(logTag, "data messageProvider:");
        // The messages are saved before chatInfoStore derives chat entries from the same list.
        messageProvider.saveMessages(data);
        LogUtil.d(logTag, "data chatInfoProvider:");
        chatInfoStore.updateWithMessages(data);
        LogUtil.d(logTag, "data after chatInfoProvider:");
    }

    /**
     * Sends (or resends) the message; the chat info store is told after it is handed to the sender,
     * so the chat shows it as the last message.
     */
    public void sendMessage(MessageInfo message) {
        messageProvider.sendOneMessage(message);
        chatInfoStore.addMessage(message);
    }

    public void deleteMessage(MessageInfo message) {
        messageProvider.deleteMessage(message);
    }

    public void registerListener(TagObserver listener) {
        // Registry errors are printed and swallowed, so the caller is not told when registering or
        // unregistering fails.
        try {
            eventBus.addObserver(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregisterListener(TagObserver listener) {
        try {
            eventBus.removeObserver(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from release().
     */
    private void unregisterAllListeners() {
        try {
            eventBus.unregisterAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateFriend(FriendInfo friend) {
        friendProvider.saveFriend(friend);
    }

    public void clearChatInfo(String key) {
        chatInfoStore.clearChatInfo(key);
    }

    public void addChatInfoMessage(MessageInfo msg) {
        chatInfoStore.addMessage(msg);
    }

    public void setChatInfoState(String chatInfoId, int state) {
        chatInfoStore.setState(chatInfoId, state);
    }

    public void setChatInfoList(String otherUin, ArrayList msgList) {
        // Hands the list to the store's setMessages. appendMessages and replaceMessages below both
        // call updateMessages and differ only in its last flag, false or true.
        chatInfoStore.setMessages(otherUin, msgList);
    }

    public void appendMessages(String otherUin, ArrayList msgList) {
        chatInfoStore.updateMessages(otherUin, msgList, false);
    }

    public void replaceMessages(String otherUin, ArrayList msgList) {
        chatInfoStore.updateMessages(otherUin, msgList, true);
    }

    public void updateChatInfo(String otherUin, String remark) {
        chatInfoStore.updateChatInfo(otherUin, remark);
    }

    public void updateFriendRemark(long friendUin, String remark) {
        friendProvider.requestRemark(friendUin, remark);
    }

    public void setChatInfos(ArrayList chatInfoList) {
        chatInfoStore.setChatInfos(chatInfoList);
    }

    public void setChatInfoMuted(String chatInfoId, boolean isMute) {
        chatInfoStore.setMuted(chatInfoId, isMute);
    }

    public void requestQQFriendGroups(int msgWhat, Handler handler) {
        ProtocolSender.send2(new GetQQFriendGroupRequest(msgWhat, handler));
    }

    public void requestQQFriendsByGroup(int msgWhat, Handler handler, int groupId) {
        ProtocolSender.send2(new GetQQFriendByGroupRequest(msgWhat, handler, groupId));
    }

    /**
     * Returns messages the store kept from the dialog's last fetch; clearLastGet above resets that
     * record for the dialog.
     */
    public List loadLastGetMessages(String dialogId) {
        return messageProvider.loadLastGetMessages(dialogId);
    }

    public SimpleUserInfo getChatUser(ChatInfo chatInfo) {
        return chatInfoStore.getOtherUser(chatInfo);
    }

    public long getOtherUin(ChatInfo chatInfo) {
        return chatInfoStore.getOtherUin(chatInfo);
    }

    public void setChatInfoEnabled(String chatInfoId, boolean isEnable, long lastTime) {
        chatInfoStore.setEnabled(chatInfoId, isEnable, lastTime);
    }

    public static PageLauncher getApp() {
        return app;
    }

    public static void setApp(PageLauncher app2) {
        app = app2;
    }

    public MessageInfo getEarliestMessage(String dialogId) {
        return messageProvider.getEarliestMessage(dialogId);
    }

    public void onNetConnected() {
        // Resend the cached report-dialog packets, then clear the cache
        List<CachedRequest> cachedData = CachedRequest.loadAll();
        if (null != cachedData && cachedData.size() > 0) {
            LogUtil.d(logTag, "sendReportDialog onNetConnected size" + cachedData.size());
            // Each packet is rebuilt from its stored bytes and sent with no listener. A decode or
            // send failure is printed, and the loop moves on to the next entry.
            for (CachedRequest cache : cachedData) {
                if (null != cache) {
                    try {
                        ReportDialogPacket repDialogPack = new ReportDialogPacket();
                        repDialogPack.decode(cache.data);
                        ProtocolManager.getInstance().sendPackageWithoutListener(repDialogPack);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Runs even when a resend threw, so entries that failed are dropped rather than kept for
        // the next connect.
        CachedRequest.clearAll();
        // getInstance returns the existing instance when there is one, so checkNewMsg() runs on
        // the installed singleton.
        ChatDataManager datacache = ChatDataManager.getInstance(PluginConstants.appContext);
        datacache.checkNewMsg();
        // getApp() must have been set through setApp before a reconnect. The friend list is
        // refreshed only when the page type is PAGE_TYPE_ONE.
        if (ChatDataManager.getApp().getPageType() == PAGE_TYPE_ONE) {
            refreshFriends();
        }
    }

    public void flushChatInfos() {
        chatInfoStore.flush();
    }

    public static NumberListener getSharedState() {
        return sharedState;
    }

    public static void setSharedState(NumberListener sharedState2) {
        sharedState = sharedState2;
    }

    public void dispatchEmptyRequest(int id, Handler handler, long flag) {
    }

    public void downloadVoiceMessage(VoiceMessageInfo vmi) {
        messageProvider.downloadVoiceMessage(vmi);
    }

    public void addMessage(MessageInfo message) {
        messageProvider.saveMessage(message);
    }

    public void addGangGroup(GangGroup group) {
        gangProvider.updateGroup(group);
    }

    public void requestCheckCreateGroup(int msgWhat, Handler handler, long uid) {
        ProtocolSender.send2(new CheckCreateGroupReq(handler, msgWhat, uid));
    }

    public void requestCreateGroup(int msgWhat, Handler handler, String packageName, String gangName) {
        ProtocolSender.send2(new CreateGroupReq(handler, msgWhat, packageName, gangName));
    }

    public void requestSearchGame(int msgWhat, Handler handler, String keyword) {
        ProtocolSender.send2(new SearchGameRequest(handler, msgWhat, keyword));
    }

    public void requestSearchGroup(int msgWhat, Handler handler, String keyword, int pageNumber) {
        ProtocolSender.send2(new SearchGroupRequest(handler, msgWhat, keyword, pageNumber));
    }

    public void joinGang(long groupId, boolean isSendVerifyInfo, String verifyDesc, int extra) {
        gangProvider.sendJoinGroup(groupId, isSendVerifyInfo, verifyDesc, extra);
    }

    public void requestMyGroupChartInfo(long groupId) {
        gangProvider.sendGetMyGroupChartInfo(groupId);
    }

    public void requestGroupMemberChartList(long groupId) {
        gangProvider.sendGroupMemberChartList(groupId);
    }

    public GroupRankRecord getGroupRankRecord(long groupId) {
        return gangProvider.getGroupRankRecord(groupId);
    }

    public void requestGroupMemberGameChart(long groupId, int chartId, int subChartId, String gamePkgName,
            String batch) {
        gangProvider.sendGetGroupMemberGameChart(groupId, chartId, subChartId, gamePkgName, batch);
    }

    public void clearGameCharts() {
        gangProvider.clearGameCharts();
    }

    public void requestCheckGame(Context context) {
        gangProvider.requestCheckGame(context);
    }

    public List getValidGames() {
        return gangProvider.getValidGames();
    }

    public void putGangGroups(List list) {
        // A null or empty list is ignored. Otherwise a GangGroupAdder runs through
        // AsyncTaskRunner, and this method returns without waiting for it.
        if ((list != null) && (list.size() != 0)) {
            AsyncTaskRunner.execute(new GangGroupAdder(this, list));
        }
    }

    public void requestRecommendGroup(Handler handler, int msgWhat, String gamePkgName, int index, int dimension,
            int pagingStyle) {
        ProtocolSender.send2(new GetRecommendGroupRequest(handler, msgWhat, gamePkgName, index, dimension, pagingStyle));
    }

    public void setGangGroups(List list) {
        gangProvider.setMemberList(list);
    }

    public void postGangEvent(CheckGameInfo guide) {
        // Goes straight to the registered observers through eventBus, with no provider involved;
        // postMessage below does the same for a raw Message under RoomObserver.TAG.
        eventBus.dispatch(NoticeObserver.TAG, guide);
    }

    public void postMessage(Message msg) {
        eventBus.dispatch(RoomObserver.TAG, msg);
    }

    public GangGroup getGangGroup(long groupId) {
        return gangProvider.getGroupById(groupId);
    }

    public void requestMyGroupList(String batch, long uid) {
        gangProvider.sendGetGangGroups(batch, uid);
    }

    public void addCreatedGroup(GangGroup group) {
        gangProvider.scheduleAddCreatedGroup(group);
    }

    public void addJoinedGroup(GangGroup group) {
        gangProvider.scheduleAddJoinedGroup(group);
    }

    public void removeGroupFromLists(long groupId) {
        gangProvider.scheduleRemoveGroup(groupId);
    }

    public void requestGangGroup(long groupId, boolean isUserOp) {
        gangProvider.sendGetGangGroup(groupId, isUserOp);
    }

    public List getCreatedGroups() {
        return gangProvider.getCreatedGroups();
    }

    public List getJoinedGroups() {
        return gangProvider.getJoinedGroups();
    }

    public GangGroup findGangGroup(long groupId) {
        // Reads through gangProvider.getCachedGroup, whereas getGangGroup goes through
        // getGroupById.
        return gangProvider.getCachedGroup(groupId);
    }

    /**
     * This overload passes a whole GangGroup; the overload further down passes each field
     * separately. Both go to gangProvider.sendModifyGroup.
     */
    public void requestModifyGroup(GangGroup group, Handler handler, int msgWhat) {
        gangProvider.sendModifyGroup(group, handler, msgWhat);
    }

    public void refreshGangGroup(GangGroup group) {
        gangProvider.refreshGroup(group);
    }

    public void uploadGroupFacePic(String path, long groupId) {
        gangProvider.uploadGroupFacePic(path, groupId);
    }

    public void addGroup(GangGroup group) {
        gangProvider.addGroup(group);
    }

    public void uploadGroupCoverPic(String path, long groupId) {
        gangProvider.uploadGroupCoverPic(path, groupId);
    }

    public List queryUnreadVerifies() {
        return activityProvider.queryUnreadVerifies();
    }

    public void requestNoteGroupNickName(Handler handler, int msgWhat, long groupId, String noteNickName) {
        gangProvider.sendNoteGroupNickName(handler, msgWhat, groupId, noteNickName);
    }

    public void requestDelGroupMember(long groupId, ArrayList uids) {
        gangProvider.sendDelGroupMember(groupId, uids);
    }

    public void acceptVerify(long groupId, long verifyInfoId, int verifyType) {
        activityProvider.acceptVerify(groupId, verifyInfoId, verifyType);
    }

    public void ignoreVerify(long groupId, long verifyInfoId, int verifyType) {
        activityProvider.ignoreVerify(groupId, verifyInfoId, verifyType);
    }

    public void rejectVerify(long groupId, long verifyInfoId, int verifyType) {
        activityProvider.rejectVerify(groupId, verifyInfoId, verifyType);
    }

    public GroupChartBean getChartItem(int rankingId) {
        return groupChartProvider.findChartById(rankingId);
    }

    public GroupBriefChartPageBean getGroupBriefChartPage(int chartId) {
        return groupChartProvider.findGroupChartById(chartId);
    }

    public void requestGroupChartBriefInfo(int chartLocationId, boolean subNameAvailable) {
        groupChartProvider.sendChartFlag(chartLocationId, subNameAvailable);
    }

    public void requestGroupChartBriefByPage(int chartId, String pageContext) {
        groupChartProvider.sendChartName(chartId, pageContext);
    }

    public void requestGroupChartByPage(int chartId, String gamePkgName, int subChartId, String pageContext) {
        groupChartProvider.sendChartUpdate(chartId, gamePkgName, subChartId, pageContext);
    }

    public void removeChartAsync(int rankingId, String gamePkgName, int gameModeId) {
        groupChartProvider.removeChartAsync(rankingId, gamePkgName, gameModeId);
    }

    public void requestSubChartBriefInfo(String gameId) {
        groupChartProvider.requestGroupChart(gameId);
    }

    public void requestGroupMemberList(long groupId, String batch, boolean fromFirst, int sortType, ArrayList extraData,
            boolean sortChanged) {
        gangProvider.sendGetGroupMemberList(groupId, batch, fromFirst, sortType, extraData, sortChanged);
    }

    public void removeMemberSnapshot(long groupId) {
        gangProvider.removeMemberSnapshot(groupId);
    }

    public void clearMemberSnapshots() {
        gangProvider.clearMemberSnapshots();
    }
    
    public void quitGang(long groupId, int flag) {
        gangProvider.sendQuitGroup(groupId, flag);
    }

    public void requestModifyGroup(Handler handler, int msgWhat, long groupId, String groupName, String gamePkgName,
            String groupDesc, int recommendFlag, int newsFlag, int joinVerifyFlag) {
        gangProvider.sendModifyGroup(handler, msgWhat, groupId, groupName, gamePkgName, groupDesc, recommendFlag,
                newsFlag, joinVerifyFlag);
    }

    public void requestInviteToGroup(Handler handler, int msgWhat, long groupId, ArrayList uidList) {
        gangProvider.sendInviteToGroup(handler, msgWhat, groupId, uidList);
    }

    public void putGangGroup(GangGroup group) {
        gangProvider.putGroup(group);
    }

    public void saveGangNewsFlag(Context context, String dialogId, int newsFlag) {
        // Passes newsFlag before dialogId, the argument order saveIntSetting takes.
        // getSavedGangNewsFlag reads the value back, and removeGangNewsFlag deletes it.
        gangProvider.saveIntSetting(context, newsFlag, dialogId);
    }

    public void removeGangNewsFlag(Context context, String dialogId) {
        gangProvider.removeSetting(context, dialogId);
    }

    public int getSavedGangNewsFlag(Context context, String dialogId) {
        return gangProvider.getIntSetting(context, dialogId);
    }

    /**
     * Reads gangProvider's group mode for the dialog rather than the value stored by
     * saveGangNewsFlag.
     */
    public int getGangNewsFlag(String dialogId) {
        return gangProvider.getGroupMode(dialogId);
    }

    public void syncVerifies() {
        activityProvider.syncFriendVerifies();
    }

    public List getCachedVerifies() {
        return activityProvider.getCachedVerifies();
    }

    public List getActiveVerifies() {
        return activityProvider.getActiveVerifies();
    }

    public List loadAllVerifies() {
        return activityProvider.loadAllVerifies();
    }

    public void clearVerifyCaches() {
        activityProvider.clearCaches();
    }

    public void markAllVerifiesRead() {
        activityProvider.markAllRead();
    }

    public void markVerifyReadById(long id) {
        activityProvider.markReadById(id);
    }

    public void deleteVerifyById(long id) {
        activityProvider.deleteVerifyById(id);
    }

    public void requestOneGroupAllGift(int startIndex, int batchNumber, long groupId, int groupType, int channel) {
        gangProvider.sendGetOneGroupAllGift(startIndex, batchNumber, groupId, groupType, channel);
    }

    public void requestPersonalRankTotalBriefList(int rankType, long timestamp) {
        personalProvider.requestGroupInfo(rankType, timestamp);
    }

    public void requestPersonalRankSingleGameList(int rankType, String gamePkgName, int gameMode, String pageContext) {
        // sendChatMessage takes the game package first and the rank type second, the reverse of
        // this method's parameter order.
        personalProvider.sendChatMessage(gamePkgName, rankType, gameMode, pageContext);
    }

    public PersonalRankTotalBriefListCache getPersonalRankTotalBriefList(int rankType) {
        return personalProvider.findPersonalInfo(rankType);
    }

    public void requestRecommendGroupDimension() {
        gangProvider.sendGetRecommendGroupDimension();
    }

    public List getRecommendGroupDimensions() {
        return gangProvider.getDimensions();
    }

    public void requestGroupSignIn(long groupId) {
        gangProvider.sendGroupSignIn(groupId);
    }

    public ArrayList getCachedGroupMembers(long groupId) {
        return gangProvider.getCachedGroupMembers(groupId);
    }

    /**
     * Role listing goes to recordProvider, whose events reach recordListener under
     * KickObserver.TAG. Adding and deleting role members below goes through gangProvider.
     */
    public void requestGroupRoles(long groupId) {
        recordProvider.requestGroupRoles(groupId);
    }

    public void addGroupRoleMember(long groupId, int roleId, long roleMemberUid) {
        gangProvider.sendAddGroupRoleMember(groupId, roleId, roleMemberUid);
    }

    public void deleteGroupRoleMember(long groupId, int roleId, long roleMemberUid) {
        gangProvider.sendDelGroupRoleMember(groupId, roleId, roleMemberUid);
    }

    public void requestTransferGroup(long groupId, long ownerUid) {
        // Sent through friendStateProvider with the group id and the new owner uid; its events
        // reach friendStateListener under LeaveObserver.TAG.
        friendStateProvider.requestGangData(groupId, ownerUid);
    }

    public void muteGangMember(long groupId, long roleMemberUid) {
        gangProvider.sendMuteGroupMember(groupId, roleMemberUid);
    }

    public void unmuteGangMember(long groupId, long roleMemberUid) {
        gangProvider.sendUnmuteGroupMember(groupId, roleMemberUid);
    }

    public GangUserInfo getGangUser(long uin) {
        // Gang user lookups go through gangUserProvider. For getGangUsers, fetchIfMissing is
        // passed on unchanged.
        return gangUserProvider.requestUserInfo(uin);
    }

    public List getGangUsers(ArrayList uinList, boolean fetchIfMissing) {
        return gangUserProvider.requestUserInfos(uinList, fetchIfMissing);
    }

    public void requestGetNoteGroupUserNickName(Handler handler, int msgWhat, long groupId) {
        gangProvider.sendGetNoteGroupUserNickName(handler, msgWhat, groupId);
    }

    public List getGroupNewMembers(long groupId) {
        return gangProvider.getGroupMembers(groupId);
    }

    public void requestGroupNewMemberList(long groupId) {
        gangProvider.sendGetGroupNewMemberList(groupId);
    }

    /**
     * Per-gang user nicks are read and written through messageProvider, not gangUserProvider.
     */
    public GangUserInfo findGangUser(long uin, long gangId) {
        return messageProvider.getGangUserInfo(uin, gangId);
    }

    public void setGangUserNick(long uin, long gangId, String nick) {
        messageProvider.updateRemarkName(uin, gangId, nick);
    }

    /**
     * Member detail requests and queries for a gang go to userProvider, whose events reach
     * userListener under BaseMessageHandler.TAG.
     */
    public void requestGroupMemberNick(long groupId) {
        userProvider.requestNickInfo(groupId);
    }
    
    public void requestGroupMemberJoinTime(long groupId) {
        userProvider.requestJoinTime(groupId);
    }
    
    public void requestGroupMemberActiveScore(long groupId) {
        userProvider.requestActiveScore(groupId);
    }
    
    public ArrayList getGroupMembers(long groupId) {
        return userProvider.getGroupMembers(groupId);
    }
    
    public List queryMembersByUins(ArrayList uinList, long gangId) {
        return userProvider.queryMembersByUins(uinList, gangId);
    }
    
    public void removeGroupMember(long gangId, long uin) {
        userProvider.removeMember(gangId, uin);
    }
    
    public void deleteGroupMemberSettings(long groupId) {
        userProvider.deleteGroupSettings(groupId);
    }
    
    public void requestGroupMemberInfoBatch(ArrayList uinList, long gangId) {
        userProvider.postSyncRequest(uinList, gangId);
    }
    
    public void requestCoreRoleMemberList(ArrayList roleIds, long gangId) {
        userProvider.notifyUsersRemoved(roleIds, gangId);
    }
    
    public void requestForbidTalkRoleMemberList(ArrayList roleIds, long gangId) {
        userProvider.notifyUsersUpdated(roleIds, gangId);
    }
    
    public void removeGroupMemberCache(long gangId) {
        userProvider.removeGroupCache(gangId);
    }
}
