/*
 * Tests the shared SocketClient against a local ServerSocket. Outgoing packets go out as a 4-byte
 * big-endian length followed by the bytes. Incoming frames are put back together whether they are
 * split across writes or packed into one write. A dropped link is reported, makes later sends
 * fail, and a fresh connect brings it back. Every listener call is recorded as a string in one
 * queue, so the tests assert the order of events.
 */
package com.tencent.component.network.tcp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric only because the client logs through android.util.Log.
@RunWith(RobolectricTestRunner.class)
public class SocketClientTest {
    /**
     * events holds the listener calls as text, in arrival order; received holds each whole
     * incoming packet.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<String>();
    private final BlockingQueue<byte[]> received = new LinkedBlockingQueue<byte[]>();
    private final FileListener sendListener = new FileListener() {
        @Override
        public void onSequenceRegistered(int sequence) {
            events.add("registered " + sequence);
        }

        @Override
        public void onPackageDone(int error, int sequence) {
            // An error code of 0 means the packet went out.
            events.add(error == 0 ? "sent " + sequence : "failed " + sequence);
        }
    };
    private ServerSocket server;
    private SocketClient client;

    @Before
    public void setUp() throws Exception {
        // Port 0 on loopback with a backlog of 5; accept times out after 5 seconds, so a connect
        // that never comes fails instead of hanging.
        server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        server.setSoTimeout(5000);
        // The client is shared, so its listeners, address and timeout are set again before each
        // test, and it is stopped in tearDown.
        client = SocketClient.getInstance();
        client.setConnectionListener(new ConnectionListener() {
            @Override
            public void onNetworkConnected(NetworkConnection connection) {
                events.add("connected");
            }

            @Override
            public void onNetworkDisconnected(NetworkConnection connection) {
                events.add("disconnected");
            }

            @Override
            public void onNetworkError(NetworkConnection connection, Exception e, int sequence) {
                events.add("error " + sequence);
            }
        });
        client.setPackageListener(new PackageListener() {
            @Override
            public void onPackageReceived(byte[] data) {
                received.add(data);
            }
        });
        client.setServerAddress(new ServerAddress("127.0.0.1", server.getLocalPort()));
        client.setConnectTimeout(5000);
        client.start();
    }

    @After
    public void tearDown() throws Exception {
        client.stop();
        server.close();
    }

    private Socket connect() throws Exception {
        client.connect();
        // The server accepts before the test waits for "connected", so the connect callback comes
        // after the socket really exists.
        Socket peer = server.accept();
        peer.setSoTimeout(5000);
        assertEquals("connected", next());
        return peer;
    }

    private String next() throws InterruptedException {
        // Returns null after 5 seconds, so a missing event fails the assertion instead of
        // blocking.
        return events.poll(5, TimeUnit.SECONDS);
    }

    private static byte[] readFrame(Socket peer) throws Exception {
        DataInputStream in = new DataInputStream(peer.getInputStream());
        // readInt takes the first 4 bytes as a big-endian length, the same format
        // DataOutputStream.writeInt writes.
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return data;
    }

    @Test
    public void sentPacketArrivesWholeAfterItsLength() throws Exception {
        Socket peer = connect();
        byte[] packet = new byte[3000];
        for (int i = 0; i < packet.length; i++) {
            // (byte) i wraps every 256, so a lost or reordered chunk in the 3000 bytes would show.
            packet[i] = (byte) i;
        }

        client.send(packet, 7, sendListener);

        assertArrayEquals(packet, readFrame(peer));
        // The sequence is registered first, then reported as sent, both with 7.
        assertEquals("registered 7", next());
        assertEquals("sent 7", next());
        peer.close();
    }

    @Test
    public void packetFromServerReachesListenerWholeWhenSplitAcrossWrites() throws Exception {
        Socket peer = connect();
        DataOutputStream out = new DataOutputStream(peer.getOutputStream());
        // A 5-byte frame is sent as 2 bytes, then a 200 ms pause, then the other 3 bytes in the
        // same write as a whole second frame of length 1.
        out.writeInt(5);
        out.write(new byte[] {1, 2});
        out.flush();
        Thread.sleep(200);
        out.write(new byte[] {3, 4, 5});
        out.writeInt(1);
        out.write(9);
        out.flush();

        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, received.poll(5, TimeUnit.SECONDS));
        assertArrayEquals(new byte[] {9}, received.poll(5, TimeUnit.SECONDS));
        peer.close();
    }

    @Test
    public void droppedConnectionIsReportedAndConnectReconnects() throws Exception {
        Socket peer = connect();
        peer.close();

        // A peer close is reported as an error with sequence -1, which belongs to no packet, and
        // then as a disconnect.
        assertEquals("error -1", next());
        assertEquals("disconnected", next());

        client.send(new byte[] {1}, 8, sendListener);
        // While disconnected, the send is reported as failed and then as an error, both carrying
        // its sequence 8.
        assertEquals("failed 8", next());
        assertEquals("error 8", next());

        // connect() works again after the drop, on a new server-side socket.
        Socket second = connect();
        client.send(new byte[] {4, 2}, 9, sendListener);
        assertArrayEquals(new byte[] {4, 2}, readFrame(second));
        assertEquals("registered 9", next());
        assertEquals("sent 9", next());
        second.close();
    }
}
