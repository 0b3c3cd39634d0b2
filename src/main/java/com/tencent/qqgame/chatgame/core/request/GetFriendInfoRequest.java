/*
 * Requests command 303 for one friend; friendUin is the only argument, and buildJceRequest turns
 * it into the request body. Success sends only friendInfo, with code 0 whatever the result code.
 * Failure logs the code and message and sends -1 with null.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodyGetFriendInfoReq;
import IxneTia.TBodyGetFriendInfoResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class GetFriendInfoRequest extends ChatProtocolRequest {
    public GetFriendInfoRequest(long friendUin, int msgWhat, Handler handler) {
        super(303, handler, msgWhat, friendUin);
    }

    @Override
    public void onRequestSuccess(ProtocolResponse resp) {
        TBodyGetFriendInfoResp bodyResp = (TBodyGetFriendInfoResp) resp.getBusiResponse();
        sendMessage(getMsgWhat(), 0, 0, bodyResp.friendInfo);
    }

    @Override
    public void onRequestFailed(ProtocolResponse resp) {
        LogUtil.d("ProtocolResponse", "_CMDID_GETFRIENDINFO_V2:" + resp.getResultCode() + " "
                + resp.getResultMsg());
        sendMessage(getMsgWhat(), -1, 0, null);
    }

    @Override
    protected JceStruct buildJceRequest(Object... args) {
        TBodyGetFriendInfoReq bodyReq = new TBodyGetFriendInfoReq();
        // The constructor autoboxes friendUin into args[0] as a Long, and this cast unboxes it.
        bodyReq.friendUin = (Long) args[0];
        return bodyReq;
    }

    @Override
    public Class getResponseClass() {
        return TBodyGetFriendInfoResp.class;
    }
}
