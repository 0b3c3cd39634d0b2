/*
 * Sends a join-group verification operation, under command id 203, and reports through the
 * GroupVerifyReq callbacks. buildJceRequest expects params as [Long groupId, Long verify info id,
 * Integer opType], the order in which the base constructor passes them to its superclass.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyVerifyJoinGroupReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;

public class VerifyJoinGroupReq extends GroupVerifyReq {
    
    public VerifyJoinGroupReq(Handler handler, int msgWhat, long groupId, long infoId, int opType) {
        super(203, handler, msgWhat,  groupId,  infoId, opType);
        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
    }

    @Override
    protected JceStruct buildJceRequest(Object... params) {
        TBodyVerifyJoinGroupReq req = new TBodyVerifyJoinGroupReq();
        req.groupId = (Long)params[0];
        req.groupVerifyInfoId = (Long)params[1];
        req.opType = (Integer)params[2];
        return req;
    }

    @Override
    public Class getResponseClass() {
        return null;
    }

}
