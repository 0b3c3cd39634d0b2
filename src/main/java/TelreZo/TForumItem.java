/*
 * Holds a URL, a description and an int flag under tags 0 to 2, all read back as optional.
 */
package TelreZo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TForumItem extends JceStruct
{

	public TForumItem()
	{
		url = "";
		desc = "";
		flag = 0;
	}

	public TForumItem(String url, String desc, int flag)
	{
		this.url = "";
		this.desc = "";
		this.flag = 0;
		this.url = url;
		this.desc = desc;
		this.flag = flag;
	}

	public void writeTo(JceOutputStream jceoutputstream)
	{
		// Null strings are left out of the stream, which readFrom accepts because each tag is
		// optional; flag is always written.
		if(url != null)
			jceoutputstream.write(url, 0);
		if(desc != null)
			jceoutputstream.write(desc, 1);
		jceoutputstream.write(flag, 2);
	}

	public void readFrom(JceInputStream jceinputstream)
	{
		url = jceinputstream.readString(0, false);
		desc = jceinputstream.readString(1, false);
		flag = jceinputstream.read(flag, 2, false);
	}

	public String url;
	public String desc;
	public int flag;
}
