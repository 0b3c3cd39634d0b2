/*
 * A request to leave a group, carrying the group id at tag 0 and a quit-type flag at tag 1.
 * writeTo always writes both, and readFrom requires both.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyQuitGroupReq extends JceStruct {

	// 群id
	public long groupId = 0L;

	// 退群类型
	public int flag = 0;

	public TBodyQuitGroupReq() {
	}

	public TBodyQuitGroupReq(long groupId, int flag) {
		this.groupId = groupId;
		this.flag = flag;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.groupId, 0);
		_os.write(this.flag, 1);
	}

	public void readFrom(JceInputStream _is) {
		this.groupId = _is.read(this.groupId, 0, true);
		this.flag = _is.read(this.flag, 1, true);
	}
}
