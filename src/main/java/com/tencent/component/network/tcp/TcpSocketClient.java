/*
 * Manages one TCP connection. connect() queues a task on the worker that opens the socket, wraps
 * both streams and notifies the listener. It then starts a reader thread that loops over
 * protocol.readPackage and hands each packet to packageListener. send() queues writes on the same
 * worker, so they run after the connect task that sets out. Any connection error goes through
 * fail(), which reports it with sequence -1 and calls close(). close() sets the shared closing
 * flag and queues the socket close behind the worker's pending tasks.
 */
package com.tencent.component.network.tcp;

import com.tencent.component.utils.log.LogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.Executor;

/**
 * One TCP connection. Connecting, sending and closing run in turn on the owner's worker thread,
 * and packets are read on a thread of its own. Once closed it is not used again.
 */
class TcpSocketClient implements NetworkConnection {
    private static final String TAG = "TcpSocketClient";

    /** Error passed to FileListener.onPackageDone when a packet could not be sent. */
    static final int SEND_FAILED = -1;

    private final ServerAddress address;
    private final int connectTimeout;
    private final Protocol protocol;
    private final ConnectionListener listener;
    private final PackageListener packageListener;
    private final CloseHandler closeHandler;
    private final Executor worker;
    /**
     * Created unconnected with the client, so the close task always has a socket to close, even if
     * connecting never happened.
     */
    private final Socket socket = new Socket();
    /**
     * Set by the connect task and read only by later send tasks on the worker.
     */
    private OutputStream out;
    /**
     * Volatile because the reader thread and other callers read it outside the worker. It is set
     * once in close() and never cleared.
     */
    private volatile boolean closing;

    TcpSocketClient(ServerAddress address, int connectTimeout, Protocol protocol,
            ConnectionListener listener, PackageListener packageListener,
            CloseHandler closeHandler, Executor worker) {
        this.address = address;
        this.connectTimeout = connectTimeout;
        this.protocol = protocol;
        this.listener = listener;
        this.packageListener = packageListener;
        this.closeHandler = closeHandler;
        this.worker = worker;
    }

    void connect() {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // A close() that ran before this task was picked up means the socket is never
                // opened.
                if (closing) {
                    return;
                }
                final InputStream in;
                try {
                    socket.connect(new InetSocketAddress(address.host, address.port), connectTimeout);
                    in = new BufferedInputStream(socket.getInputStream());
                    out = new BufferedOutputStream(socket.getOutputStream());
                } catch (IOException e) {
                    fail(e);
                    return;
                }
                LogUtil.d(TAG, "connected to " + address.host + ":" + address.port);
                if (listener != null) {
                    listener.onNetworkConnected(TcpSocketClient.this);
                }
                // Reading blocks, so it gets its own thread; on the worker it would hold up every
                // send and the close task.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        read(in);
                    }
                }, TAG + "-read").start();
            }
        });
    }

    private void read(InputStream in) {
        try {
            while (true) {
                // Blocks until a whole packet arrives. The loop ends only through an exception,
                // for example when the close task shuts the socket.
                byte[] data = protocol.readPackage(in);
                if (packageListener != null) {
                    packageListener.onPackageReceived(data);
                }
            }
        } catch (Exception e) {
            // After close() the socket error is expected and not reported.
            if (!closing) {
                fail(e);
            }
        }
    }

    /**
     * The sequence is reported back through the callbacks; the whole of data is sent.
     */
    void send(final byte[] data, final int sequence, final FileListener callback) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // Fires before the closing check, so every started packet is also finished with
                // onPackageDone, either 0 or SEND_FAILED.
                if (callback != null) {
                    callback.onPackageStart(sequence);
                }
                if (closing) {
                    sendFailed(TcpSocketClient.this, listener, callback, new IOException("not connected"), sequence);
                    return;
                }
                try {
                    protocol.writePackage(out, data);
                    out.flush();
                } catch (IOException e) {
                    sendFailed(TcpSocketClient.this, listener, callback, e, sequence);
                    // After the packet failure, the connection itself is reported broken and
                    // closed.
                    fail(e);
                    return;
                }
                if (callback != null) {
                    callback.onSequenceRegistered(sequence);
                    // A result of 0 marks success, against SEND_FAILED (-1) on failure.
                    callback.onPackageDone(0, sequence);
                }
            }
        });
    }

    /**
     * Reports a failed packet twice: the callback gets SEND_FAILED and the listener gets the error
     * with the packet's sequence.
     */
    static void sendFailed(NetworkConnection connection, ConnectionListener listener,
            FileListener callback, Exception e, int sequence) {
        LogUtil.w(TAG, "send failed, seq = " + sequence, e);
        if (callback != null) {
            callback.onPackageDone(SEND_FAILED, sequence);
        }
        if (listener != null) {
            listener.onNetworkError(connection, e, sequence);
        }
    }

    /**
     * The connection failed or dropped: reports an error tied to no packet, then closes.
     */
    private void fail(Exception e) {
        LogUtil.w(TAG, "connection error", e);
        if (listener != null) {
            // Sequence -1 marks an error that belongs to no packet.
            listener.onNetworkError(this, e, -1);
        }
        close();
    }

    /**
     * Queues the close behind the work already queued; only the first call counts.
     */
    synchronized void close() {
        // The reader thread and a failing send can both reach here; the guard lets only one close
        // task be queued.
        if (closing) {
            return;
        }
        closing = true;
        // Sends queued before this still run first, but they find closing set and report "not
        // connected".
        worker.execute(new SocketCloseTask(this, socket, listener, closeHandler));
    }

    boolean isClosing() {
        return closing;
    }
}
