/*
 * Response body for setting a friend alias, with the resulting name as a string under tag 0.
 * writeTo and readFrom use the same tag, and display shows it labelled.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
*设置好友别名的应答
*/
public final class TBodySetFriendAliasResp extends JceStruct implements Cloneable
{
	// 设置后的好友名
	public String nickName = "";

	public TBodySetFriendAliasResp()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(nickName, 0);
	}

	public void readFrom(JceInputStream _is)
	{
		// A required read, so a body without tag 0 is rejected rather than leaving nickName empty.
		nickName = _is.readString(0, true);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(nickName, "nickName");
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(nickName, false);
	}

}
