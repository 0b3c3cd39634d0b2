package com.tencent.component.network.tcp;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The process-wide TCP client. start() creates the worker thread, connect() opens a connection
 * unless one is open (so after a drop it reconnects), send() queues a packet and stop() closes
 * the connection and ends the worker. Settings take effect on the next connect().
 */
public class SocketClient implements CloseHandler {
    private static final SocketClient instance = new SocketClient();

    private ConnectionListener connectionListener;
    private PackageListener packageListener;
    private ServerAddress serverAddress;
    private Protocol protocol = new LengthPrefixProtocol();
    private int connectTimeout = 15000;
    private ExecutorService worker;
    private TcpSocketClient connection;

    private SocketClient() {
    }

    public static SocketClient getInstance() {
        return instance;
    }

    public synchronized void setConnectionListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    public synchronized void setPackageListener(PackageListener listener) {
        this.packageListener = listener;
    }

    public synchronized void setServerAddress(ServerAddress address) {
        this.serverAddress = address;
    }

    public synchronized void setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
    }

    public synchronized void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public synchronized void start() {
        if (worker == null) {
            worker = Executors.newSingleThreadExecutor();
        }
    }

    public synchronized void connect() {
        if (worker == null || (connection != null && !connection.isClosing())) {
            return;
        }
        connection = new TcpSocketClient(serverAddress, connectTimeout, protocol,
                connectionListener, packageListener, this, worker);
        connection.connect();
    }

    /**
     * Callers pass their packet sequence as the second argument; it comes back in the callbacks.
     */
    public synchronized void send(byte[] data, int sequence, FileListener callback) {
        if (connection == null) {
            TcpSocketClient.sendFailed(null, connectionListener, callback,
                    new IOException("not connected"), sequence);
            return;
        }
        connection.send(data, sequence, callback);
    }

    public synchronized void stop() {
        if (connection != null) {
            connection.close();
            connection = null;
        }
        if (worker != null) {
            // The queued close still runs before the thread ends.
            worker.shutdown();
            worker = null;
        }
    }

    @Override
    public synchronized void onClosed() {
        if (connection != null && connection.isClosing()) {
            connection = null;
        }
    }
}
