/*
 * Acts as a single shared facade over the chat plugin's data providers: chat list, messages,
 * friends, add-friend requests and cached user profiles. Most methods forward straight to one
 * provider, while a few combine two, such as saving messages and then refreshing the chat list
 * from them. The constructor attaches ModelDataObserver wrappers to the providers so their changes
 * reach the observer singletons, and callers add their own observers to the shared observable.
 * Friend, search and group lookups go out through MsgHandle.sendPluginProtocol with the caller's
 * Handler. release tears the model down, and the next getInstance builds a fresh one.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.IPlatformFactory;
import com.tencent.qqgame.chatgame.constant.PluginConstant;
import com.tencent.qqgame.chatgame.core.data.bean.CachedRequest;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.VoiceMessageInfo;
import com.tencent.qqgame.chatgame.core.data.observer.ChatInfoDataObserver;
import com.tencent.qqgame.chatgame.core.data.observer.DataObservable;
import com.tencent.qqgame.chatgame.core.data.observer.DataObserver;
import com.tencent.qqgame.chatgame.core.data.observer.FriendInfoDataObserver;
import com.tencent.qqgame.chatgame.core.data.observer.FriendVerifyDataObserver;
import com.tencent.qqgame.chatgame.core.data.observer.MessageInfoDataObserver;
import com.tencent.qqgame.chatgame.core.data.observer.MessageInfoSendResultDataObserver;
import com.tencent.qqgame.chatgame.core.http.AddFriendRequest;
import com.tencent.qqgame.chatgame.core.http.AddFriendWithMsgRequest;
import com.tencent.qqgame.chatgame.core.http.GetFriendGroupRequest;
import com.tencent.qqgame.chatgame.core.http.GetFriendInfoRequest;
import com.tencent.qqgame.chatgame.core.http.GetQQFriendByGroupRequest;
import com.tencent.qqgame.chatgame.core.http.SearchFriendRequest;
import com.tencent.qqgame.chatgame.core.net.NetworkService;
import com.tencent.qqgame.chatgame.core.net.ProtocolManager;
import com.tencent.qqgame.chatgame.core.protocol.ProReportDialog;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.AddFriendRequestRecord;
import com.tencent.qqgamemi.protocol.MsgHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据模型
 */
public class DataModel {
	private final static String TAG = DataModel.class.getSimpleName(); 
	private static DataModel instance = null;
	private Context context = null;
	/**
	 * Registry behind registerObserver, unregisterObserver and unregisterAll; release empties it
	 * before dropping the instance.
	 */
	DataObservable observable = new DataObservable(); 
	private ChatInfoProvider chatInfoProvider = null;
	/**
	 * One observer shared by two providers: the constructor attaches it to both the friend
	 * provider and the chat provider.
	 */
	private DataObserver chatInfoObserver = null;
	private MessageInfoProvider messageInfoProvider = null;
	private DataObserver messageInfoObserver = null;
	private DataObserver messageInfoSendResultObserver = null;
	private FriendInfoProvider friendInfoProvider = null;
	private DataObserver friendInfoObserver = null;
	private AddFriendRequestProvider addFriendRequestProvider = null;
	private DataObserver friendVerifyObserver = null;
	private SimpleUserInfoProvider simpleUserInfoProvider = null;
	/**
	 * Static and set separately from the instance; onNetConnected dereferences it, so it must be
	 * set before the network connects.
	 */
	private static IPlatformFactory platformFactory;
	/**
	 * Static like the platform factory, so it outlives release and any rebuilt instance.
	 */
	private static DataModel$IRedDotHandle redDotHandle;
	
	public static DataModel$IRedDotHandle getRedDotHandle() {
		return redDotHandle;
	}

	public static void setRedDotHandle(DataModel$IRedDotHandle redDotHandle) {
		DataModel.redDotHandle = redDotHandle;
	}

	public static IPlatformFactory getPlatformFactory() {
		return platformFactory;
	}

	public static void setPlatformFactory(IPlatformFactory platformFactory) {
		DataModel.platformFactory = platformFactory;
	}
	Handler handler = new MainHandler(this, Looper.getMainLooper());
	
	private DataModel(Context ctx) {
		// Runs before any provider is built, so the new model starts with no protocol dispatchers
		// left over from an earlier instance.
		ProtocolManager.getInstance().clearDispatchers();
		this.context = ctx;
		this.messageInfoProvider = new MessageInfoProvider(ctx);
		// The two message observers wrap different singletons but listen to the same provider, so
		// one provider change can reach both.
		this.messageInfoObserver = new ModelDataObserver(this,MessageInfoDataObserver.instance);
		this.messageInfoSendResultObserver = new ModelDataObserver(this,MessageInfoSendResultDataObserver.instance);
		this.messageInfoProvider.addObserver(this.messageInfoObserver);
		this.messageInfoProvider.addObserver(this.messageInfoSendResultObserver);
		this.chatInfoObserver = new ModelDataObserver(this, ChatInfoDataObserver.instance);
		this.friendInfoObserver = new ModelDataObserver(this, FriendInfoDataObserver.instance);
		// The friend and chat providers receive this model before construction finishes, so they
		// must not call back into fields that are assigned later.
		this.friendInfoProvider = new FriendInfoProvider(this, ctx);
		this.friendInfoProvider.addObserver(friendInfoObserver);
		this.friendInfoProvider.addObserver(chatInfoObserver);
		this.chatInfoProvider = new ChatInfoProvider(this, ctx);
		this.chatInfoProvider.addObserver(chatInfoObserver);
		this.addFriendRequestProvider = new AddFriendRequestProvider(ctx);
		this.friendVerifyObserver = new ModelDataObserver(this,FriendVerifyDataObserver.instance);
		this.addFriendRequestProvider.addObserver(this.friendVerifyObserver);
		this.simpleUserInfoProvider = new SimpleUserInfoProvider();
	}
	
	/**
	 * Not synchronized, so the first call must not race another thread. The context is used only
	 * when the instance is built; later calls ignore it until release clears the instance.
	 */
	public static DataModel getInstance(Context context) {
		if(instance == null) {
			instance = new DataModel(context);
		}
		return instance;		
	}

	/**
	 * The network disconnect, hello cancel and dispatcher clearing run even when no instance
	 * exists, so calling this twice is harmless to the model.
	 */
	public static void release() {
		LogUtil.d(TAG,"release");
		if(instance!=null){
			instance.unregisterAll();
			if(instance.simpleUserInfoProvider!=null){
				// Stops the user-info provider's background thread, which would otherwise keep
				// running after the model is dropped.
				instance.simpleUserInfoProvider.quit();
			}
			instance = null;
		}
		NetworkService.getInstance().disconnect();		
		ProtocolManager.getInstance().cancelHello();
		ProtocolManager.getInstance().clearDispatchers();
	}
	 
	public List<FriendInfo> getFriendList() {
		return this.friendInfoProvider.getFriends();
	}
	
	public FriendInfo getFriendInfo(long uin) {
		return this.friendInfoProvider.findFriend(uin);
	}
	
	public void loadMessageInfos() {
		this.messageInfoProvider.loadAll();
	}
	
	public void refreshFriendList() {
		this.friendInfoProvider.refreshFriends();
	}
	
	public List<ChatInfo> getChatInfoList() {
		return this.chatInfoProvider.getChatInfos();
	}
	
	/**
	 * Sums over getAllChatInfos rather than getChatInfos. For example, chats with 2, 0 and 5 new
	 * messages give 7; an empty list gives 0.
	 */
	public int getNewMessageCount() {
		List<ChatInfo> list = this.chatInfoProvider.getAllChatInfos();
		int count = 0;
		for(ChatInfo info : list) {
			count += info.countOfNewMessage;
		}
		return count;
	}
	
	/**
	 * Removes the chat entry of that dialog and leaves its stored messages in place.
	 */
	public void removeChatInfo(String dialogId) {
		this.chatInfoProvider.removeChatInfo(dialogId);
	}
	
	public void addChatInfo(ChatInfo chatInfo) {
		this.chatInfoProvider.insertChatInfo(chatInfo);
		// The dialog's stored messages are deleted after the entry is inserted, so a chat added
		// for a known dialog starts with no history.
		this.messageInfoProvider.deleteByDialog(chatInfo.dialogId);
	}
	
	public void disableChatInfos(List<FriendInfo> remoteList) {
		// Walks a snapshot, so disabling entries while iterating does not change the list being
		// read. Each check scans the whole remote list; an empty remote list disables every chat
		// in the snapshot.
		List<ChatInfo> chatList = this.chatInfoProvider.getChatInfoSnapshot();
		for(ChatInfo info : chatList) {
			boolean contains = this.containsFriend(info.singleChatUin,remoteList);
			if(!contains) {
				LogUtil.d(TAG,"disableChatInfo:"+info.singleChatUin);
				this.chatInfoProvider.disableChatInfo(info);
			}
		}	
	}
	
	private boolean containsFriend( long uin, List<FriendInfo> friends) {
		for(FriendInfo info : friends) {
			if(info.uin == uin) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Only chats in the disabled list whose uin matches a remote friend are re-enabled; friends
	 * with no disabled chat are skipped.
	 */
	public void enableChatInfos(List<FriendInfo> remoteList) {
		List<ChatInfo> disabledList = this.chatInfoProvider.getDisabledChatInfos();
		for(FriendInfo info : remoteList) {
			ChatInfo chatInfo = ChatInfoProvider.findByUin(info.uin,disabledList);
			if(chatInfo != null) {
				LogUtil.d(TAG,"enableChatInfo:"+info.uin);
				this.chatInfoProvider.enableChatInfo(chatInfo);
			}			
		}
	}
	
	public void updateChatInfos(List<FriendInfo> remoteList) {
		// Enabling runs first, then disabling. With remote friends A and B, a disabled chat with A
		// and an active chat with C, A's chat is re-enabled and C's is disabled.
		this.enableChatInfos(remoteList);
		this.disableChatInfos(remoteList);
	}
	
	public void removeChatAndMessages(String chatId,short chatType) {
		this.chatInfoProvider.removeChatInfo(chatId);
		this.messageInfoProvider.removeMessages(chatId,chatType);
	}
	public void deleteMessages(String chatId,short chatType) {
		this.messageInfoProvider.deleteMessages(chatId,chatType);
	}

	public void getPlazaFriends(int searchType, PlazaFriendsCallBack callBack) {
		this.friendInfoProvider.fetchPlazaFriends(context, searchType, callBack);
	}
	
	public List<MessageInfo> getMessageInfos(String dialogId, short chatType,long timestampOfOldestMsg) {
		return this.messageInfoProvider.loadMessages(dialogId, chatType, timestampOfOldestMsg);
	}
	
	public void loadMessageHistory(String fromChatId,short chatType,long timestampOfOldestMsg) {		
		this.messageInfoProvider.fetchHistory(fromChatId, chatType, timestampOfOldestMsg);
	}
	
	public void loadAddFriendRequests() {
		this.addFriendRequestProvider.loadRequests();
	}

	public int countNewAddFriendRequests() {
		List<AddFriendRequestRecord> records = this.addFriendRequestProvider.getRecords();
		int count = 0;
		for(AddFriendRequestRecord record : records) {
			// Only records whose requestState equals 1 are counted; records in any other state are
			// not.
			if(record.requestState == 1)
				count++;
		}
		return count;
	}
	
	public List<AddFriendRequestRecord> getAddFriendRequestRecords() {
		return this.addFriendRequestProvider.getRecords();
	}
	
	public void deleteAddFriendRequest(long fid) {
		this.addFriendRequestProvider.deleteRequest(fid);
	}
	
	public void updateAddFriendRequestState(long fid) {
		this.addFriendRequestProvider.updateRequestState(fid);
	}
	
	public void ignoreAddFriendRequest(long fid) {
		this.addFriendRequestProvider.ignoreRequest(fid);
	}
	
	public void requestFriendInfo(Handler handler,int sequence,long fid) {
		// Nothing is returned here; the caller's handler and sequence travel with the request.
		MsgHandle.sendPluginProtocol(new GetFriendInfoRequest(fid, sequence, handler));
	}
	
	public FriendInfo findFriendInfo(long uin) {
		// Same lookup as getFriendInfo.
		return this.friendInfoProvider.findFriend(uin);
	}
	
	public SimpleUserInfo getSimpleUserInfo(long uin, Handler.Callback callback) {
		// On a miss in memory, the provider already checks its database and sends a network
		// request before this fallback runs.
		SimpleUserInfo info = this.simpleUserInfoProvider.getUserInfo(uin,callback);
		if(info == null) {
			// If the uin is still unknown, a matching friend entry is turned into a profile and
			// cached. Otherwise null is returned, and only the pending network request can fill it
			// in later.
			FriendInfo finfo = this.friendInfoProvider.findFriend(uin);
			if(finfo != null) {
				info = new SimpleUserInfo(finfo);
				this.simpleUserInfoProvider.cacheUserInfo(info);
			}
		}
		return info;
	}
	
	public void updateSimpleUserInfo(SimpleUserInfo info) {
		this.simpleUserInfoProvider.cacheUserInfo(info);
	}
	
	public ChatInfo getChatInfo(String dialogId, short chatType) {
		return this.chatInfoProvider.getChatInfo(dialogId, chatType);
	}
	
	public ChatInfo getChatInfoById(long dialogId) {
		return this.chatInfoProvider.getChatInfoById(dialogId);
	}
	
	
	public void requestAddFriend(Handler handler,int sequence,long uin) {
		MsgHandle.sendPluginProtocol(new AddFriendRequest(handler, sequence, uin));
	}
	
	public void requestAddFriendWithMessage(Handler handler,int sequence,long uin,String msg) {
		MsgHandle.sendPluginProtocol(new AddFriendWithMsgRequest(handler, sequence, uin,msg));
	}
	
	public void searchFriend(Handler handler,int sequence,String needle) {
		MsgHandle.sendPluginProtocol(new SearchFriendRequest(handler, sequence, needle));
	}

	public void saveMessages(List<MessageInfo> messages) {
		LogUtil.d(TAG,"data messageProvider:");
		// Messages are stored before the chat list is refreshed from them, so chat entries are
		// updated from messages that are already saved.
		this.messageInfoProvider.saveAll(messages);
		LogUtil.d(TAG,"data chatInfoProvider:");
		this.chatInfoProvider.updateChatsWithMessages(messages);
		LogUtil.d(TAG,"data after chatInfoProvider:");
	}

	public void updateMessageInfo(MessageInfo message) {
		this.messageInfoProvider.updateMessage(message);
	}

	public void removeMessageInfo(MessageInfo message) {
		this.messageInfoProvider.removeMessage(message);
		// The chat entry is refreshed from the removed message after it is gone from the store.
		this.chatInfoProvider.updateChatWithMessage(message);
	}

	public void registerObserver(DataObserver dataObserver) {
		// Any exception from the observable is printed and swallowed, so the caller never sees a
		// failed registration.
		try{
			observable.registerObserver(dataObserver);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void unregisterObserver(DataObserver dataObserver) {
		try{
			observable.unregisterObserver(dataObserver);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private void unregisterAll() {
		try{
			observable.unregisterAll();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void updateFriendInfo(FriendInfo friendInfo){
		this.friendInfoProvider.updateFriend(friendInfo);
	}
	
	public void clearChatHistory(String dialogId) {
		this.chatInfoProvider.clearHistory(dialogId);
	}

	public void updateChatMembers(String dialogId, ArrayList<Long> uins) {
		this.chatInfoProvider.setMembers(dialogId, uins);
	}

	public void removeChatMembers(String dialogId, ArrayList<Long> uins) {
		this.chatInfoProvider.changeMembers(dialogId, uins, false);
	}

	public void addChatMembers(String dialogId,ArrayList<Long> uins) {
		this.chatInfoProvider.changeMembers(dialogId, uins, true);
	}

	public void setChatName(String dialogId,String name) {
		this.chatInfoProvider.setName(dialogId, name); 
	}

	public void updateFriendRemark(long uin,String remark) {
		// Passes 0 as the first argument to the friend provider together with the uin and remark.
		this.friendInfoProvider.updateRemark(0, uin, remark);
	}

	public void setChatUins(ArrayList<Long> uins) {
		this.chatInfoProvider.setUins(uins);
	}

	public void setChatMuted(String dialogId, boolean isOff){
		this.chatInfoProvider.setMuted(dialogId, isOff);
	}

	public void getFriendGroups(int type, Handler handler) {
		MsgHandle.sendPluginProtocol(new GetFriendGroupRequest( type,  handler));
	}

	public void getQQFriendsByGroup(int groupId, Handler handler, int requestCode) {
		MsgHandle.sendPluginProtocol(new GetQQFriendByGroupRequest( groupId,  handler,  requestCode));
	}
    
	public List<MessageInfo> getMessageInfoList(String chatId,short type){
		return this.messageInfoProvider.getMessages(chatId,type);
	}
	
	public SimpleUserInfo getChatter(ChatInfo chatInfo){
		return this.chatInfoProvider.getChatter(chatInfo);
	}
	
	public void updateChatState(String dialogId,boolean isApp,long postionMsgTime){
		this.chatInfoProvider.updateState(dialogId,isApp,postionMsgTime);
	}

	public void onNetConnected(){
		// Every cached request is replayed as a ProReportDialog. A send that throws is printed,
		// and the loop goes on with the rest.
		List<CachedRequest> requests = CachedRequest.loadAll();
		if ( requests != null && requests.size() > 0) {
			LogUtil.d(TAG, "sendReportDialog onNetConnected size"
					+ requests.size());
			for (CachedRequest cachedRequest : requests) {
				if (cachedRequest != null) {
					try {
						ProReportDialog req = new ProReportDialog();
						req.setRequestData( cachedRequest.rquestData);
						ProtocolManager.getInstance().sendPackage(req);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		// Runs whether or not each send succeeded or any requests existed, so the cache is always
		// empty afterwards.
		CachedRequest.deleteAll();
			
		// Goes through getInstance rather than this, so after a release this call builds a new
		// model from the plugin's app context.
		DataModel.getInstance(PluginConstant.appContext).loadMessageInfos();
		// Only a platform factory of type 1 also refreshes the friend list; a missing factory
		// throws here.
		if(DataModel.getPlatformFactory().getType() == 1){
			refreshFriendList();
		}
	}


	public void clearChatInfos() {
		this.chatInfoProvider.clearChatInfos();
		
	}


	public void addVoiceMessage(VoiceMessageInfo message) {
		this.messageInfoProvider.saveVoice(message);
		
	}


	public void saveMessage(MessageInfo message) {
		this.messageInfoProvider.saveMessage(message);
	}
	
}
