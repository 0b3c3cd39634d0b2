/*
 * Request header that identifies the sender by uin and uuid and the client app by appId and
 * appVer. The setters fill the fields, writeTo encodes them at tags 0 to 3, and readFrom decodes
 * the same tags, each required, so a header missing any of them is rejected.
 */
package RalvoMex;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 请求包头: who sends the package (uin, uuid) and from which app (appId, appVer).
 */
public final class TPkgReqHead extends JceStruct implements Cloneable
{
	// 用户uin
	public long uin = 0L;

	// 业务AppID
	public long appId = 0L;

	// 接入层软件版本号
	public String appVer = "";

	// 设备或用户的唯一标识
	public String uuid = "";

	public TPkgReqHead()
	{
	}

	public void setUin(long uin)
	{
		this.uin = uin;
	}

	public void setAppId(long appId)
	{
		this.appId = appId;
	}

	public void setAppVer(String appVer)
	{
		this.appVer = appVer;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	public void writeTo(JceOutputStream _os)
	{
		// Fields are written in tag order 0 to 3, the same order readFrom reads them.
		_os.write(uin, 0);
		_os.write(appId, 1);
		_os.write(appVer, 2);
		_os.write(uuid, 3);
	}

	public void readFrom(JceInputStream _is)
	{
		uin = _is.read(uin, 0, true);
		appId = _is.read(appId, 1, true);
		appVer = _is.readString(2, true);
		uuid = _is.readString(3, true);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(uin, "uin");
		_ds.display(appId, "appId");
		_ds.display(appVer, "appVer");
		_ds.display(uuid, "uuid");
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		// Each value except the last passes true so a separator follows it, for example
		// 10001|7|v|u.
		_ds.displaySimple(uin, true);
		_ds.displaySimple(appId, true);
		_ds.displaySimple(appVer, true);
		_ds.displaySimple(uuid, false);
	}

}
