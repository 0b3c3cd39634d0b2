/*
 * Describes one pending confirmation: the other user's uin, a message, an integer add time, that
 * user's TFriendInfoV2 details, a source string and a status code. writeTo emits the six fields
 * under tags 0 to 5 in order, and readFrom reads them back with the same tags. Tags 0 to 3 are
 * required on read, while tags 4 and 5 are the only optional ones, and addSource is written only
 * when it is not null. The nested userInfo is read through a static template object shared by all
 * instances. display and displaySimple print the fields in tag order.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
*确认结构定义
*/
public final class TConfirmInfo extends JceStruct implements Cloneable
{
	public long uin = 0L;

	public String confirmMsg = "";

	public int addTime = 0;

	public TFriendInfoV2 userInfo = null;

	public String addSource = "";

	public int confirmStatus = 0;

	public String className()
	{
		return "TConfirmInfo";
	}

	public String fullClassName()
	{
		return "TConfirmInfo";
	}

	public TConfirmInfo()
	{
	}

	public TConfirmInfo(long uin, String confirmMsg, int addTime, TFriendInfoV2 userInfo, String addSource, int confirmStatus)
	{
		this.uin=uin;
		this.confirmMsg=confirmMsg;
		this.addTime=addTime;
		this.userInfo=userInfo;
		this.addSource=addSource;
		this.confirmStatus=confirmStatus;
	}

	public long getUin()
	{
		return uin;
	}

	public void setUin(long uin)
	{
		this.uin = uin;
	}

	public String getConfirmMsg()
	{
		return confirmMsg;
	}

	public void setConfirmMsg(String confirmMsg)
	{
		this.confirmMsg = confirmMsg;
	}

	public int getAddTime()
	{
		return addTime;
	}

	public void setAddTime(int addTime)
	{
		this.addTime = addTime;
	}

	public TFriendInfoV2 getUserInfo()
	{
		return userInfo;
	}

	public void setUserInfo(TFriendInfoV2 userInfo)
	{
		this.userInfo = userInfo;
	}

	public String getAddSource()
	{
		return addSource;
	}

	public void setAddSource(String addSource)
	{
		this.addSource = addSource;
	}

	public int getConfirmStatus()
	{
		return confirmStatus;
	}

	public void setConfirmStatus(int confirmStatus)
	{
		this.confirmStatus = confirmStatus;
	}

	public boolean equals(Object other)
	{
		boolean ret = false;
		if (other instanceof TConfirmInfo)
		{
			TConfirmInfo lr = (TConfirmInfo) other;
			// All six fields must match through JceUtil, including the nested userInfo; anything
			// that is not a TConfirmInfo, null included, gives false.
			ret = JceUtil.equals(this.uin, lr.uin) && JceUtil.equals(this.confirmMsg, lr.confirmMsg) && JceUtil.equals(this.addTime, lr.addTime) && JceUtil.equals(this.userInfo, lr.userInfo) && JceUtil.equals(this.addSource, lr.addSource) && JceUtil.equals(this.confirmStatus, lr.confirmStatus);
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
	 * The copy is shallow: the clone and the source share the same userInfo object.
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
		_os.write(confirmMsg, 1);
		_os.write(addTime, 2);
		_os.write(userInfo, 3);
		// A null addSource leaves tag 4 out of the output, which a reader accepts because readFrom
		// treats tag 4 as optional.
		if (null != addSource) 
		{
			_os.write(addSource, 4);
		}
		_os.write(confirmStatus, 5);
	}

	/**
	 * A type template for the nested struct at tag 3, created on the first readFrom and reused by
	 * every instance after that.
	 */
	static TFriendInfoV2 cache_userInfo;
	public void readFrom(JceInputStream _is)
	{
		uin = _is.read(uin, 0, true);
		confirmMsg = _is.readString(1, true);
		addTime = _is.read(addTime, 2, true);
		if (cache_userInfo == null)
		{
			cache_userInfo = new TFriendInfoV2();
		}
		// The cast is needed because the stream returns the struct as a general Jce type.
		userInfo = (TFriendInfoV2) _is.read(cache_userInfo, 3, true);
		// false makes tags 4 and 5 optional; for tag 5 the current confirmStatus is passed in as
		// the value to use when the tag is absent.
		addSource = _is.readString(4, false);
		confirmStatus = _is.read(confirmStatus, 5, false);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(uin, "uin");
		_ds.display(confirmMsg, "confirmMsg");
		_ds.display(addTime, "addTime");
		_ds.display(userInfo, "userInfo");
		_ds.display(addSource, "addSource");
		_ds.display(confirmStatus, "confirmStatus");
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(uin, true);
		_ds.displaySimple(confirmMsg, true);
		_ds.displaySimple(addTime, true);
		_ds.displaySimple(userInfo, true);
		_ds.displaySimple(addSource, true);
		// Only the last field passes false; each earlier field passes true, marking that another
		// field follows.
		_ds.displaySimple(confirmStatus, false);
	}

}
