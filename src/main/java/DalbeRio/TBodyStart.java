/*
 * Start request body: an int qmiStartTime at tag 0 and a package-name string at tag 1, written in
 * tag order and both required when readFrom decodes the stream.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Start请求包
 * 
 */
public final class TBodyStart extends JceStruct {

	public int qmiStartTime = 0;
	public String runPkgName = "";

	public TBodyStart() {
	}

	public TBodyStart(int qmiStartTime, String runPkgName) {
		this.qmiStartTime = qmiStartTime;
		this.runPkgName = runPkgName;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(qmiStartTime, 0);
		_os.write(runPkgName, 1);
	}

	public void readFrom(JceInputStream _is) {
		qmiStartTime = _is.read(qmiStartTime, 0, true);
		runPkgName = _is.readString(1, true);
	}

}
