package com.tencent.qqgame.chatgame.core.request;

import static org.junit.Assert.assertEquals;

import IxneTia.TBodyGetSelfDefFriendListResp;
import IxneTia.TFriendInfoV2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qqgame.chatgame.core.net.NetworkTestSupport;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class ProtocolSenderTest extends NetworkTestSupport {
    @Test
    public void friendListRequestIsAnsweredFromTheServersFriends() {
        Message[] answer = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            answer[0] = Message.obtain(msg);
            return true;
        });

        ProtocolSender.send2(new GetSelfDefFriendListRequest(handler, 7, (short) 0, 0));

        waitFor("the friend list", () -> answer[0] != null);
        assertEquals(7, answer[0].what);
        assertEquals(0, answer[0].arg1);
        Map<Long, String> friends = new HashMap<>();
        for (Object o : ((TBodyGetSelfDefFriendListResp) answer[0].obj).friendList)
            friends.put(((TFriendInfoV2) o).uin, ((TFriendInfoV2) o).qqNickName);
        assertEquals(Map.of(10002L, "Ally", 10003L, "Bob", 10006L, "Erin"), friends);
    }
}
