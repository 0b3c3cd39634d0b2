/*
 * Holds the id of a newly created group, the only field of the create-group response, written and
 * read as a long under tag 0.
 */
package BelbeRa;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 创建圈子的应答
 */
public final class TBodyCreateGroupRsp extends JceStruct implements Cloneable
{
	// 新建圈子的id
	public long groupId = 0L;

	public TBodyCreateGroupRsp()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(groupId, 0);
	}

	public void readFrom(JceInputStream _is)
	{
		// Because the field is required, a response missing tag 0 fails to decode rather than
		// reporting group 0.
		groupId = _is.read(groupId, 0, true);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(groupId, "groupId");
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(groupId, false);
	}

}
