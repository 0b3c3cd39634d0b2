/*
 * Requests the members holding given roles in a group. The group id and a list of role ids are
 * passed to super and read back by position in buildJceRequest. Both callbacks send an array of
 * the request struct and the business response, together with the result code.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupRoleMemberListReq;
import BelbeRa.TBodyGetGroupRoleMemberListResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

import java.util.ArrayList;

public class GetGroupRoleMemberListRequest extends ChatProtocolRequest
{
  public GetGroupRoleMemberListRequest(Handler paramHandler, int paramInt, long paramLong, ArrayList<Integer> paramArrayList)
  {
    // Position 0 is the boxed group id and position 1 the role id list.
    super(233, paramHandler, paramInt, Long.valueOf(paramLong), paramArrayList);
  }

  protected JceStruct buildJceRequest(Object[] paramArrayOfObject)
  {
    TBodyGetGroupRoleMemberListReq localTBodyGetGroupRoleMemberListReq = new TBodyGetGroupRoleMemberListReq();
    localTBodyGetGroupRoleMemberListReq.groupId = ((Long)paramArrayOfObject[0]).longValue();
    // The raw ArrayList cast drops the Integer element type; any list object in position 1 passes
    // the cast.
    localTBodyGetGroupRoleMemberListReq.vRoleId = ((ArrayList)paramArrayOfObject[1]);
    return localTBodyGetGroupRoleMemberListReq;
  }

  public Class<?> getResponseClass()
  {
    return TBodyGetGroupRoleMemberListResp.class;
  }

  /**
   * Uses getBusiResponse() in the second slot, so the payload matches success and only the result
   * code differs.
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
