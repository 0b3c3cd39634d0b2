/*
 * Sends the self-defined friend list request through ProtocolSender.send2, once as the signed-in
 * account and once as an account the server rejects. The first case checks the handler's answer
 * and the second the toast that appears. The account is switched by writing the static settings
 * properties of HostSettings, and a finally block restores 10001 so later tests sign in as before.
 */
package com.tencent.qqgame.chatgame.core.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import IxneTia.TBodyGetSelfDefFriendListResp;
import IxneTia.TFriendInfoV2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;

import com.tencent.qqgame.chatgame.core.net.NetworkTestSupport;
import com.tencent.qqgame.chatgame.ui.widget.QMiToast;
import com.tencent.qqgamemi.HostSettings;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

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
        // what echoes the 7 given to the request, and arg1 is 0 here, where a failure would carry
        // the server's code.
        assertEquals(7, answer[0].what);
        assertEquals(0, answer[0].arg1);
        // The friends are compared as a uin-to-nickname map, so the order of the server's list
        // does not matter.
        Map<Long, String> friends = new HashMap<>();
        for (Object o : ((TBodyGetSelfDefFriendListResp) answer[0].obj).friendList)
            friends.put(((TFriendInfoV2) o).uin, ((TFriendInfoV2) o).qqNickName);
        assertEquals(Map.of(10002L, "Ally", 10003L, "Bob", 10006L, "Erin"), friends);
    }

    @Test
    public void aRequestForAnAccountTheServerDoesNotKnowShowsTheExpiryToast() {
        Properties host = ReflectionHelpers.getStaticField(HostSettings.class, "settings");
        host.setProperty("uin", "99999"); // the server answers 104 for it
        try {
            // No callback is wanted on this handler; the test checks only that the toast appears.
            ProtocolSender.send2(new GetSelfDefFriendListRequest(new Handler(Looper.getMainLooper()), 7, (short) 0, 0));
            // The toast is a QMiToast dialog, so Robolectric's ShadowDialog finds it, not
            // ShadowToast.
            waitFor("the toast", () -> ShadowDialog.getLatestDialog() instanceof QMiToast);
        } finally {
            host.setProperty("uin", "10001");
        }
        QMiToast toast = (QMiToast) ShadowDialog.getLatestDialog();
        assertTrue(toast.isShowing());
        assertEquals("身份过期，请重新登录", ((TextView) toast.findViewById(R.id.toast_text)).getText().toString());
    }
}
