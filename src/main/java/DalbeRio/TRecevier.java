/*
 * Holds a short type and a dialog id, encoded under tags 0 and 2; no tag 1 is written or read.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TRecevier extends JceStruct
{

	public short type;
	public String dialogId;

	public TRecevier()
	{
		type = 0;
		dialogId = "";
	}

	public TRecevier(short type, String dialogId)
	{
		this.type = 0;
		this.dialogId = "";
		this.type = type;
		this.dialogId = dialogId;
	}

	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(type, 0);
		if(dialogId != null)
			jceoutputstream.write(dialogId, 2);
	}

	public void readFrom(JceInputStream jceinputstream)
	{
		// type at tag 0 is required, while dialogId at tag 2 is optional, matching the null check
		// in writeTo.
		type = jceinputstream.read(type, 0, true);
		dialogId = jceinputstream.readString(2, false);
	}
}
