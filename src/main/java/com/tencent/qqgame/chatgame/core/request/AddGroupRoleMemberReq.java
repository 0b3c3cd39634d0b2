/*
 * Asks the server, under command id 226, to add a user to a role in a group, and reports the
 * outcome to a Handler. The constructor stores the group, role and member ids in fields, and
 * buildJceRequest copies those fields into the request struct. Success and failure both go through
 * notifyResult, so the receiver tells them apart only by the result code.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyAddGroupRoleMemberReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class AddGroupRoleMemberReq extends ChatProtocolRequest {
    public AddGroupRoleMemberReq(Handler handler, int msgWhat, long groupId, int roleId, long roleMemberUid) {
        super(226, handler, msgWhat, groupId, roleId, roleMemberUid);

        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
        this.groupId = groupId;
        this.roleMemberUid = roleMemberUid;
        this.roleId = roleId;
    }
    long groupId;
    long roleMemberUid;
    int roleId;
    @Override
    protected JceStruct buildJceRequest(Object... params) {
        TBodyAddGroupRoleMemberReq req = new TBodyAddGroupRoleMemberReq();
        req.groupId = groupId;
        req.roleId = roleId;
        req.roleMemberUid = roleMemberUid;
        return req;
    }

    @Override
    public Class getResponseClass() {
        return null;
    }

    @Override
    public void onRequestFailed(ProtocolResponse resp) {
        notifyResult(resp);
        LogUtil.d("orwin","AddGroupRoleMemberReq onRequestFailed");


    }

    @Override
    public void onRequestSuccess(ProtocolResponse resp) {
        notifyResult(resp);
        LogUtil.d("orwin","AddGroupRoleMemberReq onRequestSuccess");
    }

    /**
     * Builds the payload as [request struct, groupId, roleId, roleMemberUid] in that order, and
     * receivers index into it, so reordering breaks them. The three-argument sendMessage carries
     * the result code but no second int.
     */
    private void notifyResult(ProtocolResponse resp){
        Object[] param = new Object[4];
        param[0] = getReqJceStruct();
        param[1] = groupId;
        param[2] = roleId;
        param[3] = roleMemberUid;
        sendMessage(getMsgWhat(), resp.getResultCode(),param);

    }
}
