/*
 * Requests one page of a group's gifts. The start index, batch size, group id, group type and
 * channel are passed to super, and buildJceRequest reads them back by position. Both callbacks
 * send a two-element array led by the request struct. The second element is the business response
 * on success and the result message on failure.
 */
package com.tencent.qqgame.chatgame.core.request;

import DaltaBex.TGetOneGroupAllGiftReq;
import DaltaBex.TGetOneGroupAllGiftRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

/**
 * 获取所有礼物
 */
public class GetOneGroupAllGiftRequest extends ChatProtocolRequest
{
  public GetOneGroupAllGiftRequest(Handler paramHandler, int paramInt1, int startIndex, int batchNumber, String groupId, int groupType, int channel)
  {
    // The ints are autoboxed to Integer and the group id is a String here, unlike the long ids in
    // the other group requests.
    super(614, paramHandler, paramInt1, startIndex, batchNumber, groupId, groupType, channel);
  }

  protected JceStruct buildJceRequest(Object[] paramArrayOfObject)
  {
    TGetOneGroupAllGiftReq localTGetOneGroupAllGiftReq = new TGetOneGroupAllGiftReq();
    // Positions 0, 1, 3 and 4 are unboxed as Integer and position 2 is cast to String; this order
    // must match the super call.
    localTGetOneGroupAllGiftReq.iStartIndex = ((Integer)paramArrayOfObject[0]).intValue();
    localTGetOneGroupAllGiftReq.iBatchNumber = ((Integer)paramArrayOfObject[1]).intValue();
    localTGetOneGroupAllGiftReq.sGroupId = ((String)paramArrayOfObject[2]);
    localTGetOneGroupAllGiftReq.iGroupType = ((Integer)paramArrayOfObject[3]).intValue();
    localTGetOneGroupAllGiftReq.iChannel = ((Integer)paramArrayOfObject[4]).intValue();
    return localTGetOneGroupAllGiftReq;
  }

  public Class<?> getResponseClass()
  {
    return TGetOneGroupAllGiftRsp.class;
  }

  /**
   * Slot 1 holds the result message; receivers should read it as such only when the result code
   * marks a failure.
   */
  public void onRequestFailed(ProtocolResponse paramProtocolResponse)
  {
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = this.getReqJceStruct();
    arrayOfObject[1] = paramProtocolResponse.getResultMsg();
    this.sendMessage(this.getMsgWhat(), paramProtocolResponse.getResultCode(), 0, arrayOfObject);
  }

  public void onRequestSuccess(ProtocolResponse paramProtocolResponse)
  {
      Object[] arrayOfObject = { getReqJceStruct(), paramProtocolResponse.getBusiResponse()};
    this.sendMessage(this.getMsgWhat(), paramProtocolResponse.getResultCode(), 0, arrayOfObject);
  }
}
