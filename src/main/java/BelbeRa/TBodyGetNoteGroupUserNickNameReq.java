/*
 * A request naming the group whose member note nickname is wanted, with the group id at required
 * JCE tag 0.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetNoteGroupUserNickNameReq extends JceStruct {

	// 群id
	public long groupId = 0L;

	public TBodyGetNoteGroupUserNickNameReq() {
	}

	public TBodyGetNoteGroupUserNickNameReq(long groupId) {
		this.groupId = groupId;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.groupId, 0);
	}

	public void readFrom(JceInputStream _is) {
		// Because the tag is required, a missing id makes decoding fail rather than leaving 0.
		this.groupId = _is.read(this.groupId, 0, true);
	}
}
