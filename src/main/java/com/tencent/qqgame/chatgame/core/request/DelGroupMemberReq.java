/*
 * Asks the server, under command id 194, to remove a list of uids from a group and reports to a
 * Handler. Both callbacks send a two-element array whose first entry is the request struct. The
 * second entry is the groupId on success and the result message on failure, so receivers must
 * check the result code before casting it.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyDelGroupMemberReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

import java.util.ArrayList;

public class DelGroupMemberReq extends ChatProtocolRequest {

    long groupId;

    public DelGroupMemberReq(Handler handler, int msgWhat, long groupId, ArrayList uids) {
        super(194, handler, msgWhat, groupId, uids);
        this.groupId = groupId;

    }
    
    @Override
    public void onRequestSuccess(ProtocolResponse resp) {
        Object[] params = new Object[2];
        params[0] = getReqJceStruct();
        params[1] = groupId;
        sendMessage(getMsgWhat(), resp.getResultCode(), 0, params);
    }

    @Override
    public void onRequestFailed(ProtocolResponse resp) {
        Object[] params = new Object[2];
        params[0] = getReqJceStruct();
        params[1] = resp.getResultMsg();
        sendMessage(getMsgWhat(), resp.getResultCode(), 0, params);
    }

    @Override
    protected JceStruct buildJceRequest(Object... params) {
        TBodyDelGroupMemberReq req = new TBodyDelGroupMemberReq();
        req.groupId = (Long)params[0];    
        req.idList = (ArrayList)params[1];
        return req;
    }
    @Override
    public Class getResponseClass() {
        return null;
    }

}
