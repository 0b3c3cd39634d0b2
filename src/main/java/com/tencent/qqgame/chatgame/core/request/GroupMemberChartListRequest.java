/*
 * Requests the chart list for one group's members and posts the result code with a two-slot array:
 * the sent request struct first, then the response body on success or the result message on
 * failure.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupMemberChartListReq;
import BelbeRa.TBodyGetGroupMemberChartListRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

/**
 * 群成员排行榜列表请求
 */
public class GroupMemberChartListRequest extends ChatProtocolRequest {

    public GroupMemberChartListRequest(Handler handler, int msgWhat, long groupId) {
        // groupId is the only param and must be a Long, since buildJceRequest casts params[0].
        super(212, handler, msgWhat, groupId);
    }

    @Override
    public void onRequestSuccess(ProtocolResponse response) {
        Object[] objs = new Object[]{getReqJceStruct(), response.getBusiResponse()};
        sendMessage(getMsgWhat(), response.getResultCode(), 0, objs);
    }

    @Override
    public void onRequestFailed(ProtocolResponse error) {
        // Pairing the request struct with the message lets the receiver know which groupId failed.
        Object[] objs = new Object[]{getReqJceStruct(), error.getResultMsg()};
        sendMessage(getMsgWhat(), error.getResultCode(), 0, objs);
    }

    @Override
    protected JceStruct buildJceRequest(Object... params) {
        TBodyGetGroupMemberChartListReq jceQR = new TBodyGetGroupMemberChartListReq();
        jceQR.groupId = (Long) params[0];
        return jceQR;
    }

    @Override
    public Class getResponseClass() {
        return TBodyGetGroupMemberChartListRsp.class;
    }
}
