/*
 * Reply to the timing probe with the same layout as its request: int sec at tag 0 and int usec at
 * tag 1, both required when decoded.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 测速回包
 * 
 */
public final class TBodySpeedTestAck extends JceStruct {

	public int sec = 0;
	public int usec = 0;

	public TBodySpeedTestAck() {
	}

	public TBodySpeedTestAck(int sec, int usec) {
		this.sec = sec;
		this.usec = usec;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(sec, 0);
		_os.write(usec, 1);
	}

	public void readFrom(JceInputStream _is) {
		sec = _is.read(sec, 0, true);
		usec = _is.read(usec, 1, true);
	}

}
