/*
 * Reply body holding a list of TMsg at required tag 0, decoded through a lazily built template
 * list shared by the class.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取历史消息回包
 * 
 */
public final class TBodyGetHistoryMsgAck extends JceStruct {

	public ArrayList msgList = null;

	public TBodyGetHistoryMsgAck() {
	}

	public TBodyGetHistoryMsgAck(ArrayList msgList) {
		this.msgList = msgList;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(msgList, 0);
	}

	/**
	 * One-element list whose empty TMsg marks the element type for decoding tag 0; created on
	 * first readFrom and shared by every instance afterwards.
	 */
	static volatile ArrayList cache_msgList;

	public void readFrom(JceInputStream _is) {
		if (cache_msgList == null) {
			ArrayList template = new ArrayList();
			TMsg _op0 = new TMsg();
			template.add(_op0);
			cache_msgList = template;
		}
		msgList = (ArrayList) _is.read(cache_msgList, 0, true);
	}

}
