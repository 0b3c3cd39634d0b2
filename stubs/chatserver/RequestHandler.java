// Part of the chat server stand-in (stubs/chatserver, not the project's code): the request server's
// work. It answers one RequestEnvelope: it decodes the body struct of the command (IxneTia.CMDID),
// computes the answer from the ServerState, changes the state where the command asks it to, and
// encodes the response struct that the request's getResponseClass() names.
package chatserver;

import BelbeRa.*;
import DaltaBex.TGameGiftGameInfo;
import DaltaBex.TGameGiftInfoOutput;
import DaltaBex.TGetOneGroupAllGiftReq;
import DaltaBex.TGetOneGroupAllGiftRsp;
import DaltaBex.TGiftSelectInfo;
import DaltaBex.TGroupGiftInfoOutput;
import IxneTia.*;
import RalvoMex.SimpleGameInfo;
import RalvoMex.TBodyGetGameJoyCheckGamesReq;
import RalvoMex.TBodyGetGameJoyCheckGamesRsp;
import RalvoMex.TRecentPlayGameInfo;
import TelreZo.TBodySyncReq;
import TelreZo.TBodySyncRsp;
import TelreZo.TSyncItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.RequestEnvelope;
import com.tencent.component.protocol.ResponseEnvelope;
import com.tencent.gamejoy.business.stat.TBodyReportReq;
import com.tencent.gamejoy.business.stat.TReportData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import chatserver.ServerState.Chart;
import chatserver.ServerState.Fail;
import chatserver.ServerState.FriendRequest;
import chatserver.ServerState.Game;
import chatserver.ServerState.Gang;
import chatserver.ServerState.Member;
import chatserver.ServerState.User;
import chatserver.ServerState.Verify;

final class RequestHandler {
    private static final int PAGE = 20;
    /** Gang codes the UI knows: in too many gangs, gang gone, already in it, one gang per game, gang full. */
    private static final int TOO_MANY_GANGS = 801, GANG_GONE = 815, ALREADY_IN = 816, ONE_PER_GAME = 10001,
            GANG_FULL = 10002, NEEDS_VERIFY = 800, SELF = 403;
    /** A friend request needs a verification message (ADDFRIENDWITHMSG); the UI then asks for one. */
    private static final int NEEDS_MESSAGE = 400;

    private final ServerState s;
    private final MessageServer messages;

    RequestHandler(ServerState state, MessageServer messages) {
        this.s = state;
        this.messages = messages;
    }

    ResponseEnvelope handle(RequestEnvelope request) {
        ResponseEnvelope response = new ResponseEnvelope();
        response.timestamp = ServerState.now();
        synchronized (s) {
            try {
                long uin = request.pkgHead.uin;
                if (s.user(uin) == null)
                    throw new Fail(ServerState.AUTH_FAIL, "unknown user " + uin);
                JceStruct body = answer(uin, request.cmdHead.cmdId, request.body);
                if (body != null)
                    response.body = body.toByteArray();
            } catch (Fail f) {
                response.resultCode = f.code;
                response.resultMsg = f.getMessage();
            } catch (RuntimeException e) {
                response.resultCode = ServerState.ERROR;
                response.resultMsg = String.valueOf(e);
            }
        }
        return response;
    }

    private static <T extends JceStruct> T in(Class<T> type, byte[] body) {
        try {
            T t = type.getDeclaredConstructor().newInstance();
            t.readFrom(new JceInputStream(body));
            return t;
        } catch (Exception e) {
            throw new Fail(ServerState.BAD_BODY, "cannot read " + type.getSimpleName() + ": " + e.getMessage());
        }
    }

    private JceStruct answer(long me, int cmd, byte[] body) {
        switch (cmd) {
            case CMDID._CMDID_REPORT: {
                for (TReportData d : in(TBodyReportReq.class, body).reportDataList)
                    s.reports.add(d.content);
                return null;
            }
            case CMDID._CMDID_SEARCHGAME: {
                TBodySearchGameReq req = in(TBodySearchGameReq.class, body);
                List<TGameSearchInfo> found = new ArrayList<>();
                for (Game g : s.games.values())
                    if (contains(g.name, req.keyWord) || contains(g.pkg, req.keyWord))
                        found.add(new TGameSearchInfo(g.pkg, g.name, g.icon));
                TBodySearchGameRsp rsp = new TBodySearchGameRsp();
                int size = req.pageSize > 0 ? req.pageSize : PAGE;
                rsp.gameList = page(found, (Math.max(req.pageNumber, 1) - 1) * size, size);
                rsp.totalRecords = found.size();
                rsp.totalPageSize = (found.size() + size - 1) / size;
                return rsp;
            }
            // ---- friends and users ----
            case CMDID._CMDID_GETFRIENDINFO_V2: {
                TBodyGetFriendInfoResp rsp = new TBodyGetFriendInfoResp();
                rsp.friendInfo = friendInfo(anyUser(in(TBodyGetFriendInfoReq.class, body).friendUin), me);
                return rsp;
            }
            case CMDID._CMDID_SETREMARK: {
                TBodySetFriendAliasReq req = in(TBodySetFriendAliasReq.class, body);
                User u = s.users.get(me);
                if (!u.friends.containsKey(req.friendUin))
                    throw new Fail(ServerState.NO_DATA, req.friendUin + " is not a friend");
                u.friends.put(req.friendUin, req.aliasName == null ? "" : req.aliasName.trim());
                TBodySetFriendAliasResp rsp = new TBodySetFriendAliasResp();
                rsp.nickName = shownName(me, req.friendUin);
                return rsp;
            }
            case CMDID._CMDID_ADDFRIEND:
            case CMDID._CMDID_ADDFRIENDWITHMSG: {
                long friend;
                String msg = "";
                if (cmd == CMDID._CMDID_ADDFRIEND) {
                    friend = in(TBodyAddFriendReq.class, body).friendUin;
                } else {
                    TBodyAddFriendWithMsgReq req = in(TBodyAddFriendWithMsgReq.class, body);
                    friend = req.friendUin;
                    msg = req.confirmMsg;
                }
                if (friend == me)
                    throw new Fail(SELF, "cannot add yourself");
                appUser(friend);
                if (s.isFriend(me, friend))
                    throw new Fail(ServerState.NO_UPDATE, "already friends");
                FriendRequest theirs = pendingRequest(friend, me);
                if (theirs != null) {
                    befriend(theirs);
                    return null;
                }
                if (cmd == CMDID._CMDID_ADDFRIEND)
                    throw new Fail(NEEDS_MESSAGE, "needs a verification message");
                FriendRequest r = pendingRequest(me, friend);
                if (r == null) {
                    r = new FriendRequest();
                    r.from = me;
                    r.to = friend;
                    s.requests.add(r);
                }
                r.msg = msg == null ? "" : msg;
                r.time = ServerState.now();
                return null;
            }
            case CMDID._CMDID_CONFIRMFRIEND: {
                TBodyConfirmFriendReq req = in(TBodyConfirmFriendReq.class, body);
                FriendRequest r = pendingRequest(req.friendUin, me);
                if (r == null)
                    throw new Fail(ServerState.NO_DATA, "no request from " + req.friendUin);
                if (req.operate == ECONFIRMFRIENDOPER._CFO_ALLOW)
                    befriend(r);
                else if (req.operate == ECONFIRMFRIENDOPER._CFO_REFUSE)
                    r.status = EFRIENDCONFIRMSTATUS._FCS_REFUSE;
                else
                    s.requests.remove(r);
                return null;
            }
            case CMDID._CMDID_GETSELFDEFFRIENDLIST: {
                TBodyGetSelfDefFriendListReq req = in(TBodyGetSelfDefFriendListReq.class, body);
                TBodyGetSelfDefFriendListResp rsp = new TBodyGetSelfDefFriendListResp();
                rsp.friendList = new ArrayList<>();
                rsp.blackList = new ArrayList<>();
                if (req.getFriendListRange != EFriendListRange._FLR_BLACKLIST)
                    for (long f : s.users.get(me).friends.keySet())
                        if (s.user(f) != null)
                            rsp.friendList.add(friendInfo(s.user(f), me));
                rsp.total = (short) rsp.friendList.size();
                return rsp;
            }
            case CMDID._CMDID_SEARCHUSERINFO: {
                String id = in(TBodySearchUserInfoReq.class, body).searchId.trim();
                if (id.equals(String.valueOf(me)))
                    throw new Fail(SELF, "that is you");
                TBodySearchUserInfoResp rsp = new TBodySearchUserInfoResp();
                rsp.userInfos = new ArrayList<>();
                for (User u : s.users.values())
                    if (u.app && u.uin != me && !id.isEmpty() && (String.valueOf(u.uin).equals(id) || contains(u.nick, id)))
                        rsp.userInfos.add(simpleUser(u, me));
                return rsp;
            }
            case CMDID._CMDID_GETFRIENDCONFIRM: {
                TBodyGetFriendConfirmResp rsp = new TBodyGetFriendConfirmResp();
                rsp.confirmInfos = new ArrayList<>();
                rsp.haveProcessInfos = new ArrayList<>();
                for (FriendRequest r : s.requests)
                    if (r.to == me) {
                        TConfirmInfo c = new TConfirmInfo();
                        c.uin = r.from;
                        c.confirmMsg = r.msg;
                        c.addTime = r.time;
                        c.userInfo = friendInfo(s.users.get(r.from), me);
                        c.addSource = r.source;
                        c.confirmStatus = r.status;
                        (r.status == EFRIENDCONFIRMSTATUS._FCS_INIT ? rsp.confirmInfos : rsp.haveProcessInfos).add(c);
                    }
                return rsp;
            }
            case CMDID._CMDID_GETQQFRIENDGROUP: {
                TBodyGetQQFriendGroupResp rsp = new TBodyGetQQFriendGroupResp();
                rsp.friendGroups = new ArrayList<>();
                for (ServerState.QQGroup q : s.users.get(me).qqGroups) {
                    TQQFriendGroup g = new TQQFriendGroup();
                    g.groupId = q.id;
                    g.groupSortId = q.sort;
                    g.groupName = q.name;
                    rsp.friendGroups.add(g);
                }
                return rsp;
            }
            case CMDID._CMDID_GETQQFRIENDBYGROUP: {
                int id = in(TBodyGetQQFriendByGroupReq.class, body).groupId;
                for (ServerState.QQGroup q : s.users.get(me).qqGroups)
                    if (q.id == id) {
                        TBodyGetQQFriendByGroupResp rsp = new TBodyGetQQFriendByGroupResp();
                        rsp.friendInfos = new ArrayList<>();
                        for (long uin : q.members)
                            if (s.users.containsKey(uin))
                                rsp.friendInfos.add(simpleUser(s.users.get(uin), me));
                        return rsp;
                    }
                throw new Fail(ServerState.NO_DATA, "no QQ group " + id);
            }
            case CMDID._CMDID_INVITE: {
                long friend = in(TBodyInviteReq.class, body).friendUin;
                User u = s.users.get(friend);
                if (u == null)
                    throw new Fail(ServerState.NO_DATA, "unknown QQ friend " + friend);
                if (u.app)
                    throw new Fail(ServerState.NO_UPDATE, u.nick + " already uses the app");
                s.users.get(me).invited.add(friend);
                return null;
            }
            case CMDID._CMDID_GETUSERSIMPLEINFOBATCH: {
                DalbeRio.TBodyGetSimpleUserInfoBatchRsp rsp = new DalbeRio.TBodyGetSimpleUserInfoBatchRsp(new ArrayList());
                for (Object uin : in(DalbeRio.TBodyGetSimpleUserInfoBatchReq.class, body).vUid)
                    if (s.users.containsKey(toLong(uin)))
                        rsp.vUserInfo.add(userInfo(s.users.get(toLong(uin)), me));
                return rsp;
            }
            case CMDID._CMDID_QMI_GETCHATTERINFO: {
                TBodyQmiGetChatterInfoResp rsp = new TBodyQmiGetChatterInfoResp();
                rsp.chatterInfos = new ArrayList<>();
                for (Object uin : in(TBodyQmiGetChatterInfoReq.class, body).uins) {
                    User u = s.users.get(toLong(uin));
                    if (u == null)
                        continue;
                    TChatterInfo c = new TChatterInfo();
                    c.uin = u.uin;
                    c.qqNickName = u.nick;
                    c.gender = u.gender;
                    c.age = u.age;
                    c.face = u.face;
                    c.level = u.level;
                    rsp.chatterInfos.add(c);
                }
                return rsp;
            }
            case CMDID._CMDID_CHECKGAMES: {
                ArrayList<SimpleGameInfo> list = new ArrayList<>();
                for (Object pkg : in(TBodyGetGameJoyCheckGamesReq.class, body).appList) {
                    Game g = s.games.get(String.valueOf(pkg));
                    if (g != null)
                        list.add(new SimpleGameInfo(g.pkg, g.name, g.icon));
                }
                TBodyGetGameJoyCheckGamesRsp rsp = new TBodyGetGameJoyCheckGamesRsp();
                rsp.gameList = list;
                return rsp;
            }
            // ---- gangs ----
            case CMDID._CMDID_CHECKCREATEGROUP: {
                long uin = in(TBodyCheckCreateGroupReq.class, body).uid;
                if (s.gangCount(uin == 0 ? me : uin) >= ServerState.MAX_GANGS_PER_USER)
                    throw new Fail(TOO_MANY_GANGS, "already in " + ServerState.MAX_GANGS_PER_USER + " gangs");
                return null;
            }
            case CMDID._CMDID_CREATEGROUP: {
                TBodyCreateGroupReq req = in(TBodyCreateGroupReq.class, body);
                if (req.groupName == null || req.groupName.trim().isEmpty())
                    throw new Fail(ServerState.BAD_PARAM, "a gang needs a name");
                game(req.gamePkgName);
                if (s.gangCount(me) >= ServerState.MAX_GANGS_PER_USER)
                    throw new Fail(TOO_MANY_GANGS, "already in " + ServerState.MAX_GANGS_PER_USER + " gangs");
                checkOnePerGame(me, req.gamePkgName, 0);
                Gang g = new Gang();
                g.id = ++s.lastGangId;
                g.owner = me;
                g.name = req.groupName.trim();
                g.pkg = req.gamePkgName;
                g.created = ServerState.now();
                s.join(g, me);
                s.gangs.put(g.id, g);
                notice(me, g, s.displayName(me) + " 创建了帮派 " + g.name);
                TBodyCreateGroupRsp rsp = new TBodyCreateGroupRsp();
                rsp.groupId = g.id;
                return rsp;
            }
            case CMDID._CMDID_MODIFYGROUP: {
                TBodyModifyGroupReq req = in(TBodyModifyGroupReq.class, body);
                Gang g = gang(req.groupId);
                admin(g, me);
                if (req.ownerUid != 0 && req.ownerUid != g.owner) {
                    permit(g, me, EGROUPROLEPERMISSION._EGROUPROLEPERMISSION_ChangeGroupOwner);
                    member(g, req.ownerUid);
                    checkOnePerGame(req.ownerUid, g.pkg, g.id);
                    g.owner = req.ownerUid;
                    notice(me, g, s.displayName(req.ownerUid) + " 成为了帮主");
                }
                if (!empty(req.gamePkgName) && !req.gamePkgName.equals(g.pkg)) {
                    game(req.gamePkgName);
                    checkOnePerGame(g.owner, req.gamePkgName, g.id);
                    g.pkg = req.gamePkgName;
                }
                if (!empty(req.groupName))
                    g.name = req.groupName.trim();
                if (!empty(req.groupDesc))
                    g.desc = req.groupDesc;
                if (req.recommendFlag != 0)
                    g.recommend = req.recommendFlag;
                if (req.newsFlag != 0)
                    g.news = req.newsFlag;
                if (req.joinVerifyFlag != 0)
                    g.joinVerify = req.joinVerifyFlag;
                if (req.groupFaceData != null && req.groupFaceData.length > 0)
                    g.face = picture(req.groupFaceData);
                if (req.groupCoverData != null && req.groupCoverData.length > 0)
                    g.cover = picture(req.groupCoverData);
                return null;
            }
            case CMDID._CMDID_JOINGROUP: {
                TBodyJoinGroupReq req = in(TBodyJoinGroupReq.class, body);
                Gang g = gang(req.groupId);
                checkCanJoin(g, me);
                if (g.joinVerify == EGROUPJOINVEIFYFLAG._EGROUPJOINVEIFY_YES) {
                    if (!req.isSendVerifyInfo)
                        throw new Fail(NEEDS_VERIFY, "the gang checks who joins");
                    for (Verify v : s.verifies.values())
                        if (!v.invite && v.gang == g.id && v.uin == me && v.status == EJOINGROUPINFOSTATUS._EJOINGROUPINFOSTATUS_WAITINGACCEPT)
                            s.setStatus(v, EJOINGROUPINFOSTATUS._EJOINGROUPINFOSTATUS_DELETED);
                    s.addVerify(g.id, me, 0, false, req.verifyDesc);
                    return null;
                }
                joinGang(g, me);
                return null;
            }
            case CMDID._CMDID_QUITGROUP: {
                TBodyQuitGroupReq req = in(TBodyQuitGroupReq.class, body);
                Gang g = gang(req.groupId);
                if (req.flag == EGROUPOPTYPR._EGROUPOPTYPR_JIESAN) {
                    if (g.owner != me)
                        throw new Fail(ServerState.DENIED, "only the owner dissolves the gang");
                    s.gangs.remove(g.id);
                    for (Verify v : s.verifies.values())
                        if (v.gang == g.id && v.status == EJOINGROUPINFOSTATUS._EJOINGROUPINFOSTATUS_WAITINGACCEPT)
                            s.setStatus(v, EJOINGROUPINFOSTATUS._EJOINGROUPINFOSTATUS_DELETED);
                    return null;
                }
                member(g, me);
                if (g.owner == me)
                    throw new Fail(ServerState.DENIED, "the owner hands the gang over or dissolves it");
                g.members.remove(me);
                notice(me, g, s.displayName(me) + " 退出了帮派");
                return null;
            }
            case CMDID._CMDID_DELGROUPMEMBER: {
                TBodyDelGroupMemberReq req = in(TBodyDelGroupMemberReq.class, body);
                Gang g = gang(req.groupId);
                permit(g, me, EGROUPROLEPERMISSION._EGROUPROLEPERMISSION_DelMember);
                for (Object o : req.idList) {
                    long uin = toLong(o);
                    if (uin == g.owner || !g.members.containsKey(uin))
                        continue;
                    if (s.isAdmin(g, uin) && g.owner != me)
                        throw new Fail(ServerState.DENIED, "only the owner removes a manager");
                    g.members.remove(uin);
                    notice(me, g, s.displayName(uin) + " 被移出了帮派");
                }
                return null;
            }
            case CMDID._CMDID_GETGROUP: {
                TBodyGetGroupRsp rsp = new TBodyGetGroupRsp();
                rsp.groupInfo = baseInfo(gang(in(TBodyGetGroupReq.class, body).groupId), me);
                return rsp;
            }
            case CMDID._CMDID_GETMYGROUPLIST: {
                TBodyGetMyGroupListReq req = in(TBodyGetMyGroupListReq.class, body);
                long uin = req.uid == 0 ? me : req.uid;
                TBodyGetMyGroupListRsp rsp = new TBodyGetMyGroupListRsp();
                rsp.createdGroups = new ArrayList<>();
                List<TGroupBriefInfo> joined = new ArrayList<>();
                for (Gang g : s.gangs.values())
                    if (g.owner == uin)
                        rsp.createdGroups.add(briefInfo(g, me));
                    else if (g.members.containsKey(uin))
                        joined.add(briefInfo(g, me));
                int from = offset(req.batch), size = req.maxGroupNum > 0 ? req.maxGroupNum : PAGE;
                rsp.joinedGroups = page(joined, from, size);
                rsp.nextBatch = from + size < joined.size() ? String.valueOf(from + size) : "";
                return rsp;
            }
            case CMDID._CMDID_GETRECOMMENDGROUP: {
                TBodyGetRecommendGroupReq req = in(TBodyGetRecommendGroupReq.class, body);
                List<TGroupBriefInfo> found = new ArrayList<>();
                List<String> why = new ArrayList<>();
                for (ServerState.Recommend r : s.recommends)
                    if (r.dimension == req.dimension)
                        for (long id : r.gangs) {
                            Gang g = s.gangs.get(id);
                            if (g != null && g.recommend != ERECOMMENDFLAG._ERECOMMENDFLAG_NO
                                    && (empty(req.gamePkgName) || req.gamePkgName.equals(g.pkg))) {
                                found.add(briefInfo(g, me));
                                why.add(r.title);
                            }
                        }
                // pagingStyle 1 counts the index in gangs (the dimension pages), 0 in pages of PAGE
                // gangs (the square, the search page, the gang list)
                int from = req.pagingStyle == 1 ? req.index : req.index * PAGE;
                if (from >= found.size())
                    throw new Fail(ServerState.NO_DATA, "no more recommended gangs");
                TBodyGetRecommendGroupRsp rsp = new TBodyGetRecommendGroupRsp();
                rsp.recommendGroups = page(found, from, PAGE);
                rsp.matchInfo = page(why, from, PAGE);
                rsp.index = req.pagingStyle == 1 ? from + rsp.recommendGroups.size() : req.index + 1;
                rsp.total = found.size();
                return rsp;
            }
            case CMDID._CMDID_GETRECOMMENDGROUPDIMENSION: {
                TBodyGetRecommendGroupDimensionRsp rsp = new TBodyGetRecommendGroupDimensionRsp();
                rsp.dimensionList = new ArrayList<>();
                for (ServerState.Recommend r : s.recommends) {
                    TRecommendGroupDimension d = new TRecommendGroupDimension();
                    d.dimension = r.dimension;
                    d.title = r.title;
                    rsp.dimensionList.add(d);
                }
                return rsp;
            }
            case CMDID._CMDID_SEARCHGROUP: {
                TBodySearchGroupReq req = in(TBodySearchGroupReq.class, body);
                List<TGroupBriefInfo> found = new ArrayList<>();
                for (Gang g : s.gangs.values())
                    if (contains(g.name, req.keyWord) || String.valueOf(g.id).equals(req.keyWord.trim())
                            || s.games.containsKey(g.pkg) && contains(s.games.get(g.pkg).name, req.keyWord))
                        found.add(briefInfo(g, me));
                int size = req.pageSize > 0 ? req.pageSize : PAGE, from = (Math.max(req.pageNumber, 1) - 1) * size;
                if (from >= found.size())
                    throw new Fail(ServerState.NO_DATA, "no gang matches " + req.keyWord);
                TBodySearchGroupRsp rsp = new TBodySearchGroupRsp();
                rsp.groupList = page(found, from, size);
                rsp.totalRecords = found.size();
                rsp.totalPageSize = (found.size() + size - 1) / size;
                return rsp;
            }
            case CMDID._CMDID_UPLOADGROUPPIC: {
                TBodyUploadGroupPicReq req = in(TBodyUploadGroupPicReq.class, body);
                Gang g = gang(req.groupId);
                admin(g, me);
                if (req.picData == null || req.picData.length == 0)
                    throw new Fail(ServerState.BAD_PARAM, "no picture");
                String url = picture(req.picData);
                if (req.picType == EGROUPPICTYPE._EGROUPPICTYPE_COVER)
                    g.cover = url;
                else
                    g.face = url;
                TBodyUploadGroupPicRsp rsp = new TBodyUploadGroupPicRsp();
                rsp.picUrl = url;
                return rsp;
            }
            case CMDID._CMDID_SHAREGROUP: {
                gang(in(TBodyShareGroupReq.class, body).groupId);
                return null;
            }
            case CMDID._CMDID_GROUPINVITE: {
                TBodyGroupInviteReq req = in(TBodyGroupInviteReq.class, body);
                Gang g = gang(req.groupId);
                member(g, me);
                List<Long> invitees = new ArrayList<>();
                for (Object o : req.uidList) {
                    long uin = toLong(o);
                    if (s.user(uin) != null && !g.members.containsKey(uin) && !invitees.contains(uin))
                        invitees.add(uin);
                }
                if (invitees.isEmpty())
                    throw new Fail(ALREADY_IN, "they are all in the gang");
                if (g.members.size() + invitees.size() > g.maxMembers)
                    throw new Fail(GANG_FULL, "the gang is full");
                for (long uin : invitees)
                    s.addVerify(g.id, uin, me, true, "");
                return null;
            }
            case CMDID._CMDID_VERIFYGROUPJOIN: {
                TBodyVerifyJoinGroupReq req = in(TBodyVerifyJoinGroupReq.class, body);
                Verify v = verify(req.groupVerifyInfoId, req.groupId, false);
                admin(gang(v.gang), me);
                decide(v, req.opType == EJOINGROUPOPTYPE._EJOINGROUPOPTYPE_ACCEPTJOIN,
                        req.opType == EJOINGROUPOPTYPE._EJOINGROUPOPTYPE_OMITJOIN);
                return null;
            }
            case CMDID._CMDID_VERIFYGROUPINVITE: {
                TBodyVerifyGroupInviteReq req = in(TBodyVerifyGroupInviteReq.class, body);
                Verify v = verify(req.groupInviteInfoId, req.groupId, true);
                if (v.uin != me)
                    throw new Fail(ServerState.DENIED, "not your invitation");
                decide(v, req.opType == EJOINGROUPOPTYPE._EJOINGROUPOPTYPE_ACCEPTINVITE,
                        req.opType == EJOINGROUPOPTYPE._EJOINGROUPOPTYPE_OMITINVITE);
                return null;
            }
            case CMDID._CMDID_SYNC: {
                TBodySyncReq req = in(TBodySyncReq.class, body);
                long since = offset(req.syncKeyBuff);
                TBodySyncRsp rsp = new TBodySyncRsp();
                rsp.syncItemList = new ArrayList<>();
                for (Verify v : s.verifies.values()) {
                    Gang g = s.gangs.get(v.gang);
                    if (v.version <= since || g == null || (v.invite ? v.uin != me : !s.isAdmin(g, me)))
                        continue;
                    JceStruct item;
                    if (v.invite) {
                        TGroupInviteInfo i = new TGroupInviteInfo();
                        i.groupInfo = briefInfo(g, me);
                        i.groupInviteInfoId = v.id;
                        i.inviteStatus = v.status;
                        i.user = userInfo(s.users.get(v.from), me);
                        i.createTime = v.time;
                        item = i;
                    } else {
                        TGroupVerifyInfo i = new TGroupVerifyInfo();
                        i.groupInfo = briefInfo(g, me);
                        i.applyDesc = v.msg;
                        i.groupVerifyInfoId = v.id;
                        i.user = userInfo(s.users.get(v.uin), me);
                        i.verifyStatus = v.status;
                        i.playDesc = "";
                        i.createTime = v.time;
                        item = i;
                    }
                    rsp.syncItemList.add(new TSyncItem(v.invite ? 1 : 0, item.toByteArray()));
                }
                rsp.syncKeyBuff = String.valueOf(s.lastVersion);
                rsp.syncTimeDiv = 60;
                return rsp;
            }
            case CMDID._CMDID_GROUPSIGNIN: {
                Gang g = gang(in(TBodyGroupSignInReq.class, body).groupId);
                member(g, me);
                if (s.signedToday(g.id, me))
                    throw new Fail(ServerState.NO_UPDATE, "今天已经签到过了");
                ServerState.SignIn si = new ServerState.SignIn();
                si.gang = g.id;
                si.uin = me;
                si.time = ServerState.now();
                s.signIns.add(si);
                g.exp += ServerState.SIGN_IN_EXP;
                TBodyGroupSignInRsp rsp = new TBodyGroupSignInRsp();
                rsp.signInResult = "签到成功，帮派经验+" + ServerState.SIGN_IN_EXP;
                return rsp;
            }
            case CMDID._CMDID_GETGROUPROLELIST: {
                Gang g = gang(in(TBodyGetGroupRoleListReq.class, body).groupId);
                TBodyGetGroupRoleListRsp rsp = new TBodyGetGroupRoleListRsp();
                rsp.groupRoleInfoList = new ArrayList<>();
                rsp.roleMemberList = new HashMap<>();
                for (ServerState.Role r : s.roles.values()) {
                    ArrayList<TRoleMember> held = new ArrayList<>();
                    for (Member m : g.members.values()) {
                        long[] appointed = r.id == EGROUPROLEID._EGROUPROLEID_Ower
                                ? (m.uin == g.owner ? new long[] {g.created, g.owner} : null) : m.roles.get(r.id);
                        if (appointed != null)
                            held.add(new TRoleMember(m.uin, appointed[0], appointed[1]));
                    }
                    TRoleInfo info = new TRoleInfo();
                    info.roleId = r.id;
                    info.roleName = r.name;
                    info.roleMemberNum = held.size();
                    info.roleCreateTime = g.created;
                    info.roleCreatorUid = g.owner;
                    info.permissions = new ArrayList<>();
                    for (long bit : r.permissions)
                        info.permissions.add(new TRolePermission(bit, s.permissions.getOrDefault(bit, "")));
                    rsp.groupRoleInfoList.add(info);
                    rsp.roleMemberList.put(r.id, held);
                }
                return rsp;
            }
            case CMDID._CMDID_ADDGROUPROLEMEMBER:
            case CMDID._CMDID_DELGROUPROLEMEMBER: {
                boolean add = cmd == CMDID._CMDID_ADDGROUPROLEMEMBER;
                long groupId, uin;
                int roleId;
                if (add) {
                    TBodyAddGroupRoleMemberReq req = in(TBodyAddGroupRoleMemberReq.class, body);
                    groupId = req.groupId;
                    roleId = req.roleId;
                    uin = req.roleMemberUid;
                } else {
                    TBodyDelGroupRoleMemberReq req = in(TBodyDelGroupRoleMemberReq.class, body);
                    groupId = req.groupId;
                    roleId = req.roleId;
                    uin = req.roleMemberUid;
                }
                Gang g = gang(groupId);
                permit(g, me, roleId == ServerState.ROLE_SILENCER ? EGROUPROLEPERMISSION._EGROUPROLEPERMISSION_ForbidSendMsg
                        : EGROUPROLEPERMISSION._EGROUPROLEPERMISSION_AddRoleMember);
                if (!s.roles.containsKey(roleId) || roleId == EGROUPROLEID._EGROUPROLEID_Ower)
                    throw new Fail(ServerState.BAD_PARAM, "role " + roleId + " cannot be given this way");
                if (roleId == ServerState.ROLE_VICE_OWNER && g.owner != me)
                    throw new Fail(ServerState.DENIED, "only the owner names a vice owner");
                Member m = member(g, uin);
                if (add)
                    m.roles.put(roleId, new long[] {ServerState.now(), me});
                else if (m.roles.remove(roleId) == null)
                    throw new Fail(ServerState.NO_DATA, s.displayName(uin) + " does not have that role");
                return null;
            }
            case CMDID._CMDID_NOTEGROUPUSERNICKNAME: {
                TBodyNoteGroupUserNickNameReq req = in(TBodyNoteGroupUserNickNameReq.class, body);
                member(gang(req.groupId), me).note = req.noteNickName == null ? "" : req.noteNickName.trim();
                return null;
            }
            case CMDID._CMDID_GETNOTEGROUPUSERNICKNAME: {
                TBodyGetNoteGroupUserNickNameRsp rsp = new TBodyGetNoteGroupUserNickNameRsp();
                rsp.noteNickName = member(gang(in(TBodyGetNoteGroupUserNickNameReq.class, body).groupId), me).note;
                return rsp;
            }
            case CMDID._CMDID_GETGROUPMEMBERLIST: {
                TBodyGetGroupMemberListReq req = in(TBodyGetGroupMemberListReq.class, body);
                Gang g = gang(req.groupId);
                List<Long> uins = new ArrayList<>(g.members.keySet());
                uins.sort(Comparator.comparing((Long uin) -> memberName(g, uin)));
                int from = req.fromFirst ? 0 : offset(req.batch);
                TBodyGetGroupMemberListRsp rsp = new TBodyGetGroupMemberListRsp();
                rsp.memberList = new ArrayList<>();
                for (long uin : page(uins, from, PAGE))
                    rsp.memberList.add(groupUser(g, uin, me));
                rsp.nextBatch = from + PAGE < uins.size() ? String.valueOf(from + PAGE) : "";
                return rsp;
            }
            case CMDID._CMDID_GETGROUPNEWMEMBERLIST: {
                Gang g = gang(in(TBodyGetGroupNewMemberListReq.class, body).groupId);
                TBodyGetGroupNewMemberListRsp rsp = new TBodyGetGroupNewMemberListRsp();
                rsp.newMemberList = new ArrayList<>();
                for (Member m : g.members.values())
                    if (isNew(m))
                        rsp.newMemberList.add(groupUser(g, m.uin, me));
                return rsp;
            }
            case CMDID._CMDID_GETGROUPROLEMEMBERLIST: {
                TBodyGetGroupRoleMemberListReq req = in(TBodyGetGroupRoleMemberListReq.class, body);
                Gang g = gang(req.groupId);
                TBodyGetGroupRoleMemberListResp rsp = new TBodyGetGroupRoleMemberListResp();
                rsp.mUserInfoList = new HashMap<>();
                for (Object o : req.vRoleId) {
                    int roleId = (int) toLong(o);
                    ArrayList<TGroupUserInfo> held = new ArrayList<>();
                    for (Member m : g.members.values())
                        if (roleId == EGROUPROLEID._EGROUPROLEID_Ower ? m.uin == g.owner : m.roles.containsKey(roleId))
                            held.add(groupUser(g, m.uin, me));
                    rsp.mUserInfoList.put(roleId, held);
                }
                return rsp;
            }
            case CMDID._CMDID_GETGROUPUSERINFOBATCH: {
                TBodyGetGroupUserInfoBatchReq req = in(TBodyGetGroupUserInfoBatchReq.class, body);
                Gang g = gang(req.groupId);
                TBodyGetGroupUserInfoBatchResp rsp = new TBodyGetGroupUserInfoBatchResp();
                rsp.vUserInfo = new ArrayList<>();
                for (Object o : req.vUid)
                    if (s.users.containsKey(toLong(o)))
                        rsp.vUserInfo.add(groupUser(g, toLong(o), me));
                return rsp;
            }
            case CMDID._CMDID_GETGROUPMEMBERNICK: {
                Gang g = gang(in(TBodyGetGroupMemberNickReq.class, body).groupId);
                TBodyGetGroupMemberNickResp rsp = new TBodyGetGroupMemberNickResp();
                rsp.mMemberNick = new HashMap<>();
                rsp.vUseNoteNameUid = new ArrayList<>();
                for (Member m : g.members.values()) {
                    rsp.mMemberNick.put(m.uin, memberName(g, m.uin));
                    if (!m.note.isEmpty())
                        rsp.vUseNoteNameUid.add(m.uin);
                }
                rsp.timestamp = ServerState.now();
                rsp.userInfoExpireTimeInterval = 300;
                return rsp;
            }
            case CMDID._CMDID_GETGROUPMEMBERACTIVESCORE: {
                Gang g = gang(in(TBodyGetGroupMemberActiveScoreReq.class, body).groupId);
                TBodyGetGroupMemberActiveScoreResp rsp = new TBodyGetGroupMemberActiveScoreResp();
                rsp.mMemberActiveScoe = new HashMap<>();
                for (long uin : g.members.keySet())
                    rsp.mMemberActiveScoe.put(uin, s.activity(g, uin));
                rsp.timestamp = ServerState.now();
                rsp.userInfoExpireTimeInterval = 300;
                return rsp;
            }
            case CMDID._CMDID_GETGROUPMEMBERJOINTIME: {
                Gang g = gang(in(TBodyGetGroupMemberJoinTimeReq.class, body).groupId);
                TBodyGetGroupMemberJoinTimeResp rsp = new TBodyGetGroupMemberJoinTimeResp();
                rsp.mMemberJoinTime = new HashMap<>();
                for (Member m : g.members.values())
                    rsp.mMemberJoinTime.put(m.uin, m.joined);
                rsp.timestamp = ServerState.now();
                rsp.userInfoExpireTimeInterval = 300;
                return rsp;
            }
            case CMDID._CMDID_GET_ONE_GROUP_ALL_GIFT: {
                TGetOneGroupAllGiftReq req = in(TGetOneGroupAllGiftReq.class, body);
                Gang g = gang(toLong(req.sGroupId));
                Game game = s.games.get(g.pkg);
                List<TGroupGiftInfoOutput> found = new ArrayList<>();
                for (ServerState.Gift gift : s.gifts)
                    if (gift.pkg.equals(g.pkg) && game != null) {
                        TGroupGiftInfoOutput out = new TGroupGiftInfoOutput();
                        out.stGameInfo = new TGameGiftGameInfo();
                        out.stGameInfo.gameId = game.id;
                        out.stGameInfo.name = game.name;
                        out.stGameInfo.iconPicUrl = game.icon;
                        out.stGameInfo.appAndApkName = game.pkg;
                        out.stGiftInfo = new TGameGiftInfoOutput();
                        out.stGiftInfo.iGiftId = gift.id;
                        out.stGiftInfo.llGameId = game.id;
                        out.stGiftInfo.sName = gift.name;
                        out.stGiftInfo.sDesc = gift.desc;
                        out.stGiftInfo.sIconPicUrl = gift.pic;
                        out.stGiftInfo.sPicUrl = gift.pic;
                        out.stGiftInfo.stSelectInfo = new TGiftSelectInfo();
                        out.stGiftInfo.vecItemList = new ArrayList<>();
                        out.iGroupGiftTotalNum = gift.count;
                        found.add(out);
                    }
                int size = req.iBatchNumber > 0 ? req.iBatchNumber : PAGE;
                TGetOneGroupAllGiftRsp rsp = new TGetOneGroupAllGiftRsp();
                rsp.vGroupGiftInfoList = page(found, req.iStartIndex, size);
                rsp.iNextStartIndex = req.iStartIndex + rsp.vGroupGiftInfoList.size();
                rsp.iTotalCount = found.size();
                return rsp;
            }
            // ---- charts ----
            case CMDID._CMDID_GETGROUPCHARTBRIEFINFO: {
                in(TBodyGetGroupChartBriefInfoReq.class, body);
                TBodyGetGroupChartBriefInfoRsp rsp = new TBodyGetGroupChartBriefInfoRsp();
                rsp.groupChartInfoList = new ArrayList<>();
                for (Chart c : s.charts)
                    rsp.groupChartInfoList.add(chartInfo(c, "", 0, page(chart(c, "", 0, me), 0, 3)));
                return rsp;
            }
            case CMDID._CMDID_GETGROUPCHARTBYPAGE: {
                TBodyGetGroupChartByPageReq req = in(TBodyGetGroupChartByPageReq.class, body);
                List<TGroupInfo4Chart> all = chart(chartDef(req.chartId), req.gamePkgName, req.subChartId, me);
                int from = offset(req.context);
                TBodyGetGroupChartByPageRsp rsp = new TBodyGetGroupChartByPageRsp();
                rsp.groupInfos = page(all, from, PAGE);
                rsp.context = from + PAGE < all.size() ? String.valueOf(from + PAGE) : "";
                return rsp;
            }
            case CMDID._CMDID_GETGROUPBRIEFCHARTBYPAGE: {
                TBodyGetGroupBriefChartByPageReq req = in(TBodyGetGroupBriefChartByPageReq.class, body);
                Chart c = chartDef(req.chartId);
                List<TGroupChartInfo> all = new ArrayList<>();
                if (c.metric.equals("game")) {
                    for (Game game : s.games.values())
                        for (int mode : game.modes.keySet())
                            all.add(chartInfo(c, game.pkg, mode, page(chart(c, game.pkg, mode, me), 0, 3)));
                } else if (c.metric.equals("all")) {
                    // a row for each game, its gangs ranked (GroupChartLayout keys the rows by package)
                    for (Game game : s.games.values()) {
                        TGroupChartInfo row = chartInfo(c, game.pkg, 0, page(chart(c, game.pkg, 0, me), 0, 3));
                        row.chartName = game.name;
                        all.add(row);
                    }
                } else {
                    all.add(chartInfo(c, "", 0, page(chart(c, "", 0, me), 0, 3)));
                }
                int from = offset(req.context);
                TBodyGetGroupBriefChartByPageRsp rsp = new TBodyGetGroupBriefChartByPageRsp();
                rsp.groupChartInfoList = page(all, from, PAGE);
                rsp.context = from + PAGE < all.size() ? String.valueOf(from + PAGE) : "";
                return rsp;
            }
            case CMDID._CMDID_GETGROUPSUBCHARTBRIEFINFO: {
                Game game = game(in(TBodyGetSubChartBriefInfoReq.class, body).pkgName);
                TBodyGetSubChartBriefInfoRsp rsp = new TBodyGetSubChartBriefInfoRsp();
                rsp.subChartBriefInfoList = new ArrayList<>();
                for (Map.Entry<Integer, String> mode : game.modes.entrySet()) {
                    SubChartBriefInfo sub = new SubChartBriefInfo();
                    sub.subChartId = mode.getKey();
                    sub.subChartName = mode.getValue();
                    rsp.subChartBriefInfoList.add(sub);
                }
                return rsp;
            }
            case CMDID._CMDID_GETMYGROUPCHARTINFO: {
                Gang g = gang(in(TBodyGetMyGroupChartInfoReq.class, body).groupId);
                TBodyGetMyGroupChartInfoRsp rsp = new TBodyGetMyGroupChartInfoRsp();
                rsp.groupInfo4Chart = new ArrayList<>();
                for (Chart c : s.charts) {
                    // the gang home's strip takes the hot, money and game charts (ChartInfoListener)
                    if (c.metric.equals("all"))
                        continue;
                    String pkg = c.metric.equals("game") ? g.pkg : "";
                    List<TGroupInfo4Chart> mine = new ArrayList<>();
                    for (TGroupInfo4Chart entry : chart(c, pkg, 0, me))
                        if (entry.groupBriefInfo.id == g.id)
                            mine.add(entry);
                    rsp.groupInfo4Chart.add(chartInfo(c, pkg, 0, mine));
                }
                return rsp;
            }
            case CMDID._CMDID_GETGROUPMEMBERCHARTLIST: {
                Gang g = gang(in(TBodyGetGroupMemberChartListReq.class, body).groupId);
                TBodyGetGroupMemberChartListRsp rsp = new TBodyGetGroupMemberChartListRsp();
                rsp.groupChartInfoList = new ArrayList<>();
                // the request names only the gang: its members' charts in the gang's own game
                Game game = s.games.get(g.pkg);
                if (game != null)
                    for (int mode : game.modes.keySet()) {
                        List<TGroupUserInfo4Chart> ranked = memberChart(g, game.pkg, mode, me);
                        if (!ranked.isEmpty())
                            rsp.groupChartInfoList.add(userChart(game, mode, page(ranked, 0, 3)));
                    }
                return rsp;
            }
            case CMDID._CMDID_GETGROUPMEMBERGAMECHART: {
                TBodyGetGroupMemberGameChartReq req = in(TBodyGetGroupMemberGameChartReq.class, body);
                Gang g = gang(req.groupId);
                Game game = game(empty(req.gamePkgName) ? g.pkg : req.gamePkgName);
                List<TGroupUserInfo4Chart> ranked = memberChart(g, game.pkg, req.subChartId, me);
                int from = offset(req.batch);
                TBodyGetGroupMemberGameChartRsp rsp = new TBodyGetGroupMemberGameChartRsp();
                rsp.groupUserChartInfo = userChart(game, req.subChartId, page(ranked, from, PAGE));
                rsp.nextBatch = from + PAGE < ranked.size() ? String.valueOf(from + PAGE) : "";
                return rsp;
            }
            case CMDID._CMDID_GETPERSONALRANKTOTALBRIEFLIST: {
                TBodyGetPersonalRankTotalBriefListReq req = in(TBodyGetPersonalRankTotalBriefListReq.class, body);
                TBodyGetPersonalRankTotalBriefListRsp rsp = new TBodyGetPersonalRankTotalBriefListRsp();
                rsp.personalRankTotalBriefList = new ArrayList<>();
                for (Game game : s.games.values())
                    for (Map.Entry<Integer, String> mode : game.modes.entrySet()) {
                        List<TPersonalRankUserInfo> ranked = personalChart(me, game.pkg, mode.getKey());
                        if (ranked.isEmpty())
                            continue;
                        TPersonalRankTotalGameBriefInfo info = new TPersonalRankTotalGameBriefInfo();
                        info.gamePkgName = game.pkg;
                        info.gameMode = mode.getKey();
                        info.gameName = game.name;
                        info.gameModeName = mode.getValue();
                        info.personalRankGameBriefList = page(ranked, 0, 3);
                        info.showFlag = 1;
                        rsp.personalRankTotalBriefList.add(info);
                    }
                rsp.timestamp = s.startTime;
                rsp.updateExist = req.timestamp < s.startTime;
                return rsp;
            }
            case CMDID._CMDID_GETPERSONALRANKSINGLEGAMELIST: {
                TBodyGetPersonalRankSingleGameListReq req = in(TBodyGetPersonalRankSingleGameListReq.class, body);
                List<TPersonalRankUserInfo> ranked = personalChart(me, game(req.gamePkgName).pkg, req.gameMode);
                int from = offset(req.pageContext);
                TBodyGetPersonalRankSingleGameListRsp rsp = new TBodyGetPersonalRankSingleGameListRsp();
                rsp.personalRankSingleGameList = page(ranked, from, PAGE);
                rsp.pageContext = from + PAGE < ranked.size() ? String.valueOf(from + PAGE) : "";
                return rsp;
            }
            default:
                throw new Fail(6, "command " + cmd + " is not served");
        }
    }

    // ---- changes ----

    private void befriend(FriendRequest r) {
        r.status = EFRIENDCONFIRMSTATUS._FCS_ALLOW;
        s.users.get(r.from).friends.putIfAbsent(r.to, "");
        s.users.get(r.to).friends.putIfAbsent(r.from, "");
        for (FriendRequest other : s.requests)
            if (other.from == r.to && other.to == r.from && other.status == EFRIENDCONFIRMSTATUS._FCS_INIT)
                other.status = EFRIENDCONFIRMSTATUS._FCS_ALLOW;
        ServerState.Dialog d = s.twoPersonDialog(r.from, r.to);
        messages.notifyDialog(s.notice(r.to, d.id, DalbeRio.MSGTYPE._MSGTYPE_FRIENDCONFIRM_NOTICE,
                s.displayName(r.to) + " 通过了 " + s.displayName(r.from) + " 的好友请求").dialogId, null);
    }

    private void joinGang(Gang g, long uin) {
        s.join(g, uin);
        notice(uin, g, s.displayName(uin) + " 加入了帮派");
    }

    private void notice(long actor, Gang g, String text) {
        messages.notifyDialog(s.notice(actor, g.dialogId(), DalbeRio.MSGTYPE._MSGTYPE_SYSTEM_TXT, text).dialogId, null);
    }

    /** Accepts (joins the user), omits or deletes a waiting application or invitation. */
    private void decide(Verify v, boolean accept, boolean omit) {
        if (accept) {
            Gang g = gang(v.gang);
            if (g.members.containsKey(v.uin)) {
                s.setStatus(v, EJOINGROUPINFOSTATUS._EJOINGROUPINFOSTATUS_ACCEPTED);
                throw new Fail(ALREADY_IN, s.displayName(v.uin) + " is already in the gang");
            }
            checkCanJoin(g, v.uin);
            joinGang(g, v.uin);
            s.setStatus(v, EJOINGROUPINFOSTATUS._EJOINGROUPINFOSTATUS_ACCEPTED);
        } else {
            s.setStatus(v, omit ? EJOINGROUPINFOSTATUS._EJOINGROUPINFOSTATUS_OMITED
                    : EJOINGROUPINFOSTATUS._EJOINGROUPINFOSTATUS_DELETED);
        }
    }

    private String picture(byte[] data) {
        return "http://avatar.example:" + ChatServer.FILE_PORT + s.addFile("pic", data);
    }

    // ---- checks ----

    private User anyUser(long uin) {
        User u = s.users.get(uin);
        if (u == null)
            throw new Fail(ServerState.NO_DATA, "unknown user " + uin);
        return u;
    }

    private User appUser(long uin) {
        User u = s.user(uin);
        if (u == null)
            throw new Fail(ServerState.NO_DATA, "unknown user " + uin);
        return u;
    }

    private FriendRequest pendingRequest(long from, long to) {
        for (FriendRequest r : s.requests)
            if (r.from == from && r.to == to && r.status == EFRIENDCONFIRMSTATUS._FCS_INIT)
                return r;
        return null;
    }

    private Gang gang(long id) {
        Gang g = s.gangs.get(id);
        if (g == null)
            throw new Fail(GANG_GONE, "no gang " + id);
        return g;
    }

    private Game game(String pkg) {
        Game g = s.games.get(pkg);
        if (g == null)
            throw new Fail(ServerState.NO_DATA, "unknown game " + pkg);
        return g;
    }

    private Chart chartDef(int id) {
        for (Chart c : s.charts)
            if (c.id == id)
                return c;
        throw new Fail(ServerState.NO_DATA, "no chart " + id);
    }

    private Verify verify(long id, long gang, boolean invite) {
        Verify v = s.verifies.get(id);
        if (v == null || v.invite != invite || v.gang != gang)
            throw new Fail(ServerState.NO_DATA, "no such " + (invite ? "invitation" : "application"));
        return v;
    }

    private Member member(Gang g, long uin) {
        Member m = g.members.get(uin);
        if (m == null)
            throw new Fail(ServerState.DENIED, s.displayName(uin) + " is not in the gang");
        return m;
    }

    private void admin(Gang g, long uin) {
        if (!s.isAdmin(g, uin))
            throw new Fail(ServerState.DENIED, "only the gang's managers may do that");
    }

    private void permit(Gang g, long uin, int bit) {
        if (!s.may(g, uin, bit))
            throw new Fail(ServerState.DENIED, "the roles of " + s.displayName(uin) + " do not allow that");
    }

    private void checkCanJoin(Gang g, long uin) {
        if (g.members.containsKey(uin))
            throw new Fail(ALREADY_IN, "already in the gang");
        if (g.members.size() >= g.maxMembers)
            throw new Fail(GANG_FULL, "the gang is full");
        if (s.gangCount(uin) >= ServerState.MAX_GANGS_PER_USER)
            throw new Fail(TOO_MANY_GANGS, "already in " + ServerState.MAX_GANGS_PER_USER + " gangs");
    }

    private void checkOnePerGame(long owner, String pkg, long except) {
        for (Gang other : s.gangs.values())
            if (other.owner == owner && other.pkg.equals(pkg) && other.id != except)
                throw new Fail(ONE_PER_GAME, "already leads a gang for this game");
    }

    // ---- charts ----

    private long gangScore(Chart c, Gang g, String pkg, int mode) {
        long n = 0;
        for (long uin : g.members.keySet())
            switch (c.metric) {
                case "all":
                    n += s.score(uin, null, 0);
                    break;
                case "game":
                    n += s.score(uin, pkg, mode);
                    break;
                case "exp":
                    return g.exp;
                default:
                    n += s.activity(g, uin);
            }
        return n;
    }

    /** The gangs ranked on a chart; a game or all-games chart given a game ranks that game's gangs. */
    private List<TGroupInfo4Chart> chart(Chart c, String pkg, int mode, long viewer) {
        List<Gang> ranked = new ArrayList<>();
        Map<Gang, Long> scores = new HashMap<>();
        for (Gang g : s.gangs.values())
            if (!c.metric.equals("game") && !c.metric.equals("all") || empty(pkg) || g.pkg.equals(pkg)) {
                ranked.add(g);
                scores.put(g, gangScore(c, g, empty(pkg) ? g.pkg : pkg, mode));
            }
        ranked.sort((a, b) -> Long.compare(scores.get(b), scores.get(a)));
        List<TGroupInfo4Chart> out = new ArrayList<>();
        for (Gang g : ranked) {
            TGroupInfo4Chart e = new TGroupInfo4Chart();
            e.groupBriefInfo = briefInfo(g, viewer);
            e.order = out.size() + 1;
            e.scoreType = c.metric.equals("hot") ? ESCORETYPE._ESCORETYPE_HOT
                    : c.metric.equals("exp") ? ESCORETYPE._ESCORETYPE_COIN : ESCORETYPE._ESCORETYPE_GAMESCORE;
            e.score = String.valueOf(scores.get(g));
            e.averageScore = String.valueOf(scores.get(g) / Math.max(1, g.members.size()));
            e.lastOrder = e.order;
            out.add(e);
        }
        return out;
    }

    private static TGroupChartInfo chartInfo(Chart c, String pkg, int mode, List<TGroupInfo4Chart> entries) {
        TGroupChartInfo info = new TGroupChartInfo();
        info.chartId = c.id;
        info.chartName = c.name;
        info.chartSubName = c.sub;
        info.groupInfos = new ArrayList<>(entries);
        info.subChartId = mode;
        info.gamePkgName = pkg;
        info.showFlag = c.metric.equals("all") ? ECHARTSHOWGROUP._ECHARTSHOWGROUP_ALLGAMESCORE
                : c.metric.equals("game") ? ECHARTSHOWGROUP._ECHARTSHOWGROUP_GAMESCORE : 0;
        return info;
    }

    private List<TGroupUserInfo4Chart> memberChart(Gang g, String pkg, int mode, long viewer) {
        List<Long> uins = new ArrayList<>();
        for (long uin : g.members.keySet())
            if (s.score(uin, pkg, mode) > 0)
                uins.add(uin);
        uins.sort((a, b) -> Long.compare(s.score(b, pkg, mode), s.score(a, pkg, mode)));
        List<TGroupUserInfo4Chart> out = new ArrayList<>();
        for (long uin : uins) {
            TGroupUserInfo4Chart e = new TGroupUserInfo4Chart();
            e.groupUserInfo = groupUser(g, uin, viewer);
            e.order = out.size() + 1;
            e.scoreType = ESCORETYPE._ESCORETYPE_GAMESCORE;
            e.score = String.valueOf(s.score(uin, pkg, mode));
            out.add(e);
        }
        return out;
    }

    private static TGroupUserChartInfo userChart(Game game, int mode, List<TGroupUserInfo4Chart> entries) {
        TGroupUserChartInfo info = new TGroupUserChartInfo();
        info.chartId = ECHARTID._ECHARTID_GAMESCORE;
        info.chartName = game.name;
        info.chartSubName = game.modes.getOrDefault(mode, "");
        info.groupUserInfos = new ArrayList<>(entries);
        info.subChartId = mode;
        info.gamePkgName = game.pkg;
        // 1 shows the chart on the gang home; GangRankPanel leaves out 2
        info.showFlag = 1;
        return info;
    }

    /** The viewer and the viewer's friends, ranked by their score in one game mode. */
    private List<TPersonalRankUserInfo> personalChart(long me, String pkg, int mode) {
        List<Long> uins = new ArrayList<>();
        uins.add(me);
        uins.addAll(s.users.get(me).friends.keySet());
        uins.removeIf(uin -> s.score(uin, pkg, mode) <= 0 || s.user(uin) == null);
        uins.sort((a, b) -> Long.compare(s.score(b, pkg, mode), s.score(a, pkg, mode)));
        List<TPersonalRankUserInfo> out = new ArrayList<>();
        for (long uin : uins) {
            TPersonalRankUserInfo e = new TPersonalRankUserInfo();
            e.userInfo = userInfo(s.users.get(uin), me);
            e.order = out.size() + 1;
            e.scoreType = ESCORETYPE._ESCORETYPE_GAMESCORE;
            e.score = String.valueOf(s.score(uin, pkg, mode));
            out.add(e);
        }
        return out;
    }

    // ---- structs ----

    private String shownName(long viewer, long uin) {
        String alias = s.users.get(viewer).friends.get(uin);
        return alias != null && !alias.isEmpty() ? alias : s.displayName(uin);
    }

    private String memberName(Gang g, long uin) {
        Member m = g.members.get(uin);
        return m != null && !m.note.isEmpty() ? m.note : s.displayName(uin);
    }

    private static boolean isNew(Member m) {
        return ServerState.now() - m.joined < ServerState.NEW_MEMBER_DAYS * 86400;
    }

    TUserInfo userInfo(User u, long viewer) {
        TUserInfo t = new TUserInfo();
        t.uid = u.uin;
        t.face = u.face;
        t.nickName = u.nick;
        t.gender = u.gender;
        t.age = u.age;
        t.country = u.country;
        t.province = u.province;
        t.city = u.city;
        t.mood = u.mood;
        t.flag = s.isFriend(viewer, u.uin) ? 1 : 0;
        t.level = u.level;
        t.noteNickName = s.isFriend(viewer, u.uin) ? s.users.get(viewer).friends.get(u.uin) : "";
        return t;
    }

    private TSimpleUserInfo simpleUser(User u, long viewer) {
        return new TSimpleUserInfo(u.uin, u.nick, u.gender, u.face, s.relation(viewer, u.uin));
    }

    private TFriendInfoV2 friendInfo(User u, long viewer) {
        TFriendInfoV2 t = new TFriendInfoV2();
        t.uin = u.uin;
        t.qqNickName = shownName(viewer, u.uin);
        t.gender = u.gender;
        t.age = u.age;
        t.face = u.face;
        t.level = u.level;
        t.fieldValues = new HashMap<>();
        t.fieldValues.put(6, u.city);
        t.fieldValues.put(211, u.mood);
        t.fieldValues.put(213, String.valueOf(u.constellation));
        t.fieldValues.put(400, String.valueOf(u.level));
        t.recentGames = new ArrayList<>();
        t.recentGameInfos = new ArrayList<>();
        for (Game game : s.games.values())
            if (s.score(u.uin, game.pkg, 0) > 0) {
                t.recentGames.add(game.pkg);
                TRecentPlayGameInfo played = new TRecentPlayGameInfo();
                played.gameId = game.id;
                played.gameName = game.name;
                played.gameIcon = game.icon;
                t.recentGameInfos.add(played);
            }
        t.recentVistorInfo = new ArrayList<>();
        t.relationType = s.relation(viewer, u.uin);
        return t;
    }

    private TGroupUserInfo groupUser(Gang g, long uin, long viewer) {
        User u = s.users.get(uin);
        Member m = g.members.get(uin);
        TGroupUserInfo t = new TGroupUserInfo();
        t.uid = uin;
        t.face = u.face;
        t.nickName = u.nick;
        t.gender = u.gender;
        t.age = u.age;
        t.constellation = u.constellation;
        t.country = u.country;
        t.province = u.province;
        t.city = u.city;
        t.mood = u.mood;
        t.friendFlag = s.isFriend(viewer, uin) ? 1 : 0;
        t.newMemberFlag = m != null && isNew(m) ? ENEWMEMBERFLAG._ENEWMEMBERFLAG_NEW : ENEWMEMBERFLAG._ENEWMEMBERFLAG_OLD;
        t.userGroup = uin == g.owner ? EGROUPROLEID._EGROUPROLEID_Ower
                : m == null || m.roles.isEmpty() ? 0 : m.roles.keySet().iterator().next();
        t.noteNickName = m == null ? "" : m.note;
        return t;
    }

    private TGroupGameInfo gameInfo(String pkg) {
        Game game = s.games.get(pkg);
        TGroupGameInfo t = new TGroupGameInfo();
        t.gamePkgName = pkg;
        if (game != null) {
            t.iconUrl = game.icon;
            t.gameName = game.name;
            t.gameId = game.id;
        }
        return t;
    }

    /** The gang's place on the first chart (rankName names that chart); 0 without charts. */
    private int rank(Gang g) {
        if (s.charts.isEmpty())
            return 0;
        Chart c = s.charts.get(0);
        List<Gang> ranked = new ArrayList<>(s.gangs.values());
        ranked.sort((a, b) -> Long.compare(gangScore(c, b, b.pkg, 0), gangScore(c, a, a.pkg, 0)));
        return ranked.indexOf(g) + 1;
    }

    private String rankName() {
        return s.charts.isEmpty() ? "" : s.charts.get(0).name;
    }

    private int newMembers(Gang g) {
        int n = 0;
        for (Member m : g.members.values())
            if (isNew(m))
                n++;
        return n;
    }

    private TGroupBriefInfo briefInfo(Gang g, long viewer) {
        TGroupBriefInfo t = new TGroupBriefInfo();
        t.id = g.id;
        t.owner = groupUser(g, g.owner, viewer);
        t.name = g.name;
        t.relatedGame = gameInfo(g.pkg);
        t.createTime = g.created;
        t.maxMemberNum = g.maxMembers;
        t.memberNum = g.members.size();
        t.desc = g.desc;
        t.face = g.face;
        t.genderRatio = g.malePercent;
        t.newMemberNum = newMembers(g);
        t.joinVerifyFlag = g.joinVerify;
        t.amIInGroup = g.members.containsKey(viewer);
        t.rank = rank(g);
        t.rankName = rankName();
        t.level = g.level();
        t.expValue = g.exp;
        t.currLevelMaxExpValue = g.level() * ServerState.EXP_PER_LEVEL;
        t.currUserHasSignedInToday = s.signedToday(g.id, viewer);
        return t;
    }

    private TGroupBaseInfo baseInfo(Gang g, long viewer) {
        TGroupBaseInfo t = new TGroupBaseInfo();
        t.id = g.id;
        t.owner = g.owner;
        t.name = g.name;
        t.maxMemberNum = g.maxMembers;
        t.memberList = new ArrayList<>();
        for (long uin : g.members.keySet())
            t.memberList.add(groupUser(g, uin, viewer));
        t.relatedGame = gameInfo(g.pkg);
        t.createTime = g.created;
        t.dialogId = g.dialogId();
        t.desc = g.desc;
        t.face = g.face;
        t.cover = g.cover;
        t.recommendFlag = g.recommend;
        t.newsFlag = g.news;
        t.vForumItem = new ArrayList<>();
        t.forumUrl = "";
        t.joinVerifyFlag = g.joinVerify;
        t.amIInGroup = g.members.containsKey(viewer);
        t.rank = rank(g);
        t.rankName = rankName();
        t.malePercent = g.malePercent;
        t.level = g.level();
        t.groupOwnerInfo = groupUser(g, g.owner, viewer);
        t.totalMemberNum = g.members.size();
        t.newMemberNum = newMembers(g);
        t.expValue = g.exp;
        t.currLevelMaxExpValue = g.level() * ServerState.EXP_PER_LEVEL;
        t.currUserHasSignedInToday = s.signedToday(g.id, viewer);
        return t;
    }

    // ---- little helpers ----

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static boolean contains(String text, String part) {
        return !empty(part) && text != null && text.toLowerCase().contains(part.trim().toLowerCase());
    }

    /** A paging cursor: the offset as text, "" and "0" being the start. */
    private static int offset(String cursor) {
        try {
            return empty(cursor) ? 0 : Integer.parseInt(cursor.trim());
        } catch (NumberFormatException e) {
            throw new Fail(ServerState.BAD_PARAM, "bad cursor " + cursor);
        }
    }

    static long toLong(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o).trim());
    }

    private static <T> ArrayList<T> page(List<T> all, int from, int size) {
        ArrayList<T> out = new ArrayList<>();
        for (int i = Math.max(from, 0); i < all.size() && out.size() < size; i++)
            out.add(all.get(i));
        return out;
    }
}
