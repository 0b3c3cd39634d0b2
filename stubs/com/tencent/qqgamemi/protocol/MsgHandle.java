// Stand-in for the QMi host app's request sender (com.tencent.qqgamemi.protocol).
package com.tencent.qqgamemi.protocol;

import com.tencent.component.protocol.ProtocolResponse;

public final class MsgHandle {
    /**
     * Result code of a request that could not be sent.
     */
    public static final int RESULT_NO_TRANSPORT = -1;

    private MsgHandle() {
    }

    /**
     * The host's transport for these requests is not written yet (a later issue finishes it):
     * until then every request fails at once with a response that says so.
     */
    public static void sendPluginProtocol(QMiProtocolRequest request) {
        request.onRequestFailed(new ProtocolResponse(RESULT_NO_TRANSPORT,
                "no transport for host request " + request.getClass().getSimpleName() + " yet", null, 0));
    }
}
