// Stand-in for the host's shared library request sender (com.tencent.component.protocol): numbers
// the requests it is given, sends each one to the request server through ProtocolTransport and
// reports its outcome to the request and its listener.
package com.tencent.component.protocol;

import com.qq.taf.jce.JceStruct;
import com.tencent.gamejoy.protocol.BaseProtocolRequest;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultGameJoyProtocolManager {
    /** Result code of a request that could not be sent. */
    private static final int RESULT_NO_TRANSPORT = -1;

    private static final DefaultGameJoyProtocolManager sInstance = new DefaultGameJoyProtocolManager();

    private final AtomicInteger mSequence = new AtomicInteger();
    private final Set<ProtocolRequest> mCancelled = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<ProtocolRequest, Boolean>()));
    private volatile int mServerType;

    public static DefaultGameJoyProtocolManager getInstance() {
        return sInstance;
    }

    /** The session state the requests are meant for; the stand-in has one request server for all. */
    public void setServerType(int serverType) {
        mServerType = serverType;
    }

    public int send(ProtocolRequest request) {
        return send(request, null);
    }

    /**
     * Sends a BaseProtocolRequest: the head from its runtime config (the sign data only when it
     * needs the login state), its command id and its JCE body. Any other request fails at once.
     */
    public int send(final ProtocolRequest request, String tag) {
        final int sequence = mSequence.incrementAndGet();
        mCancelled.remove(request);
        if (!(request instanceof BaseProtocolRequest)) {
            finish(sequence, request, new ProtocolResponse(RESULT_NO_TRANSPORT,
                    "no transport for " + request.getClass().getName(), null, 0));
            return sequence;
        }
        BaseProtocolRequest base = (BaseProtocolRequest) request;
        ProtocolTransport.post(envelope(base), base.getResponseClass(), new ProtocolTransport.Callback() {
            @Override
            public void onResponse(ProtocolResponse response) {
                if (!mCancelled.remove(request)) {
                    finish(sequence, request, response);
                }
            }
        });
        return sequence;
    }

    private static RequestEnvelope envelope(BaseProtocolRequest request) {
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.cmdHead.cmdId = request.getCmd();
        envelope.timestamp = request.getTimestamp();
        BaseProtocolRequest.ProtocolRuntimeConfig config = request.runtimeConfig();
        if (config != null) {
            envelope.pkgHead.setUin(config.getUin());
            envelope.pkgHead.setAppId(config.getAppId());
            envelope.pkgHead.setAppVer(config.getAppVer());
            envelope.pkgHead.setUuid(config.getUUID());
            if (request.isNeedLoginStatus()) {
                short form = config.getProductForm();
                envelope.cmdHead.setSvcType((short) 3);
                envelope.cmdHead.setSign(config.getSign(form));
                envelope.cmdHead.setEncData(config.getEncData(form));
                envelope.cmdHead.setSybStType(config.getSybStType());
                envelope.cmdHead.setSybStData(config.getSybStData());
                envelope.cmdHead.setOpenId(config.getOpenId(form));
            }
        }
        JceStruct body = request.getReqJceStruct();
        if (body != null) {
            envelope.body = body.toByteArray();
        }
        return envelope;
    }

    private static void finish(int sequence, ProtocolRequest request, ProtocolResponse response) {
        boolean ok = response.getResultCode() == 0;
        if (ok) {
            request.onRequestSuccess(response);
        } else {
            request.onRequestFailed(response);
        }
        request.afterRequestFinish(response);
        ProtocolRequestListener listener = request.getProtocolRequestListener();
        if (listener != null) {
            if (ok) {
                listener.onRequestSucessed(sequence, request, response);
            } else {
                listener.onRequestFailed(sequence, request, response);
            }
        }
    }

    /** A cancelled request that is still on its way is dropped when its answer comes. */
    public void cancel(ProtocolRequest request) {
        mCancelled.add(request);
    }
}
