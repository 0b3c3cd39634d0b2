/*
 * Holds the friend list in memory, backed by a FriendInfo entity store, and sends server requests
 * for the list, alias changes and online players. List and alias replies go to FriendInfoHandler
 * on the work looper, which rewrites friends, friendMap, friendListVersion and lastUpdateTime.
 * Online-user replies arrive through OnlineUserCallback, registered with ProtocolManager at
 * construction, and go to each callback in plazaCallbacks. Observers added with addListener hear
 * LOGIN_OBSERVER and DATA_CHANGED events.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.tencent.component.db.EntityManager;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.cache.ThreadUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.packet.GetOnlineUserPacket;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverName;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverRegistry;
import com.tencent.qqgame.chatgame.core.net.ProtocolManager;
import com.tencent.qqgame.chatgame.core.request.GetSelfDefFriendListRequest;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;
import com.tencent.qqgame.chatgame.core.request.SetFriendAliasRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 好友信息管理类</br>
 * 包括好友列表获取、添加好友等操作
 */
class FriendInfoProvider {

	public static final int TYPE_LIST = 1;
	public static final int TYPE_SEARCH = 2;

	final ObserverRegistry eventDispatcher = new ObserverRegistry();

	private static final String TAG = "FriendInfoProvider";
	/**
	 * friends and friendMap are also written by FriendInfoHandler on the work looper; friendMap is
	 * keyed by each friend's uin.
	 */
	List friends;
	HashMap friendMap;
	/**
	 * Sent with every list request. It is restored from preferences only when the store already
	 * has rows, so a store that is empty at construction starts from 0.
	 */
	int friendListVersion = 0;
	long lastUpdateTime = 0;
	private Handler handler = new FriendInfoHandler(this,
			ThreadUtils.getWorkLooper());
	EntityManager entityManager = null;
	// 广场回调
	List plazaCallbacks = new ArrayList<DataCallback>();
	ChatDataManager owner = null;

	public FriendInfoProvider(Context context) {
		friendMap = new HashMap();
		friends = new ArrayList();
		ProtocolManager.getInstance().addDispatcher(userListCallback);
		SharedPreferences perference = context.getSharedPreferences(
				"FriendInfoProvider", Context.MODE_PRIVATE);
		entityManager = ChatEntityManagerFactory.getInstance(context)
				.getEntityManager(FriendInfo.class, "");
		if (entityManager.getCount() != 0) {
			friendListVersion = perference.getInt("Friend",
					0);
		}
	}

	public FriendInfoProvider(ChatDataManager owner,Context context) {
		this(context);
		// FriendInfoHandler calls owner.updateChatInfos on a list reply, and the one-argument
		// constructor leaves owner null.
		this.owner=owner;
	}

	/**
	 * 获得好友列表
	 */
	public List getFriends() {
		LogUtil.d(TAG, "getFriends");
		// The store is read only while the in-memory list is empty, and each loaded friend is
		// indexed in friendMap. After that the cached list itself is returned, so callers share
		// it.
		if (friends.size() == 0) {
			friends = (ArrayList<FriendInfo>) entityManager.findAll();
			for (FriendInfo f : (List<FriendInfo>) friends) {
				this.friendMap.put(f.uin, f);
			}
		}
		return this.friends;
	}

	/**
	 * 查询好友
	 */
	public FriendInfo getFriend(long uin) {
		LogUtil.d(TAG, "getFriend:" + uin);
		// Looks only in friendMap, so it returns null until getFriends, saveFriend or a list reply
		// has filled the map.
		return (FriendInfo) this.friendMap.get(Long.valueOf(uin));
	}

	/**
	 * 向服务器请求好友列表
	 */
	public void requestFriends() {
		LogUtil.d(TAG, "sendGetFriend");
		// Uses message type 1, which FriendInfoHandler treats as the list reply, and sends the
		// current version.
		ProtocolSender.send2(new GetSelfDefFriendListRequest(this.handler, 1,
				(short) 1, this.friendListVersion));
	}

	/**
	 * 修改备注
	 */
	public void requestRemark(long targetUin, String remarkName) {
		LogUtil.d(TAG, "sendRemark");
		ProtocolSender.send2(new SetFriendAliasRequest(this.handler, 2,
				targetUin, remarkName));
	}

	/**
	 * 更新备注
	 */
	public void updateRemark(long targetUin, String remarkName) {
		FriendInfo friend = getFriend(targetUin);
		if (friend != null) {
			friend.nickName = remarkName;
			entityManager.save(friend);
		}
	}

	public long getLastUpdateTime() {
		return this.lastUpdateTime;
	}

	// 注册新的通知
	public void addListener(final TagObserver listener) {
		eventDispatcher.addObserver(listener);
	}

	public void removeListener(final TagObserver listener) {
		eventDispatcher.removeObserver(listener);
	}

	public void loadPlazaFriends(Context context, int pageIndex,
			DataCallback callback) {
		LogUtil.d(TAG, "getPlazaFriends");
		// A callback is registered once and then kept, so it receives every later online-user
		// reply. Each page asks for 20 users of the current game package.
		if (callback != null && !plazaCallbacks.contains(callback)) {
			plazaCallbacks.add(callback);
		}
		GetOnlineUserPacket req = new GetOnlineUserPacket(
				PluginConstants.getGamePackageName(), pageIndex, 20);
		ProtocolManager.getInstance().sendPackage(req);
	}

	/**
	 * 添加好友（本地操作）
	 */
	public void saveFriend(FriendInfo friend) {
		if (friend != null) {
			friendMap.put(friend.uin, friend);
			// The list skips a friend equal to one already in it, but the map entry and the stored
			// row are always written.
			if (!friends.contains(friend))
				friends.add(friend);
			entityManager.saveOrUpdate(friend);
			eventDispatcher.dispatch(ObserverName.LOGIN_OBSERVER, null);
		}
	}

	private DefaultMessageListener userListCallback = new OnlineUserCallback(
			this);

}
