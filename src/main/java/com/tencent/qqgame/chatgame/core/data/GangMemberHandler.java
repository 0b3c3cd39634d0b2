/*
 * Merges protocol replies into the provider's member maps and database tables, then passes a copy
 * of each reply to the provider's dispatchResult. Every message is handled under the provider's
 * lock, so the maps do not change under callers while a reply is merged. A successful reply is
 * expected to carry an Object array of request body then response body; before dispatch, the
 * second slot is replaced with the affected GangUserInfo list, and that list is what main-thread
 * receivers get. Nick, join-time and active-score replies also store the reply's timestamp and
 * expiry interval as a group setting, which the next request of that type sends back.
 */
package com.tencent.qqgame.chatgame.core.data;

import BelbeRa.TBodyGetGroupMemberActiveScoreReq;
import BelbeRa.TBodyGetGroupMemberActiveScoreResp;
import BelbeRa.TBodyGetGroupMemberJoinTimeReq;
import BelbeRa.TBodyGetGroupMemberJoinTimeResp;
import BelbeRa.TBodyGetGroupMemberNickReq;
import BelbeRa.TBodyGetGroupMemberNickResp;
import BelbeRa.TBodyGetGroupUserInfoBatchReq;
import BelbeRa.TBodyGetGroupUserInfoBatchResp;
import BelbeRa.TGroupUserInfo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class GangMemberHandler extends Handler {
	/**
	 * Its monitor is the same lock the provider's synchronized methods use, and Java locks are
	 * reentrant, so code here can call those methods while holding it.
	 */
	final GangGroupMemberProvider mProvider;

	GangMemberHandler(GangGroupMemberProvider paramGroupMemberProvider,
			Looper paramLooper) {
		super(paramLooper);
		this.mProvider = paramGroupMemberProvider;
	}

	/**
	 * Replies are merged under the provider's lock, as callers' threads read the member maps.
	 */
	@Override
	public void dispatchMessage(Message paramMessage) {
		synchronized (this.mProvider) {
			super.dispatchMessage(paramMessage);
		}
	}

	@Override
	public void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
		case 1: {
			// The looper recycles the original message once handling returns, and the copy is used
			// later on the main thread, so each case dispatches a copy made with Message.obtain.
			Message localMessage4 = Message.obtain(paramMessage);
			localMessage4.what = 1;
			// arg1 of 0 means success. On any other value, or when obj is not the expected pair,
			// the copy goes out with its original obj.
			if (paramMessage.arg1 == 0) {
				Object[] arrayOfObject3 = (Object[]) paramMessage.obj;
				if ((arrayOfObject3.length == 2)
						&& (arrayOfObject3[1] instanceof TBodyGetGroupMemberNickResp)
						&& (arrayOfObject3[0] instanceof TBodyGetGroupMemberNickReq)) {
					TBodyGetGroupMemberNickResp localTBodyGetGroupMemberNickResp = (TBodyGetGroupMemberNickResp) arrayOfObject3[1];
					TBodyGetGroupMemberNickReq localTBodyGetGroupMemberNickReq = (TBodyGetGroupMemberNickReq) arrayOfObject3[0];
					HashMap localHashMap = (HashMap) this.mProvider.mGroupMemberMap
							.get(localTBodyGetGroupMemberNickReq.groupId);
					if ((localTBodyGetGroupMemberNickReq != null)
							&& (localTBodyGetGroupMemberNickResp != null)) {
						// The nick map is treated as the full member list. Cached members missing
						// from it are dropped, members listed in vUseNoteNameUid get the name as
						// remarkName and the others as nickName, and uins not yet cached become
						// new members. Example: cached uins 1 and 2 with nicks for 2 and 3 leave
						// members 2 and 3, with 3 newly made.
						if ((localTBodyGetGroupMemberNickResp.mMemberNick != null)
								&& (!localTBodyGetGroupMemberNickResp.mMemberNick
										.isEmpty())) {
							// A map made here is not put into mGroupMemberMap; it only feeds the
							// database write and the result list.
							if (localHashMap == null)
								localHashMap = new HashMap();
							Iterator localIterator1 = localHashMap.entrySet()
									.iterator();
							while (localIterator1.hasNext()) {
								GangUserInfo localGangUserInfo2 = (GangUserInfo) ((Map.Entry) localIterator1
										.next()).getValue();
								if (localGangUserInfo2 == null)
									continue;
								if (localTBodyGetGroupMemberNickResp.mMemberNick
										.containsKey(Long.valueOf(localGangUserInfo2.uin))) {
									if ((localTBodyGetGroupMemberNickResp.vUseNoteNameUid != null)
											&& (localTBodyGetGroupMemberNickResp.vUseNoteNameUid
													.contains(Long
															.valueOf(localGangUserInfo2.uin)))) {
										localGangUserInfo2.remarkName = ((String) localTBodyGetGroupMemberNickResp.mMemberNick
												.get(Long.valueOf(localGangUserInfo2.uin)));
										continue;
									}
									localGangUserInfo2.nickName = ((String) localTBodyGetGroupMemberNickResp.mMemberNick
											.get(Long.valueOf(localGangUserInfo2.uin)));
									continue;
								}
								// Iterator.remove drops the entry during the loop without a
								// ConcurrentModificationException.
								localIterator1.remove();
							}
							Iterator localIterator2 = localTBodyGetGroupMemberNickResp.mMemberNick
									.entrySet().iterator();
							while (localIterator2.hasNext()) {
								Map.Entry localEntry2 = (Map.Entry) localIterator2
										.next();
								Long localLong = (Long) localEntry2.getKey();
								String str = (String) localEntry2.getValue();
								if (!localHashMap.containsKey(localLong)) {
									localHashMap.put(localLong, new GangUserInfo(
											localLong.longValue(), str,
											localTBodyGetGroupMemberNickReq.groupId));
								}
							}
							// Deleting before saving makes the table match the rebuilt map.
							// fillCache then resets the session cache from the saved members.
							if (localHashMap.size() > 0) {
								this.mProvider
										.deleteGroupMembers(localTBodyGetGroupMemberNickReq.groupId);
								ArrayList localArrayList = new ArrayList(
										localHashMap.values());
								this.mProvider.saveUsers(localArrayList);
								this.mProvider.fillCache(localArrayList,
										localTBodyGetGroupMemberNickReq.groupId);
							}
						}
						// Stored even when the nick map is empty; type 1 matches the lookup in
						// requestNickInfo.
						this.mProvider.saveGroupSetting(
								localTBodyGetGroupMemberNickReq.groupId,
								localTBodyGetGroupMemberNickResp.timestamp,
								localTBodyGetGroupMemberNickResp.userInfoExpireTimeInterval,
								1);
					}
					// Receivers get the member list in place of the response body, as an empty
					// list rather than null when no map was found.
					arrayOfObject3[1] = (localHashMap != null) ? new ArrayList(
							localHashMap.values()) : new ArrayList();
					localMessage4.obj = arrayOfObject3;
					LogUtil.d(GangGroupMemberProvider.TAG,
							"get group member info nick ");
				}
			} else {
				LogUtil.d(GangGroupMemberProvider.TAG,
						"get group member info nick error");
			}
			this.mProvider.dispatchResult(localMessage4);
			break;
		}
		case 2: {
			Message localMessage5 = Message.obtain(paramMessage);
			// Join-time results are dispatched with what 3 and active-score results with what 2,
			// so receivers must match those values rather than the request types.
			localMessage5.what = 3;
			if (paramMessage.arg1 == 0) {
				Object[] arrayOfObject4 = (Object[]) paramMessage.obj;
				if ((arrayOfObject4.length == 2)
						&& (arrayOfObject4[1] instanceof TBodyGetGroupMemberJoinTimeResp)
						&& (arrayOfObject4[0] instanceof TBodyGetGroupMemberJoinTimeReq)) {
					TBodyGetGroupMemberJoinTimeResp localTBodyGetGroupMemberJoinTimeResp = (TBodyGetGroupMemberJoinTimeResp) arrayOfObject4[1];
					TBodyGetGroupMemberJoinTimeReq localTBodyGetGroupMemberJoinTimeReq = (TBodyGetGroupMemberJoinTimeReq) arrayOfObject4[0];
					// getGroupMembers may first load the group from the database, and it returns
					// the cached objects themselves, so setting enterDate below also updates the
					// in-memory cache.
					List localList = this.mProvider
							.getGroupMembers(localTBodyGetGroupMemberJoinTimeReq.groupId);
					if ((localTBodyGetGroupMemberJoinTimeReq != null)
							&& (localTBodyGetGroupMemberJoinTimeResp != null)) {
						if ((localTBodyGetGroupMemberJoinTimeResp.mMemberJoinTime != null)
								&& (!localTBodyGetGroupMemberJoinTimeResp.mMemberJoinTime
										.isEmpty()) && (localList != null)) {
							LogUtil.d(GangGroupMemberProvider.TAG, "MSG_MEMBER_TIME "
									+ localTBodyGetGroupMemberJoinTimeResp.mMemberJoinTime
									+ ",SIZE=" + localList.size());
							if (localList.size() > 0) {
								Iterator localIterator5 = localList.iterator();
								while (localIterator5.hasNext()) {
									GangUserInfo localGangUserInfo5 = (GangUserInfo) localIterator5
											.next();
									if (localTBodyGetGroupMemberJoinTimeResp.mMemberJoinTime
											.containsKey(Long.valueOf(localGangUserInfo5.uin)))
										localGangUserInfo5.enterDate = ((Integer) localTBodyGetGroupMemberJoinTimeResp.mMemberJoinTime
												.get(Long.valueOf(localGangUserInfo5.uin)))
												.intValue();
								}
								this.mProvider.saveUsers(localList);
							}
						}
						this.mProvider.saveGroupSetting(
								localTBodyGetGroupMemberJoinTimeReq.groupId,
								localTBodyGetGroupMemberJoinTimeResp.timestamp,
								localTBodyGetGroupMemberJoinTimeResp.userInfoExpireTimeInterval,
								2);
					}
					// Null when the group has neither cached nor stored members.
					arrayOfObject4[1] = localList;
					localMessage5.obj = arrayOfObject4;
					LogUtil.d(GangGroupMemberProvider.TAG,
							"get group member info time");
				}
			} else {
				LogUtil.d(GangGroupMemberProvider.TAG,
						"get  group member info time error");
			}
			this.mProvider.dispatchResult(localMessage5);
			break;
		}
		case 3: {
			Message localMessage6 = Message.obtain(paramMessage);
			localMessage6.what = 2;
			if (paramMessage.arg1 == 0) {
				Object[] arrayOfObject5 = (Object[]) paramMessage.obj;
				if ((arrayOfObject5.length == 2)
						&& (arrayOfObject5[1] instanceof TBodyGetGroupMemberActiveScoreResp)
						&& (arrayOfObject5[0] instanceof TBodyGetGroupMemberActiveScoreReq)) {
					TBodyGetGroupMemberActiveScoreResp localTBodyGetGroupMemberActiveScoreResp = (TBodyGetGroupMemberActiveScoreResp) arrayOfObject5[1];
					TBodyGetGroupMemberActiveScoreReq localTBodyGetGroupMemberActiveScoreReq = (TBodyGetGroupMemberActiveScoreReq) arrayOfObject5[0];
					// Same merge as join time, writing activeScore. A missing or empty list skips
					// the save, but the setting is still stored.
					List localList = this.mProvider
							.getGroupMembers(localTBodyGetGroupMemberActiveScoreReq.groupId);
					if ((localTBodyGetGroupMemberActiveScoreReq != null)
							&& (localTBodyGetGroupMemberActiveScoreResp != null)) {
						if ((localTBodyGetGroupMemberActiveScoreResp.mMemberActiveScoe != null)
								&& (!localTBodyGetGroupMemberActiveScoreResp.mMemberActiveScoe
										.isEmpty()) && (localList != null)
								&& (localList.size() > 0)) {
							Iterator localIterator6 = localList.iterator();
							while (localIterator6.hasNext()) {
								GangUserInfo localGangUserInfo6 = (GangUserInfo) localIterator6
										.next();
								if (localTBodyGetGroupMemberActiveScoreResp.mMemberActiveScoe
										.containsKey(Long.valueOf(localGangUserInfo6.uin)))
									localGangUserInfo6.activeScore = ((Integer) localTBodyGetGroupMemberActiveScoreResp.mMemberActiveScoe
											.get(Long.valueOf(localGangUserInfo6.uin)))
											.intValue();
							}
							this.mProvider.saveUsers(localList);
						}
						this.mProvider.saveGroupSetting(
								localTBodyGetGroupMemberActiveScoreReq.groupId,
								localTBodyGetGroupMemberActiveScoreResp.timestamp,
								localTBodyGetGroupMemberActiveScoreResp.userInfoExpireTimeInterval,
								3);
					}
					arrayOfObject5[1] = localList;
					localMessage6.obj = arrayOfObject5;
					LogUtil.d(GangGroupMemberProvider.TAG,
							"get group member actscore info ");
				}
			} else {
				LogUtil.d(GangGroupMemberProvider.TAG,
						"get group member actscore info error");
			}
			this.mProvider.dispatchResult(localMessage6);
			break;
		}
		case 4: {
			Message localMessage3 = Message.obtain(paramMessage);
			localMessage3.what = 4;
			// A message whose obj is not an array of at least two items is dropped without
			// dispatch. A longer array, or other body types, is dispatched unchanged.
			if ((localMessage3.obj != null)
					&& (localMessage3.obj instanceof Object[])) {
				Object[] arrayOfObject1 = (Object[]) paramMessage.obj;
				if (arrayOfObject1.length >= 2) {
					if ((arrayOfObject1.length == 2)
							&& (arrayOfObject1[1] instanceof TBodyGetGroupUserInfoBatchResp)
							&& (arrayOfObject1[0] instanceof TBodyGetGroupUserInfoBatchReq)) {
						TBodyGetGroupUserInfoBatchResp localTBodyGetGroupUserInfoBatchResp = (TBodyGetGroupUserInfoBatchResp) arrayOfObject1[1];
						TBodyGetGroupUserInfoBatchReq localTBodyGetGroupUserInfoBatchReq = (TBodyGetGroupUserInfoBatchReq) arrayOfObject1[0];
						// Success is checked only after unpacking, so the pending uins below are
						// freed on failure too.
						if (paramMessage.arg1 == 0) {
							long l = System.currentTimeMillis() / 1000L;
							ArrayList localObject2 = new ArrayList();
							if ((localTBodyGetGroupUserInfoBatchReq != null)
									&& (localTBodyGetGroupUserInfoBatchResp != null)
									&& (localTBodyGetGroupUserInfoBatchResp.vUserInfo != null)
									&& (!localTBodyGetGroupUserInfoBatchResp.vUserInfo
											.isEmpty())) {
								HashMap localHashMap2 = (HashMap) this.mProvider.mGroupMemberMap
										.get(localTBodyGetGroupUserInfoBatchReq.groupId);
								// Only uins already in the group's cached map are refreshed; with
								// no cached map nothing is saved and the result list stays empty.
								if (localHashMap2 != null) {
									Iterator localIterator4 = localTBodyGetGroupUserInfoBatchResp.vUserInfo
											.iterator();
									while (localIterator4.hasNext()) {
										TGroupUserInfo localTGroupUserInfo = (TGroupUserInfo) localIterator4
												.next();
										if (!localHashMap2.containsKey(localTGroupUserInfo.uid))
											continue;
										GangUserInfo localGangUserInfo4 = (GangUserInfo) localHashMap2
												.get(localTGroupUserInfo.uid);
										GangUserInfo localGangUserInfo3 = new GangUserInfo(
												localTGroupUserInfo,
												localTBodyGetGroupUserInfoBatchReq.groupId);
										// updateTime is set to now, so filterStaleUins treats
										// these uins as fresh for the expiry window. enterDate and
										// activeScore are copied from the cached object, because
										// the join-time and active-score replies are what set
										// them.
										localGangUserInfo3.updateTime = l;
										if (localGangUserInfo4 != null) {
											localGangUserInfo3.enterDate = localGangUserInfo4.enterDate;
											localGangUserInfo3.activeScore = localGangUserInfo4.activeScore;
										}
										localHashMap2.put(
												Long.valueOf(localTGroupUserInfo.uid),
												localGangUserInfo3);
										localObject2.add(localGangUserInfo3);
										// Has no effect when the provider has no session cache.
										this.mProvider.putUpdateTime(localTGroupUserInfo.uid, l);
									}
									// Saves every cached member of the group, not only the
									// refreshed ones.
									this.mProvider.saveUsers(new ArrayList(localHashMap2
											.values()));
								}
							}
							arrayOfObject1[1] = localObject2;
							localMessage3.obj = arrayOfObject1;
							LogUtil.d(GangGroupMemberProvider.TAG,
									"get group member batch info");
						} else {
							LogUtil.d(GangGroupMemberProvider.TAG,
									"get group member batch info error");
						}
						// The uids echoed in the request body leave the pending set whether or not
						// the reply succeeded, so they can be requested again.
						if ((this.mProvider.mPendingUins != null)
								&& (localTBodyGetGroupUserInfoBatchReq != null)
								&& (localTBodyGetGroupUserInfoBatchReq.vUid != null)
								&& (localTBodyGetGroupUserInfoBatchReq.vUid.size() > 0)) {
							Iterator localIterator3 = localTBodyGetGroupUserInfoBatchReq.vUid
									.iterator();
							while (localIterator3.hasNext()) {
								Long localLong = (Long) localIterator3.next();
								this.mProvider.mPendingUins.remove(localLong);
							}
						}
					}
					this.mProvider.dispatchResult(localMessage3);
				}
			}
			break;
		}
		case 5:
		// Role-list replies are forwarded as received, with no merge into the cache or database.
		case 6: {
			Message localMessage7 = Message.obtain(paramMessage);
			if (paramMessage.what == 5) {
				localMessage7.what = 5;
			} else if (paramMessage.what == 6) {
				localMessage7.what = 6;
			}
			this.mProvider.dispatchResult(localMessage7);
			break;
		}
		// Any other message type is dropped without dispatch.
		default:
			break;
		}
	}
}
