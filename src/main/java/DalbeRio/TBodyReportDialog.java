/*
 * Report body naming a dialog at tag 0 and a short operation code at tag 1, both required, plus a
 * message sequence at tag 2; writeTo emits all three.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 定向上报包
 * 
 */
public final class TBodyReportDialog extends JceStruct {

	public String dialogId = "";
	public short operation = 0;
	public long msgSeq = 0;

	public TBodyReportDialog() {
	}

	public TBodyReportDialog(String dialogId, short operation, long msgSeq) {
		this.dialogId = dialogId;
		this.operation = operation;
		this.msgSeq = msgSeq;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(dialogId, 0);
		_os.write(operation, 1);
		_os.write(msgSeq, 2);
	}

	public void readFrom(JceInputStream _is) {
		dialogId = _is.readString(0, true);
		operation = _is.read(operation, 1, true);
		// Tag 2 is optional on read, so a sender that omits it leaves msgSeq at its prior value, 0
		// on a new object.
		msgSeq = _is.read(msgSeq, 2, false);
	}

}
