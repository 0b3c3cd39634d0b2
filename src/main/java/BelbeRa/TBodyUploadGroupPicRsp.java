/*
 * Response body with one picture address string under tag 0. writeTo and readFrom must keep that
 * tag the same for both sides to understand each other.
 */
package BelbeRa;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 上传圈子图片的应答
 */
public final class TBodyUploadGroupPicRsp extends JceStruct implements Cloneable
{
	/**
	 * 上传后的图片地址
	 */
	public String picUrl = "";

	public TBodyUploadGroupPicRsp()
	{
	}

	public String getPicUrl()
	{
		return picUrl;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(picUrl, 0);
	}

	public void readFrom(JceInputStream _is)
	{
		// readString with required set to true turns a missing tag 0 into a decode error instead
		// of an empty picUrl.
		picUrl = _is.readString(0, true);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(picUrl, "picUrl");
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(picUrl, false);
	}

}
