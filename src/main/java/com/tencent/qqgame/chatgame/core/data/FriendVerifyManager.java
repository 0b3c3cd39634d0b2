/*
 * Keeps group join requests and group invitations in step across the server, a local database and
 * two in-memory maps, and sends the user's answers back. syncFriendVerifies reads the stored sync
 * record and sends a SyncReq built with the work-looper handler and REQUEST_SYNC. parseSyncRsp
 * turns reply items into GangGroupVerifyRequest objects, and dispatchSyncResult hands them to
 * SaveVerifyListTask on the work thread. loadAllVerifies fills verifyById from the database and
 * derives activeById from it, so both maps hold the same objects. Changes that observers must see
 * are posted to the main thread through postMessage.
 */
package com.tencent.qqgame.chatgame.core.data;

import TelreZo.TBodySyncRsp;
import TelreZo.TSyncItem;

import BelbeRa.TBodyVerifyJoinGroupReq;
import BelbeRa.TGroupInviteInfo;
import BelbeRa.TGroupVerifyInfo;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tencent.component.db.EntityManager;
import com.tencent.component.db.sqlite.Selector;
import com.tencent.component.db.sqlite.WhereBuilder;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.bean.SyncRequest;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverRegistry;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;
import com.tencent.qqgame.chatgame.core.request.SyncReq;
import com.tencent.qqgame.chatgame.core.request.VerifyGroupInviteReq;
import com.tencent.qqgame.chatgame.core.request.VerifyJoinGroupReq;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.GangGroupVerifyRequest;
import com.tencent.qqgame.chatgame.utils.WupTools;
import com.tencent.qqgame.chatgame.cache.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class FriendVerifyManager {
    static final String TAG = FriendVerifyManager.class.getSimpleName();

    private static final int PAGE_SIZE = 10;
    protected static final int REQUEST_SYNC = 100;
    protected static final int MSG_FRIEND_ACCEPT = 1001, MSG_GROUP_ACCEPT = 1002;
    protected static final int MSG_FRIEND_REFUSE = 1003, MSG_GROUP_REFUSE = 1004;
    protected static final int MSG_MARK_READ = 1005, MSG_MARK_READ_GROUP = 1006;

    protected static final int VALUE_NONE = -1, TYPE_FRIEND = 0;

    HashMap verifyById = new HashMap();//包含所有消息
    HashMap activeById = new HashMap();//不包含状态为4的申请记录
    EntityManager friendVerifyDb;
    private EntityManager syncDb;
    private String syncStr = "";
    private int syncTime = 0;
    private long lastSyncTime = 0;
    int syncState = 0;

    /**
     * Created on the work looper from ThreadUtils; every outgoing request in this class is built
     * with this handler and a what code.
     */
    private Handler handler = new GroupVerifyHandler(this, ThreadUtils.getWorkLooper());

    final ObserverRegistry observerList = new ObserverRegistry();

    /**
     * 更新已存在的一条verify的状态并保存到本地
     */
    void markAccepted(TBodyVerifyJoinGroupReq rspVer) {
        if (rspVer == null) {
            return;
        }
        // Looks up the cached object only, so a request not yet loaded into verifyById is left
        // unchanged both in memory and in the database.
        long id = rspVer.groupVerifyInfoId;
        GangGroupVerifyRequest oldVer = (GangGroupVerifyRequest) this.verifyById.get(id);
        if (oldVer != null) {
            // When activeById was filled from this same instance, the new status shows there too
            // without calling rebuildActiveMap.
            oldVer.reqStatus = 2;
            this.friendVerifyDb.saveOrUpdate(oldVer);
        }
    }

    List parseSyncRsp(TBodySyncRsp rsp) {
        List list = null;
        // A null reply yields null, while a reply with no item list yields an empty list, so
        // callers must handle both.
        if (rsp == null) {
            return list;
        }
        list = new ArrayList();
        if (rsp.syncItemList != null) {
            for (TSyncItem item : (ArrayList<TSyncItem>) rsp.syncItemList) {
                // Only item types 0 and 1 are decoded and any other type is skipped; the item type
                // is copied into verifyType, so 0 marks a join request and 1 an invitation.
                switch (item.type) {
                    case 0: {
                        TGroupVerifyInfo gvi = (TGroupVerifyInfo) WupTools.decode(TGroupVerifyInfo.class, item.itemBuff);
                        GangGroupVerifyRequest ver = new GangGroupVerifyRequest(gvi);
                        ver.verifyType = 0;
                        // Only requests arriving with reqStatus 1 are flagged unread; the other
                        // statuses keep the default from the constructor.
                        if (ver.reqStatus == 1) {
                            ver.isUnRead = true;
                        }
                        list.add(ver);
                        break;
                    }
                    case 1: {
                        TGroupInviteInfo gvi = (TGroupInviteInfo) WupTools.decode(TGroupInviteInfo.class, item.itemBuff);
                        GangGroupVerifyRequest ver = new GangGroupVerifyRequest(gvi);
                        ver.verifyType = 1;
                        if (ver.reqStatus == 1) {
                            ver.isUnRead = true;
                        }
                        list.add(ver);
                        break;
                    }
                }
            }
        }
        return list;
    }

    void saveSyncInfo(String syncStr, int syncState, long syncTime) {
        String str = syncStr;
        if (syncStr == null) {
            str = "";
        }
        SyncRequest info = new SyncRequest(str, syncState, syncTime);
        this.replaceSyncInfo(info);
    }

    private void replaceSyncInfo(SyncRequest newInfo) {
        // Deleting every row first leaves the new record as the only one, so infos.get(0) in
        // syncFriendVerifies reads it.
        this.clearSyncInfos();
        this.syncDb.save(newInfo);
    }

    private List<SyncRequest> findSyncInfos() {
        return this.syncDb.findAll();
    }

    private void clearSyncInfos() {
        this.syncDb.deleteAll();
    }


    public void syncFriendVerifies() {
        syncState = 0;
        List<SyncRequest> infos = this.findSyncInfos();
        String str = "";
        int type = 0;
        // With no stored record the request goes out with an empty sync string and 0.
        if (infos != null && infos.size() > 0) {
            SyncRequest info = infos.get(0);
            if (info != null) {
                str = info.payload;
                type = info.state;
            }
        }
        this.sendGetFriendVerifies(str, type);
    }

    public void sendGetFriendVerifies(String synStr, int synTimeDiv) {
        LogUtil.d(TAG, "sendGetFriendVerifies,syncStr=" + synStr + " ,syntimediv=" + synTimeDiv);
        // REQUEST_SYNC is the what code handed to the request together with the work-looper
        // handler.
        SyncReq req = new SyncReq(this.handler, REQUEST_SYNC, synStr, synTimeDiv);
        ProtocolSender.send2(req);
    }

    void dispatchSyncResult(ArrayList list) {
        // The same list object is passed on without a copy, and saving happens later on the work
        // thread, not during this call.
        final ArrayList<GangGroupVerifyRequest> vList = list;
        ThreadUtils.postWork(new SaveVerifyListTask(this, vList));
    }

    final void rebuildActiveMap() {
        // A null or empty verifyById returns early and leaves activeById as it was.
        int size = (this.verifyById == null) ? 0 : this.verifyById.size();
        if (size <= 0) {
            return;
        }
        // Only adds and removes keys found in verifyById, so an activeById entry whose id is
        // absent from verifyById is kept. Example: verifyById {7: status 1, 9: status 4} puts 7
        // and removes 9.
        Set set = this.verifyById.entrySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            GangGroupVerifyRequest verify = (GangGroupVerifyRequest) entry.getValue();
            // 状态为4的从活动请求里删除
            if (verify.reqStatus == 4) {
                if (this.activeById.containsKey(verify.groupVerifyInfoId)) {
                    this.activeById.remove(verify.groupVerifyInfoId);
                }// 否则加进去
            } else {
                this.activeById.put(verify.groupVerifyInfoId, verify);
            }
        }

    }

    public List loadAllVerifies() {
        if (this.verifyById == null) {
            this.verifyById = new HashMap();
        }
        if (this.activeById == null) {
            this.activeById = new HashMap();
        }
        // Rows with the same groupVerifyInfoId overwrite each other in verifyById, so the last row
        // read wins.
        List list = this.queryAllVerifies();
        int size = (list == null) ? 0 : list.size();
        GangGroupVerifyRequest verify;
        if (size > 0) {
            for (int index = 0; index < size; index++) {
                verify = (GangGroupVerifyRequest) list.get(index);
                verifyById.put(verify.groupVerifyInfoId, verify);
            }
            this.rebuildActiveMap();
        } else {
            // After this, syncFriendVerifies finds no record and sends an empty sync string with
            // 0.
            this.clearSyncInfos();//没有加群申请,清缓存重新拉取
        }
        // Returns a new list in HashMap order, not sorted; on an empty database it still returns
        // whatever activeById already held.
        return new ArrayList(activeById.values());
    }

    public List getCachedVerifies() {
        // Returns null rather than an empty list when nothing is cached; otherwise a new list, so
        // callers may change it without touching the map.
        return ((this.verifyById == null) || (this.verifyById.size() <= 0))
                ? null
                : new ArrayList(this.verifyById.values());
    }

    public List queryAllVerifies() {
        Selector selector = Selector.create();
        // Reads straight from the database with no filter, bypassing the in-memory maps.
        List list = this.friendVerifyDb.findAll(selector);
        return list;
    }

    public List getActiveVerifies() {
        // Same null-for-empty rule as getCachedVerifies, applied to activeById.
        return ((this.activeById == null) || (this.activeById.size() <= 0))
                ? null
                : new ArrayList(this.activeById.values());
    }

    public List queryPendingVerifies() {
        Selector selector = Selector.create();
        // Excludes status 4, the same rule rebuildActiveMap applies to activeById, and orders by
        // createTime.
        selector.where("reqstatus", "!=", 4);
        selector.orderBy("createTime", true);
        List list = this.friendVerifyDb.findAll(selector);
        return list;
    }

    public void markAllRead() {
        ContentValues cv = new ContentValues();
        cv.put("isUnRead", false);
        WhereBuilder w = WhereBuilder.create("isUnRead", "=", true);
        // Only the stored rows change; objects already in verifyById keep their isUnRead value.
        friendVerifyDb.update(cv, w);

        // Observers receive MSG_MARK_READ on the main thread after the update.
        Message msg = Message.obtain();
        msg.what = MSG_MARK_READ;
        this.postMessage(msg);
    }

    public void markReadById(long id) {
        ContentValues cv = new ContentValues();
        cv.put("isUnRead", false);
        // Matches rows by the nn column; like markAllRead, it updates the database only and then
        // posts MSG_MARK_READ.
        WhereBuilder w = WhereBuilder.create("nn", "=", id);
        friendVerifyDb.update(cv, w);

        Message msg = Message.obtain();
        msg.what = MSG_MARK_READ;
        this.postMessage(msg);
    }

    public List queryUnreadVerifies() {
        Selector selector = Selector.create();
        // Matches unread join requests still at status 1 with verifyType 0; invitations, stored
        // with verifyType 1, never match.
        WhereBuilder where = WhereBuilder.create("reqstatus", "=", 1);
        where.and("verifyType", "=", 0);
        where.and("isUnRead", "=", true);
        selector.where(where);
        selector.orderBy("createTime", true);
        List list = this.friendVerifyDb.findAll(selector);
        return list;
    }

    public GangGroupVerifyRequest getVerifyById(long id) {
        // Reads from the database, not from verifyById.
        return (GangGroupVerifyRequest) this.friendVerifyDb.findById(id);
    }

    public void deleteVerifyById(long id) {
        try {
            // If deletion throws, nothing is posted and the error is logged.
            this.friendVerifyDb.deleteById((long) id);
            // On success observers receive what 1000; verifyById and activeById are not touched.
            Message msg = new Message();
            msg.what = 1000;
            this.postMessage(msg);
        } catch (Exception e) {
            LogUtil.d(TAG, "deleteVerifyById failed,id=" + id + " ," + e);
        }

    }

    public void acceptVerify(long friendUid, long reqId, int type) {
        // Types other than 0 and 1 send nothing. Join requests go out as VerifyJoinGroupReq with
        // code 0 and MSG_FRIEND_ACCEPT, and invitations as VerifyGroupInviteReq with code 3 and
        // MSG_GROUP_ACCEPT.
        if (type == 0) {// 接受加群申请
            VerifyJoinGroupReq joinGroupReq = new VerifyJoinGroupReq(this.handler, MSG_FRIEND_ACCEPT, friendUid, reqId,
                    0);
            ProtocolSender.send2(joinGroupReq);
        } else if (type == 1) {// 接受邀请加群
            VerifyGroupInviteReq groupInvitetReq = new VerifyGroupInviteReq(this.handler, MSG_GROUP_ACCEPT, friendUid,
                    reqId, 3);
            ProtocolSender.send2(groupInvitetReq);
        }
    }

    /**
     * 忽略加群
     */
    public void ignoreVerify(long friendUid, long reqId, int type) {
        // Join requests use code 2 and invitations code 5; their replies are tagged MSG_MARK_READ
        // and MSG_MARK_READ_GROUP. Other types send nothing.
        if (type == 0) {// 忽略加群申请
            VerifyJoinGroupReq req = new VerifyJoinGroupReq(this.handler,
                    MSG_MARK_READ, friendUid, reqId, 2);
            ProtocolSender.send2(req);
        } else if (type == 1) {// 忽略邀请加群
            VerifyGroupInviteReq req = new VerifyGroupInviteReq(this.handler,
                    MSG_MARK_READ_GROUP, friendUid, reqId, 5);
            ProtocolSender.send2(req);
        }
    }

    /**
     * 拒绝加群
     */
    public void rejectVerify(long friendUid, long reqId, int type) {
        // Join requests use code 1 with MSG_FRIEND_REFUSE, and invitations code 4 with
        // MSG_GROUP_REFUSE; other types send nothing.
        if (type == 0) {// 拒绝加群申请
            VerifyJoinGroupReq joinGroupReq = new VerifyJoinGroupReq(this.handler,
                    MSG_FRIEND_REFUSE, friendUid, reqId, 1);
            ProtocolSender.send2(joinGroupReq);
        } else if (type == 1) {// 拒绝邀请
            VerifyGroupInviteReq groupInvitetReq = new VerifyGroupInviteReq(this.handler,
                    MSG_GROUP_REFUSE, friendUid, reqId, 4);
            ProtocolSender.send2(groupInvitetReq);
        }
    }

    void postMessage(Message message) {
        // Observer messages are handed to DispatchVerifyMessageTask on the main thread.
        ThreadUtils.postToMain(new DispatchVerifyMessageTask(this, message));
    }

    public void clearCaches() {
        // Clears memory only; database rows and the stored sync record stay, so loadAllVerifies
        // can refill both maps.
        if (verifyById != null) {
            this.verifyById.clear();
        }
        if (activeById != null) {
            this.activeById.clear();
        }
    }


    public void addObserver(TagObserver o) {
        this.observerList.addObserver(o);
    }

    public void removeObserver(TagObserver o) {
        this.observerList.removeObserver(o);
    }

    public FriendVerifyManager(Context context) {
        // Both stores come from the same ChatEntityManagerFactory instance, one entity manager per
        // class.
        this.friendVerifyDb = ChatEntityManagerFactory.getInstance(context).getEntityManager(GangGroupVerifyRequest.class, "");
        this.syncDb = ChatEntityManagerFactory.getInstance(context).getEntityManager(SyncRequest.class, "");

    }
}
