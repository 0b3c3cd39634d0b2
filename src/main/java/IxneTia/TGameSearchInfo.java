/*
 * Carries a game's package name, display name and icon URL in the JCE tagged format, with writeTo
 * and readFrom using tags 0, 1 and 2 in the same order. The package name at tag 0 is always
 * written and read as required. The name and icon URL are written only when non-null and read as
 * optional. equals compares all three fields, and display and displaySimple render them as text.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TGameSearchInfo extends JceStruct
		implements Cloneable {

	public TGameSearchInfo() {
	}

	public TGameSearchInfo(String gamePkgName, String gameName,
			String gameIconUrl) {
		this.gamePkgName = gamePkgName;
		this.gameName = gameName;
		this.gameIconUrl = gameIconUrl;
	}

	public String className() {
		return "TelreZo.TGameSearchInfo";
	}

	public String fullClassName() {
		return "TelreZo.TGameSearchInfo";
	}

	public String getGamePkgName() {
		return gamePkgName;
	}

	public void setGamePkgName(String gamePkgName) {
		this.gamePkgName = gamePkgName;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getGameIconUrl() {
		return gameIconUrl;
	}

	public void setGameIconUrl(String gameIconUrl) {
		this.gameIconUrl = gameIconUrl;
	}

	public boolean equals(Object o) {
		if (!(o instanceof TGameSearchInfo)) {
			return false;
		}
		TGameSearchInfo tGameSearchInfo = (TGameSearchInfo) o;
		return (JceUtil.equals(this.gamePkgName, tGameSearchInfo.gamePkgName))
				&& (JceUtil.equals(this.gameName, tGameSearchInfo.gameName))
				&& (JceUtil.equals(this.gameIconUrl,
						tGameSearchInfo.gameIconUrl));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	/**
	 * Object.clone copies the three String references. Because the class is Cloneable, the catch
	 * branch is not expected to run.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			assert (false);
		}
		return o;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.gamePkgName, 0);
		// Tags 1 and 2 are omitted for null values, which pairs with the optional reads in
		// readFrom.
		if (this.gameName != null) {
			_os.write(this.gameName, 1);
		}
		if (this.gameIconUrl != null) {
			_os.write(this.gameIconUrl, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		// Only tag 0 is required; tags 1 and 2 may be absent from the input.
		this.gamePkgName = _is.readString(0, true);
		this.gameName = _is.readString(1, false);
		this.gameIconUrl = _is.readString(2, false);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.gamePkgName, "gamePkgName");
		_ds.display(this.gameName, "gameName");
		_ds.display(this.gameIconUrl, "gameIconUrl");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.gamePkgName, true);
		_ds.displaySimple(this.gameName, true);
		_ds.displaySimple(this.gameIconUrl, false);
	}

	public String gamePkgName = "";

	public String gameName = "";

	public String gameIconUrl = "";
}
