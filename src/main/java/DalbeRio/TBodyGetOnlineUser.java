/*
 * Paged request for online users: a package-name string at tag 0, page number at tag 1 and page
 * size at tag 2, written in that tag order and each required when read.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 * 获取类别下的在线用户列表包
 * 
 */
public final class TBodyGetOnlineUser extends JceStruct {

	public String runPkgName = "";
	public int pageNo = 0;
	public int pageSize = 0;

	public TBodyGetOnlineUser() {
	}

	public TBodyGetOnlineUser(String runPkgName, int pageNo, int pageSize) {
		this.runPkgName = runPkgName;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(runPkgName, 0);
		_os.write(pageNo, 1);
		_os.write(pageSize, 2);
	}

	public void readFrom(JceInputStream _is) {
		runPkgName = _is.readString(0, true);
		pageNo = _is.read(pageNo, 1, true);
		pageSize = _is.read(pageSize, 2, true);
	}

}
