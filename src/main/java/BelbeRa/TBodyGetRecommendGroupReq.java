/*
 * A request for recommended groups of one game, with the package name at tag 0, then the batch
 * index, dimension and paging style at tags 1 to 3. writeTo writes all four. readFrom requires
 * only the package name, and each absent int keeps its current value.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetRecommendGroupReq extends JceStruct {

	// pkg name
	public String gamePkgName = "";

	// 请求的批次入口
	public int index = 0;

	// 推荐维度
	public int dimension = 0;

	// 翻页方式
	public int pagingStyle = 0;

	public TBodyGetRecommendGroupReq() {
	}

	public TBodyGetRecommendGroupReq(String gamePkgName, int index,
			int dimension, int pagingStyle) {
		this.gamePkgName = gamePkgName;
		this.index = index;
		this.dimension = dimension;
		this.pagingStyle = pagingStyle;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.gamePkgName, 0);
		_os.write(this.index, 1);
		_os.write(this.dimension, 2);
		_os.write(this.pagingStyle, 3);
	}

	public void readFrom(JceInputStream _is) {
		// This is the only required tag, so a stream without a package name fails to decode.
		this.gamePkgName = _is.readString(0, true);
		this.index = _is.read(this.index, 1, false);
		this.dimension = _is.read(this.dimension, 2, false);

		this.pagingStyle = _is.read(this.pagingStyle, 3, false);
	}
}
