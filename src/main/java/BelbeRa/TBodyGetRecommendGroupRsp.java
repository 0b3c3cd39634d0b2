/*
 * A reply with a batch of recommended groups (TGroupBriefInfo), an index and total count, and a
 * list of match strings, at JCE tags 0 to 3. readFrom lazily builds one prototype list per list
 * field. Only the group list is required on read, and matchInfo is written only when it is
 * non-null.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetRecommendGroupRsp extends JceStruct {

	static ArrayList recommendGroupsCache;
	/**
	 * Holds one empty String so that tag 3 is decoded as a list of strings. It is built once and
	 * shared.
	 */
	static ArrayList matchInfoCache;

	// 推荐群
	public ArrayList recommendGroups = null;

	// 索引值
	public int index = 0;

	// 合计返回的推荐群数量
	public int total = 0;

	// 匹配信息
	public ArrayList matchInfo = null;

	public TBodyGetRecommendGroupRsp() {
	}

	public TBodyGetRecommendGroupRsp(ArrayList recommendGroups, int index,
			int total, ArrayList matchInfo) {
		this.recommendGroups = recommendGroups;
		this.index = index;
		this.total = total;
		this.matchInfo = matchInfo;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.recommendGroups, 0);
		_os.write(this.index, 1);
		_os.write(this.total, 2);
		if (null != this.matchInfo) {
			_os.write(this.matchInfo, 3);
		}
	}

	public void readFrom(JceInputStream _is) {
		if (recommendGroupsCache == null) {
			recommendGroupsCache = new ArrayList();
			TGroupBriefInfo temp = new TGroupBriefInfo();

			recommendGroupsCache.add(temp);
		}
		this.recommendGroups = (ArrayList) _is.read(recommendGroupsCache, 0,
				true);

		// index and total are optional, and when absent they keep their current values, which are
		// 0 on a new object.
		this.index = _is.read(this.index, 1, false);

		this.total = _is.read(this.total, 2, false);

		if (matchInfoCache == null) {
			matchInfoCache = new ArrayList();
			matchInfoCache.add("");
		}
		this.matchInfo = (ArrayList) _is.read(matchInfoCache, 3, false);
	}
}
