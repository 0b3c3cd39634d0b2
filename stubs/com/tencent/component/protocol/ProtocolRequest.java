// Stand-in for the host's shared library request protocol (com.tencent.component.protocol): the base
// of every request a protocol manager sends. The manager calls onRequestSuccess or onRequestFailed,
// then afterRequestFinish, then the listener.
package com.tencent.component.protocol;

public abstract class ProtocolRequest {
    private ProtocolRequestListener mListener;

    public void setProtocolRequestListener(ProtocolRequestListener listener) {
        mListener = listener;
    }

    public ProtocolRequestListener getProtocolRequestListener() {
        return mListener;
    }

    public void onRequestSuccess(ProtocolResponse response) {
    }

    public void onRequestFailed(ProtocolResponse response) {
    }

    protected void afterRequestFinish(ProtocolResponse response) {
    }
}
