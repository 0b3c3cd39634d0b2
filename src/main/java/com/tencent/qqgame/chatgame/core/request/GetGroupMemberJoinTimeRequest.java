/*
 * Asks for the join times of group members. The request is built from a group id and a last-fetch
 * timestamp. Both callbacks report back with the same message shape: an array holding the request
 * struct and the business response.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupMemberJoinTimeReq;
import BelbeRa.TBodyGetGroupMemberJoinTimeResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class GetGroupMemberJoinTimeRequest  extends ChatProtocolRequest {

    public GetGroupMemberJoinTimeRequest(Handler paramHandler, int paramInt1, long paramLong, int paramInt2)
    {
        // The two values after the request code sit at positions 0 and 1, a Long and an Integer,
        // which is what buildJceRequest casts them to.
        super(237, paramHandler, paramInt1, Long.valueOf(paramLong), Integer.valueOf(paramInt2));
    }

    protected JceStruct buildJceRequest(Object[] paramArrayOfObject)
    {
        TBodyGetGroupMemberJoinTimeReq localTBodyGetGroupMemberJoinTimeReq = new TBodyGetGroupMemberJoinTimeReq();
        localTBodyGetGroupMemberJoinTimeReq.groupId = ((Long)paramArrayOfObject[0]).longValue();
        // A null in position 1 throws NullPointerException when unboxed; a non-Integer throws
        // ClassCastException.
        localTBodyGetGroupMemberJoinTimeReq.lastGetTimestamp = ((Integer)paramArrayOfObject[1]).intValue();
        return localTBodyGetGroupMemberJoinTimeReq;
    }

    public Class<?> getResponseClass()
    {
        return TBodyGetGroupMemberJoinTimeResp.class;
    }

    /**
     * Failure also puts getBusiResponse() in the second slot. The payload therefore looks the same
     * as on success, and receivers can tell the two apart only by the result code.
     */
    public void onRequestFailed(ProtocolResponse paramProtocolResponse)
    {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = this.getReqJceStruct();
        arrayOfObject[1] = paramProtocolResponse.getBusiResponse();
        this.sendMessage(this.getMsgWhat(), paramProtocolResponse.getResultCode(), 0, arrayOfObject);
    }

    public void onRequestSuccess(ProtocolResponse paramProtocolResponse)
    {
        Object[] arrayOfObject = { getReqJceStruct(), paramProtocolResponse.getBusiResponse()};
        this.sendMessage(this.getMsgWhat(), paramProtocolResponse.getResultCode(), 0, arrayOfObject);
    }
}
