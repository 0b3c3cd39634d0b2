/*
 * Encodes one chat message as a JCE struct at tags 0 to 10 in field order: sequence, type, payload
 * bytes, sender uid, receiver, creation time, read flag, and four client or sender strings. Tags 0
 * to 5 are required when reading and tags 6 to 10 are optional. writeTo checks only the four
 * trailing strings for null. The receiver is a nested TRecevier struct, decoded through a shared
 * template instance.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 消息结构体
 *
 */
public final class TMsg extends JceStruct {

	public TMsg() {
	}

	public TMsg(long msgSeq, short msgType, byte[] msgData, long senderUid,
			TRecevier receiver, int createTime, short readFlag, String clientMsgId, String senderNick, String senderFace, String senderDialogNick) {
		this.msgSeq = msgSeq;
		this.msgType = msgType;
		this.msgData = msgData;
		this.senderUid = senderUid;
		this.receiver = receiver;
		this.createTime = createTime;
		this.readFlag = readFlag;
		this.clientMsgId = clientMsgId;
		this.senderNick = senderNick;
		this.senderFace = senderFace;
		this.senderDialogNick = senderDialogNick;
	}

	/**
	 * 消息序列号
	 */
	public long msgSeq = 0L;

	/**
	 * 消息类型
	 */
	public short msgType = 0;

	/**
	 * byte数组形式的消息内容
	 */
	public byte[] msgData;

	/**
	 * 消息发送者的大屁股值
	 */
	public long senderUid = 0L;

	/**
	 * 消息接收者
	 */
	public TRecevier receiver = null;

	/**
	 * 发送时间 unix_timestamp
	 */
	public int createTime = 0;
	
	/**
	 * 已读标志
	 */
	public short readFlag = 0;
	
	/**
	 * 客户端消息ID
	 */
	public String clientMsgId = "";
	
	/**
	 * 发送者昵称
	 */
	public String senderNick = "";
	
	/**
	 * 发送者头像
	 */
	public String senderFace = "";
	/**
	 * 发送者群聊天昵称
	 */
	public String senderDialogNick = "";
	
	@Override
	public void writeTo(JceOutputStream paramJceOutputStream) {
		paramJceOutputStream.write(this.msgSeq, 0);
		paramJceOutputStream.write(this.msgType, 1);
		// msgData and receiver are written without null checks, matching their required reads at
		// tags 2 and 4.
		paramJceOutputStream.write(this.msgData, 2);
		paramJceOutputStream.write(this.senderUid, 3);
		paramJceOutputStream.write(this.receiver, 4);
		paramJceOutputStream.write(this.createTime, 5);
		paramJceOutputStream.write(this.readFlag, 6);
		if(null!=this.clientMsgId) {
			paramJceOutputStream.write(this.clientMsgId, 7);
		}
		if(null!=this.senderNick) {
			paramJceOutputStream.write(this.senderNick, 8);
		}
		if(null!=this.senderFace) {
			paramJceOutputStream.write(this.senderFace, 9);
		}
		if(null!=this.senderDialogNick) {
			paramJceOutputStream.write(this.senderDialogNick, 10);
		}
	}

	/**
	 * One-byte sample array whose only role is to tell the reader to decode tag 2 as a byte array;
	 * it is built lazily on the first readFrom.
	 */
	static byte[] msgDataTemplate;

	static TRecevier receiverTemplate;

	@Override
	public void readFrom(JceInputStream paramJceInputStream) {
		this.msgSeq = paramJceInputStream.read(this.msgSeq, 0, true);
		this.msgType = paramJceInputStream.read(this.msgType, 1, true);
		
		if (msgDataTemplate == null) {
			byte[] tempArray = new byte[1];
			tempArray[0] = (byte) 0;
			msgDataTemplate = (byte[]) tempArray;
		}
		this.msgData = (byte[]) paramJceInputStream.read(msgDataTemplate, 2, true);
		
		this.senderUid = paramJceInputStream.read(this.senderUid, 3, true);
		
		// A TRecevier sample selects nested-struct decoding for tag 4; it is created once and
		// reused by every later readFrom.
		if (receiverTemplate == null) {
			receiverTemplate = new TRecevier();
		}
		this.receiver = (TRecevier) paramJceInputStream.read(
				receiverTemplate, 4, true);
		this.createTime = paramJceInputStream.read(this.createTime, 5, true);
		// From tag 6 onward the fields are optional, so readFlag keeps its current value, such as
		// 0, when the tag is absent.
		this.readFlag = paramJceInputStream.read(this.readFlag, 6, false);
		this.clientMsgId = paramJceInputStream.readString(7, false);
		this.senderNick = paramJceInputStream.readString(8, false);
		this.senderFace = paramJceInputStream.readString(9, false);
		this.senderDialogNick = paramJceInputStream.readString(10, false);
		
	}
}
