/*
 * A request for the summary of a user's personal rankings, with rankType at required tag 0 and a
 * timestamp at optional tag 1.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetPersonalRankTotalBriefListReq extends JceStruct {

	// 排名类型
	public int rankType = 0;

	// 时间戳
	public long timestamp = 0L;

	public TBodyGetPersonalRankTotalBriefListReq() {
	}

	public TBodyGetPersonalRankTotalBriefListReq(int rankType, long timestamp) {
		this.rankType = rankType;
		this.timestamp = timestamp;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.rankType, 0);
		_os.write(this.timestamp, 1);
	}

	public void readFrom(JceInputStream _is) {
		this.rankType = _is.read(this.rankType, 0, true);

		// An absent timestamp keeps the current field value, which is 0L on a new object.
		this.timestamp = _is.read(this.timestamp, 1, false);
	}
}
