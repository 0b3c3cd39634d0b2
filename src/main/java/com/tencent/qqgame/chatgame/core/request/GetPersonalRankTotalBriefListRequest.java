/*
 * Requests a brief total ranking list for one rank type since a given timestamp. Both values are
 * kept in fields and copied into the request by buildJceRequest. Each callback sends a
 * PersonalRankTotalBriefListCache tagged with rankType: with the response and arg1 0 on success,
 * and with a null response and arg1 -1 on failure.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetPersonalRankTotalBriefListReq;
import BelbeRa.TBodyGetPersonalRankTotalBriefListRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalRankTotalBriefListCache;

public class GetPersonalRankTotalBriefListRequest extends ChatProtocolRequest
{
  /**
   * Sent as-is in the request; it is not part of the cache sent back.
   */
  private long timestamp;
  private int rankType;

  public GetPersonalRankTotalBriefListRequest(Handler paramHandler, int paramInt, long paramLong, int paramInt2)
  {
    // No varargs are passed, so buildJceRequest must read the fields.
    super(220, paramHandler, paramInt);
    // Device info and login status are both disabled for this call.
    setNeedDeviceInfo(false);
    setNeedLoginStatus(false);
    this.timestamp = paramLong;
    this.rankType = paramInt2;
  }

  public void onRequestSuccess(ProtocolResponse protocolResponse)
  {
    TBodyGetPersonalRankTotalBriefListRsp  localTBodyGetPersonalRankTotalBriefListRsp = (TBodyGetPersonalRankTotalBriefListRsp)protocolResponse.getBusiResponse();
      // arg1 is 0 here regardless of the response's result code.
      PersonalRankTotalBriefListCache cache = new PersonalRankTotalBriefListCache(rankType, localTBodyGetPersonalRankTotalBriefListRsp);
      sendMessage(this.getMsgWhat(), 0, 0, cache);
  }

    @Override
    public void onRequestFailed(ProtocolResponse response) {
        // rankType is kept even on failure so the receiver knows which list failed; -1 in arg1
        // marks the failure.
        PersonalRankTotalBriefListCache cache = new PersonalRankTotalBriefListCache(rankType, null);
        sendMessage(this.getMsgWhat(), -1, 0, cache);
    }

    @Override
  protected JceStruct buildJceRequest(Object[] paramArrayOfObject)
  {
    TBodyGetPersonalRankTotalBriefListReq localTBodyGetPersonalRankTotalBriefListReq = new TBodyGetPersonalRankTotalBriefListReq();
      LogUtil.d("jesus",  "TBodyGetPersonalRankTotalBriefListReq   timestamp= " + timestamp + ", rankType =" + rankType);
      // Both body values come from fields; paramArrayOfObject is not read.
      localTBodyGetPersonalRankTotalBriefListReq.timestamp = this.timestamp;
      localTBodyGetPersonalRankTotalBriefListReq.rankType = this.rankType;
    return localTBodyGetPersonalRankTotalBriefListReq;
  }

  public Class<?> getResponseClass()
  {
    return TBodyGetPersonalRankTotalBriefListRsp.class;
  }
}
