/*
 * Describes one recent visitor: uin, face, visit time, nickname, gender and mood at tags 0 to 5.
 * readFrom requires every tag and fills the fields in the order writeTo emits them. The getters
 * return the decoded values, and display renders them labelled for logs.
 */
package RalvoMex;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 最近访客
 */
public final class TRecentVistorInfo extends JceStruct implements Cloneable
{
	public long friendUin = 0L;

	public String friendFace = "";

	// 最近访问时间, in seconds
	public int recentVisiteTime = 0;

	public String nickName = "";

	public int gender = 0;

	public String mood = "";

	public TRecentVistorInfo()
	{
	}

	public long getFriendUin()
	{
		return friendUin;
	}

	public String getFriendFace()
	{
		return friendFace;
	}

	public int getRecentVisiteTime()
	{
		return recentVisiteTime;
	}

	public String getNickName()
	{
		return nickName;
	}

	public int getGender()
	{
		return gender;
	}

	public String getMood()
	{
		return mood;
	}

	public void writeTo(JceOutputStream _os)
	{
		// The tag order here must match readFrom. Swapping two tags would make each side decode a
		// field into the wrong member, or fail when the types differ.
		_os.write(friendUin, 0);
		_os.write(friendFace, 1);
		_os.write(recentVisiteTime, 2);
		_os.write(nickName, 3);
		_os.write(gender, 4);
		_os.write(mood, 5);
	}

	public void readFrom(JceInputStream _is)
	{
		// Every read is required, so a record missing any of tags 0 to 5 is rejected as a whole
		// rather than filled with defaults.
		friendUin = _is.read(friendUin, 0, true);
		friendFace = _is.readString(1, true);
		recentVisiteTime = _is.read(recentVisiteTime, 2, true);
		nickName = _is.readString(3, true);
		gender = _is.read(gender, 4, true);
		mood = _is.readString(5, true);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(friendUin, "friendUin");
		_ds.display(friendFace, "friendFace");
		_ds.display(recentVisiteTime, "recentVisiteTime");
		_ds.display(nickName, "nickName");
		_ds.display(gender, "gender");
		_ds.display(mood, "mood");
	}

	/**
	 * Only the final mood value passes false, so no separator trails the line, for example
	 * 10001|f|120|n|1|m.
	 */
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(friendUin, true);
		_ds.displaySimple(friendFace, true);
		_ds.displaySimple(recentVisiteTime, true);
		_ds.displaySimple(nickName, true);
		_ds.displaySimple(gender, true);
		_ds.displaySimple(mood, false);
	}

}
