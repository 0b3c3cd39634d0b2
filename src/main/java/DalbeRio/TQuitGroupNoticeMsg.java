/*
 * Carries a group name and a user id, written under tags 0 and 1 and read back with both optional.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TQuitGroupNoticeMsg extends JceStruct
{

	public String groupName;
	public long uid;

	public TQuitGroupNoticeMsg()
	{
		groupName = "";
		uid = 0L;
	}

	public TQuitGroupNoticeMsg(String groupName, long uid)
	{
		this.groupName = "";
		this.uid = 0L;
		this.groupName = groupName;
		this.uid = uid;
	}

	public void writeTo(JceOutputStream jceoutputstream)
	{
		// A null groupName is left out of the stream; readFrom accepts that because tag 0 is
		// optional.
		if(groupName != null)
			jceoutputstream.write(groupName, 0);
		jceoutputstream.write(uid, 1);
	}

	public void readFrom(JceInputStream jceinputstream)
	{
		groupName = jceinputstream.readString(0, false);
		uid = jceinputstream.read(uid, 1, false);
	}
}
