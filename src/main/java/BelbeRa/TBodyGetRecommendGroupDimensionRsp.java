/*
 * A reply listing recommendation dimensions as TRecommendGroupDimension entries at required JCE
 * tag 0.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetRecommendGroupDimensionRsp extends JceStruct {

	/**
	 * Holds one TRecommendGroupDimension prototype. It is built lazily on the first readFrom and
	 * reused by every later read.
	 */
	static ArrayList dimensionListCache;

	// 推荐维度列表
	public ArrayList dimensionList = null;

	public TBodyGetRecommendGroupDimensionRsp() {
	}

	public TBodyGetRecommendGroupDimensionRsp(ArrayList dimensionList) {
		this.dimensionList = dimensionList;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.dimensionList, 0);
	}

	public void readFrom(JceInputStream _is) {
		if (dimensionListCache == null) {
			dimensionListCache = new ArrayList();
			TRecommendGroupDimension temp = new TRecommendGroupDimension();

			dimensionListCache.add(temp);
		}
		// This list is required, so a reply without tag 0 fails to decode.
		this.dimensionList = (ArrayList) _is.read(dimensionListCache, 0, true);
	}
}
