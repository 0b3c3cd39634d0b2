/*
 * Fetches one batch of a group's member list. Group id, batch string, a from-first flag and a sort
 * type are passed to super, and buildJceRequest reads them back by position. A second, separate
 * flag is kept in a field and returned only with a successful reply. Failure sends a two-element
 * array and success sends a three-element array, so receivers must check which case they got
 * before reading slot 2.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupMemberListReq;
import BelbeRa.TBodyGetGroupMemberListRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class GetGroupMemberListRequest extends ChatProtocolRequest
{
  /**
   * Not sent to the server; it only rides back as the third element of the success payload.
   */
  public boolean fromFirst = false;

  public GetGroupMemberListRequest(Handler paramHandler, int paramInt1, long paramLong, String paramString, boolean paramBoolean, int paramInt2, boolean paramBoolean2)
  {
    // Positions become Long, String, Boolean, Integer, which must match the casts at indexes 0 to
    // 3 in buildJceRequest.
    super(217, paramHandler, paramInt1, Long.valueOf(paramLong), paramString, Boolean.valueOf(paramBoolean), Integer.valueOf(paramInt2));
    this.fromFirst = paramBoolean2;
  }

  protected JceStruct buildJceRequest(Object[] paramArrayOfObject)
  {
    TBodyGetGroupMemberListReq localTBodyGetGroupMemberListReq = new TBodyGetGroupMemberListReq();
    localTBodyGetGroupMemberListReq.groupId = ((Long)paramArrayOfObject[0]).longValue();
    localTBodyGetGroupMemberListReq.batch = ((String)paramArrayOfObject[1]);
    // This fromFirst comes from the constructor's paramBoolean and is unrelated to the fromFirst
    // field, which holds paramBoolean2.
    localTBodyGetGroupMemberListReq.fromFirst = ((Boolean)paramArrayOfObject[2]).booleanValue();
    localTBodyGetGroupMemberListReq.sortType = ((Integer)paramArrayOfObject[3]).intValue();
    return localTBodyGetGroupMemberListReq;
  }

  public Class<?> getResponseClass()
  {
    return TBodyGetGroupMemberListRsp.class;
  }

  public void onRequestFailed(ProtocolResponse paramProtocolResponse)
  {
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = this.getReqJceStruct();
    arrayOfObject[1] = paramProtocolResponse.getResultMsg();
    this.sendMessage(this.getMsgWhat(), paramProtocolResponse.getResultCode(), 0, arrayOfObject);
  }

  public void onRequestSuccess(ProtocolResponse paramProtocolResponse)
  {
      // fromFirst is autoboxed to Boolean as element 2; the failure array has no such element.
      Object[] arrayOfObject = { getReqJceStruct(), paramProtocolResponse.getBusiResponse(), fromFirst};
    this.sendMessage(this.getMsgWhat(), paramProtocolResponse.getResultCode(), 0, arrayOfObject);
  }
}
