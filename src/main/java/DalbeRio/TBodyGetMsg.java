/*
 * Request body with one long, clientMaxSeq, stored at JCE tag 1 rather than 0; writeTo and
 * readFrom both use tag 1, and the read requires it.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 拉取消息
 * 
 */
public final class TBodyGetMsg extends JceStruct {

	public long clientMaxSeq = 0;

	public TBodyGetMsg() {
	}

	public TBodyGetMsg(long clientMaxSeq) {
		this.clientMaxSeq = clientMaxSeq;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(clientMaxSeq, 1);
	}

	public void readFrom(JceInputStream _is) {
		clientMaxSeq = _is.read(clientMaxSeq, 1, true);
	}

}
