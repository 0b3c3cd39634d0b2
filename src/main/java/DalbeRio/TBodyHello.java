/*
 * Hello request body carrying a single int time at required JCE tag 0, written and read under that
 * same tag.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Hello请求包
 * 
 */
public final class TBodyHello extends JceStruct {

	public int time = 0;

	public TBodyHello() {
	}

	public TBodyHello(int time) {
		this.time = time;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(time, 0);
	}

	public void readFrom(JceInputStream _is) {
		time = _is.read(time, 0, true);
	}

}
