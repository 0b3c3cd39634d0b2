/*
 * Requests one page of personal rankings for a single game and reports back a
 * PersonalRankSingleGameListCache. All request values live in private fields, and super receives
 * no extra arguments. buildJceRequest sends the package name, game mode and page context, while
 * rankType travels only in the cache. Success sends arg1 0 with the response and the reply's
 * pageContext. Failure sends arg1 -1, the request's own pageContext and a null response, so
 * receivers can tell the outcomes apart by arg1.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetPersonalRankSingleGameListReq;
import BelbeRa.TBodyGetPersonalRankSingleGameListRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalRankSingleGameListCache;

public class GetPersonalRankSingleGameListRequest extends ChatProtocolRequest
{
  /**
   * Never written into the request; it is carried so the cache can say which ranking the result
   * belongs to.
   */
  private int rankType;
  private String gamePkgName ;
  private int gameMode;
  private String pageContext;
  public GetPersonalRankSingleGameListRequest(Handler paramHandler, int paramInt1, int paramInt2,String gamePkgName ,int gameMode, String pageContext)
  {
    // No varargs follow the message id, so buildJceRequest reads fields instead of its array.
    super(221, paramHandler, paramInt1);
    // Device info and login status are both turned off for this request.
    setNeedDeviceInfo(false);
    setNeedLoginStatus(false);
    this.rankType = paramInt2;
      this.gamePkgName = gamePkgName;
      this.gameMode = gameMode;
      this.pageContext = pageContext;
  }

  public void onRequestSuccess(ProtocolResponse protocolResponse)
  {
    TBodyGetPersonalRankSingleGameListRsp localTBodyGetPersonalRankSingleGameListRsp = (TBodyGetPersonalRankSingleGameListRsp)protocolResponse.getBusiResponse();
      LogUtil.d("jesus", "GetPersonalRankSingleGameListRequest  onRequestSuccess pageContext= " + localTBodyGetPersonalRankSingleGameListRsp.pageContext + ", list =" + localTBodyGetPersonalRankSingleGameListRsp.personalRankSingleGameList);
      // The cache gets the pageContext returned in the reply, not the one sent, so a follow-up
      // request can be built from it.
      PersonalRankSingleGameListCache localPersonalRankSingleGameListCache = new PersonalRankSingleGameListCache(rankType, gameMode, gamePkgName, localTBodyGetPersonalRankSingleGameListRsp.pageContext, localTBodyGetPersonalRankSingleGameListRsp);
      // arg1 is fixed at 0, whatever result code the response carries.
      this.sendMessage(this.getMsgWhat(), 0, 0, localPersonalRankSingleGameListCache);
  }

  @Override
  public void onRequestFailed(ProtocolResponse response) {
      LogUtil.d("jesus", "GetPersonalRankSingleGameListRequest  onRequestFailed resultCode=" +response.getResultCode() + ", resultMs=" +response.getResultMsg());
      // Reuses the pageContext that was sent, so the receiver can retry the same page; the
      // response slot is null.
      PersonalRankSingleGameListCache localPersonalRankSingleGameListCache = new PersonalRankSingleGameListCache(rankType, gameMode, gamePkgName, pageContext, null);
      // -1 in arg1 is what marks failure to the receiver.
      sendMessage(getMsgWhat(), -1,0,localPersonalRankSingleGameListCache);
  }

  protected JceStruct buildJceRequest(Object[] paramArrayOfObject)
  {
    TBodyGetPersonalRankSingleGameListReq localTBodyGetPersonalRankSingleGameListReq = new TBodyGetPersonalRankSingleGameListReq();
      LogUtil.d("jesus", "TBodyGetPersonalRankSingleGameListReq  onRequestSuccess gamePkgName= " + gamePkgName + ", gameMode =" + gameMode + ", pageContext" + pageContext);
      // These three fields are the whole request body; rankType is not among them.
      localTBodyGetPersonalRankSingleGameListReq.gamePkgName = gamePkgName;
      localTBodyGetPersonalRankSingleGameListReq.gameMode = gameMode;
      localTBodyGetPersonalRankSingleGameListReq.pageContext = pageContext;
    return localTBodyGetPersonalRankSingleGameListReq;
  }

  public Class<?> getResponseClass()
  {
    return TBodyGetPersonalRankSingleGameListRsp.class;
  }
}
