/*
 * A request to sign in to a group, carrying only the group id as required JCE tag 0.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGroupSignInReq extends JceStruct {

	// 需要签到的群id
	public long groupId = 0L;

	public TBodyGroupSignInReq() {
	}

	public TBodyGroupSignInReq(long groupId) {
		this.groupId = groupId;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.groupId, 0);
	}

	public void readFrom(JceInputStream _is) {
		this.groupId = _is.read(this.groupId, 0, true);
	}
}
