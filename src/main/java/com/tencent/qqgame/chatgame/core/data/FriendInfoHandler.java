/*
 * Handles friend-list and alias replies for FriendInfoProvider on the provider's work looper. A
 * list reply replaces the provider's in-memory list and stored rows, updates chat info through
 * ChatDataManager, then posts FriendRefreshTask to the main thread so observers are notified
 * there. An alias reply with code 0 renames the user through ChatDataManager.
 */
package com.tencent.qqgame.chatgame.core.data;

import IxneTia.TBodyGetSelfDefFriendListResp;
import IxneTia.TBodySetFriendAliasResp;
import IxneTia.TFriendInfoV2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qqgame.chatgame.cache.ThreadUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;

import java.util.ArrayList;

class FriendInfoHandler extends Handler {
	final FriendInfoProvider owner;

	FriendInfoHandler(FriendInfoProvider provider, Looper looper) {
		super(looper);
		owner = provider;
	}

	@Override
	public void handleMessage(Message message) {
		// 根据消息类型进行处理
		switch (message.what) {
		// 好友列表回调
		case 1: {
			if (message.arg1 == -1)
				return;
			// Version and time are recorded before the null check, so a reply with no body still
			// advances them.
			owner.friendListVersion = message.arg2;
			owner.lastUpdateTime = System.currentTimeMillis();
			TBodyGetSelfDefFriendListResp resp = (TBodyGetSelfDefFriendListResp) message.obj;
			if (resp != null) {
				ArrayList tfriends = resp.friendList;
				ArrayList friends2 = new ArrayList();
				if (tfriends != null) {
					for (int i = 0; i < tfriends.size(); i++) {
						FriendInfo friend = new FriendInfo(
								(TFriendInfoV2) tfriends.get(i));
						friends2.add(friend);
						this.owner.friendMap.put(friend.uin, friend);
					}
					// Stored rows are cleared only once a non-null list arrives, and the new list
					// replaces the cached one before it is saved.
					owner.entityManager.deleteAll();
					this.owner.friends = friends2;
					owner.entityManager.saveOrUpdateAll(friends2);
					owner.owner.updateChatInfos(friends2);
					// 通知回调到主线程中执行
					ThreadUtils.postToMain(new FriendRefreshTask(this));
				}
			} else {
				return;
			}
			break;
		}
		// 修改备注名回调
		case 2:
			if (message.arg1 == 0) {
				TBodySetFriendAliasResp resp = (TBodySetFriendAliasResp) message.obj;
				if (resp != null) {
					try {
						// The target uin is read from the reply tag; a missing or mistyped tag
						// throws and is caught here.
						Long uin = (Long) resp.getTag();
						ChatDataManager.getInstance(PluginConstants.appContext)
								.updateUserName(uin.longValue(), resp.nickName);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			break;
		default:
			break;
		}
	}
}
