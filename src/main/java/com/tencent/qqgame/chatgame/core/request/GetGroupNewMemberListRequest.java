/*
 * Requests the list of new members for a group. The group id goes to super for buildJceRequest and
 * is also kept in a field. The two callbacks send different payload types: an array on success, a
 * bare result-message object on failure.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupNewMemberListReq;
import BelbeRa.TBodyGetGroupNewMemberListRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class GetGroupNewMemberListRequest extends ChatProtocolRequest {
    /**
     * Held so that success can echo the group id back without reading the request struct.
     */
    private long groupId;

    public GetGroupNewMemberListRequest(Handler paramHandler, int paramInt, long groupId) {
        super(232, paramHandler, paramInt, Long.valueOf(groupId));
        this.groupId = groupId;
    }

    protected JceStruct buildJceRequest(Object[] paramArrayOfObject) {
        TBodyGetGroupNewMemberListReq localTBodyGetGroupNewMemberListReq = new TBodyGetGroupNewMemberListReq();
        // Reads the id from the argument array, not the field; both hold the same value passed to
        // the constructor.
        localTBodyGetGroupNewMemberListReq.groupId = ((Long) paramArrayOfObject[0]).longValue();
        return localTBodyGetGroupNewMemberListReq;
    }

    public Class<?> getResponseClass() {
        return TBodyGetGroupNewMemberListRsp.class;
    }

    public void onRequestSuccess(ProtocolResponse paramProtocolResponse) {
        // The payload is {groupId, response}, with a boxed Long first, not the request struct the
        // sibling requests use.
        this.sendMessage(this.getMsgWhat(), paramProtocolResponse.getResultCode(), 0,
                new Object[]{groupId, paramProtocolResponse.getBusiResponse()});
    }

    public void onRequestFailed(ProtocolResponse paramProtocolResponse) {
        // The payload here is the result message itself, not wrapped in an array.
        this.sendMessage(this.getMsgWhat(), paramProtocolResponse.getResultCode(), 0,
                paramProtocolResponse.getResultMsg());
    }
}
