/*
 * A request for one game's personal score list, with the package name at JCE tag 0, a ranking mode
 * at tag 1 and an optional page context at tag 2.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetPersonalRankSingleGameListReq extends JceStruct {

	// pkg name
	public String gamePkgName = "";

	// 排名模式
	public int gameMode = 0;

	// 翻页上下文
	public String pageContext = "";

	public TBodyGetPersonalRankSingleGameListReq() {
	}

	public TBodyGetPersonalRankSingleGameListReq(String gamePkgName,
			int gameMode, String pageContext) {
		this.gamePkgName = gamePkgName;
		this.gameMode = gameMode;
		this.pageContext = pageContext;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.gamePkgName, 0);
		_os.write(this.gameMode, 1);
		if (null != this.pageContext) {
			_os.write(this.pageContext, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The package name is required when reading, and writeTo always writes it.
		this.gamePkgName = _is.readString(0, true);
		// gameMode is optional, so an absent tag 1 keeps the current value, which is 0 on a new
		// object.
		this.gameMode = _is.read(this.gameMode, 1, false);

		this.pageContext = _is.readString(2, false);
	}
}
