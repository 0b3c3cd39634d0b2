/*
 * A request to join a group, with the group id at required tag 0, whether to send verification at
 * tag 1 and the application text at tag 2. Only the id is required on read, and a null text is not
 * written.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyJoinGroupReq extends JceStruct {

	// 需要加入的群id
	public long groupId = 0L;

	// 是否需要发送验证信息
	public boolean isSendVerifyInfo = true;

	// 申请信息
	public String verifyDesc = "";

	public TBodyJoinGroupReq() {
	}

	public TBodyJoinGroupReq(long groupId, boolean isSendVerifyInfo,
			String verifyDesc) {
		this.groupId = groupId;
		this.isSendVerifyInfo = isSendVerifyInfo;
		this.verifyDesc = verifyDesc;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.groupId, 0);
		_os.write(this.isSendVerifyInfo, 1);
		if (null != this.verifyDesc) {
			_os.write(this.verifyDesc, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.groupId = _is.read(this.groupId, 0, true);

		// An absent tag 1 keeps the current value, which is true on a new object.
		this.isSendVerifyInfo = _is.read(this.isSendVerifyInfo, 1, false);

		this.verifyDesc = _is.readString(2, false);
	}
}
