/*
 * Requests a group's role list and always reports back a GroupRoleListCache tagged with the group
 * id. buildJceRequest takes the id from the field. Success with at least one role sets the cache's
 * response. Failure and an empty or missing list send a cache with only rowId set. Every
 * sendMessage here uses the three-argument form with no result code, so failure and an empty
 * success reach the receiver in the same form.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupRoleListReq;
import BelbeRa.TBodyGetGroupRoleListRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GroupRoleListCache;

// 角色列表
public class GetGroupRoleListRequest extends ChatProtocolRequest {
    /**
     * Used both for the request body and as rowId of every cache sent back, so receivers can match
     * replies to groups.
     */
    private long groupId;

    public GetGroupRoleListRequest(Handler paramHandler, int paramInt, long groupId) {
        super(225, paramHandler, paramInt, Long.valueOf(groupId));
        this.groupId = groupId;
    }

    protected JceStruct buildJceRequest(Object[] paramArrayOfObject) {
        TBodyGetGroupRoleListReq localTBodyGetGroupRoleListReq = new TBodyGetGroupRoleListReq();
        // Taken from the field; the Long given to super is not read here.
        localTBodyGetGroupRoleListReq.groupId = this.groupId;

        LogUtil.d("jesus", "GetGroupRoleListReq  groupId " + localTBodyGetGroupRoleListReq.groupId);
        return localTBodyGetGroupRoleListReq;
    }

    public Class<?> getResponseClass() {
        return TBodyGetGroupRoleListRsp.class;
    }

    public void onRequestFailed(ProtocolResponse paramProtocolResponse) {
        // No response is assigned, so the receiver gets only the group id with no error detail.
        GroupRoleListCache cache = new GroupRoleListCache();
        cache.rowId = groupId;
        LogUtil.d("jesus", "GetGroupRoleListReq  onRequestFailed rsp= " + paramProtocolResponse);
        // This form carries no result code, so the receiver cannot tell this failure apart from
        // the empty-data branch below.
        this.sendMessage(this.getMsgWhat(), 0, cache);
    }

    public void onRequestSuccess(ProtocolResponse paramProtocolResponse) {
        TBodyGetGroupRoleListRsp role_resp = (TBodyGetGroupRoleListRsp) paramProtocolResponse.getBusiResponse();
        // Example: a reply whose groupRoleInfoList is an empty list fails the isEmpty check and
        // goes to the else branch, the same as a null response.
        if (role_resp != null && role_resp.groupRoleInfoList != null && !role_resp.groupRoleInfoList.isEmpty()) {
            LogUtil.d("jesus", "GetGroupRoleListReq  onRequestSuccess rsp= " + role_resp + ", list=" + role_resp.groupRoleInfoList);
            GroupRoleListCache cache = new GroupRoleListCache();
            cache.rowId = groupId;
            // Only this branch sets response, so a non-null response in the cache means at least
            // one role came back.
            cache.response = role_resp;
            this.sendMessage(this.getMsgWhat(), 0, cache);
        } else {
            LogUtil.d("jesus", "GetGroupRoleListReq  onRequestSuccess but empty data ");
            // This case goes out under getMsgWhat() with a cache that has only rowId set.
            GroupRoleListCache cache = new GroupRoleListCache();
            cache.rowId = groupId;
            this.sendMessage(this.getMsgWhat(), 0, cache);
        }

    }
}
