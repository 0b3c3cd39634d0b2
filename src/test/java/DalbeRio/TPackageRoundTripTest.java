/*
 * Checks that WupTools round-trips a TPackage field for field. The package carries a list of
 * extension heads and a body that is itself an encoded TBodyGetMsgAck, so the body needs a second
 * decode. The tests also check that nulls, an empty string and a negative result id survive, and
 * that bytes without TPackage's required fields decode to null.
 */
package DalbeRio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.tencent.qqgame.chatgame.utils.WupTools;

import java.util.ArrayList;

import org.junit.Test;

public class TPackageRoundTripTest {

    /**
     * The sequence number goes into the dialog id and client id, so each message can be told apart
     * after decoding; the text becomes msgData in the platform default charset.
     */
    private static TMsg message(long seq, String text, String nick) {
        TRecevier receiver = new TRecevier();
        receiver.type = 2;
        receiver.dialogId = "dialog-" + seq;
        return new TMsg(seq, (short) 1, text.getBytes(), 10001L, receiver, 1700000000, (short) 0,
                "client-" + seq, nick, null, "");
    }

    @Test
    public void packageWithNestedBodyReadsBackFieldForField() {
        TBodyGetMsgAck body = new TBodyGetMsgAck();
        body.msgList = new ArrayList();
        body.msgList.add(message(7L, "hello", "Alice"));
        // A null nick checks that a null string comes back as null, not as an empty one.
        body.msgList.add(message(8L, "world", null));
        body.isContinue = false;

        TPackExtHead head = new TPackExtHead();
        head.platform = 5;
        head.appId = 10003L;
        head.sign = new byte[] {1, 2, 3};
        head.Token = "token";
        ArrayList heads = new ArrayList();
        heads.add(head);

        // The body goes in as already encoded bytes; resultDesc is null and resultID is -3, to
        // check that both of these survive.
        TPackage pack = new TPackage(10001L, (short) 6, (short) 1, 0, 42, heads,
                WupTools.encode(body), -3, null);
        TPackage back = WupTools.decode(TPackage.class, WupTools.encode(pack));

        assertEquals(pack, back);
        assertNull(back.resultDesc);
        assertEquals(-3, back.resultID);
        TPackExtHead headBack = (TPackExtHead) back.extHead.get(0);
        assertEquals(10003L, headBack.appId);
        assertArrayEquals(new byte[] {1, 2, 3}, headBack.sign);
        assertNull(headBack.encData);

        // pkgBody comes back as plain bytes, so it is decoded on its own, as the target type.
        TBodyGetMsgAck bodyBack = WupTools.decode(TBodyGetMsgAck.class, back.pkgBody);
        assertFalse(bodyBack.isContinue);
        assertEquals(2, bodyBack.msgList.size());
        TMsg first = (TMsg) bodyBack.msgList.get(0);
        assertEquals(7L, first.msgSeq);
        assertEquals("hello", new String(first.msgData));
        assertEquals("dialog-7", first.receiver.dialogId);
        assertEquals(2, first.receiver.type);
        assertEquals("Alice", first.senderNick);
        assertNull(first.senderFace);
        TMsg second = (TMsg) bodyBack.msgList.get(1);
        assertEquals("world", new String(second.msgData));
        assertNull(second.senderNick);
        // The empty string passed in comes back empty, not null.
        assertEquals("", second.senderDialogNick);
    }

    @Test
    public void missingRequiredFieldFailsTheDecode() {
        TBodyHelloAck ack = new TBodyHelloAck();
        // A message body lacks TPackage's required tags, so it does not decode as one.
        assertNull(WupTools.decode(TPackage.class, WupTools.encode(ack)));
    }
}
