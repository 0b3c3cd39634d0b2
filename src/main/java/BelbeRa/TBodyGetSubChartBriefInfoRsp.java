/*
 * A reply carrying the list of SubChartBriefInfo entries under JCE tag 1. writeTo and readFrom
 * both use tag 1, and no field uses tag 0.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetSubChartBriefInfoRsp extends JceStruct {

	/**
	 * One SubChartBriefInfo prototype tells the decoder the element type. It is built on the first
	 * read and shared by all instances.
	 */
	static ArrayList subChartBriefInfoListCache;

	// 子榜单基本信息列表
	public ArrayList subChartBriefInfoList = null;

	public TBodyGetSubChartBriefInfoRsp() {
	}

	public TBodyGetSubChartBriefInfoRsp(ArrayList subChartBriefInfoList) {
		this.subChartBriefInfoList = subChartBriefInfoList;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.subChartBriefInfoList, 1);
	}

	public void readFrom(JceInputStream _is) {
		if (subChartBriefInfoListCache == null) {
			subChartBriefInfoListCache = new ArrayList();
			SubChartBriefInfo temp = new SubChartBriefInfo();

			subChartBriefInfoListCache.add(temp);
		}
		// This list is required, so a reply lacking tag 1 fails to decode.
		this.subChartBriefInfoList = (ArrayList) _is.read(
				subChartBriefInfoListCache, 1, true);
	}
}
