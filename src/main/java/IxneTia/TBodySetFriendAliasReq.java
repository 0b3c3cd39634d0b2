/*
 * Carries a friend's numeric id and the alias text to set for it, and moves both through Jce
 * streams. writeTo puts friendUin under tag 0 and aliasName under tag 1, and readFrom reads the
 * same two tags back, both required. The tag numbers in writeTo and readFrom must stay paired, or
 * a round trip would put a value into the wrong field. display and displaySimple render the same
 * two fields as text.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
*设置好友别名
*/
public final class TBodySetFriendAliasReq extends JceStruct implements Cloneable
{
	public long friendUin = 0L;

	public String aliasName = "";

	public String className()
	{
		return "TelreZo.TBodySetFriendAliasReq";
	}

	public String fullClassName()
	{
		return "TelreZo.TBodySetFriendAliasReq";
	}

	public TBodySetFriendAliasReq()
	{
	}

	public TBodySetFriendAliasReq(long friendUin, String aliasName)
	{
		this.friendUin=friendUin;
		this.aliasName=aliasName;
	}

	public long getFriendUin()
	{
		return friendUin;
	}

	public void setFriendUin(long friendUin)
	{
		this.friendUin = friendUin;
	}

	public String getAliasName()
	{
		return aliasName;
	}

	public void setAliasName(String aliasName)
	{
		this.aliasName = aliasName;
	}

	/**
	 * A null or any other type fails the instanceof test and gives false; otherwise both fields
	 * must match.
	 */
	public boolean equals(Object other)
	{
		boolean ret = false;
		if (other instanceof TBodySetFriendAliasReq)
		{
			TBodySetFriendAliasReq lr = (TBodySetFriendAliasReq) other;
			ret = JceUtil.equals(this.friendUin, lr.friendUin) && JceUtil.equals(this.aliasName, lr.aliasName);
		}
		return ret;
	}

	/**
	 * Every instance hashes to 0 after a stack trace is printed, so objects that compare equal
	 * still share one hash code.
	 */
	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Object.clone makes a shallow field copy; the catch cannot run because the class implements
	 * Cloneable.
	 */
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
		  assert false; // impossible
		}
		return o;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(friendUin, 0);
		_os.write(aliasName, 1);
	}

	public void readFrom(JceInputStream _is)
	{
		// The true flag marks each tag as required; the current field value passed in tells the
		// stream which type to read.
		friendUin = _is.read(friendUin, 0, true);
		aliasName = _is.readString(1, true);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(friendUin, "friendUin");
		_ds.display(aliasName, "aliasName");
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		// true follows every field but the last, so the flag marks whether another field comes
		// after it.
		_ds.displaySimple(friendUin, true);
		_ds.displaySimple(aliasName, false);
	}

}
