/*
 * Holds a type and three long sequence values for an init key, written under tags 0 to 3 and read
 * back with every tag required.
 */
package TelreZo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TInitkey extends JceStruct
{

	public TInitkey()
	{
		type = 0;
		clientSeq = 0L;
		currentInitSeq = 0L;
		initMaxSeq = 0L;
	}

	/**
	 * Fields are reset to zero and then set from the arguments, so all four values come from the
	 * caller.
	 */
	public TInitkey(int type, long clientSeq, long currentInitSeq, long initMaxSeq)
	{
		this.type = 0;
		this.clientSeq = 0L;
		this.currentInitSeq = 0L;
		this.initMaxSeq = 0L;
		this.type = type;
		this.clientSeq = clientSeq;
		this.currentInitSeq = currentInitSeq;
		this.initMaxSeq = initMaxSeq;
	}

	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(type, 0);
		jceoutputstream.write(clientSeq, 1);
		jceoutputstream.write(currentInitSeq, 2);
		jceoutputstream.write(initMaxSeq, 3);
	}

	/**
	 * Each read passes true for required, so all four tags are expected in the stream, unlike most
	 * structs here.
	 */
	public void readFrom(JceInputStream jceinputstream)
	{
		type = jceinputstream.read(type, 0, true);
		clientSeq = jceinputstream.read(clientSeq, 1, true);
		currentInitSeq = jceinputstream.read(currentInitSeq, 2, true);
		initMaxSeq = jceinputstream.read(initMaxSeq, 3, true);
	}

	public int type;
	public long clientSeq;
	public long currentInitSeq;
	public long initMaxSeq;
}
