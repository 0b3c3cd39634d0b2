package com.tencent.component.network.tcp;

/**
 * Host name or IP address and port of the server a SocketClient connects to.
 */
public class ServerAddress {
    final String host;
    final int port;

    public ServerAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
