// Stand-in for the host's shared library request protocol (com.tencent.component.protocol): told
// the outcome of one request ("Sucessed" is the spelling the code overrides).
package com.tencent.component.protocol;

public interface ProtocolRequestListener {
    void onRequestSucessed(int sequence, ProtocolRequest request, ProtocolResponse response);

    void onRequestFailed(int sequence, ProtocolRequest request, ProtocolResponse response);
}
