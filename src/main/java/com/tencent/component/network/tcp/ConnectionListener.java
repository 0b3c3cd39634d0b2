package com.tencent.component.network.tcp;

/**
 * Connection events of a SocketClient. A negative sequence in onNetworkError means the error is
 * not tied to one packet (the connection failed or dropped); otherwise it is the packet that
 * could not be sent.
 */
public interface ConnectionListener {
    void onNetworkConnected(NetworkConnection connection);

    void onNetworkDisconnected(NetworkConnection connection);

    void onNetworkError(NetworkConnection connection, Exception e, int sequence);

    /**
     * Called by SocketCloseTask once the socket is closed; it has no connection to pass on.
     */
    default void onDisconnected() {
        onNetworkDisconnected(null);
    }
}
