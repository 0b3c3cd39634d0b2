/*
 * Keeps user info records by uin in a small in-memory LRU cache backed by a database table reached
 * through an EntityManager. Reads check memory first and then fall back to the database. Saves
 * write the database first and then memory. The request methods also send a batch network request
 * whose reply goes to a handler on the work looper, but they return only what is stored locally at
 * the time of the call.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.LruCache;

import com.tencent.component.db.EntityManager;
import com.tencent.component.db.sqlite.Selector;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.cache.ThreadUtils;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverRegistry;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;
import com.tencent.qqgame.chatgame.core.request.GetSimpleUserInfoBatchReq;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class GangUserInfoCache {
	static final String TAG = GangUserInfoCache.class.getSimpleName();
	final ObserverRegistry listeners = new ObserverRegistry();
	/**
	 * LruCache with default sizing counts each entry as 1, so at most 20 users stay in memory,
	 * keyed by Long uin.
	 */
	private LruCache userCache = new LruCache(20);
	private ReadWriteLock cacheLock = new ReentrantReadWriteLock();
	private EntityManager entityManager;
	private static final int BATCH_REQUEST_TYPE = 1;
	/**
	 * Target for replies to the batch requests sent below; it runs on the shared work looper, not
	 * on the caller's thread.
	 */
	private Handler handler = new GangUserInfoHandler(this,
			ThreadUtils.getWorkLooper());

	public GangUserInfoCache(Context context) {
		ChatEntityManagerFactory factory = ChatEntityManagerFactory
				.getInstance(context);
		entityManager = factory.getEntityManager(GangUserInfo.class, "");
	}

	private GangUserInfo getFromCache(long uin) {
		try {
			cacheLock.readLock().lock();
			// The long uin is boxed to Long, matching the keys written by putCache; a miss returns
			// null.
			return (GangUserInfo) userCache.get(uin);
		} finally {
			cacheLock.readLock().unlock();
		}
	}

	// Uins missing from memory are read from the database; those hits are not put into the cache.
	private List getCachedUsers(ArrayList<Long> uids) {
		try {
			cacheLock.readLock().lock();
			List result = new ArrayList();
			Iterator<Long> itr = uids.iterator();
			while (itr.hasNext()) {
				Long uid = itr.next();
				GangUserInfo user = (GangUserInfo) userCache.get(uid);
				if (null != user) {
					result.add(user);
				} else {
					// Database reads run while the read lock is held. Uins found nowhere are
					// skipped, so the list can be shorter than uids, and it keeps their order.
					user = loadFromDatabase(uid);
					if (user != null) {
						result.add(user);
					}
				}
			}
			return result;
		} finally {
			cacheLock.readLock().unlock();
		}
	}

	private void putCache(long uin, GangUserInfo user) {
		try {
			cacheLock.writeLock().lock();
			// A null user is ignored, so the cache never maps a uin to null.
			if (null != user) {
				userCache.put(Long.valueOf(uin), user);
			}
		} finally {
			cacheLock.writeLock().unlock();
		}
	}

	private void putCacheAll(List users) {
		try {
			cacheLock.writeLock().lock();

			Iterator it = users.iterator();
			while (it.hasNext()) {
				GangUserInfo user = (GangUserInfo) it.next();
				userCache.put(user.uin, user);
			}
		} finally {
			cacheLock.writeLock().unlock();
		}
	}

	// Memory first, then the database; a database hit is cached.
	private GangUserInfo loadUser(long uin) {
		GangUserInfo user = getFromCache(uin);
		if (null == user) {
			user = loadFromDatabase(uin);
			if (user != null) {
				putCache(uin, user);
			}
		}
		return user;
	}

	private GangUserInfo loadFromDatabase(long uid) {
		Selector sel = Selector.create();

		sel.where("uin", "=", Long.valueOf(uid));
		GangUserInfo user = (GangUserInfo) entityManager.findFirst(sel);
		return user;
	}

	private List loadUsers(ArrayList<Long> uids) {
		List results;
		// Null or empty input yields null rather than an empty list.
		if ((null == uids) || (uids.size() <= 0)) {
			results = null;
		} else {
			results = new ArrayList();
			results = getCachedUsers(uids);
		}
		return results;
	}

	public void saveUser(GangUserInfo user) {
		if (user != null) {
			// The database is written before the cache, so a save that throws leaves memory
			// unchanged.
			entityManager.saveOrUpdate(user);
			putCache(user.uin, user);
		}
	}

	public void saveUsers(ArrayList users) {
		if (users != null) {
			entityManager.saveOrUpdateAll(users);
			putCacheAll((List) users);
		}
	}

	public void postToBackground(Message message) {
		ThreadUtils.postToMain(new NotifyTask(this, message));
	}

	// Sends a refresh request and returns what is stored locally right now.
	public GangUserInfo requestUserInfo(long uin) {
		LogUtil.d(TAG, "sendGetBatchSimpleUserInfos");
		// A uin of zero or below sends nothing and returns null.
		if (uin > 0) {
			ArrayList uins = new ArrayList();
			uins.add(uin);
			GetSimpleUserInfoBatchReq request = new GetSimpleUserInfoBatchReq(handler,
					BATCH_REQUEST_TYPE, uins);
			ProtocolSender.send2(request);
			// The reply is handled later on the handler. This returns the memory or database copy,
			// or null if neither has it yet, as on the first request for a new uin.
			return loadUser(uin);
		} else {
			return null;
		}
	}

	public List requestUserInfos(ArrayList uins, boolean needQueryFromNet) {
        LogUtil.w(TAG, "get gang group info bach send");
		LogUtil.d(TAG, "sendGetBatchSimpleUserInfos");
		List result;
		if ((uins == null) || (uins.size() <= 0)) {
			result = null;
		} else {
			// With needQueryFromNet false, only local data is read and no request is sent.
			if (needQueryFromNet) {
				GetSimpleUserInfoBatchReq request = new GetSimpleUserInfoBatchReq(handler,
						BATCH_REQUEST_TYPE, uins);
				ProtocolSender.send2(request);
            }
			result = loadUsers(uins);

		}
		return result;
	}

	public void addListener(TagObserver observer) {
		listeners.addObserver(observer);
	}

	public void removeListener(TagObserver observer) {
		listeners.removeObserver(observer);
	}
}
