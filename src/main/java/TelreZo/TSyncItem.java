/*
 * Pairs an item type with an opaque byte buffer under JCE tags 0 and 1. The buffer is optional in
 * both directions: it is written only when non-null and read with required set to false.
 */
package TelreZo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TSyncItem extends JceStruct
{
	public int type = 0;
	public byte itemBuff[] = null;
	
	public TSyncItem()
	{
	}

	public TSyncItem(int type, byte[] itemBuff)
	{
		this.type = type;
		this.itemBuff = itemBuff;
	}
	
	public void writeTo(JceOutputStream _os) 
	{
		_os.write(type, 0);
		if (null != itemBuff) {
			_os.write(itemBuff, 1);
		}
	}
	
	static byte cache_itemBuff[];
	public void readFrom(JceInputStream _is) 
	{
		this.type = _is.read(type, 0, true);
		
		if (null == cache_itemBuff) {
			// The one-byte template tells the decoder to expect a byte array at tag 1.
			cache_itemBuff = new byte[1];
			cache_itemBuff[0] = (byte)0;
		}
		itemBuff = (byte[])_is.read(cache_itemBuff, 1, false);
	}

}
