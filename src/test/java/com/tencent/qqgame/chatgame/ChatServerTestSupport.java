package com.tencent.qqgame.chatgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import DalbeRio.TBodySendMsg;
import DalbeRio.TBodyStart;
import DalbeRio.TPackage;
import DalbeRio.TRecevier;
import DalbeRio.TTxtMsg;

import android.os.Looper;

import chatserver.ChatServer;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolTransport;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run against the chat server stand-in: a server fresh from the seed for
 * each test class, and a bounded wait that runs the main looper while the socket and HTTP work
 * goes on in background threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ChatServerTestSupport {
    private static ChatServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new ChatServer(Paths.get(ChatServer.DEFAULT_SEED));
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Answers still on their way are handled in their own test, not in the next one's start. */
    @After
    public void awaitAnswersInFlight() {
        ThreadPoolExecutor requests = ReflectionHelpers.getStaticField(ProtocolTransport.class, "EXECUTOR");
        waitFor("the answers in flight", () -> requests.getActiveCount() == 0);
    }

    /** Runs the main looper (posted work and due frames) until the condition holds, for up to 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline)
                fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A second client: signs in as uin and sends text to the dialog, as that user's app would. */
    protected static void sendAs(long uin, String dialogId, String text) throws Exception {
        try (Socket socket = new Socket("msg-server.example", 9000)) {
            socket.setSoTimeout(10000);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            frame(out, uin, 1, new TBodyStart(0, ""));
            frame(out, uin, 4, new TBodySendMsg((short) 0, new TTxtMsg(text).toByteArray(), new TRecevier((short) 0, dialogId), "c-" + text));
            TPackage reply;
            do {
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                reply = new TPackage();
                reply.readFrom(new JceInputStream(data));
            } while (reply.pkgId != 4);
            assertEquals(0, reply.resultID);
        }
    }

    private static void frame(DataOutputStream out, long uin, int pkgId, JceStruct body) throws Exception {
        TPackage pkg = new TPackage();
        pkg.uid = uin;
        pkg.pkgId = (short) pkgId;
        pkg.pkgType = 1;
        pkg.sequence = pkgId;
        pkg.pkgBody = body.toByteArray();
        byte[] data = pkg.toByteArray();
        out.writeInt(data.length);
        out.write(data);
        out.flush();
    }
}
