/*
 * Models a chat message both as a row of MessageInfoTable and as an in-memory object, built from a
 * network TMsg, from a database Cursor, or locally for an outgoing text or voice message. The
 * static factories dispatch on msgType to a subclass: 0 gives SafeTextMessageInfo, 1 gives
 * VoiceMessageInfo, 3 to 8 give TextMessageInfo, and anything else gives the base class. Identity
 * rests on uniqueId alone, which equals and hashCode both use. isSent carries one of the STATUS
 * codes rather than a boolean.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import DalbeRio.TMsg;
import DalbeRio.TTxtMsg;
import DalbeRio.TVoiceDescMsg;

import android.database.Cursor;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;
import com.tencent.qqgame.chatgame.utils.WupTools;
import com.tencent.qqgame.chatgame.utils.ClientIdGenerator;
import com.tencent.qqgame.chatgame.common.PluginConstants;

@Table(name = "MessageInfoTable", version = 56)
public class MessageInfo {

    /**
     * Primary key and the only field compared by equals and hashCode. Received messages take the
     * sender's client message id. Outgoing ones get an id generated from the current uin.
     */
    @Id(name = "uniqueId", strategy = 1)
    public String uniqueId;

    @Column(name = "msgSeqId")
    public long msgSeqId;

    @Column(name = "dialogId")
    public String dialogId;

    @Column(name = "receiveType")
    public int receiveType;

    @Column(name = "sendId")
    public long sendId;

    @Column(name = "time")
    public long time;

    @Column(name = "msgType")
    public int msgType;

    @Column(name = "isNew")
    public boolean isNew;

    @Column(name = "isSend")
    public boolean isSend;

    /**
     * Holds a STATUS_* code, not a flag. Received messages get STATUS_SUCCESS and locally composed
     * ones start at STATUS_SENDING. It is separate from isSend, which marks the message as
     * outgoing.
     */
    @Column(name = "isSent")
    public int isSent;

    /**
     * Encoded message body. For outgoing messages it stays null if encoding threw in the factory.
     */
    @Column(name = "content")
    public byte[] content;

    @Column(name = "isReady")
    public boolean isReady;

    @Column(name = "isread")
    public boolean isRead;

    @Column(name = "lastGet")
    public boolean lastGet;
    
    @Column(name = "reason")
    public String reason;
    
    
    /**
     * Codes stored in isSent: -1 sending, 0 success, -2 failed, and 501 to 503 for the pending,
     * accepted and rejected states.
     */
    public static final int STATUS_SENDING = -1;
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAILED = -2;
    public static final int STATUS_PENDING = 501;
    public static final int STATUS_ACCEPTED = 502;
    public static final int STATUS_REJECTED = 503;

    
    /**
     * The base class returns null, so toString prints "null" in the summary slot unless a subclass
     * overrides this.
     */
    public Object getSummary() {
        return null;
    }
    
    public MessageInfo() {
    }
    
    /**
     * Copies the wire fields and marks the message as received (isSend false), already delivered
     * (STATUS_SUCCESS), ready and unread. lastGet and reason keep their defaults. isNew is true
     * only when readFlag is exactly 1.
     */
    public MessageInfo(TMsg msg) {
        this.uniqueId = msg.clientMsgId;
        this.msgSeqId = msg.msgSeq;
        this.dialogId = msg.receiver.dialogId;
        this.receiveType = msg.receiver.type;
        this.sendId = msg.senderUid;
        // createTime is in seconds and is widened to long before scaling to milliseconds.
        // 1,700,000,000 × 1000 would overflow an int, but as a long it gives 1,700,000,000,000 ms,
        // the same scale System.currentTimeMillis uses in the outgoing factories.
        this.time = ((long) msg.createTime) * 1000l;
        this.msgType = msg.msgType;
        this.isNew = (msg.readFlag == 1);
        this.isSend = false;
        this.isSent = STATUS_SUCCESS;
        this.content = msg.msgData;
        this.isReady = true;
        this.isRead = false;
    }

    /**
     * Reads the current row by column name, so every named column must be in the cursor's
     * projection. Boolean columns are stored as integers and pass through toBoolean.
     */
    public MessageInfo(Cursor cusor) {
        uniqueId = cusor.getString(cusor.getColumnIndex(UNIQUE_ID_COLUMN));
        msgSeqId = cusor.getLong(cusor.getColumnIndex(MSG_SEQ_ID_COLUMN));
        dialogId = cusor.getString(cusor.getColumnIndex(DIALOG_ID_COLUMN));
        receiveType = cusor.getShort(cusor.getColumnIndex(RECEIVE_TYPE_COLUMN));
        sendId = cusor.getLong(cusor.getColumnIndex(SEND_ID_COLUMN));
        time = cusor.getLong(cusor.getColumnIndex(TIME_COLUMN));
        msgType = cusor.getInt(cusor.getColumnIndex(MSG_TYPE_COLUMN));
        isNew = toBoolean(cusor.getInt(cusor.getColumnIndex(IS_NEW_COLUMN)));
        isSend = toBoolean(cusor.getInt(cusor.getColumnIndex(IS_SEND_COLUMN)));
        isSent = cusor.getInt(cusor.getColumnIndex(IS_SENT_COLUMN));
        content = cusor.getBlob(cusor.getColumnIndex(CONTENT_COLUMN));
        lastGet = toBoolean(cusor.getInt(cusor.getColumnIndex(LAST_GET_COLUMN)));
        reason = cusor.getString(cusor.getColumnIndex(REASON_COLUMN));
        isReady =  toBoolean(cusor.getInt(cusor.getColumnIndex(IS_READY_COLUMN)));
        isRead = toBoolean(cusor.getInt(cusor.getColumnIndex(IS_READ_COLUMN)));
    }
    
    /**
     * Only exactly 1 maps to true. 0, 2 and -1 all give false.
     */
    private static boolean toBoolean(int v) {
        return v==1;
    }

    /**
     * Chooses the subclass from msgType. For example, 5 goes to TextMessageInfo. Type 2 and any
     * type below 0 or above 8 fall through to a plain MessageInfo.
     */
    public static final MessageInfo createFromMsg(TMsg msg) {

        MessageInfo msgInfo = null;

        switch (msg.msgType) {
            case 0:
                msgInfo = new SafeTextMessageInfo(msg);
                break;
            case 1:
                msgInfo = new VoiceMessageInfo(msg);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                msgInfo = new TextMessageInfo(msg);
                break;
            default:
                msgInfo = new MessageInfo(msg);
        }
        return msgInfo;
    }

    /**
     * Returns null for a null cursor. Otherwise it reads msgType from the current row and uses the
     * same mapping as createFromMsg, so a stored row comes back as the same subclass a received
     * message of that type would get.
     */
    public static final MessageInfo createFromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        int type = cursor.getInt(cursor.getColumnIndex("msgType"));

        MessageInfo msgInfo = null;

        switch (type) {
            case 0:
                msgInfo = new SafeTextMessageInfo(cursor);
                break;
            case 1:
                msgInfo = new VoiceMessageInfo(cursor);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                msgInfo = new TextMessageInfo(cursor);
                break;
            default:
                msgInfo = new MessageInfo(cursor);
        }
        return msgInfo;

    }

    /**
     * Two instances with the same uniqueId are equal whatever their other fields hold. This lets
     * collections collapse copies of one message, such as a sending copy and its stored row.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MessageInfo) {
            return ((MessageInfo) obj).uniqueId.equals(this.uniqueId);
        }
        return false;
    }

    /**
     * Kept consistent with equals by hashing only uniqueId.
     */
    @Override
    public int hashCode() {
        return uniqueId.hashCode();
    }

    @Override
    public String toString() {
        return "[" + this.dialogId + "," + this.getSummary() + ",isSent:" + this.isSent + "]";
    }

    /**
     * Builds an outgoing text message. If encoding throws, the trace is printed and content stays
     * null. sendId and the generated uniqueId both come from the current uin. time uses the local
     * clock in milliseconds, and the status starts at STATUS_SENDING.
     */
    public static MessageInfo createTextMessage(String text, String dialogId, int receiveType) {

        SafeTextMessageInfo msgInfo = new SafeTextMessageInfo();
        try {
            msgInfo.content = WupTools.encode(new TTxtMsg(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
        msgInfo.dialogId = dialogId;
        msgInfo.receiveType = receiveType;

        msgInfo.sendId = PluginConstants.getUin();

        msgInfo.isSend = true;
        msgInfo.isSent = STATUS_SENDING;

        msgInfo.uniqueId = ClientIdGenerator.generateClientId(String.valueOf(PluginConstants.getUin()));
        msgInfo.time = System.currentTimeMillis();

        return msgInfo;
    }

    /**
     * Same steps as createTextMessage but encodes the given voice description and also sets
     * isReady to true.
     */
    public static MessageInfo createVoiceMessage(TVoiceDescMsg msg, String dialogId, int receiveType) {

        VoiceMessageInfo msgInfo = new VoiceMessageInfo();
        try {
            msgInfo.content = WupTools.encode(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        msgInfo.dialogId = dialogId;
        msgInfo.receiveType = receiveType;

        msgInfo.sendId = PluginConstants.getUin();

        msgInfo.isSend = true;
        msgInfo.isSent = STATUS_SENDING;

        msgInfo.uniqueId = ClientIdGenerator.generateClientId(String.valueOf(PluginConstants.getUin()));
        msgInfo.time = System.currentTimeMillis();
        msgInfo.isReady = true;
        return msgInfo;
    }

    /**
     * True for every type except 4 and 5, including unknown types.
     */
    public boolean isPlainMsg() {
        return this.msgType != 4 && this.msgType != 5;
    }

    /**
     * Covers types 3 to 8, the same set that the factories map to TextMessageInfo.
     */
    public boolean isMediaMsg() {
        switch (msgType) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return true;
            default:
                return false;
        }
    }
    
    /**
     * The media types plus type 0. Voice (type 1) and unknown types give false.
     */
    public boolean isRichMsg(){
        switch (msgType) {
        case 0:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
            return true;
        default:
            return false;
    }
    }
    
    
    
    public static final String UNIQUE_ID_COLUMN = "uniqueId";

    public static final String MSG_SEQ_ID_COLUMN = "msgSeqId";

    public static final String DIALOG_ID_COLUMN = "dialogId";

    public static final String RECEIVE_TYPE_COLUMN = "receiveType";

    public static final String RECEIVE_ID_COLUMN = "receiveId";

    public static final String SEND_ID_COLUMN = "sendId";

    public static final String TIME_COLUMN = "time";

    public static final String MSG_TYPE_COLUMN = "msgType";

    public static final String IS_NEW_COLUMN = "isNew";

    public static final String IS_SEND_COLUMN = "isSend";

    public static final String IS_SENT_COLUMN = "isSent";

    public static final String CONTENT_COLUMN = "content";

    public static final String LOCAL_SEQ_COLUMN = "localSeq";

    public static final String IS_SYS_MSG_COLUMN = "isSysMsg";

    public static final String LAST_GET_COLUMN = "lastGet";

    private static final String REASON_COLUMN = "reason";

    private static final String IS_READY_COLUMN = "isReady";

    private static final String IS_READ_COLUMN = "isread";
}
