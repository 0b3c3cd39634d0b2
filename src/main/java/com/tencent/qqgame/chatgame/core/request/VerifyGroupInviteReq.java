/*
 * Sends an operation on a group invite, under command id 208, and reports through the
 * GroupVerifyReq callbacks. buildJceRequest expects params as [Long groupId, Long invite info id,
 * Integer opType], the order in which the base constructor passes them to its superclass.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyVerifyGroupInviteReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;

public class VerifyGroupInviteReq extends GroupVerifyReq {
    public VerifyGroupInviteReq(Handler handler, int msgWhat, long groupId, long infoId, int opType) {
        super(208, handler, msgWhat,  groupId,  infoId, opType);
        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
    }

    @Override
    protected JceStruct buildJceRequest(Object... params) {
        TBodyVerifyGroupInviteReq req = new TBodyVerifyGroupInviteReq();
        req.groupId = (Long)params[0];
        req.groupInviteInfoId = (Long)params[1];
        req.opType = (Integer)params[2];
        return req;
    }

    @Override
    public Class getResponseClass() {
        return null;
    }

}
