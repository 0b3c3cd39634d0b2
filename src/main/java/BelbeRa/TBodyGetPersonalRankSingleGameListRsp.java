/*
 * A reply carrying a page of personal score entries (TPersonalRankUserInfo) and the context for
 * the next page. Both fields are optional in each direction: writeTo skips nulls, and readFrom
 * reads tags 0 and 1 without requiring them.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetPersonalRankSingleGameListRsp extends JceStruct {

	/**
	 * Built once with one TPersonalRankUserInfo so the decoder knows which type to create for each
	 * list entry. It is shared across instances.
	 */
	static ArrayList personalRankSingleGameListCache;

	// 个人成绩列表
	public ArrayList personalRankSingleGameList = null;

	// 翻页上下文
	public String pageContext = "";

	public TBodyGetPersonalRankSingleGameListRsp() {
	}

	public TBodyGetPersonalRankSingleGameListRsp(
			ArrayList personalRankSingleGameList, String pageContext) {
		this.personalRankSingleGameList = personalRankSingleGameList;
		this.pageContext = pageContext;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != this.personalRankSingleGameList) {
			_os.write(this.personalRankSingleGameList, 0);
		}
		if (null != this.pageContext) {
			_os.write(this.pageContext, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		if (personalRankSingleGameListCache == null) {
			personalRankSingleGameListCache = new ArrayList();
			TPersonalRankUserInfo temp = new TPersonalRankUserInfo();

			personalRankSingleGameListCache.add(temp);
		}
		// This list is optional, so a reply without tag 0 still decodes.
		this.personalRankSingleGameList = (ArrayList) _is.read(
				personalRankSingleGameListCache, 0, false);

		this.pageContext = _is.readString(1, false);
	}
}
