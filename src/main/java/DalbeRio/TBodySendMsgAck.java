/*
 * Reply to a sent message carrying one long sequence number at required JCE tag 0, written and
 * read under that tag.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 发消息回包
 * 
 */
public final class TBodySendMsgAck extends JceStruct {

	public long msgSeq = 0;

	public TBodySendMsgAck() {
	}

	public TBodySendMsgAck(long msgSeq) {
		this.msgSeq = msgSeq;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(msgSeq, 0);
	}

	public void readFrom(JceInputStream _is) {
		msgSeq = _is.read(msgSeq, 0, true);
	}

}
