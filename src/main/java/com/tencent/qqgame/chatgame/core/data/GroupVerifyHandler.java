/*
 * Processes replies to verify requests for group join and invite records on the looper it is built
 * with. Each message must carry an Object[] of at least two items: the request first, then the
 * response, or an error string when arg1 is non-zero. The handler updates the owner's record maps
 * and database, then posts a copy of the message through owner.postMessage. The copy has a new
 * what and the original what in arg2: 100 becomes 1004, 1001 and 1002 become 1003, 1003 and 1004
 * become 1001, and 1005 and 1006 become 1002. Any other what posts nothing.
 */
package com.tencent.qqgame.chatgame.core.data;

import TelreZo.TBodySyncRsp;

import BelbeRa.TBodyVerifyGroupInviteReq;
import BelbeRa.TBodyVerifyJoinGroupReq;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.GangGroupVerifyRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class GroupVerifyHandler extends Handler {
    final FriendVerifyManager owner;

    GroupVerifyHandler(FriendVerifyManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Anything else is dropped silently, with no reply posted.
        if (msg.obj != null && msg.obj instanceof Object[]) {
            Object[] args = (Object[])msg.obj;
            if (args.length >= 2) {
                String errorMsg = null;
                Object response;
                // A non-zero arg1 is the error code; the second item is then cast to String, and
                // arg1 stays on the reply copy.
                if (msg.arg1 != 0) {
                    errorMsg = (String)args[1];
                    response = null;
                } else {
                    response = args[1];
                }

                Object request = args[0];
                Message reply;
                TBodyVerifyJoinGroupReq joinReq;
                long infoId;
                GangGroupVerifyRequest record;
                switch(msg.what) {
                    case 100:
                        // Message.obtain(msg) copies what, arg1, arg2, obj, data and target, so
                        // the reply keeps the result code and, unless obj is replaced, the
                        // original args array.
                        reply = Message.obtain(msg);
                        reply.what = 1004;
                        reply.arg2 = msg.what;
                        if (msg.arg1 != 0) {
                            reply.obj = errorMsg;
                        } else {
                            TBodySyncRsp rsp = (TBodySyncRsp)response;
                            if (rsp != null) {
                                // Parsed records go into verifyById keyed by groupVerifyInfoId,
                                // replacing earlier entries with the same id, so the records from
                                // each page pile up across a run.
                                List records = owner.parseSyncRsp(rsp);
                                // The sync cursor is saved before any follow-up request is sent.
                                owner.saveSyncInfo(rsp.syncKeyBuff, rsp.syncTimeDiv, rsp.continueFlag);
                                LogUtil.d(FriendVerifyManager.TAG, "syncStr saveSyncReqParam resp.syncKeyBuff = " + rsp.syncKeyBuff + "; resp.syncTimeDiv=" + rsp.syncTimeDiv + ";resp.continueFlag=" + rsp.continueFlag);
                                if (records != null && records.size() > 0) {
                                    Iterator iterator = records.iterator();

                                    while(iterator.hasNext()) {
                                        GangGroupVerifyRequest item = (GangGroupVerifyRequest)iterator.next();
                                        owner.verifyById.put(item.groupVerifyInfoId, item);
                                    }

                                    LogUtil.d(FriendVerifyManager.TAG, "syncStr records no null");
                                }

                                LogUtil.d(FriendVerifyManager.TAG, "syncStr getVerifyTime =" + owner.syncState);
                                // The server has more data: request the next page, at most 10 rounds in a row
                                if (rsp.continueFlag > 0L && owner.syncState < 10) {
                                    // Counting from 0, values 0 through 9 each trigger one more
                                    // request, so a run can reach ten follow-ups; the eleventh
                                    // reply finishes the run even if continueFlag is still set.
                                    ++owner.syncState;
                                    owner.sendGetFriendVerifies(rsp.syncKeyBuff, rsp.syncTimeDiv);
                                    // Breaking here skips the reset and the observer dispatch, so
                                    // observers hear from the sync only once the whole run ends.
                                    break;
                                }
                            }
                        }

                        // Reached on an error, a null response, no more data or the round limit;
                        // the counter resets so the next sync starts a fresh run.
                        owner.syncState = 0;
                        owner.rebuildActiveMap();
                        // Observers receive a copy of all records, so later map changes do not
                        // alter the list they hold.
                        owner.dispatchSyncResult(new ArrayList(owner.verifyById.values()));
                        owner.postMessage(reply);
                        break;
                    case 1001:
                        reply = Message.obtain(msg);
                        reply.what = 1003;
                        reply.arg2 = msg.what;
                        joinReq = (TBodyVerifyJoinGroupReq)request;
                        if (msg.arg1 != 0) {
                            reply.obj = errorMsg;
                            // Error code 816 still marks the join request through
                            // owner.markAccepted.
                            if (msg.arg1 == 816) {
                                owner.markAccepted(joinReq);
                            }
                        } else {
                            infoId = joinReq.groupVerifyInfoId;
                            record = (GangGroupVerifyRequest)owner.verifyById.get(infoId);
                            if (record != null) {
                                // Status 2 is persisted, and the Bundle flag tells receivers
                                // whether an invite or a join request was handled.
                                record.reqStatus = 2;
                                owner.friendVerifyDb.saveOrUpdate(record);
                                Bundle data = new Bundle();
                                data.putBoolean("isInvite", false);
                                reply.setData(data);
                            }

                            if (msg.what == 1002) {
                                ChatDataManager.getInstance(PluginConstants.appContext).requestGangGroup(joinReq.groupId, false);
                                ChatDataManager.getInstance(PluginConstants.appContext).findChatInfoByUin(String.valueOf(joinReq.groupId));
                            }
                        }

                        owner.postMessage(reply);
                        break;
                    case 1002:
                        reply = Message.obtain(msg);
                        reply.what = 1003;
                        reply.arg2 = msg.what;
                        if (msg.arg1 != 0) {
                            reply.obj = errorMsg;
                        } else {
                            TBodyVerifyGroupInviteReq inviteReq = (TBodyVerifyGroupInviteReq)request;
                            long inviteInfoId = inviteReq.groupInviteInfoId;
                            GangGroupVerifyRequest inviteRecord = (GangGroupVerifyRequest)owner.verifyById.get(inviteInfoId);
                            if (inviteRecord != null) {
                                inviteRecord.reqStatus = 2;
                                owner.friendVerifyDb.saveOrUpdate(inviteRecord);
                                Bundle inviteData = new Bundle();
                                inviteData.putBoolean("isInvite", true);
                                reply.setData(inviteData);
                            }

                            // Inside this case what is always 1002, so each success requests the
                            // group and looks up its chat info by uin.
                            if (msg.what == 1002) {
                                ChatDataManager.getInstance(PluginConstants.appContext).requestGangGroup(inviteReq.groupId, false);
                                ChatDataManager.getInstance(PluginConstants.appContext).findChatInfoByUin(String.valueOf(inviteReq.groupId));
                            }
                        }

                        owner.postMessage(reply);
                        break;
                    case 1003:
                    case 1004:
                        reply = Message.obtain(msg);
                        reply.what = 1001;
                        reply.arg2 = msg.what;
                        if (msg.arg1 != 0) {
                            reply.obj = errorMsg;
                        } else {
                            // 1004 carries an invite request and 1003 a join request, so the
                            // record id is read from the matching field.
                            long verifyInfoId = msg.what == 1004 ? ((TBodyVerifyGroupInviteReq)request).groupInviteInfoId : ((TBodyVerifyJoinGroupReq)request).groupVerifyInfoId;
                            record = (GangGroupVerifyRequest) owner.verifyById.get(verifyInfoId);
                            if (record != null) {
                                // The record is kept with status 3 and persisted, whereas 1005 and
                                // 1006 remove it.
                                record.reqStatus = 3;
                                owner.friendVerifyDb.saveOrUpdate(record);
                            }
                        }

                        owner.postMessage(reply);
                        break;
                    case 1005:
                        reply = Message.obtain(msg);
                        reply.what = 1002;
                        reply.arg2 = msg.what;
                        if (msg.arg1 != 0) {
                            reply.obj = errorMsg;
                        } else {
                            infoId = ((TBodyVerifyJoinGroupReq)request).groupVerifyInfoId;
                            // Removes the record from both maps and the database; deleteVerifyById
                            // runs even when neither map held the id.
                            if (owner.verifyById.containsKey(infoId)) {
                                owner.verifyById.remove(infoId);
                            }

                            if (owner.activeById.containsKey(infoId)) {
                                owner.activeById.remove(infoId);
                            }

                            owner.deleteVerifyById(infoId);
                        }

                        owner.postMessage(reply);
                        break;
                    case 1006:
                        reply = Message.obtain(msg);
                        reply.what = 1002;
                        reply.arg2 = msg.what;
                        if (msg.arg1 != 0) {
                            reply.obj = errorMsg;
                        } else {
                            // Same removal as 1005, keyed by the invite id instead.
                            infoId = ((TBodyVerifyGroupInviteReq)request).groupInviteInfoId;
                            if (owner.verifyById.containsKey(infoId)) {
                                owner.verifyById.remove(infoId);
                            }

                            if (owner.activeById.containsKey(infoId)) {
                                owner.activeById.remove(infoId);
                            }

                            owner.deleteVerifyById(infoId);
                        }

                        owner.postMessage(reply);
                }

            }
        }
    }
}
