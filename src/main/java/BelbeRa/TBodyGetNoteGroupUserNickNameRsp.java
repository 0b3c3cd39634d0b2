/*
 * A reply holding a member's note nickname at optional JCE tag 0. writeTo omits the tag when the
 * name is null, and readFrom accepts its absence.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetNoteGroupUserNickNameRsp extends JceStruct {

	// 群成员备注名
	public String noteNickName = "";

	public TBodyGetNoteGroupUserNickNameRsp() {
	}

	public TBodyGetNoteGroupUserNickNameRsp(String noteNickName) {
		this.noteNickName = noteNickName;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != this.noteNickName) {
			_os.write(this.noteNickName, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.noteNickName = _is.readString(0, false);
	}
}
