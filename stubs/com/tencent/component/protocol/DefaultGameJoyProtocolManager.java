// Stand-in for the host's shared library request sender (com.tencent.component.protocol): numbers
// the requests it is given and reports each one's outcome to the request and its listener.
package com.tencent.component.protocol;

import java.util.concurrent.atomic.AtomicInteger;

public class DefaultGameJoyProtocolManager {
    /** Result code of a request that could not be sent. */
    private static final int RESULT_NO_TRANSPORT = -1;

    private static final DefaultGameJoyProtocolManager sInstance = new DefaultGameJoyProtocolManager();

    private final AtomicInteger mSequence = new AtomicInteger();
    private volatile int mServerType;

    public static DefaultGameJoyProtocolManager getInstance() {
        return sInstance;
    }

    /** The session state the requests are meant for; it picks the server once sending exists. */
    public void setServerType(int serverType) {
        mServerType = serverType;
    }

    public int send(ProtocolRequest request) {
        return send(request, null);
    }

    /**
     * Placeholder until the request channel exists (a later issue replaces this): nothing carries
     * the request yet, so every request fails at once with RESULT_NO_TRANSPORT "no transport".
     */
    public int send(ProtocolRequest request, String tag) {
        int sequence = mSequence.incrementAndGet();
        ProtocolResponse response = new ProtocolResponse(RESULT_NO_TRANSPORT, "no transport", null, 0);
        request.onRequestFailed(response);
        request.afterRequestFinish(response);
        ProtocolRequestListener listener = request.getProtocolRequestListener();
        if (listener != null) {
            listener.onRequestFailed(sequence, request, response);
        }
        return sequence;
    }

    /** A request that already failed has nothing left to cancel. */
    public void cancel(ProtocolRequest request) {
    }
}
