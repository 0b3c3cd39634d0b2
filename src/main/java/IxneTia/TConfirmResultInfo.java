/*
 * Holds the result of a confirmation: a uin, an integer operate code and a TSimpleUserInfo for
 * that user. writeTo emits the three fields under tags 0, 1 and 2, and readFrom reads the same
 * three tags back, all required, so a stream missing any of them is not accepted as a full record.
 * The nested userInfo is decoded through a static template shared by all instances. display and
 * displaySimple print the fields in tag order.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
*确认结果
*/
public final class TConfirmResultInfo extends JceStruct implements Cloneable
{
	public long uin = 0L;

	public int operate = 0;

	public TSimpleUserInfo userInfo = null;

	public String className()
	{
		return "TConfirmResultInfo";
	}

	public String fullClassName()
	{
		return "TConfirmResultInfo";
	}

	public TConfirmResultInfo()
	{
	}

	public TConfirmResultInfo(long uin, int operate, TSimpleUserInfo userInfo)
	{
		this.uin=uin;
		this.operate=operate;
		this.userInfo=userInfo;
	}

	public long getUin()
	{
		return uin;
	}

	public void setUin(long uin)
	{
		this.uin = uin;
	}

	public int getOperate()
	{
		return operate;
	}

	public void setOperate(int operate)
	{
		this.operate = operate;
	}

	public TSimpleUserInfo getUserInfo()
	{
		return userInfo;
	}

	public void setUserInfo(TSimpleUserInfo userInfo)
	{
		this.userInfo = userInfo;
	}

	public boolean equals(Object other)
	{
		boolean ret = false;
		if (other instanceof TConfirmResultInfo)
		{
			TConfirmResultInfo lr = (TConfirmResultInfo) other;
			// Every field, including the nested userInfo, must match through JceUtil; null or
			// another type returns false.
			ret = JceUtil.equals(this.uin, lr.uin) && JceUtil.equals(this.operate, lr.operate) && JceUtil.equals(this.userInfo, lr.userInfo);
		}
		return ret;
	}

	/**
	 * The hash is 0 for every instance, printed after a stack trace, so equal objects always share
	 * a hash.
	 */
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
	 * Object.clone copies field values only, so the clone keeps the same userInfo reference as the
	 * source.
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
		_os.write(uin, 0);
		_os.write(operate, 1);
		_os.write(userInfo, 2);
	}

	/**
	 * A template telling the stream which struct type sits at tag 2; it is made on the first
	 * readFrom and then reused.
	 */
	static TSimpleUserInfo cache_userInfo;
	public void readFrom(JceInputStream _is)
	{
		uin = _is.read(uin, 0, true);
		operate = _is.read(operate, 1, true);
		if (cache_userInfo == null)
		{
			cache_userInfo = new TSimpleUserInfo();
		}
		// The result is cast back because the stream returns a general Jce struct.
		userInfo = (TSimpleUserInfo) _is.read(cache_userInfo, 2, true);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(uin, "uin");
		_ds.display(operate, "operate");
		_ds.display(userInfo, "userInfo");
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(uin, true);
		_ds.displaySimple(operate, true);
		_ds.displaySimple(userInfo, false);
	}

}
