/*
 * Push notice body with a short type at required tag 0 and two strings, message and dialog id, at
 * optional tags 1 and 2.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 主动推送消息包（通用）
 * 
 */
public final class TBodyPushNotice extends JceStruct {

	public short noticeType = 0;
	public String noticeMsg = "";
	public String dialogId = "";

	public TBodyPushNotice() {
	}

	public TBodyPushNotice(short noticeType, String noticeMsg, String dialogId) {
		this.noticeType = noticeType;
		this.noticeMsg = noticeMsg;
		this.dialogId = dialogId;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(noticeType, 0);
		// Null strings are left out of the stream instead of written; readFrom reads tags 1 and 2
		// as optional, so either may be missing on the receiving side.
		if (null != noticeMsg) {
			_os.write(noticeMsg, 1);
		}
		if (null != dialogId) {
			_os.write(dialogId, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		noticeType = _is.read(noticeType, 0, true);
		noticeMsg = _is.readString(1, false);
		dialogId = _is.readString(2, false);
	}

}
