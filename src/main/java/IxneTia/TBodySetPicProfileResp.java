package IxneTia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
*设置头像的应答. No caller reads a field, so the body carries none; the result code says
*whether the upload worked.
*/
public final class TBodySetPicProfileResp extends JceStruct implements Cloneable
{
	public TBodySetPicProfileResp()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
	}

	public void readFrom(JceInputStream _is)
	{
	}

}
