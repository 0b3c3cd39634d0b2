/*
 * A request naming the package whose sub-chart brief info is wanted. The name sits at optional JCE
 * tag 0 and is skipped on write when it is null.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetSubChartBriefInfoReq extends JceStruct {

	// 请求的PkgName
	public String pkgName = "";

	public TBodyGetSubChartBriefInfoReq() {
	}

	public TBodyGetSubChartBriefInfoReq(String pkgName) {
		this.pkgName = pkgName;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != this.pkgName) {
			_os.write(this.pkgName, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.pkgName = _is.readString(0, false);
	}
}
