/*
 * Describes one recently played game: id, name, last play time and icon at tags 0 to 3. writeTo
 * and readFrom keep the same tag for each field, all four are required when reading, and the
 * getters return the decoded values.
 */
package RalvoMex;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 最近玩过的一款游戏
 */
public final class TRecentPlayGameInfo extends JceStruct implements Cloneable
{
	// 游戏ID
	public long gameId = 0L;

	// 游戏名称
	public String gameName = "";

	// 最近一次打此游戏的时间
	public int recentPlayTime = 0;

	// 游戏图标地址
	public String gameIcon = "";

	public TRecentPlayGameInfo()
	{
	}

	public long getGameId()
	{
		return gameId;
	}

	public String getGameName()
	{
		return gameName;
	}

	public int getRecentPlayTime()
	{
		return recentPlayTime;
	}

	public String getGameIcon()
	{
		return gameIcon;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(gameId, 0);
		_os.write(gameName, 1);
		_os.write(recentPlayTime, 2);
		_os.write(gameIcon, 3);
	}

	public void readFrom(JceInputStream _is)
	{
		gameId = _is.read(gameId, 0, true);
		gameName = _is.readString(1, true);
		// The time is read back through the int overload, matching the int written at tag 2. The
		// current value only selects that overload.
		recentPlayTime = _is.read(recentPlayTime, 2, true);
		gameIcon = _is.readString(3, true);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(gameId, "gameId");
		_ds.display(gameName, "gameName");
		_ds.display(recentPlayTime, "recentPlayTime");
		_ds.display(gameIcon, "gameIcon");
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		// Separators follow every value except the icon, giving a line such as 5|name|1200|icon.
		_ds.displaySimple(gameId, true);
		_ds.displaySimple(gameName, true);
		_ds.displaySimple(recentPlayTime, true);
		_ds.displaySimple(gameIcon, false);
	}

}
