/*
 * A request that sets a note nickname for a group, with the group id at tag 0 and the name at tag
 * 1. Both are required on read.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyNoteGroupUserNickNameReq extends JceStruct {

	// 群id
	public long groupId = 0L;

	// 备注名
	public String noteNickName = "";

	public TBodyNoteGroupUserNickNameReq() {
	}

	public TBodyNoteGroupUserNickNameReq(long groupId, String noteNickName) {
		this.groupId = groupId;
		this.noteNickName = noteNickName;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.groupId, 0);
		_os.write(this.noteNickName, 1);
	}

	public void readFrom(JceInputStream _is) {
		this.groupId = _is.read(this.groupId, 0, true);

		// This field is required, so a stream without tag 1 fails to decode.
		this.noteNickName = _is.readString(1, true);
	}
}
