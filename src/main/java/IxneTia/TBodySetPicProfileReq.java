/*
 * Carries a profile picture type code and its raw bytes, and moves both through Jce streams.
 * writeTo writes picProfileType under tag 0 and data under tag 1, and readFrom reads both tags
 * back as required. readFrom needs a byte-array template to choose the read overload for tag 1,
 * kept in a static field that all instances share. display and displaySimple render the two fields
 * as text.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
*设置头像
*/
public final class TBodySetPicProfileReq extends JceStruct implements Cloneable
{
	public int picProfileType = 0;

	public byte[] data = null;

	public String className()
	{
		return "TelreZo.TBodySetPicProfileReq";
	}

	public String fullClassName()
	{
		return "TelreZo.TBodySetPicProfileReq";
	}

	public TBodySetPicProfileReq()
	{
	}

	public TBodySetPicProfileReq(int picProfileType, byte[] data)
	{
		this.picProfileType=picProfileType;
		this.data=data;
	}

	public int getPicProfileType()
	{
		return picProfileType;
	}

	public void setPicProfileType(int picProfileType)
	{
		this.picProfileType = picProfileType;
	}

	public byte[] getData()
	{
		return data;
	}

	public void setData(byte[] data)
	{
		this.data = data;
	}

	public boolean equals(Object other)
	{
		boolean ret = false;
		if (other instanceof TBodySetPicProfileReq)
		{
			TBodySetPicProfileReq lr = (TBodySetPicProfileReq) other;
			// Null or a different type yields false; otherwise the type code and the data field
			// are both compared through JceUtil.
			ret = JceUtil.equals(this.picProfileType, lr.picProfileType) && JceUtil.equals(this.data, lr.data);
		}
		return ret;
	}

	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * The copy is shallow, so a clone and its source hold the same data array, and changing its
	 * bytes through one shows in the other.
	 */
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
		  assert false; // impossible
		}
		return o;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(picProfileType, 0);
		_os.write(data, 1);
	}

	/**
	 * Only a type template for reading tag 1: readFrom creates it once as a one-element array and
	 * then reuses it on every later call.
	 */
	static byte[] cache_data;
	public void readFrom(JceInputStream _is)
	{
		picProfileType = _is.read(picProfileType, 0, true);
		if (cache_data == null)
		{
			cache_data = new byte[] {0};
		}
		// The field takes whatever array the stream returns for tag 1, not the template itself.
		data = _is.read(cache_data, 1, true);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(picProfileType, "picProfileType");
		_ds.display(data, "data");
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(picProfileType, true);
		_ds.displaySimple(data, false);
	}

}
