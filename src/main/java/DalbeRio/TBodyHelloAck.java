/*
 * Hello reply body: time at required tag 0 and interval at optional tag 1.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * hello回包
 * 
 */
public final class TBodyHelloAck extends JceStruct {

	public int time = 0;
	public int interval = 0;

	public TBodyHelloAck() {
	}

	public TBodyHelloAck(int time, int interval) {
		this.time = time;
		this.interval = interval;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(time, 0);
		_os.write(interval, 1);
	}

	public void readFrom(JceInputStream _is) {
		time = _is.read(time, 0, true);
		// The current interval is the fallback, so an absent tag 1 keeps 0 on a fresh object.
		interval = _is.read(interval, 1, false);
	}

}
