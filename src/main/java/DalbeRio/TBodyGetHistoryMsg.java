/*
 * Request body for messages in one dialog: dialog id at tag 0, start sequence at tag 1 and count
 * at tag 2, all three required on read.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 * 获取历史消息
 * 
 */
public final class TBodyGetHistoryMsg extends JceStruct {

	public String dialogId = "";
	public long startSeq = 0;
	public int num = 0;

	public TBodyGetHistoryMsg() {
	}

	public TBodyGetHistoryMsg(String dialogId, long startSeq, int num) {
		this.dialogId = dialogId;
		this.startSeq = startSeq;
		this.num = num;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(dialogId, 0);
		_os.write(startSeq, 1);
		_os.write(num, 2);
	}

	public void readFrom(JceInputStream _is) {
		dialogId = _is.readString(0, true);
		// The current value is passed as the type hint; because the tag is required, a missing tag
		// fails the read instead of keeping that value.
		startSeq = _is.read(startSeq, 1, true);
		num = _is.read(num, 2, true);
	}

}
