/*
 * Fetches chatter info for one user, under command id 1003, and sends the first entry of the
 * result to a Handler. buildJceRequest wraps the single uId in a list because the request struct
 * is built from a list.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodyQmiGetChatterInfoReq;
import IxneTia.TBodyQmiGetChatterInfoResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

import java.util.ArrayList;

public class GetChatterInfoReq extends ChatProtocolRequest {

    public GetChatterInfoReq(Handler handler, int msgWhat, long uId) {
        super(1003, handler, msgWhat, uId);
        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
    }

    @Override
    protected JceStruct buildJceRequest(Object... params) {
        ArrayList<Long> uids = new ArrayList<Long>();
        uids.add((Long)params[0]);
        TBodyQmiGetChatterInfoReq req = new TBodyQmiGetChatterInfoReq(uids);
        return req;
    }

    @Override
    public void onRequestSuccess(ProtocolResponse resp) {
        TBodyQmiGetChatterInfoResp busiRsp = (TBodyQmiGetChatterInfoResp) (resp.getBusiResponse());

        ArrayList cis = busiRsp.chatterInfos;
        // Only the first element is forwarded. When the returned list is empty, no message is
        // sent, so the receiver gets no callback.
        if (cis.size() > 0)
            sendMessage(getMsgWhat(), resp.getResultCode(), 0, cis.get(0));

    }

    @Override
    public void onRequestFailed(ProtocolResponse resp) {
        LogUtil.d("ProtocolResponse", "_CMDID_QMI_GETCHATTERINFO:"
                + resp.getResultCode() + " " + resp.getResultMsg());
        // Failure always reports -1 with a null payload; the real result code appears only in the
        // log line above.
        sendMessage(getMsgWhat(), -1, 0, null);
    }

    @Override
    public Class getResponseClass() {
        return TBodyQmiGetChatterInfoResp.class;
    }

}
