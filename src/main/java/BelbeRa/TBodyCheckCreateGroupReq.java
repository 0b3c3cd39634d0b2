/*
 * Carries one user id for a request that checks whether the user may create a group. writeTo and
 * readFrom both use tag 0 for uid, and display and displaySimple render it for logs.
 */
package BelbeRa;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 检查用户是否可以创建圈子
 */
public final class TBodyCheckCreateGroupReq extends JceStruct implements Cloneable
{
	// 用户id
	public long uid = 0L;

	public TBodyCheckCreateGroupReq()
	{
	}

	public void setUid(long uid)
	{
		this.uid = uid;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(uid, 0);
	}

	public void readFrom(JceInputStream _is)
	{
		// This read is required, so a body without tag 0 makes readFrom throw instead of leaving
		// uid at 0.
		uid = _is.read(uid, 0, true);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(uid, "uid");
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(uid, false);
	}

}
