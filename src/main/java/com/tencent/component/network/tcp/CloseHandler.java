package com.tencent.component.network.tcp;

/**
 * Told by SocketCloseTask after a connection's socket has been closed.
 */
interface CloseHandler {
    void onClosed();
}
