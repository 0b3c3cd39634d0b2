/*
 * Wraps a single dialog name that writeTo puts at tag 0 and readFrom reads back as a required
 * string.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TSetDialogNameNoticeMsg extends JceStruct
{

	public String dialogName;

	public TSetDialogNameNoticeMsg()
	{
		dialogName = "";
	}

	public TSetDialogNameNoticeMsg(String dialogName)
	{
		this.dialogName = "";
		this.dialogName = dialogName;
	}

	public void writeTo(JceOutputStream jceoutputstream)
	{
		// No null check is made here, unlike the optional string fields in the other structs.
		jceoutputstream.write(dialogName, 0);
	}

	public void readFrom(JceInputStream jceinputstream)
	{
		dialogName = jceinputstream.readString(0, true);
	}
}
