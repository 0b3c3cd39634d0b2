/*
 * A reply to the total brief list request, holding a flag saying whether anything changed, a list
 * of TPersonalRankTotalGameBriefInfo summaries and the server time, at tags 0, 1 and 2. Every tag
 * is optional on read, and writeTo skips the list when it is null.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetPersonalRankTotalBriefListRsp extends JceStruct {

	/**
	 * A shared prototype list holding one TPersonalRankTotalGameBriefInfo. It is created on the
	 * first read to give the decoder the element type.
	 */
	static ArrayList personalRankTotalBriefListCache;

	// 是否存在更新
	public boolean updateExist = true;

	// 个人成绩汇总信息列表清单.
	public ArrayList personalRankTotalBriefList = null;

	// 服务器当前时间戳
	public long timestamp = 0L;

	public TBodyGetPersonalRankTotalBriefListRsp() {
	}

	public TBodyGetPersonalRankTotalBriefListRsp(boolean updateExist,
			ArrayList personalRankTotalBriefList, long timestamp) {
		this.updateExist = updateExist;
		this.personalRankTotalBriefList = personalRankTotalBriefList;
		this.timestamp = timestamp;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.updateExist, 0);
		if (null != this.personalRankTotalBriefList) {
			_os.write(this.personalRankTotalBriefList, 1);
		}
		_os.write(this.timestamp, 2);
	}

	public void readFrom(JceInputStream _is) {
		// An absent tag 0 keeps the current value, which starts as true on a new object.
		this.updateExist = _is.read(this.updateExist, 0, false);
		if (personalRankTotalBriefListCache == null) {
			personalRankTotalBriefListCache = new ArrayList();
			TPersonalRankTotalGameBriefInfo temp = new TPersonalRankTotalGameBriefInfo();

			personalRankTotalBriefListCache.add(temp);
		}
		this.personalRankTotalBriefList = (ArrayList) _is.read(
				personalRankTotalBriefListCache, 1, false);

		this.timestamp = _is.read(this.timestamp, 2, false);
	}
}
