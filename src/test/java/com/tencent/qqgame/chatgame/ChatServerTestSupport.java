package com.tencent.qqgame.chatgame;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import chatserver.ChatServer;

import com.tencent.component.protocol.ProtocolTransport;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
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
}
