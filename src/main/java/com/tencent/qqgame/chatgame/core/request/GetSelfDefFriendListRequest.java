/*
 * Requests command 315 for a friend list range, with a caller-supplied timestamp, requiring login
 * status but no device info. The range is kept in a public field rather than in the argument
 * array. Success sends code 0 with the response timestamp and body; failure sends -1, 0 and null.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodyGetSelfDefFriendListReq;
import IxneTia.TBodyGetSelfDefFriendListResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class GetSelfDefFriendListRequest extends ChatProtocolRequest {


    /**
     * Range of the friend list to request.
     */
    public short friendListRange = 0;
    
    public GetSelfDefFriendListRequest(Handler hander, int msgWhat, short range,
            int timeStamp) {
        super(315, hander, msgWhat);

        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
        setTimestamp(timeStamp);
        friendListRange = range;
    }

    @Override
    protected JceStruct buildJceRequest(Object... args) {
        TBodyGetSelfDefFriendListReq bodyReq = new TBodyGetSelfDefFriendListReq();
        // Reads the field, not args, so the value of friendListRange at the time the body is built
        // is what gets sent.
        bodyReq.getFriendListRange = friendListRange;
        return bodyReq;
    }

    @Override
    public void onRequestSuccess(ProtocolResponse resp) {
        // The "11" and "22" markers sit directly before the result code, so code 0 logs as ":110"
        // on success and ":220" on failure.
        LogUtil.d("ProtocolResponse", "_CMDID_GETSELFDEFFRIENDLIST:" + "11" + resp.getResultCode() + " "
                + resp.getResultMsg());
        sendMessage(getMsgWhat(), 0, resp.getTimestamp(), resp.getBusiResponse());
    }

    @Override
    public void onRequestFailed(ProtocolResponse resp) {
        LogUtil.d("ProtocolResponse", "_CMDID_GETSELFDEFFRIENDLIST:" + "22" + resp.getResultCode() + " "
                + resp.getResultMsg());
        sendMessage(getMsgWhat(), -1, 0, null);
    }

    @Override
    public Class getResponseClass() {
        return TBodyGetSelfDefFriendListResp.class;
    }

}
