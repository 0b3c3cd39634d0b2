/*
 * Runs on the given Looper and turns network replies, keyed by msg.what, into cached model objects
 * and observer notifications. Most cases copy the incoming Message with Message.obtain(msg), retag
 * what with the code observers listen for, update GangGroupDataManager's shared state (groupMap,
 * groupsById, createdGroups, joinedGroups, memberSnapshots, chartList and several databases), swap
 * obj for the processed result and send it through groupManager.postMessage. Cases 19, 20 and 21
 * instead post a Runnable to the main thread that calls groupDispatcher directly. Several cases
 * issue follow-up requests such as sendGetGangGroup, and arg1 == 0 marks success throughout.
 */
package com.tencent.qqgame.chatgame.core.data;

import BelbeRa.TBodyDelGroupMemberReq;
import BelbeRa.TBodyGetGroupMemberChartListReq;
import BelbeRa.TBodyGetGroupMemberChartListRsp;
import BelbeRa.TBodyGetGroupMemberGameChartReq;
import BelbeRa.TBodyGetGroupMemberGameChartRsp;
import BelbeRa.TBodyGetGroupMemberListReq;
import BelbeRa.TBodyGetGroupMemberListRsp;
import BelbeRa.TBodyGetGroupNewMemberListRsp;
import BelbeRa.TBodyGetGroupRsp;
import BelbeRa.TBodyGetMyGroupChartInfoRsp;
import BelbeRa.TBodyGetMyGroupListReq;
import BelbeRa.TBodyGetMyGroupListRsp;
import BelbeRa.TBodyGetRecommendGroupDimensionRsp;
import BelbeRa.TBodyJoinGroupReq;
import BelbeRa.TBodyUploadGroupPicRsp;
import BelbeRa.TGroupBriefInfo;
import BelbeRa.TGroupChartInfo;
import BelbeRa.TGroupUserInfo;
import BelbeRa.TRecommendGroupDimension;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.cache.ThreadUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.basedata.ChartInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.bean.GangMemberSnapshot;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GroupGameChart;
import com.tencent.qqgame.chatgame.core.data.bean.GroupRankRecord;
import com.tencent.qqgame.chatgame.core.data.bean.InstalledPackage;
import com.tencent.qqgame.chatgame.core.data.bean.RecommendGroupDimension;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理数据管理器中的消息和请求
 * 将网络返回的数据处理后，通知界面
 */
class GroupMessageHandler extends Handler {

    /**
     * Owner of the caches, settings and databases this handler updates, and of the postMessage and
     * groupDispatcher paths to observers.
     */
    final GangGroupDataManager groupManager;

    /**
     * The looper decides which thread handleMessage, and so every database write below, runs on.
     */
    GroupMessageHandler(GangGroupDataManager manager, Looper looper) {
        super(looper);
        groupManager = manager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        // Stays null for unknown codes; handled cases fill it from Message.obtain(msg), which
        // copies what, arg1, arg2 and obj, so observers still see the status in arg1.
        Message msg2post = null;
        switch (msg.what) {
            case 1: { // 获取群信息
                msg2post = Message.obtain(msg);
                msg2post.what = 1;
                // On failure the copy still goes out with the original obj, so observers must
                // check arg1 before using the payload.
                if (msg.arg1 == 0) {
                    TBodyGetGroupRsp rsp = (TBodyGetGroupRsp) msg.obj;
                    GangGroup gangG = new GangGroup(rsp);

                    groupManager.updateGroup(gangG);
                    // saveIntSetting needs a Context, so the newsFlag and dialogId pair is not
                    // saved while appContext is null.
                    if (PluginConstants.appContext != null) {
                        groupManager.saveIntSetting(PluginConstants.appContext, gangG.newsFlag, gangG.dialogId);
                    }

                    // Observers get whatever instance groupsById holds for this groupId after
                    // updateGroup, not gangG itself.
                    msg2post.obj = groupManager.groupsById.get(gangG.groupId);

                    LogUtil.d(GangGroupDataManager.TAG, "get gang group info:" + gangG);
                } else {
                    LogUtil.w(GangGroupDataManager.TAG, "get gang group info error");
                }
                groupManager.postMessage(msg2post);
            }
            break;

            // Face picture upload reply, sent by UploadFacePicTask with code 3; observers get what
            // 2, the same code a cover upload produces.
            case 3:
                msg2post = Message.obtain(msg);
                msg2post.what = 2;

                if (msg.arg1 == 0) {
                    TBodyUploadGroupPicRsp rsp = (TBodyUploadGroupPicRsp) msg.obj;
                    long tag = (Long) rsp.getTag();
                    // 更新群头像
                    GangGroup faceG = groupManager.groupMap.get(tag);
                    // Both maps are patched separately; only the groupsById instance is passed to
                    // updateGroup and becomes the payload.
                    if (faceG != null) {
                        faceG.faceUrl = rsp.picUrl;
                    }
                    GangGroup othrGroup = groupManager.groupsById.get(tag);
                    if (othrGroup != null) {
                        othrGroup.faceUrl = rsp.picUrl;
                        // 更新群信息
                        groupManager.updateGroup(othrGroup);
                        msg2post.obj = rsp;
                    }
                    // The chat entry whose uin is the group id as a decimal string also gets the
                    // new face URL.
                    if (null != ChatDataManager.getInstance(PluginConstants.appContext).findChatInfoByUin(tag + "")) {
                        ChatDataManager.getInstance(PluginConstants.appContext).findChatInfoByUin(tag + "").dialogFace = rsp.picUrl;
                    }

                    groupManager.sendGetGangGroup(tag, false);
                }
                // Posted even on failure or when the group is not in groupsById; obj is then the
                // original response object.
                groupManager.postMessage(msg2post);
                break;

            // Cover picture upload reply, sent by UploadCoverPicTask with code 4; only groupsById
            // is patched, and unlike the face case no chat entry is touched and no refetch
            // follows.
            case 4:
                msg2post = Message.obtain(msg);
                msg2post.what = 2;

                if (msg.arg1 == 0) {
                    TBodyUploadGroupPicRsp rsp = (TBodyUploadGroupPicRsp) msg.obj;
                    long tag = (Long) rsp.getTag();
                    GangGroup coverG = groupManager.groupsById.get(tag);
                    if (coverG != null) {
                        // 更新群封面信息
                        coverG.coverUrl = rsp.picUrl;
                        groupManager.updateGroup(coverG);
                        msg2post.obj = rsp;
                    }
                }
                groupManager.postMessage(msg2post);
                break;

            case 5: {
                // 踢人
                msg2post = Message.obtain(msg);
                msg2post.what = 6;

                // Payload is [TBodyDelGroupMemberReq, Long group id]; members are removed locally
                // from the request itself, so removal and the what-6 notice happen whatever arg1
                // says, while the refetch runs only on success.
                if (msg.obj != null && msg.obj instanceof Object[]) {
                    Object[] objs = (Object[]) msg.obj;
                    if (objs.length == 2) {
                        TBodyDelGroupMemberReq req = (TBodyDelGroupMemberReq) objs[0];
                        if (req != null && req.idList != null) {
                            // 移除被踢的成员
                            for (int i = 0; i < req.idList.size(); i++) {
                                long uin = (Long) req.idList.get(i);
                                groupManager.removeGroupMember(req.groupId, uin);
                                groupManager.removeMember(req.groupId, uin);
                            }
                            // Observers are told only when the request and its idList exist; a
                            // malformed payload sends nothing.
                            groupManager.postMessage(msg2post);
                        }
                        if (msg.arg1 == 0) {
                            groupManager.sendGetGangGroup((Long) objs[1], false);
                        }
                    }
                }
                break;
            }
            case 6: { // 加入群
                msg2post = Message.obtain(msg);
                msg2post.what = 7;

                // The join result goes to observers before any follow-up work and regardless of
                // arg1.
                groupManager.postMessage(msg2post);

                if (msg.arg1 == 0 && msg.obj != null && msg.obj instanceof TBodyJoinGroupReq) {
                    // 请求当前群信息，不需要验证时更新群成员
                    TBodyJoinGroupReq req = (TBodyJoinGroupReq) msg.obj;

                    groupManager.sendGetGangGroup(req.groupId, false);

                    GangGroup g = groupManager.groupsById.get(req.groupId);
                    // When req.isSendVerifyInfo is set, only the group info is re-fetched and
                    // members and the group list are left alone.
                    if (!req.isSendVerifyInfo) {
                        // groupsById is checked first, then groupMap; if neither holds the group,
                        // the whole group list is reloaded from batch "0" for the current uin.
                        if (g != null) {
                            // 全量更新群成员
                            groupManager.sendGetGroupNewMemberList(g.groupId);
                        } else {
                            g = groupManager.groupMap.get(req.groupId);
                            if (g != null) {
                                // 全量更新群成员
                                groupManager.sendGetGroupNewMemberList(g.groupId);
                            }
                        }
                        if (g == null) {
                            // 重新拉取群列表
                            groupManager.sendGetGangGroups("0", PluginConstants.getUin());
                        }
                    }
                }
                break;
            }

            case 7: { // 退出群
                msg2post = Message.obtain(msg);
                msg2post.what = 8;
                // Payload is [Long group id, other]; on success the group leaves createdGroups or
                // joinedGroups, both id maps, the chat list and its settings entry.
                if (msg.arg1 == 0 && msg.obj != null && msg.obj instanceof Object[]) {
                    Object[] objs = (Object[]) msg.obj;
                    if (objs.length == 2) {
                        long groupUin = (Long) objs[0];
                        // removeCreatedGroup's boolean result decides whether joinedGroups still
                        // has to be searched.
                        if (!groupManager.removeCreatedGroup(groupUin)) {
                            groupManager.removeJoinedGroup(groupUin);
                        }

                        if (null != groupManager.groupsById) groupManager.groupsById.remove(groupUin);
                        if (null != groupManager.groupMap) groupManager.groupMap.remove(groupUin);
                        // A separate what-12 message with no payload goes out before the what-8
                        // reply.
                        Message leaveMsg = new Message();
                        leaveMsg.what = 12;
                        groupManager.postMessage(leaveMsg);
                        groupManager.sendGetGangGroup(groupUin, false);

                        ChatDataManager.getInstance(PluginConstants.appContext).deleteChatInfo(Long.toString(groupUin));
                        groupManager.removeSetting(PluginConstants.appContext, Long.toString(groupUin));
                    }
                }
                // what 8 is posted on failure too, carrying the original payload.
                groupManager.postMessage(msg2post);
                break;
            }

            case 2: {
                // 获取群列表
                msg2post = Message.obtain(msg);
                msg2post.what = 5;

                // Payload is [TBodyGetMyGroupListReq, TBodyGetMyGroupListRsp]; an array of another
                // shape falls through to the post without touching the caches or logging.
                if (msg.arg1 == 0 && msg.obj != null && msg.obj instanceof Object[]) {
                    Object[] objs = (Object[]) msg.obj;
                    if (objs.length == 2 && objs[1] instanceof TBodyGetMyGroupListRsp && objs[0] instanceof TBodyGetMyGroupListReq) {
                        TBodyGetMyGroupListReq req = (TBodyGetMyGroupListReq) objs[0];
                        TBodyGetMyGroupListRsp rsp = (TBodyGetMyGroupListRsp) objs[1];
                        LogUtil.d(GangGroupDataManager.TAG, "HANDLER_GET_GANG_LIST req is null?=>" + (req == null) + "; rsp is null? =>" + (rsp == null));
                        if (req == null) {
                            break;
                        }
                        // Only lists requested for the logged-in uin change the caches; another
                        // user's list passes straight through as what 5.
                        if (req.uid == PluginConstants.getUin()) { // 是自己的信息
                            // A page whose batch equals pendingKey is a load-more page. Its
                            // rsp.joinedGroups are appended to joinedGroups without clearing or
                            // saving, and the cursor moves to rsp.nextBatch. This test runs before
                            // the "0" test.
                            if (!TextUtils.isEmpty(groupManager.pendingKey) && groupManager.pendingKey.equals(req.batch)) {
                                for (TGroupBriefInfo g : (ArrayList<TGroupBriefInfo>) rsp.joinedGroups) { // 这里处理拉取更多的处理
                                    GangGroup gang = new GangGroup(g);
                                    groupManager.joinedGroups.add(gang);
                                    groupManager.groupMap.put(gang.groupId, gang);
                                    groupManager.groupsById.put(gang.groupId, gang);
                                }
                                // Cursor for the next page; a later request carrying this batch
                                // takes the load-more branch above.
                                groupManager.pendingKey = rsp.nextBatch;
                            } else if (!TextUtils.isEmpty(req.batch) && req.batch.equals("0")) {
                                // 处理我管理的群
                                groupManager.createdGroups.clear();
                                // Batch "0" is a full reload. createdGroups is rebuilt from
                                // rsp.createdGroups and joinedGroups from rsp.joinedGroups, with
                                // both maps overwritten per groupId.
                                for (TGroupBriefInfo g : (ArrayList<TGroupBriefInfo>) rsp.createdGroups) {
                                    GangGroup gang = new GangGroup(g);
                                    groupManager.createdGroups.add(gang);
                                    groupManager.groupMap.put(gang.groupId, gang);
                                    groupManager.groupsById.put(gang.groupId, gang);
                                }

                                // 处理和我相关的群
                                groupManager.joinedGroups.clear();
                                for (TGroupBriefInfo g : (ArrayList<TGroupBriefInfo>) rsp.joinedGroups) {
                                    GangGroup gang = new GangGroup(g);
                                    groupManager.joinedGroups.add(gang);
                                    groupManager.groupMap.put(gang.groupId, gang);
                                    groupManager.groupsById.put(gang.groupId, gang);
                                }

                                // Only the full reload persists the two lists; load-more pages
                                // stay in memory.
                                groupManager.saveCreatedGroups();
                                groupManager.saveJoinedGroups();
                                groupManager.pendingKey = rsp.nextBatch;
                            } else {
                                // Any other batch leaves the caches alone and rewrites the
                                // response cursor to the current one, e.g. pendingKey "b2" with
                                // req.batch "b1" makes rsp.nextBatch "b2", so paging continues
                                // from the cached position.
                                rsp.nextBatch = groupManager.pendingKey;
                            }
                        }
                    }
                } else {
                    // Reached when arg1 is non-zero or obj is not an Object[]; the error code is
                    // logged and what 5 still goes out.
                    LogUtil.w(GangGroupDataManager.TAG, "get gang group list error:" + msg.arg1);
                }

                groupManager.postMessage(msg2post);
            }
            break;

            case 8: {
                // 直接返回，不保存
                msg2post = Message.obtain(msg);
                msg2post.what = 9;
                // Payload is [request, TBodyGetMyGroupChartInfoRsp]; on success observers get
                // [request, ArrayList<ChartInfo>] with null entries skipped, on failure the
                // original array.
                if (msg2post.obj != null && msg2post.obj instanceof Object[]) {
                    Object[] objs = (Object[]) msg2post.obj;
                    // Arrays shorter than two are dropped without notifying observers.
                    if (objs.length >= 2) {
                        ArrayList<ChartInfo> ret = new ArrayList<ChartInfo>();
                        // A new array is built so the incoming one is not modified; a missing or
                        // wrong-typed response still yields an empty list.
                        Object[] retObjs = new Object[2];
                        if (msg.arg1 == 0) {
                            retObjs[0] = objs[0];
                            if (objs[1] != null && objs[1] instanceof TBodyGetMyGroupChartInfoRsp) {
                                ArrayList<TGroupChartInfo> groupInfo = ((TBodyGetMyGroupChartInfoRsp) objs[1]).groupInfo4Chart;
                                if (groupInfo != null) {
                                    for (TGroupChartInfo t : groupInfo) {
                                        if (t != null) ret.add(new ChartInfo(t));
                                    }
                                }
                            }
                            retObjs[1] = ret;
                            objs = retObjs;
                        }

                        msg2post.obj = objs;
                        groupManager.postMessage(msg2post);
                    }
                }
                break;
            }

            case 9: { // 执行组队排行记录的缓存
                msg2post = Message.obtain(msg);
                msg2post.what = 10;
                if (msg2post.obj != null && msg2post.obj instanceof Object[]) {
                    Object[] objs = (Object[]) msg2post.obj;

                    // Arrays shorter than two send nothing.
                    if (objs.length >= 2) {
                        // The member chart is stored per group id in rankRecordDb; observers get
                        // the original array either way.
                        if (msg.arg1 == 0 // 成功并且是需要缓存的
                                && objs[0] instanceof TBodyGetGroupMemberChartListReq && objs[1] instanceof TBodyGetGroupMemberChartListRsp) {
                            GroupRankRecord record = new GroupRankRecord();
                            record.groupId = ((TBodyGetGroupMemberChartListReq) objs[0]).groupId;
                            record.memberChart = (TBodyGetGroupMemberChartListRsp) objs[1];
                            groupManager.rankRecordDb.saveOrUpdate(record);
                        }

                        groupManager.postMessage(msg2post);
                    }
                }
                break;
            }
            case 10: {
                // 首先获取缓存
                msg2post = Message.obtain(msg);
                msg2post.what = 11;
                if (msg2post.obj != null && msg2post.obj instanceof Object[]) {
                    Object[] objs = (Object[]) msg2post.obj;
                    // Payload is [TBodyGetGroupMemberGameChartReq,
                    // TBodyGetGroupMemberGameChartRsp]; chartList keeps one GroupGameChart per
                    // chart, found through findChartCache(req).
                    if (objs.length >= 2 && objs[0] instanceof TBodyGetGroupMemberGameChartReq) {
                        if (msg.arg1 == 0 // 成功并且是需要缓存的
                                && objs[1] instanceof TBodyGetGroupMemberGameChartRsp) {
                            TBodyGetGroupMemberGameChartReq req = (TBodyGetGroupMemberGameChartReq) objs[0];
                            TBodyGetGroupMemberGameChartRsp rsp = (TBodyGetGroupMemberGameChartRsp) objs[1];

                            GroupGameChart gChart = groupManager.findChartCache(req);
                            // First reply for this chart: it is cached as is and passed through
                            // unchanged.
                            if (gChart == null) {
                                gChart = new GroupGameChart(req.groupId, req.chartId, req.subChartId, req.gamePkgName, rsp);
                                groupManager.chartList.add(gChart);
                            } else {
                                String rspBatch = gChart.chartRsp.nextBatch;
                                // A request whose batch equals the cached nextBatch is the next
                                // page, so it is merged into the cached response and observers get
                                // the merged whole. Example: cached nextBatch "20" and req.batch
                                // "20" merge; req.batch "0" replaces; any other batch drops the
                                // reply and observers get the cached chart.
                                if (!TextUtils.isEmpty(rspBatch) && rspBatch.equals(req.batch)) {
                                    groupManager.combineGroupMemberChartDataToCache(gChart.chartRsp, rsp);
                                    // 使用合并后的数据
                                    objs[1] = gChart.chartRsp;
                                } else if (!TextUtils.isEmpty(req.batch) && req.batch.equals("0")) {
                                    // Batch "0" restarts the chart; objs[1] keeps the fresh rsp,
                                    // which is now also the cached one.
                                    gChart.chartRsp = rsp;
                                } else {
                                    // 使用原有的排行榜显示就好了
                                    objs[1] = gChart.chartRsp;
                                }
                            }
                        }
                        // Posted on failure too, with the original array, as long as objs[0] is
                        // the request type.
                        groupManager.postMessage(msg2post);
                    }
                }
                break;
            }

            case 11: { // 更新 游戏数据
                msg2post = Message.obtain(msg);
                msg2post.what = 13;

                if (msg.arg1 == 0) {
                    // On success, a payload that is not [List<String> package names, List of
                    // infos] ends the case without notifying observers.
                    if (msg2post.obj == null || !(msg2post.obj instanceof Object[])) {
                        break;
                    }

                    Object[] objs = (Object[]) msg2post.obj;

                    if (objs.length < 2 || !(objs[0] instanceof List<?>) || !(objs[1] instanceof List<?>)) {
                        break;
                    }

                    List<String> snames = (List<String>) objs[0];
                    List gchatInfos = (List) objs[1];
                    List<InstalledPackage> games = new ArrayList<InstalledPackage>(snames.size());
                    for (String name : snames) {
                        InstalledPackage g = new InstalledPackage();
                        g.packageName = name;
                        games.add(g);
                    }
                    // The package table is replaced wholesale; an empty name list leaves it empty.
                    groupManager.packageDb.deleteAll();
                    groupManager.packageDb.saveOrUpdateAll(games);

                    // infoDb is replaced only when the new list is non-empty, so an empty reply
                    // keeps the old rows.
                    if (gchatInfos != null && gchatInfos.size() > 0) {
                        groupManager.infoDb.deleteAll();
                        groupManager.infoDb.saveOrUpdateAll(gchatInfos);
                    }

                    // 更新进去
                    msg2post.obj = objs[1];

                } else {
                    LogUtil.e(GangGroupDataManager.TAG, "can not get match game:" + msg.arg1);
                }

                // Observers get what 13 with the info list on success, or the original obj on
                // failure.
                groupManager.postMessage(msg2post);
                break;
            }

            case 12: { // 获取群成员列表
                msg2post = Message.obtain(msg);
                msg2post.what = 14;
                if (msg2post.obj != null && msg2post.obj instanceof Object[]) {
                    Object[] objs = (Object[]) msg2post.obj;

                    // Payload is [TBodyGetGroupMemberListReq, TBodyGetGroupMemberListRsp, Boolean
                    // clear flag].
                    if (objs.length >= 2 && objs[0] instanceof TBodyGetGroupMemberListReq) {
                        if (msg.arg1 == 0 // 成功并且是需要缓存的
                                && objs[1] instanceof TBodyGetGroupMemberListRsp) {
                            TBodyGetGroupMemberListReq req = (TBodyGetGroupMemberListReq) objs[0];
                            TBodyGetGroupMemberListRsp rsp = (TBodyGetGroupMemberListRsp) objs[1];
                            // objs[2] set to true with a non-empty member list clears
                            // memberSnapshots for every group, not just this one, before this page
                            // is stored.
                            if ((objs[2] instanceof Boolean) && ((Boolean) objs[2]) && rsp != null && rsp.memberList != null && rsp.memberList.size() > 0) {
                                groupManager.memberSnapshots.clear();
                            }

                            // memberSnapshots holds one GangMemberSnapshot per group id, and its
                            // name field is compared with req.batch as the stored cursor.
                            GangMemberSnapshot snapshot = groupManager.memberSnapshots.get(req.groupId);
                            // No snapshot yet: this page becomes the whole list whatever its
                            // batch.
                            if (snapshot == null) {
                                snapshot = new GangMemberSnapshot(req.groupId, rsp.memberList, rsp.nextBatch);
                                groupManager.memberSnapshots.append(req.groupId, snapshot);
                            } else {
                                String rspBatch = snapshot.name;
                                // Append when the request continues from the stored cursor or has
                                // no batch, and is not fromFirst; the merged list replaces the
                                // snapshot with rsp.nextBatch as the new cursor. Example: stored
                                // cursor "40", req.batch "40", fromFirst false merges.
                                if ((!TextUtils.isEmpty(rspBatch) && rspBatch.equals(req.batch)) && !req.fromFirst || (TextUtils.isEmpty(req.batch) && !req.fromFirst)) {
                                    ArrayList<GangUserInfo> members = groupManager.mergeMemberList(snapshot.members, rsp.memberList, req.groupId);
                                    snapshot = new GangMemberSnapshot(req.groupId, rsp.nextBatch);
                                    snapshot.members = members;
                                    groupManager.memberSnapshots.append(req.groupId, snapshot);
                                } else if (!TextUtils.isEmpty(req.batch) && req.batch.equals("0") || req.fromFirst) {
                                    snapshot = new GangMemberSnapshot(req.groupId, rsp.memberList, rsp.nextBatch);
                                    groupManager.memberSnapshots.append(req.groupId, snapshot);
                                }
                            }

                            // Every cached member, not only the new page, is pushed to
                            // listener.updateGroup with its uin, gangId and remarkName.
                            if (snapshot != null && groupManager.listener != null) {
                                ArrayList<GangUserInfo> gMap = snapshot.members;
                                if (gMap != null) {
                                    for (GangUserInfo gm : gMap) {
                                        if (gm != null) groupManager.listener.updateGroup(gm.uin, gm.gangId, gm.remarkName);
                                    }
                                }
                            }

                            // 在缓存完毕后更新传递的参数
                            objs[1] = snapshot;
                        }
                        // Posted whenever objs[0] is the request type, whether the reply failed or
                        // not.
                        groupManager.postMessage(msg2post);
                    }
                }
                break;
            }

            case 13: { // 任命
                // parseEvent runs before arg1 is checked, so it also receives failed replies.
                groupManager.parseEvent(msg.obj); // 保存数据
                // 通知变化
                msg2post = Message.obtain(msg);
                msg2post.what = 15;
                groupManager.postMessage(msg2post);
                // 成功时做一个提示
                if (msg.arg1 == 0) {
                    // On success only, openNamedPage is called with a success text and the
                    // application context.
                    ChatDataManager.getApp().openNamedPage("任命成功", PluginConstants.appContext);
                }
                break;
            }

            // Nothing is cached; the reply goes out unchanged as what 16.
            case 14: { // 拉取群数据
                // 通知变化
                msg2post = Message.obtain(msg);
                msg2post.what = 16;
                groupManager.postMessage(msg2post);
                break;
            }

            // Same flow as case 13, reported to observers as what 20.
            case 15: { // 取消任命
                groupManager.parseEvent(msg.obj); // 保存数据
                // 通知变化
                msg2post = Message.obtain(msg);
                msg2post.what = 20;
                groupManager.postMessage(msg2post);
                // 成功时做一个提示
                if (msg.arg1 == 0) {
                    ChatDataManager.getApp().openNamedPage("取消任命成功", PluginConstants.appContext);
                }
                break;
            }

            // Same flow as case 13, reported to observers as what 21.
            case 16: { // 取消禁言
                groupManager.parseEvent(msg.obj); // 保存数据
                // 通知变化
                msg2post = Message.obtain(msg);
                msg2post.what = 21;
                groupManager.postMessage(msg2post);
                if (msg.arg1 == 0) {
                    ChatDataManager.getApp().openNamedPage("取消禁言成功", PluginConstants.appContext);
                }
                break;
            }

            // Same flow as case 13, reported to observers as what 22.
            case 17: { // 禁言
                groupManager.parseEvent(msg.obj); // 保存数据
                // 通知变化
                msg2post = Message.obtain(msg);
                msg2post.what = 22;
                groupManager.postMessage(msg2post);
                if (msg.arg1 == 0) {
                    ChatDataManager.getApp().openNamedPage("禁言成功", PluginConstants.appContext);
                }
                break;
            }

            case 18: { // 告诉界面请求
                msg2post = Message.obtain(msg);
                msg2post.what = 23;

                if (msg2post.obj != null && msg2post.obj instanceof Object[]) {
                    Object[] objs = (Object[]) msg2post.obj;
                    // Shorter arrays are dropped; on failure or with other types observers get the
                    // original array as what 23.
                    if (objs.length >= 2) {
                        if (msg.arg1 == 0 // 成功
                                && objs[1] instanceof TBodyGetGroupNewMemberListRsp && objs[0] instanceof Long) {
                            TBodyGetGroupNewMemberListRsp gr = (TBodyGetGroupNewMemberListRsp) objs[1];

                            // The payload is [Long group id, TBodyGetGroupNewMemberListRsp]. A
                            // missing or empty list still calls saveGroupMembers with an empty list,
                            // and observers get that list instead of the array.
                            long gang = (Long) objs[0];
                            List<GangUserInfo> ret = new ArrayList<GangUserInfo>();
                            if (gr != null && gr.newMemberList != null) {
                                for (TGroupUserInfo guser : (ArrayList<TGroupUserInfo>) gr.newMemberList) {
                                    // Each new member is built with the group id taken from
                                    // objs[0].
                                    ret.add(new GangUserInfo(guser, ((Long) objs[0]).longValue()));
                                }

                            }
                            // 保存成员
                            groupManager.saveGroupMembers(gang, ret);
                            // 保存完成之后，重新设置对象
                            msg2post.obj = ret;
                        }
                        groupManager.postMessage(msg2post);
                    }
                }
                break;
            }
            case 19:
                // Nothing is cached for this reply; the copy keeps obj and arg1.
                Message m17 = Message.obtain(msg);
                m17.what = 17;
                // Re-posted as what 17 on the main thread, straight through groupDispatcher rather
                // than postMessage.
                ThreadUtils.postToMain(new RefreshGroupListTask(this, m17));
                break;
            case 20: { // 获取推荐群维度
                // 需要将数据保存
                msg2post = Message.obtain(msg);
                msg2post.what = 24;

                // Only a TBodyGetRecommendGroupDimensionRsp payload is handled; any other obj
                // sends nothing.
                if (msg2post.obj != null && msg2post.obj instanceof TBodyGetRecommendGroupDimensionRsp) {
                    ArrayList<TRecommendGroupDimension> rgroup = ((TBodyGetRecommendGroupDimensionRsp) msg2post.obj).dimensionList;
                    // The table is cleared before saving, so a null dimensionList leaves it empty
                    // and observers get obj null.
                    groupManager.dimensionDb.deleteAll();
                    if (rgroup != null) {
                        List<RecommendGroupDimension> dbEntity = new ArrayList<RecommendGroupDimension>(rgroup.size());
                        for (TRecommendGroupDimension raw : rgroup) {
                            dbEntity.add(new RecommendGroupDimension(raw));
                        }

                        msg2post.obj = dbEntity;
                        groupManager.dimensionDb.saveAll(dbEntity);
                    } else {
                        msg2post.obj = null;
                    }
                    // The save runs on this handler's thread; only the what-24 dispatch moves to
                    // the main thread.
                    ThreadUtils.postToMain(new DispatchRecommendTask(this, msg2post));
                }
                break;
            }
            case 21: { // 处理推荐的群
                Message m2p = Message.obtain(msg);
                m2p.what = 25;

                // Only an Object[] payload is forwarded, unchanged, as what 25 on the main thread;
                // nothing is cached.
                if (m2p.obj != null && m2p.obj instanceof Object[]) {
                    ThreadUtils.postToMain(new DispatchMatchGameTask(this, m2p));
                }
                break;
            }

            // Unknown codes are ignored and nothing is posted.
            default:
                break;
        }
    }
}
