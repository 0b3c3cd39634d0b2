/*
 * Sends command 1007 with a list of apps and turns the reply's game list into CheckGameInfo
 * objects. On success the handler gets the message code, the result code, 1007 and a two-slot
 * array holding the list that was sent and the converted list; on failure it gets the result
 * message in place of that array.
 */
package com.tencent.qqgame.chatgame.core.request;

import RalvoMex.SimpleGameInfo;
import RalvoMex.TBodyGetGameJoyCheckGamesReq;
import RalvoMex.TBodyGetGameJoyCheckGamesRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.qqgame.chatgame.core.data.bean.CheckGameInfo;

import java.util.ArrayList;
import java.util.List;

public class CheckGameRequest extends ChatProtocolRequest {
    private static final String TAG = CheckGameRequest.class
            .getSimpleName();

    public CheckGameRequest(Handler handler, int msgWhat,
            Object... params) {
        super(1007, handler, msgWhat,
                params);
        setNeedDeviceInfo(true);
        setNeedLoginStatus(true);
    }

    @Override
    protected JceStruct buildJceRequest(Object... params) {
        TBodyGetGameJoyCheckGamesReq req = new TBodyGetGameJoyCheckGamesReq();
        // The first parameter must be an ArrayList, or this cast throws; it is sent as the
        // request's app list.
        req.appList = (ArrayList) params[0];
        return req;
    }

    @Override
    public void onRequestSuccess(ProtocolResponse resp) {

        TBodyGetGameJoyCheckGamesRsp rsp = (TBodyGetGameJoyCheckGamesRsp) resp
                .getBusiResponse();
        ArrayList<SimpleGameInfo> simpleGameInfos = rsp.gameList;
        List<CheckGameInfo> checkGameInfos = new ArrayList<CheckGameInfo>();
        // One CheckGameInfo per returned game, in reply order; an empty game list gives an empty
        // list, not null.
        for (SimpleGameInfo simpleGameInfo : simpleGameInfos) {
            CheckGameInfo checkGameInfo = new CheckGameInfo();
            checkGameInfo.appName = simpleGameInfo.appName;
            checkGameInfo.packageName = simpleGameInfo.packageName;
            checkGameInfo.versionName = simpleGameInfo.iconUrl;

            checkGameInfos.add(checkGameInfo);
        }
        // Slot 0 carries the list that was sent, so the receiver can pair it with the games in
        // slot 1.
        Object[] sendParams = new Object[2];
        sendParams[0] = params[0];
        sendParams[1] = checkGameInfos;
        sendMessage(getMsgWhat(), resp.getResultCode(),
                1007, sendParams);

    }

    @Override
    public void onRequestFailed(ProtocolResponse resp) {
        // The same message code and command number as on success, so one handler case takes both
        // outcomes and tells them apart by the result code.
        sendMessage(getMsgWhat(), resp.getResultCode(),
                1007,
                resp.getResultMsg());

    }

    @Override
    public Class getResponseClass() {
        return TBodyGetGameJoyCheckGamesRsp.class;
    }

}
