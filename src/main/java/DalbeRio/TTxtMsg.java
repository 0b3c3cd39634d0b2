/*
 * Wraps one text string, written to tag 0 and read back from tag 0 as required.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TTxtMsg extends JceStruct
{

	public String txt;

	public TTxtMsg()
	{
		txt = "";
	}

	public TTxtMsg(String txt)
	{
		this.txt = "";
		this.txt = txt;
	}

	public void writeTo(JceOutputStream jceoutputstream)
	{
		// Written with no null check; readFrom expects the tag to be present.
		jceoutputstream.write(txt, 0);
	}

	public void readFrom(JceInputStream jceinputstream)
	{
		txt = jceinputstream.readString(0, true);
	}
}
