// Stand-in for the host's shared library request protocol (com.tencent.component.protocol): the
// way a module hands its requests to a sender. send returns the request's sequence number.
package com.tencent.component.protocol;

public interface IProtocolAgent {
    int send(ProtocolRequest request);

    int send(ProtocolRequest request, String tag);

    void cancel(ProtocolRequest request);
}
