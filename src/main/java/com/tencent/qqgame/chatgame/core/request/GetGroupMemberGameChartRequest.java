/*
 * Sends a request for a group member game chart and reports the result through sendMessage. The
 * constructor keeps five request values in public fields and passes only the group id to super.
 * buildJceRequest copies those fields into the request body and ignores the argument array it is
 * given. Both callbacks send a two-element array whose first slot is getReqJceStruct(). On success
 * the second slot is the decoded business response; on failure it is the result message.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupMemberGameChartReq;
import BelbeRa.TBodyGetGroupMemberGameChartRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class GetGroupMemberGameChartRequest extends ChatProtocolRequest
{
  /**
   * Public and mutable, so whatever these five fields hold when buildJceRequest runs is what goes
   * into the request body.
   */
  public int chartId;
  public String gamePkgName;
  public long groupId;
  public int subChartId;
  public String batch;

    public GetGroupMemberGameChartRequest(Handler paramHandler, int paramInt1, long paramLong, int chartId, int subChartId, String gamePkgName ,String batch)
  {
    // Only the group id is passed in the super varargs; chart ids, package name and batch reach
    // the request solely through the fields.
    super(213, paramHandler, paramInt1, Long.valueOf(paramLong));
    this.groupId = paramLong;
    this.chartId = chartId;
    this.subChartId = subChartId;
    this.gamePkgName = gamePkgName;
    this.batch = batch;

  }

  public void onRequestSuccess(ProtocolResponse paramProtocolResponse)
  {
      Object[] arrayOfObject = { getReqJceStruct(), paramProtocolResponse.getBusiResponse()};
    this.sendMessage(this.getMsgWhat(), paramProtocolResponse.getResultCode(), 0, arrayOfObject);
  }

  public void onRequestFailed(ProtocolResponse paramProtocolResponse)
  {
    Object[] arrayOfObject = { getReqJceStruct(), paramProtocolResponse.getResultMsg()};
    this.sendMessage(this.getMsgWhat(), paramProtocolResponse.getResultCode(), 0, arrayOfObject);
  }

  /**
   * paramArrayOfObject is unused; every value comes from the instance fields, so the group id
   * handed to super has no effect on the body.
   */
  protected JceStruct buildJceRequest(Object[] paramArrayOfObject)
  {
    TBodyGetGroupMemberGameChartReq localTBodyGetGroupMemberGameChartReq = new TBodyGetGroupMemberGameChartReq();
    localTBodyGetGroupMemberGameChartReq.chartId = this.chartId;
    localTBodyGetGroupMemberGameChartReq.groupId = this.groupId;
    localTBodyGetGroupMemberGameChartReq.subChartId = this.subChartId;
    localTBodyGetGroupMemberGameChartReq.gamePkgName = this.gamePkgName;
    localTBodyGetGroupMemberGameChartReq.batch = this.batch;
    return localTBodyGetGroupMemberGameChartReq;
  }

  /**
   * Names the class the business response is decoded into, which success later reads back through
   * getBusiResponse().
   */
  public Class getResponseClass()
  {
    return TBodyGetGroupMemberGameChartRsp.class;
  }
}
