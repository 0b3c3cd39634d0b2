// Stand-in for the host's shared socket library (com.tencent.component.net.socket): the server
// a SocketNetworkService connects to.
package com.tencent.component.net.socket;

public class SocketConfigure {
    final String host;
    final int port;

    public SocketConfigure(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
