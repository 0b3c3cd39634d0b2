// Stand-in for the host's shared socket library (com.tencent.component.net.socket): hands its work
// to the project's com.tencent.component.network.tcp.SocketClient.
package com.tencent.component.net.socket;

import com.tencent.component.network.tcp.ServerAddress;
import com.tencent.component.network.tcp.SocketClient;

public class SocketNetworkService {
    private static final SocketNetworkService instance = new SocketNetworkService();

    private final SocketClient client = SocketClient.getInstance();
    private SocketConfigure configure;
    /** Kept for the caller; it has no members this stand-in could consult. */
    private IReconnectStrategy reconnectStrategy;

    public static SocketNetworkService getInstance() {
        return instance;
    }

    public void setReconnectStrategy(IReconnectStrategy strategy) {
        this.reconnectStrategy = strategy;
    }

    public void setSocketConfigure(SocketConfigure configure) {
        this.configure = configure;
    }

    public void setProtocolDispatch(INotifyPackageReceiver receiver) {
        client.setPackageListener(receiver);
    }

    public void init() {
        client.setServerAddress(new ServerAddress(configure.host, configure.port));
        client.start();
    }

    public void connect() {
        client.connect();
    }

    public void close() {
        client.stop();
    }

    public void send(byte[] data, int sequence, ISocketSenderListener listener) {
        client.send(data, sequence, listener);
    }
}
