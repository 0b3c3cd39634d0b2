/*
 * Command header for requests. cmdId, svcType and sybStType are always written, at tags 0, 1 and
 * 4. sign, encData, sybStData and openId go to tags 2, 3, 5 and 6 only when they are not null. On
 * decode only cmdId is required, so headers that leave out the other tags still parse. The static
 * one-byte arrays serve as type templates for the byte-array reads.
 */
package RalvoMex;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 命令头: the command id and, for signed commands, the signature and ticket, laid out like
 * DalbeRio.TPackExtHead. The byte arrays are skipped when null.
 */
public final class TCmdReqHead extends JceStruct implements Cloneable
{
	// 命令字
	public int cmdId = 0;

	// 业务服务ID
	public short svcType = 0;

	// 路由签名
	public byte[] sign = null;

	// 加密数据
	public byte[] encData = null;

	// 票据类型
	public short sybStType = 0;

	// 票据数据
	public byte[] sybStData = null;

	public String openId = "";

	public TCmdReqHead()
	{
	}

	public void setSvcType(short svcType)
	{
		this.svcType = svcType;
	}

	public void setSign(byte[] sign)
	{
		this.sign = sign;
	}

	public void setEncData(byte[] encData)
	{
		this.encData = encData;
	}

	public void setSybStType(short sybStType)
	{
		this.sybStType = sybStType;
	}

	public void setSybStData(byte[] sybStData)
	{
		this.sybStData = sybStData;
	}

	public void setOpenId(String openId)
	{
		this.openId = openId;
	}

	public void writeTo(JceOutputStream _os)
	{
		// cmdId has no setter, so callers assign the public field directly before calling writeTo.
		_os.write(cmdId, 0);
		_os.write(svcType, 1);
		if (sign != null)
		{
			_os.write(sign, 2);
		}
		if (encData != null)
		{
			_os.write(encData, 3);
		}
		_os.write(sybStType, 4);
		if (sybStData != null)
		{
			_os.write(sybStData, 5);
		}
		// openId starts as an empty string, which is still written. Only an explicit null leaves
		// tag 6 out, and readFrom treats tag 6 as optional to match.
		if (openId != null)
		{
			_os.write(openId, 6);
		}
	}

	/**
	 * One-byte templates, built on the first read, mark tags 2, 3 and 5 as byte arrays.
	 */
	static byte[] cache_sign;
	/**
	 * Like cache_sign, these are created lazily in readFrom the first time they are needed and
	 * then shared by all instances.
	 */
	static byte[] cache_encData;
	static byte[] cache_sybStData;

	public void readFrom(JceInputStream _is)
	{
		cmdId = _is.read(cmdId, 0, true);
		// Optional read: if tag 1 is absent, svcType keeps its current value instead of causing an
		// error. sybStType at tag 4 works the same way.
		svcType = _is.read(svcType, 1, false);
		if (cache_sign == null)
		{
			cache_sign = new byte[1];
		}
		// The one-byte template only steers the reader to its byte-array path. Its content is
		// never copied into sign.
		sign = (byte[]) _is.read(cache_sign, 2, false);
		if (cache_encData == null)
		{
			cache_encData = new byte[1];
		}
		encData = (byte[]) _is.read(cache_encData, 3, false);
		sybStType = _is.read(sybStType, 4, false);
		if (cache_sybStData == null)
		{
			cache_sybStData = new byte[1];
		}
		sybStData = (byte[]) _is.read(cache_sybStData, 5, false);
		openId = _is.readString(6, false);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(cmdId, "cmdId");
		_ds.display(svcType, "svcType");
		_ds.display(sign, "sign");
		_ds.display(encData, "encData");
		_ds.display(sybStType, "sybStType");
		_ds.display(sybStData, "sybStData");
		_ds.display(openId, "openId");
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(cmdId, true);
		_ds.displaySimple(svcType, true);
		_ds.displaySimple(sign, true);
		_ds.displaySimple(encData, true);
		_ds.displaySimple(sybStType, true);
		_ds.displaySimple(sybStData, true);
		_ds.displaySimple(openId, false);
	}

}
