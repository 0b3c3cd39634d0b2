/*
 * Closes a TCP socket as a Runnable and then notifies the listener and the close callback, in that
 * order. Each notification runs only when close() returns normally; an IOException skips both and
 * is only printed.
 */
package com.tencent.component.network.tcp;

import com.tencent.component.utils.log.LogUtil;

import java.io.IOException;
import java.net.Socket;

class SocketCloseTask implements Runnable {
    final TcpSocketClient client;
    final Socket socket;
    final ConnectionListener listener;
    final CloseHandler callback;

    SocketCloseTask(TcpSocketClient client, Socket socket, ConnectionListener 
    		listener, CloseHandler callback) {
        this.client = client;
        this.socket = socket;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void run() {
    	LogUtil.d("TcpSocketClient", "real close");
        if (socket != null) {
            try {
                // A null socket makes the whole task a no-op, so neither onDisconnected nor
                // onClosed is called.
                socket.close();
                if (listener != null) {
                    listener.onDisconnected();
                }
                if (callback != null) {
                    callback.onClosed();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
