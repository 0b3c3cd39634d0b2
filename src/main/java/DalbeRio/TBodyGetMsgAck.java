/*
 * Reply body carrying a TMsg list at required tag 0 and an isContinue flag at optional tag 1,
 * decoded in that order.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 拉取消息回包
 * 
 */
public final class TBodyGetMsgAck extends JceStruct {

	public ArrayList msgList = null;
	/**
	 * Starts as true, and readFrom passes the current value as the fallback, so a stream lacking
	 * tag 1 leaves whatever the field held before, true on a fresh object.
	 */
	public boolean isContinue = true;

	public TBodyGetMsgAck() {
	}

	public TBodyGetMsgAck(ArrayList msgList, boolean isContinue) {
		this.msgList = msgList;
		this.isContinue = isContinue;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(msgList, 0);
		_os.write(isContinue, 1);
	}

	static volatile ArrayList cache_msgList;

	public void readFrom(JceInputStream _is) {
		if (cache_msgList == null) {
			ArrayList template = new ArrayList();
			TMsg _op0 = new TMsg();
			template.add(_op0);
			cache_msgList = template;
		}
		msgList = (ArrayList) _is.read(cache_msgList, 0, true);
		isContinue = _is.read(isContinue, 1, false);
	}

}
