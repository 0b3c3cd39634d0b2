/*
 * Pairs a key type with a long sequence number, encoded under JCE tags 0 and 1.
 */
package TelreZo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TSynckey extends JceStruct
{

	public int type = 0;
	public long seq = 0;

	public TSynckey()
	{
	}

	public TSynckey(int type, long seq)
	{
		this.type = type;
		this.seq = seq;
	}
	
	public void writeTo(JceOutputStream _os) 
	{
		_os.write(type, 0);
		_os.write(seq, 1);
	}
	public void readFrom(JceInputStream _is) 
	{
		this.type = _is.read(type, 0, true);
		// Both tags are required. The read order matches writeTo, so each field maps back to the
		// same tag.
		this.seq = _is.read(seq, 1, true);
	}
}
