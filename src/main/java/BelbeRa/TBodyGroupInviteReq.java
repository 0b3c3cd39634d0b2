/*
 * A request inviting users into a group by uid list, with the group id at required tag 0 and the
 * uid list at optional tag 1. writeTo omits the list when it is null.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGroupInviteReq extends JceStruct {

	/**
	 * Holds one Long 0 so that tag 1 is decoded as a list of longs. It is built once on the first
	 * read and shared.
	 */
	static ArrayList uidListCache;

	// 群id
	public long groupId = 0L;

	// 被邀请人uid列表
	public ArrayList uidList = null;

	public TBodyGroupInviteReq() {
	}

	public TBodyGroupInviteReq(long groupId, ArrayList uidList) {
		this.groupId = groupId;
		this.uidList = uidList;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.groupId, 0);
		if (null != this.uidList) {
			_os.write(this.uidList, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.groupId = _is.read(this.groupId, 0, true);

		if (uidListCache == null) {
			uidListCache = new ArrayList();
			Long temp = Long.valueOf(0L);

			uidListCache.add(temp);
		}
		this.uidList = (ArrayList) _is.read(uidListCache, 1, false);
	}
}
