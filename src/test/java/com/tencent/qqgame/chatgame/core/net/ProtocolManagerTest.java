/*
 * Drives the protocol manager over the plugin's socket against the server on loopback port 9000.
 * The tests cover the start and the hello timer, a sent message that a second client sees pushed,
 * a reconnect after a network change, and the failure of pending packets when the connection
 * drops. A DefaultMessageListener turns each dispatcher callback into an entry of the calls map
 * under a name, and await polls until that name appears. The raw client at the bottom reads and
 * writes length-prefixed Jce TPackage frames as user 10002.
 */
package com.tencent.qqgame.chatgame.core.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import DalbeRio.TBodyGetMsg;
import DalbeRio.TBodyGetMsgAck;
import DalbeRio.TBodyPushNotice;
import DalbeRio.TBodySendMsg;
import DalbeRio.TBodyStart;
import DalbeRio.TMsg;
import DalbeRio.TPackage;
import DalbeRio.TRecevier;
import DalbeRio.TTxtMsg;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.DefaultMessageListener;
import com.tencent.qqgame.chatgame.core.packet.HelloPacket;
import com.tencent.qqgame.chatgame.core.packet.SendMsgPacket;
import com.tencent.qqgame.chatgame.core.packet.SpeedTestAckPacket;
import com.tencent.qqgame.chatgame.core.packet.StartPacket;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProtocolManagerTest extends NetworkTestSupport {
    /** What the ProtocolManager hands its dispatchers, by callback name. */
    private final Map<String, List<Object>> calls = new ConcurrentHashMap<>();
    /**
     * Each override records only the arguments the tests assert. The hello's ack, for example,
     * keeps result, sequence and request but drops its time.
     */
    private final DefaultMessageListener dispatcher = new DefaultMessageListener() {
        @Override
        public void onNotifyD(int result, int sequence, Object request) {
            record("start", result, sequence);
        }

        @Override
        public void onDialogOpAck(int result, int time, int sequence, Object request) {
            record("hello", result, sequence, request);
        }

        @Override
        public void onMsgAck(int result, int sequence, Object request, long msgSeq, Object pkg) {
            record("msg", result, sequence, request, msgSeq);
        }

        @Override
        public void onSimpleAck(int sequence, Object request) {
            // Failures are keyed per sequence, so "failed -1" and "failed 37" are separate entries
            // that can each be awaited.
            record("failed " + sequence, request);
        }

        @Override
        public void onError(Object sequences) {
            // The dropped sequences arrive as one Object, which the test casts to a List.
            record("dropped", sequences);
        }
    };

    private void record(String name, Object... values) {
        List<Object> list = new ArrayList<>();
        for (Object v : values)
            list.add(v);
        calls.put(name, list);
    }

    private List<Object> await(String name) {
        waitFor(name, () -> calls.containsKey(name));
        return calls.get(name);
    }

    @Test
    public void startIsAnsweredAndTheHelloTimerTakesTheAckInterval() {
        // An interval of 90 s is set before connecting, so advancing the looper by exactly 90 s
        // fires the first hello, and its ack can then be seen to replace the interval with 60 s.
        ProtocolManager.helloInterval = 90 * 1000;
        ProtocolManager.getInstance().addDispatcher(dispatcher);
        StartPacket start = connect();

        assertEquals(List.of(0, start.getSequence()), await("start"));
        assertEquals(20, PluginConstants.maxTextLength);
        assertEquals(20, PluginConstants.maxMessageLength);

        // the first hello goes out one interval after connecting; its ack sets the next intervals
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertEquals(0, await("hello").get(0));
        assertEquals(60 * 1000, ProtocolManager.helloInterval);
    }

    @Test
    public void sentMessageIsStoredAckedAndPushedToTheOtherMember() throws Exception {
        ProtocolManager.getInstance().addDispatcher(dispatcher);
        connect();
        await("start");
        // The second member signs in on a raw socket: pkgId 1 carries a start for a game, and read
        // blocks until the answer with the same pkgId arrives.
        try (Socket alice = new Socket(InetAddress.getLoopbackAddress(), 9000)) {
            // The 10 s read timeout turns a missing frame into an exception instead of a hang.
            alice.setSoTimeout(10000);
            write(alice, packet(1, new TBodyStart(0, "com.example.game")));
            read(alice, 1);

            byte[] text = "see you at 8".getBytes(StandardCharsets.UTF_8);
            SendMsgPacket packet = new SendMsgPacket("d1", 0, (short) 0, text, "client-1");
            ProtocolManager.getInstance().sendPackage(packet);

            List<Object> ack = await("msg");
            assertEquals(0, ack.get(0));
            // Slot 2 holds the request, which must be the very packet that was sent, compared by
            // identity.
            assertSame(packet, ack.get(2));
            long msgSeq = (Long) ack.get(3);
            assertTrue(msgSeq > 0);

            // The server pushes a notice with pkgId 5 to the other member for the dialog it
            // shares.
            TBodyPushNotice push = body(new TBodyPushNotice(), read(alice, 5));
            assertEquals("d1", push.dialogId);
            // Asking with msgSeq - 1 makes the message just sent the first of the returned list,
            // which the checks below read.
            write(alice, packet(6, new TBodyGetMsg(msgSeq - 1)));
            TMsg stored = (TMsg) body(new TBodyGetMsgAck(), read(alice, 6)).msgList.get(0);
            // 10001 is the signed-in host account and so the sender; the raw client is 10002.
            assertEquals(10001L, stored.senderUid);
            assertArrayEquals(text, stored.msgData);
        }
    }

    @Test
    public void afterANetworkChangeTheReconnectedClientIsStillPushedTo() throws Exception {
        ChatDataManager cdm = ChatDataManager.getInstance(context);
        connect();
        // The chat for the dialog must be stored before the drop, so the last check has an entry
        // whose lastMessage it can read.
        waitFor("the fetched chats", () -> cdm.findChatInfoByUin("d1") != null);
        // A frame the server cannot read drops the connection; then the network comes back
        SocketNetworkService.getInstance().sendData(new byte[] {1}, 0);
        waitFor("the drop", () -> !ProtocolManager.getInstance().isConnected());
        Intent connected = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        connected.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(connected);
        // Advancing the main looper by 5 s runs any work posted with a delay after the broadcast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("the reconnect", () -> ProtocolManager.getInstance().isConnected());

        try (Socket alice = new Socket(InetAddress.getLoopbackAddress(), 9000)) {
            alice.setSoTimeout(10000);
            // The message body is a serialized TTxtMsg, and pkgId 4's answer must carry resultID
            // 0.
            byte[] text = new TTxtMsg("back online?").toByteArray();
            write(alice, packet(4, new TBodySendMsg((short) 0, text, new TRecevier((short) 0, "d1"), "alice-1")));
            assertEquals(0, read(alice, 4).resultID);
        }
        // Only a push that reaches the reconnected client can set the stored chat's lastMessage to
        // this text.
        waitFor("the pushed message", () -> "back online?".equals(cdm.findChatInfoByUin("d1").lastMessage));
    }

    @Test
    public void aDroppedConnectionFailsWhatWasSentButNotAnswered() {
        ProtocolManager.getInstance().addDispatcher(dispatcher);
        connect();
        await("start");
        // the server never answers a speed test ack; the hello's ack shows both were sent
        SpeedTestAckPacket unanswered = new SpeedTestAckPacket(4242, 0, 0);
        ProtocolManager.getInstance().sendPackage(unanswered);
        HelloPacket hello = new HelloPacket();
        ProtocolManager.getInstance().sendPackage(hello);
        await("hello");

        // a frame the server cannot read makes it drop the connection
        SocketNetworkService.getInstance().sendData(new byte[] {1}, 0);
        List<?> failed = (List<?>) await("dropped").get(0);
        // The speed test ack's first argument is what the dropped list holds for it; the hello's
        // sequence is absent because its ack came back.
        assertTrue(failed.contains(4242));
        assertTrue(!failed.contains(hello.getSequence()));
        // The drop also reports a failure with sequence -1.
        await("failed -1");
        waitFor("the disconnect", () -> !ProtocolManager.getInstance().isConnected());

        HelloPacket late = new HelloPacket();
        ProtocolManager.getInstance().sendPackage(late);
        // Once the connection is down, a new packet fails through onSimpleAck with its own
        // sequence, and the packet itself is the only recorded value.
        assertEquals(List.of(late), await("failed " + late.getSequence()));
    }

    // ---- the second member's client: a plain socket with the same framing ----

    private static TPackage packet(int pkgId, JceStruct body) {
        // Frames as user 10002 with pkgType 1 and an empty extHead; the body is the serialized
        // struct.
        TPackage p = new TPackage();
        p.uid = 10002;
        p.pkgId = (short) pkgId;
        p.pkgType = 1;
        p.extHead = new ArrayList<>();
        p.pkgBody = body.toByteArray();
        return p;
    }

    private static void write(Socket socket, TPackage p) throws Exception {
        byte[] data = p.toByteArray();
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        // Each frame is a big-endian 4-byte length followed by that many bytes, so a 37-byte
        // package goes out as 00 00 00 25 and then the 37 bytes.
        out.writeInt(data.length);
        out.write(data);
        out.flush();
    }

    /** The next packet with this pkgId; others (the speed test) are skipped. */
    private static TPackage read(Socket socket, int pkgId) throws Exception {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // Each frame is read in full even when its pkgId is not the wanted one, and such frames
        // are dropped and lost to later reads. If the wanted frame never comes, the socket timeout
        // throws.
        while (true) {
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            TPackage p = new TPackage();
            p.readFrom(new JceInputStream(data));
            if (p.pkgId == pkgId)
                return p;
        }
    }

    private static <T extends JceStruct> T body(T struct, TPackage p) {
        // Parses the package's body bytes into the given struct and returns that struct.
        struct.readFrom(new JceInputStream(p.pkgBody));
        return struct;
    }
}
