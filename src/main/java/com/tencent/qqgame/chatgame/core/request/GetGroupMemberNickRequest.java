/*
 * Requests members' group nicknames for one group, limited by a last-fetch timestamp. Both
 * callbacks send an array of the request struct and the business response; only the result code
 * tells failure apart from success.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupMemberNickReq;
import BelbeRa.TBodyGetGroupMemberNickResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

/**
 * 用户群备注
 */
public class GetGroupMemberNickRequest extends ChatProtocolRequest
{
  public GetGroupMemberNickRequest(Handler paramHandler, int paramInt1, long paramLong, int paramInt2)
  {
    // The group id becomes position 0 (Long) and the timestamp position 1 (Integer), as
    // buildJceRequest expects.
    super(235, paramHandler, paramInt1, Long.valueOf(paramLong), Integer.valueOf(paramInt2));
  }

  protected JceStruct buildJceRequest(Object[] paramArrayOfObject)
  {
    TBodyGetGroupMemberNickReq localTBodyGetGroupMemberNickReq = new TBodyGetGroupMemberNickReq();
    localTBodyGetGroupMemberNickReq.groupId = ((Long)paramArrayOfObject[0]).longValue();
    // The timestamp is an int here, so callers must pass a value that fits 32 bits.
    localTBodyGetGroupMemberNickReq.lastGetTimestamp = ((Integer)paramArrayOfObject[1]).intValue();
    return localTBodyGetGroupMemberNickReq;
  }

  public Class<?> getResponseClass()
  {
    return TBodyGetGroupMemberNickResp.class;
  }

  /**
   * The second slot is getBusiResponse() rather than the result message, matching the success
   * payload shape.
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
