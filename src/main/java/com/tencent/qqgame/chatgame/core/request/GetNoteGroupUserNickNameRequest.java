/*
 * Requests users' nicknames for one group, identified by a single group id passed to super. On
 * success the payload is an array of the request struct and business response. On failure it is
 * just the result message, so receivers must check the result code before casting the payload.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetNoteGroupUserNickNameReq;
import BelbeRa.TBodyGetNoteGroupUserNickNameRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class GetNoteGroupUserNickNameRequest extends ChatProtocolRequest
{
  public GetNoteGroupUserNickNameRequest(Handler paramHandler, int paramInt, long paramLong)
  {
    // The group id is the only value passed, read back at position 0.
    super(229, paramHandler, paramInt, Long.valueOf(paramLong));
  }

  protected JceStruct buildJceRequest(Object[] paramArrayOfObject)
  {
    TBodyGetNoteGroupUserNickNameReq localTBodyGetNoteGroupUserNickNameReq = new TBodyGetNoteGroupUserNickNameReq();
    // Throws ClassCastException if position 0 is not a Long.
    localTBodyGetNoteGroupUserNickNameReq.groupId = ((Long)paramArrayOfObject[0]).longValue();
    return localTBodyGetNoteGroupUserNickNameReq;
  }

  public Class<?> getResponseClass()
  {
    return TBodyGetNoteGroupUserNickNameRsp.class;
  }

  public void onRequestFailed(ProtocolResponse paramProtocolResponse)
  {
    // The payload is the bare result message, not an array like the success path.
    this.sendMessage(this.getMsgWhat(), paramProtocolResponse.getResultCode(), 0, paramProtocolResponse.getResultMsg());
  }

  public void onRequestSuccess(ProtocolResponse paramProtocolResponse)
  {
      Object[] arrayOfObject = { getReqJceStruct(), paramProtocolResponse.getBusiResponse()};
    this.sendMessage(this.getMsgWhat(), paramProtocolResponse.getResultCode(), 0, arrayOfObject);
  }
}
