/*
 * Send-message request: short type at tag 0, raw byte payload at tag 1, a TRecevier at tag 2 and a
 * client message id string at tag 3. The first three are required when decoded; the id is written
 * only when non-null and read as optional.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 发送消息
 * 
 */
public final class TBodySendMsg extends JceStruct {

	public short msgType = 0;
	public byte[] msgData = null;
	public TRecevier receiver = null;
	public String clientMsgId = "";

	public TBodySendMsg() {
	}

	public TBodySendMsg(short msgType, byte[] msgData, TRecevier receiver, String clientMsgId) {
		this.msgType = msgType;
		this.msgData = msgData;
		this.receiver = receiver;
		this.clientMsgId = clientMsgId;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(msgType, 0);
		_os.write(msgData, 1);
		_os.write(receiver, 2);
		if (null != clientMsgId) {
			_os.write(clientMsgId, 3);
		}
	}

	/**
	 * Templates created on first readFrom and then shared by every instance; the one-byte array
	 * marks tag 1 as a byte array and the empty TRecevier gives tag 2 its struct type.
	 */
	static byte[] cache_msgData;
	static TRecevier cache_receiver;

	public void readFrom(JceInputStream _is) {
		msgType = _is.read(msgType, 0, true);
		if (cache_msgData == null) {
			cache_msgData = new byte[1];
			cache_msgData[0] = 0;
		}
		msgData = (byte[]) _is.read(cache_msgData, 1, true);
		if (cache_receiver == null) {
			cache_receiver = new TRecevier();
		}
		receiver = (TRecevier) _is.read(cache_receiver, 2, true);
		clientMsgId = _is.readString(3, false);
	}

}
