/*
 * Keeps the members of chat groups in memory, one map per group id, backed by a database table of
 * members and a table of per-group request settings. It also sends the network requests that
 * refresh nicknames, join times, active scores and per-user details. Replies arrive on
 * GangMemberHandler, which runs on the shared work looper, merges them into the maps and tables
 * under this provider's lock, and passes a copy to dispatchResult for the main thread. A separate
 * session cache of uin to update time, filled by fillCache, decides which uins a batch request
 * fetches. mPendingUins keeps a uin from being requested twice before its reply is handled.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v4.util.LongSparseArray;

import com.tencent.component.db.EntityManager;
import com.tencent.component.db.sqlite.Selector;
import com.tencent.component.db.sqlite.WhereBuilder;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.cache.ThreadUtils;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroupMemberRequest;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverRegistry;
import com.tencent.qqgame.chatgame.core.request.GetGroupMemberJoinTimeRequest;
import com.tencent.qqgame.chatgame.core.request.GetGroupMemberNickRequest;
import com.tencent.qqgame.chatgame.core.request.GetGroupRoleMemberListRequest;
import com.tencent.qqgame.chatgame.core.request.GetGroupUserInfoBatchRequest;
import com.tencent.qqgame.chatgame.core.request.GroupMemberActiveScoreRequest;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class GangGroupMemberProvider
{
  /**
   * Same value as the 1800-second fallback that filterStaleUins and mExpireInterval use.
   */
  private static final int DEFAULT_EXPIRE_SECONDS = 1800;
  /**
   * Types 1 to 3 are also the filterType stored with group settings, so changing them breaks
   * lookups of rows already saved.
   */
  private static final int MSG_TYPE_ACTIVE_SCORE = 3;
  private static final int MSG_TYPE_BATCH_INFO = 4;
  private static final int MSG_TYPE_JOIN_TIME = 2;
  private static final int MSG_TYPE_LIST_REMOVE = 6;
  private static final int MSG_TYPE_LIST_UPDATE = 5;
  private static final int MSG_TYPE_NICK = 1;
  private static final int MSG_TYPE_SYNC_CACHE = 0;
  static final String TAG = GangGroupMemberProvider.class.getSimpleName();
  /**
   * Overwritten by each request* call with the stored setting's timestamp field, which the handler
   * fills from the reply's expiry interval.
   */
  long mExpireInterval = 1800L;
  /**
   * Maps group id to a map of uin to member. It is touched from the handler's work looper, from
   * ThreadUtils.postWork tasks and from callers' threads, each time under this provider's lock.
   */
  LongSparseArray<HashMap<Long, GangUserInfo>> mGroupMemberMap = new LongSparseArray();
  /**
   * Every request sent from here names this handler, so all replies are handled on the shared work
   * looper.
   */
  private Handler mHandler;
  final ObserverRegistry mListeners = new ObserverRegistry();
  private SessionInfo mCache;
  private EntityManager mFilterDao;
  /**
   * Uins sent in a batch request whose reply is not yet handled; filterStaleUins and the reply
   * code that clears them may run on different threads.
   */
  Vector<Long> mPendingUins = new Vector();
  /**
   * Runs on mThread; within this code only postSyncRequest sends it messages.
   */
  private RequestHandler mWorkHandler;
  private HandlerThread mThread;
  private EntityManager mUserDao;

  public GangGroupMemberProvider(Context paramContext)
  {
    this.mThread = new HandlerThread("GangGroupMemberProvider_thread");
    this.mHandler = new GangMemberHandler(this, ThreadUtils.getWorkLooper());
    // HandlerThread.getLooper returns null for a thread that has not started, so the start call
    // must stay ahead of creating mWorkHandler.
    this.mThread.start();
    this.mWorkHandler = new RequestHandler(this, this.mThread.getLooper());
    this.mUserDao = ChatEntityManagerFactory.getInstance(paramContext).getEntityManager(GangUserInfo.class, "");
    this.mFilterDao = ChatEntityManagerFactory.getInstance(paramContext).getEntityManager(GangGroupMemberRequest.class, "");
    // Starts with no session cache and no pending uins, so batch requests fetch nothing until
    // fillCache runs.
    clearCache();
  }

  /**
   * Stores a new uin-keyed map under the group id even when the query finds no rows, and returns
   * false only when the query returns null. An empty map left here makes getGroupMembers query the
   * database again on its next call.
   */
  private boolean loadGroupCache(long paramLong)
  {
    LogUtil.d(TAG, "GangGroupMemberProvider loadGroupMemberCache =" + paramLong);
    List localList = queryGroupMembersFromDb(paramLong);
    HashMap localHashMap = new HashMap();
    if ((localList != null) && (localList.size() > 0))
    {
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        GangUserInfo localGangUserInfo = (GangUserInfo)localIterator.next();
        localHashMap.put(Long.valueOf(localGangUserInfo.uin), localGangUserInfo);
      }
    }
    // LongSparseArray.append replaces any map already stored under this id.
    this.mGroupMemberMap.append(paramLong, localHashMap);
    return localList != null;
  }

  private void loadMembersAsync(long paramLong)
  {
    ThreadUtils.postWork(new MemberLoadTask(this, paramLong));
  }

  /**
   * The nick reply calls this just before saving the rebuilt member list, so members that were
   * dropped also leave the table.
   */
  final void deleteGroupMembers(long paramLong)
  {
    WhereBuilder localWhereBuilder = WhereBuilder.create();
    localWhereBuilder.expr("gangId", "=", Long.valueOf(paramLong));
    this.mUserDao.delete(localWhereBuilder);
  }

  /**
   * Replaces the session cache contents with each listed member's update time and stores the given
   * id as requestId. A null or empty list leaves the cache empty, so filterStaleUins then finds no
   * uin to request.
   */
  void fillCache(List<GangUserInfo> paramList, long paramLong)
  {
    if (this.mCache == null)
      this.mCache = new SessionInfo(this);
    this.mCache.requestId = paramLong;
    this.mCache.entries.clear();
    if ((paramList != null) && (paramList.size() > 0))
    {
      Iterator localIterator = paramList.iterator();
      while (localIterator.hasNext())
      {
        GangUserInfo localGangUserInfo = (GangUserInfo)localIterator.next();
        this.mCache.entries.put(localGangUserInfo.uin, localGangUserInfo.updateTime);
      }
    }
  }

  // Returns the cached uins whose update time lies outside the expiry window and marks them as pending.
  private ArrayList<Long> filterStaleUins(ArrayList<Long> paramArrayList, long paramLong1, long paramLong2)
  {
    ArrayList localArrayList = new ArrayList();
    // A non-positive expiry falls back to 1800 seconds. Example: with 1800 and now at 10000, the
    // window is 8200 to 11800; an update time of 9000 is skipped, while 8000 or 0 is marked
    // pending and returned.
    if (paramLong2 <= 0L)
      paramLong2 = 1800L;
    long l1 = System.currentTimeMillis() / 1000L;
    long l2 = paramLong2 + l1;
    long l3 = l1 - paramLong2;
    Iterator localIterator = paramArrayList.iterator();
    while (true)
    {
      if (!localIterator.hasNext())
        return localArrayList;
      Long localLong = (Long)localIterator.next();
      // Uins that are already pending, or absent from the session cache, are never returned, so
      // members that fillCache never saw are not fetched.
      if ((this.mPendingUins.contains(localLong)) || (this.mCache == null) || (this.mCache.entries == null) || (!this.mCache.entries.containsKey(localLong)))
        continue;
      long l4 = ((Long)this.mCache.entries.get(localLong)).longValue();
      if ((l4 > 0L) && (l4 <= l2) && (l4 >= l3))
        continue;
      // The uin is marked pending before the request goes out; the batch reply handler removes it
      // again.
      this.mPendingUins.add(localLong);
      localArrayList.add(localLong);
    }
  }

  public void addListener(TagObserver paramGangMemberObserver)
  {
    this.mListeners.addObserver(paramGangMemberObserver);
  }

  public void clearCache()
  {
    if ((this.mCache != null) && (this.mCache.entries != null))
      this.mCache.entries.clear();
    // Until fillCache runs again, filterStaleUins returns nothing because mCache is null.
    this.mCache = null;
    this.mPendingUins.clear();
  }

  public void deleteGroupSettings(long paramLong)
  {
    WhereBuilder localWhereBuilder = WhereBuilder.create();
    localWhereBuilder.expr("groupid", "=", Long.valueOf(paramLong));
    this.mFilterDao.delete(localWhereBuilder);
  }

  public void deleteMember(long paramLong1, long paramLong2)
  {
    WhereBuilder localWhereBuilder = WhereBuilder.create();
    localWhereBuilder.expr("gangId", "=", Long.valueOf(paramLong1));
    localWhereBuilder.and("uin", "=", Long.valueOf(paramLong2));
    this.mUserDao.delete(localWhereBuilder);
  }

  public void dispatchResult(Message paramMessage)
  {
    // The handler holds the provider's lock while it runs, and this post moves the result onto the
    // main thread outside that lock.
    ThreadUtils.postToMain(new MessageDispatchTask(this, paramMessage));
  }

  /**
   * Returns a new list that holds the cached member objects themselves, so changes to those
   * objects show in the cache. With no non-empty cached map it loads from the database, giving an
   * empty list when no rows exist and null when the query returns null or reading the result
   * throws.
   */
  public synchronized ArrayList<GangUserInfo> getGroupMembers(long paramLong)
  {
    LogUtil.d(TAG, "GangGroupMemberProvider queryGroupMember =" + paramLong);
    HashMap localHashMap = (HashMap)this.mGroupMemberMap.get(paramLong);
    ArrayList localArrayList1;
    if ((localHashMap != null) && (localHashMap.size() != 0))
    {
      localArrayList1 = new ArrayList(localHashMap.values());
    }
    else
    {
      if (loadGroupCache(paramLong))
      {
        try
        {
          return new ArrayList(((HashMap)this.mGroupMemberMap.get(paramLong)).values());
        }
        catch (Exception localException)
        {
          // falls back to null below
        }
      }
      localArrayList1 = null;
    }
    return localArrayList1;
  }

  public synchronized GangUserInfo getMember(long paramLong1, long paramLong2)
  {
    HashMap localHashMap = (HashMap)this.mGroupMemberMap.get(paramLong1);
    if ((localHashMap != null) && (localHashMap.size() > 0) && (localHashMap.containsKey(Long.valueOf(paramLong2))))
      return (GangUserInfo)localHashMap.get(Long.valueOf(paramLong2));
    // The database fallback does not add the row to the cache.
    return queryMemberFromDb(paramLong1, paramLong2);
  }

  public GangUserInfo findMemberRecord(long paramLong1, long paramLong2)
  {
    Selector localSelector = Selector.create();
    localSelector.where("gangId", "=", Long.valueOf(paramLong1));
    localSelector.and("uin", "=", Long.valueOf(paramLong2));
    return (GangUserInfo)this.mUserDao.findFirst(localSelector);
  }

  public void notifyUsersRemoved(ArrayList<Integer> paramArrayList, long paramLong)
  {
    // Null or empty lists send nothing. Replies come back with type 6, and the handler forwards
    // them without touching the cache.
    if ((paramArrayList != null) && (paramArrayList.size() > 0))
      ProtocolSender.send2(new GetGroupRoleMemberListRequest(this.mHandler, 6, paramLong, paramArrayList));
  }

  public void notifyUsersUpdated(ArrayList<Integer> paramArrayList, long paramLong)
  {
    if ((paramArrayList != null) && (paramArrayList.size() > 0))
      ProtocolSender.send2(new GetGroupRoleMemberListRequest(this.mHandler, 5, paramLong, paramArrayList));
  }

  final void putUpdateTime(long paramLong1, long paramLong2)
  {
    if ((this.mCache != null) && (this.mCache.entries != null))
      this.mCache.entries.put(paramLong1, paramLong2);
  }

  public List queryGroupMembersFromDb(long paramLong)
  {
    Selector localSelector = Selector.create();
    localSelector.where("gangId", "=", Long.valueOf(paramLong));
    return this.mUserDao.findAll(localSelector);
  }

  public GangUserInfo queryMemberFromDb(long paramLong1, long paramLong2)
  {
    Selector localSelector = Selector.create();
    localSelector.where("gangId", "=", Long.valueOf(paramLong1));
    localSelector.and("uin", "=", Long.valueOf(paramLong2));
    return (GangUserInfo)this.mUserDao.findFirst(localSelector);
  }

  public List queryMembersByUins(ArrayList<Long> paramArrayList, long paramLong)
  {
    List localList = null;
    // Returns null, not an empty list, when no uins are given.
    if ((paramArrayList != null) && (paramArrayList.size() > 0))
    {
      new ArrayList();
      Selector localSelector = Selector.create();
      localSelector.where("uin", "IN", paramArrayList);
      localSelector.and("gangId", "=", Long.valueOf(paramLong));
      localList = this.mUserDao.findAll(localSelector);
    }
    return localList;
  }

  public void release()
  {
    clearCache();
    // Only the private request thread stops; mHandler stays on the shared work looper.
    this.mThread.quit();
  }

  public void removeGroupCache(long paramLong)
  {
    // The removal runs later on the work thread, so a getGroupMembers call made right after may
    // still see the old map.
    ThreadUtils.postWork(new GroupCacheRemoveTask(this, paramLong));
  }

  public void removeListener(TagObserver paramGangMemberObserver)
  {
    this.mListeners.removeObserver(paramGangMemberObserver);
  }

  public synchronized void removeMember(long paramLong1, long paramLong2)
  {
    HashMap localHashMap = (HashMap)this.mGroupMemberMap.get(paramLong1);
    // The database row is deleted only when the member is in the cached map, so a member known
    // only to the database stays stored.
    if ((localHashMap != null) && (localHashMap.size() > 0) && (localHashMap.containsKey(Long.valueOf(paramLong2))))
    {
      localHashMap.remove(Long.valueOf(paramLong2));
      deleteMember(paramLong1, paramLong2);
    }
  }

  public void requestActiveScore(long paramLong)
  {
    // The stored requestState, which the handler fills from the previous reply's timestamp, goes
    // out with the request; 0 is sent when no row is stored.
    GangGroupMemberRequest localGangGroupMemberRequest = queryGroupSetting(paramLong, MSG_TYPE_ACTIVE_SCORE);
    int i = MSG_TYPE_SYNC_CACHE;
    if (localGangGroupMemberRequest != null)
    {
      i = localGangGroupMemberRequest.requestState;
      this.mExpireInterval = localGangGroupMemberRequest.timestamp;
    }
    ProtocolSender.send2(new GroupMemberActiveScoreRequest(this.mHandler, MSG_TYPE_ACTIVE_SCORE, paramLong, i));
  }

  public void requestJoinTime(long paramLong)
  {
    GangGroupMemberRequest localGangGroupMemberRequest = queryGroupSetting(paramLong, MSG_TYPE_JOIN_TIME);
    int i = MSG_TYPE_SYNC_CACHE;
    if (localGangGroupMemberRequest != null)
    {
      i = localGangGroupMemberRequest.requestState;
      this.mExpireInterval = localGangGroupMemberRequest.timestamp;
    }
    ProtocolSender.send2(new GetGroupMemberJoinTimeRequest(this.mHandler, MSG_TYPE_JOIN_TIME, paramLong, i));
  }

  public void requestNickInfo(long paramLong)
  {
    int i = MSG_TYPE_SYNC_CACHE;
    GangGroupMemberRequest localGangGroupMemberRequest = queryGroupSetting(paramLong, MSG_TYPE_NICK);
    if (localGangGroupMemberRequest != null)
    {
      i = localGangGroupMemberRequest.requestState;
      this.mExpireInterval = localGangGroupMemberRequest.timestamp;
    }
    // Loads the members and refills the session cache on the work thread, so later
    // requestUserInfoBatch calls can judge which uins are stale.
    loadMembersAsync(paramLong);
    ProtocolSender.send2(new GetGroupMemberNickRequest(this.mHandler, MSG_TYPE_NICK, paramLong, i));
  }

  /**
   * paramLong2 is the expiry in seconds passed to filterStaleUins. Nothing is sent when every
   * given uin is fresh, pending or not in the session cache.
   */
  public void requestUserInfoBatch(ArrayList<Long> paramArrayList, long paramLong1, long paramLong2)
  {
    if ((paramArrayList != null) && (paramArrayList.size() > 0))
    {
      ArrayList localArrayList = filterStaleUins(paramArrayList, paramLong1, paramLong2);
      if ((localArrayList != null) && (localArrayList.size() > 0))
        ProtocolSender.send2(new GetGroupUserInfoBatchRequest(this.mHandler, 4, paramLong1, localArrayList));
    }
  }

  /**
   * The handler passes the reply's timestamp as paramInt1 and its expiry interval as paramInt2,
   * which the request* methods read back as requestState and timestamp.
   */
  final void saveGroupSetting(long paramLong, int paramInt1, int paramInt2, int paramInt3)
  {
    GangGroupMemberRequest localGangGroupMemberRequest = new GangGroupMemberRequest();
    localGangGroupMemberRequest.groupId = paramLong;
    localGangGroupMemberRequest.requestState = paramInt1;
    localGangGroupMemberRequest.timestamp = paramInt2;
    localGangGroupMemberRequest.filterType = paramInt3;
    this.mFilterDao.saveOrUpdate(localGangGroupMemberRequest);
  }

  void saveUsers(List<GangUserInfo> paramList)
  {
    this.mUserDao.saveOrUpdateAll(paramList);
  }

  public void postSyncRequest(ArrayList<Long> paramArrayList, long paramLong)
  {
    Message localMessage = Message.obtain();
    localMessage.what = MSG_TYPE_SYNC_CACHE;
    // obj holds the uin list and then the group id, in that order, for RequestHandler to read.
    localMessage.obj = new Object[] { paramArrayList, Long.valueOf(paramLong) };
    this.mWorkHandler.sendMessage(localMessage);
  }

  /**
   * Returns the setting stored for one group and request type 1 to 3, or null when none was saved.
   */
  private GangGroupMemberRequest queryGroupSetting(long paramLong, int paramInt)
  {
    Selector localSelector = Selector.create();
    localSelector.where("groupid", "=", Long.valueOf(paramLong));
    localSelector.and("filteltype", "=", Integer.valueOf(paramInt));
    return (GangGroupMemberRequest)this.mFilterDao.findFirst(localSelector);
  }
}
