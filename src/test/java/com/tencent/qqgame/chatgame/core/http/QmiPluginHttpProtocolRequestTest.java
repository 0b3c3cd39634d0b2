/*
 * Sends an add-friend request for an account the server does not know, and checks that the
 * handler's message carries the request's what, the server's code in arg1 and its text in obj.
 */
package com.tencent.qqgame.chatgame.core.http;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qqgame.chatgame.core.net.NetworkTestSupport;
import com.tencent.qqgamemi.protocol.MsgHandle;

import org.junit.Test;

public class QmiPluginHttpProtocolRequestTest extends NetworkTestSupport {
    @Test
    public void friendRequestToAnUnknownUserFailsWithTheServersCode() {
        Message[] answer = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            // The message is copied because the looper recycles the one it hands the callback once
            // dispatch returns.
            answer[0] = Message.obtain(msg);
            return true;
        });

        MsgHandle.sendPluginProtocol(new AddFriendRequest(handler, 3, 99999L));

        waitFor("the failure", () -> answer[0] != null);
        assertEquals(3, answer[0].what);
        assertEquals(101, answer[0].arg1);
        assertEquals("unknown user 99999", answer[0].obj);
    }
}
