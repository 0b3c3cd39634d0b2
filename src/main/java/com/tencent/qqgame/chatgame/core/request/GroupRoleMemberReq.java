/*
 * Adds a user to, or removes one from, a role in a group and reports a GroupRoleMemberResult to a
 * Handler. The delete flag set in the constructor drives the whole request: it selects command 227
 * instead of 226, the Del or Add request struct in buildJceRequest, and the Del or Add result
 * subclass in notifyResult. The five-argument constructor defaults to add.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyAddGroupRoleMemberReq;
import BelbeRa.TBodyDelGroupRoleMemberReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class GroupRoleMemberReq extends ChatProtocolRequest {
    boolean delete = false;
    public GroupRoleMemberReq(Handler handler, int msgWhat, long groupId, int roleId, long roleMemberUid) {
        this(handler, msgWhat, groupId, roleId, roleMemberUid, false);
    }

    public GroupRoleMemberReq(Handler handler, int msgWhat, long groupId, int roleId, long roleMemberUid, boolean delete){
        // The command id must be chosen from the parameter, since the field can't be read before
        // super returns. For example, delete=true gives 227 and false gives 226.
        super(delete?227:226, handler, msgWhat, groupId, roleId, roleMemberUid);

        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
        this.groupId = groupId;
        this.roleMemberUid = roleMemberUid;
        this.roleId = roleId;
        this.delete = delete;
    }

    long groupId;
    long roleMemberUid;
    int roleId;
    @Override
    protected JceStruct buildJceRequest(Object... params) {
        JceStruct busiReq = null;
        if(delete){
            TBodyDelGroupRoleMemberReq req = new TBodyDelGroupRoleMemberReq();
            busiReq = req;
            req.groupId = groupId;
            req.roleId = roleId;
            req.roleMemberUid = roleMemberUid;
        }else{
            TBodyAddGroupRoleMemberReq req = new TBodyAddGroupRoleMemberReq();
            busiReq = req;
            req.groupId = groupId;
            req.roleId = roleId;
            req.roleMemberUid = roleMemberUid;
        }
        return busiReq;
    }

    @Override
    public Class getResponseClass() {
        return null;
    }

    @Override
    public void onRequestFailed(ProtocolResponse resp) {
        notifyResult(resp);
        LogUtil.d("orwin",delete?"DeleteGroupRoleMemberReq onRequestFailed":"AddGroupRoleMemberReq onRequestFailed");


    }

    @Override
    public void onRequestSuccess(ProtocolResponse resp) {
        notifyResult(resp);
        LogUtil.d("orwin", delete ? "DeleteGroupRoleMemberReq onRequestSuccess" : "AddGroupRoleMemberReq onRequestSuccess");
    }

    private void notifyResult(ProtocolResponse resp){
        // Both callbacks come here. The result carries groupId, the member uid, roleId and the raw
        // response, and its subclass tells the receiver whether it was an add or a delete. The
        // result code goes in the message's first int.
        GroupRoleMemberResult result = delete?new DelGroupRoleMemberResult(groupId,roleMemberUid,roleId, resp):new AddGroupRoleMemberResult(groupId,roleMemberUid,roleId,resp);
        sendMessage(getMsgWhat(), resp.getResultCode(),result);

    }
}
