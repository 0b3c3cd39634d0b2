// Stand-in for the QMi host app's request sender (com.tencent.qqgamemi.protocol): sends a plugin
// request to the request server through the host library's ProtocolTransport. The request fills
// both heads; the sender adds the command id and the JCE body and reports the answer back.
package com.tencent.qqgamemi.protocol;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.protocol.ProtocolTransport;
import com.tencent.component.protocol.RequestEnvelope;

public final class MsgHandle {
    private MsgHandle() {
    }

    public static void sendPluginProtocol(final QMiProtocolRequest request) {
        RequestEnvelope envelope = new RequestEnvelope();
        request.fillCustomHeader(envelope.pkgHead);
        if (request.isNeedLoginStatus()) {
            request.fillCustomeCmdHeader(envelope.cmdHead);
        }
        envelope.cmdHead.cmdId = request.getCmdId();
        envelope.timestamp = request.getTimestamp();
        JceStruct body = request.packageJceStruct(request.getParams());
        if (body != null) {
            envelope.body = body.toByteArray();
        }
        ProtocolTransport.post(envelope, request.getResponseClass(), new ProtocolTransport.Callback() {
            @Override
            public void onResponse(ProtocolResponse response) {
                if (response.getResultCode() == 0) {
                    request.onRequestSuccess(response);
                } else {
                    request.onRequestFailed(response);
                }
            }
        });
    }
}
