/*
 * Describes a voice item by id, duration, size, local file path and length under tags 0 to 4.
 * writeTo and readFrom use the same tags; the first three are required on read and the last two
 * optional.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TVoiceDescMsg extends JceStruct
{

	public String voiceid;
	public int duration;
	public int size;
	public String localFilePath;
	public int length;

	public TVoiceDescMsg()
	{
		voiceid = "";
		duration = 0;
		size = 0;
		localFilePath = "";
		length = 0;
	}

	public TVoiceDescMsg(String voiceid, int duration, int size, String localFilePath, int length)
	{
		this.voiceid = "";
		this.duration = 0;
		this.size = 0;
		this.localFilePath = "";
		this.length = 0;
		this.voiceid = voiceid;
		this.duration = duration;
		this.size = size;
		this.localFilePath = localFilePath;
		this.length = length;
	}

	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(voiceid, 0);
		jceoutputstream.write(duration, 1);
		jceoutputstream.write(size, 2);
		// localFilePath is the only field skipped when null, matching its optional read at tag 3.
		if(localFilePath != null)
			jceoutputstream.write(localFilePath, 3);
		jceoutputstream.write(length, 4);
	}

	public void readFrom(JceInputStream jceinputstream)
	{
		voiceid = jceinputstream.readString(0, true);
		duration = jceinputstream.read(duration, 1, true);
		size = jceinputstream.read(size, 2, true);
		// Tags 3 and 4 are read as optional, so a stream carrying only the first three fields
		// still decodes.
		localFilePath = jceinputstream.readString(3, false);
		length = jceinputstream.read(length, 4, false);
	}
}
