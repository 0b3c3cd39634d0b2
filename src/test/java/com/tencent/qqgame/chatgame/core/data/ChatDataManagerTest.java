package com.tencent.qqgame.chatgame.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.core.data.callback.LoginObserver;
import com.tencent.qqgame.chatgame.core.data.callback.PlayObserver;
import com.tencent.qqgame.chatgame.core.net.NetworkTestSupport;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The data jobs through ChatDataManager as the plugin brings it up (NetworkTestSupport). */
public class ChatDataManagerTest extends NetworkTestSupport {

    @Test
    public void friendsAreFetchedStoredAndReadBackAfterRestart() {
        ChatDataManager cdm = ChatDataManager.getInstance(context);
        List<Object> seen = new CopyOnWriteArrayList<>();
        // FriendListLayout listens as a LoginObserver
        cdm.registerListener(new LoginObserver() {
            @Override
            public void onNotify(Object args) {
                seen.add(this);
            }
        });
        cdm.refreshFriends();
        waitFor("the friend list", () -> !seen.isEmpty());
        assertEquals(3, cdm.getFriends().size());
        assertEquals("Ally", cdm.getFriend(10002).nickName);
        // A new manager over the same database, asking the server nothing
        ChatDataManager.release();
        ChatDataManager again = ChatDataManager.getInstance(context);
        assertEquals(3, again.getFriends().size());
        assertEquals("Ally", again.getFriend(10002).nickName);
    }

    @Test
    public void sentMessageIsStoredAsSentAndPushedMessagesLandWithUnreadCount() throws Exception {
        ChatDataManager cdm = ChatDataManager.getInstance(context);
        // A two-person chat stays listed only with a known friend: the friend list comes first
        cdm.refreshFriends();
        waitFor("the friend list", () -> cdm.getFriend(10002) != null);
        connect();
        // onNetConnected fetches the waiting messages, then each chat's info (d1 synced: the unread
        // sync is on its way); the server counts one unread in d1 (read up to 2)
        waitFor("the fetched chats", () -> cdm.getChatInfos().size() == 3 && cdm.findChatInfoByUin("d1").synced
                && cdm.findChatInfoByUin("d1").unreadCount == 1);
        assertEquals("OK, ping me", cdm.findChatInfoByUin("d1").lastMessage);
        assertEquals(3, cdm.getUnreadCount());

        MessageInfo message = MessageInfo.createTextMessage("on my way", "d1", 0);
        cdm.sendMessage(message);
        waitFor("the send ack", () -> cdm.getMessageInfo(message.uniqueId) != null && cdm.getMessageInfo(message.uniqueId).isSent == 0);
        assertTrue(cdm.getMessageInfo(message.uniqueId).msgSeqId > 0);
        assertEquals("on my way", cdm.findChatInfoByUin("d1").lastMessage);

        // Alice answers from her own client: the server pushes a notice and the manager fetches it
        sendAs(10002, "d1", "see you");
        waitFor("the pushed message", () -> cdm.findChatInfoByUin("d1").unreadCount == 2);
        boolean landed = false;
        for (Object o : cdm.getMessages("d1", Long.MAX_VALUE)) {
            MessageInfo m = (MessageInfo) o;
            landed |= m.sendId == 10002 && "see you".equals(m.getSummary());
        }
        assertTrue(landed);
    }

    @Test
    public void gangListReachesTheObserver() {
        ChatDataManager cdm = ChatDataManager.getInstance(context);
        List<Message> seen = observe(cdm);
        cdm.requestMyGroupList("0", PluginConstants.getUin());
        waitFor("the gang list", () -> !seen.isEmpty());
        assertEquals(5, seen.get(0).what);
        assertEquals(0, seen.get(0).arg1);
        assertEquals("Pit Crew", ((GangGroup) cdm.getCreatedGroups().get(0)).groupName);
        assertEquals("Night Owls", ((GangGroup) cdm.getJoinedGroups().get(0)).groupName);
    }

    @Test
    public void serverErrorsReachTheObservers() {
        ChatDataManager cdm = ChatDataManager.getInstance(context);
        List<Message> seen = observe(cdm);
        cdm.requestGangGroup(99999, false);
        waitFor("the gang answer", () -> !seen.isEmpty());
        assertEquals(1, seen.get(0).what);
        assertNotEquals(0, seen.get(0).arg1);
        assertNull(cdm.getGangGroup(99999));

        // A message to a chat the server does not know: the chat view's PlayObserver gets it refused
        List<Object> played = new CopyOnWriteArrayList<>();
        cdm.registerListener(new PlayObserver() {
            @Override
            public void onNotify(Object args) {
                played.add(args);
            }
        });
        connect();
        MessageInfo message = MessageInfo.createTextMessage("hello?", "d9", 0);
        cdm.sendMessage(message);
        waitFor("the refusal", () -> !played.isEmpty());
        assertEquals(501, ((MessageInfo) played.get(0)).isSent);
        assertEquals(501, cdm.getMessageInfo(message.uniqueId).isSent);
    }

    /** Collects what the gang provider posts, as GangGroupPage's GroupDataListener receives it. */
    private static List<Message> observe(ChatDataManager cdm) {
        List<Message> seen = new CopyOnWriteArrayList<>();
        cdm.registerListener(new BaseDataObserver() {
            @Override
            public void onNotify(Object args) {
                seen.add(Message.obtain((Message) args));
            }
        });
        return seen;
    }
}
