/*
 * Start reply carrying two int limits, dialogMaxMemNum at tag 0 and msgMaxGetNum at tag 1; both
 * are required on read, so a reply lacking either tag fails to decode rather than defaulting to 0.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 * Start回包
 * 
 */
public final class TBodyStartAck extends JceStruct {

	public int dialogMaxMemNum = 0;
	public int msgMaxGetNum = 0;

	public TBodyStartAck() {
	}

	public TBodyStartAck(int dialogMaxMemNum, int msgMaxGetNum) {
		this.dialogMaxMemNum = dialogMaxMemNum;
		this.msgMaxGetNum = msgMaxGetNum;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(dialogMaxMemNum, 0);
		_os.write(msgMaxGetNum, 1);
	}

	public void readFrom(JceInputStream _is) {
		dialogMaxMemNum = _is.read(dialogMaxMemNum, 0, true);
		msgMaxGetNum = _is.read(msgMaxGetNum, 1, true);
	}

}
