/*
 * Asks for the activity scores of a group's members since a given timestamp. It posts the server
 * result code with a two-slot array holding the sent request struct and the response body.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupMemberActiveScoreReq;
import BelbeRa.TBodyGetGroupMemberActiveScoreResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

//群成员活跃度获取请求
public class GroupMemberActiveScoreRequest extends ChatProtocolRequest {

    public GroupMemberActiveScoreRequest(Handler handler, int msgWhat, long groupId, int timeStamp) {
        // There are no setNeedDeviceInfo or setNeedLoginStatus calls, so the superclass defaults
        // apply; groupId and timeStamp are read back by position as Long and Integer.
        super(236, handler, msgWhat, groupId, timeStamp);
    }

    @Override
    protected JceStruct buildJceRequest(Object... params) {
        TBodyGetGroupMemberActiveScoreReq jceQR = new TBodyGetGroupMemberActiveScoreReq();
        jceQR.groupId = (Long) params[0];
        jceQR.lastGetTimestamp = (Integer) params[1];
        return jceQR;
    }

    @Override
    public Class getResponseClass() {
        return TBodyGetGroupMemberActiveScoreResp.class;
    }

    @Override
    public void onRequestFailed(ProtocolResponse error) {
        // Even on failure, obj holds the busi response, not the message.
        Object[] objs = new Object[]{getReqJceStruct(), error.getBusiResponse()};
        sendMessage(getMsgWhat(), error.getResultCode(), 0, objs);
    }

    @Override
    public void onRequestSuccess(ProtocolResponse response) {
        Object[] objs = new Object[]{getReqJceStruct(), response.getBusiResponse()};
        sendMessage(getMsgWhat(), response.getResultCode(), 0, objs);
    }
}
