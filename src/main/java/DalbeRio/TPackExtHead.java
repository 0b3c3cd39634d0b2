/*
 * Extension header for a packet body, carried as a JCE struct with nine fields at tags 0 to 8. The
 * getters and setters read and write the public fields directly. writeTo and readFrom use the same
 * tag order: platform, channel, appId and appVer are required on read and the rest are optional,
 * while sign, encData and Token are skipped on write when null. equals compares every field
 * through JceUtil, and display and displaySimple print the fields into a StringBuilder in tag
 * order.
 */
package DalbeRio;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 包体的扩展头
 *
 */
public final class TPackExtHead extends JceStruct implements Cloneable {

	/**
	 * Returns the qualified name as a literal, so it must be edited by hand if the class or
	 * package is renamed.
	 */
	public String className() {
		return "DalbeRio.TPackExtHead";
	}

	public String fullClassName() {
		return "DalbeRio.TPackExtHead";
	}

	public TPackExtHead() {
	}

	public TPackExtHead(short platform, String channel, long appId,
			String appVer, short svcType, byte[] sign, byte[] encData,
			short TokenType, String Token) {
		this.platform = platform;
		this.channel = channel;
		this.appId = appId;
		this.appVer = appVer;
		this.svcType = svcType;
		this.sign = sign;
		this.encData = encData;
		this.TokenType = TokenType;
		this.Token = Token;
	}

	/**
	 * 用户平台
	 * 
	 */
	public short getPlatform() {
		return this.platform;
	}

	/**
	 * 用户平台
	 * 
	 */
	public void setPlatform(short platform) {
		this.platform = platform;
	}

	/**
	 * 渠道号或包号
	 */
	public String getChannel() {
		return this.channel;
	}

	/**
	 * 渠道号或包号
	 */
	public void setChannel(String channel) {
		this.channel = channel;
	}

	/**
	 * 业务AppID
	 */
	public long getAppId() {
		return this.appId;
	}

	/**
	 * 业务AppID
	 */
	public void setAppId(long appId) {
		this.appId = appId;
	}

	/**
	 * 接入层软件版本号
	 */
	public String getAppVer() {
		return this.appVer;
	}

	/**
	 * 接入层软件版本号
	 */
	public void setAppVer(String appVer) {
		this.appVer = appVer;
	}

	/**
	 * 业务服务ID
	 */
	public short getSvcType() {
		return this.svcType;
	}

	/**
	 * 业务服务ID
	 */
	public void setSvcType(short svcType) {
		this.svcType = svcType;
	}

	/**
	 * 路由签名
	 */
	public byte[] getSign() {
		return this.sign;
	}

	/**
	 * 路由签名
	 */
	public void setSign(byte[] sign) {
		this.sign = sign;
	}

	/**
	 * 加密数据
	 */
	public byte[] getEncData() {
		return this.encData;
	}

	/**
	 * 加密数据
	 */
	public void setEncData(byte[] encData) {
		this.encData = encData;
	}

	/**
	 * 票据类型
	 */
	public short getTokenType() {
		return this.TokenType;
	}

	/**
	 * 票据类型
	 */
	public void setTokenType(short TokenType) {
		this.TokenType = TokenType;
	}

	/**
	 * 访问敏感接口的票据
	 */
	public String getToken() {
		return this.Token;
	}

	/**
	 * 访问敏感接口的票据
	 */
	public void setToken(String Token) {
		this.Token = Token;
	}

	/**
	 * An object that is not a TPackExtHead, including null, is unequal. Otherwise all nine fields
	 * must match.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof TPackExtHead))
			return false;
		TPackExtHead t = (TPackExtHead) o;
		return (JceUtil.equals(this.platform, t.platform))
				&& (JceUtil.equals(this.channel, t.channel))
				&& (JceUtil.equals(this.appId, t.appId))
				&& (JceUtil.equals(this.appVer, t.appVer))
				&& (JceUtil.equals(this.svcType, t.svcType))
				&& (JceUtil.equals(this.sign, t.sign))
				&& (JceUtil.equals(this.encData, t.encData))
				&& (JceUtil.equals(this.TokenType, t.TokenType))
				&& (JceUtil.equals(this.Token, t.Token));
	}

	@Override
	public int hashCode() {
		try {
			throw new Exception(
					"Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	/**
	 * Delegates to super.clone. If cloning is refused, the assert fires only with assertions
	 * enabled, and null is returned otherwise.
	 */
	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			assert false;
		}
		return o;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.platform, 0);
		// channel and appVer are written without null checks, matching their required reads at
		// tags 1 and 3.
		_os.write(this.channel, 1);
		_os.write(this.appId, 2);
		_os.write(this.appVer, 3);
		_os.write(this.svcType, 4);
		if (this.sign != null) {
			_os.write(this.sign, 5);
		}
		if (this.encData != null) {
			_os.write(this.encData, 6);
		}
		_os.write(this.TokenType, 7);
		if (this.Token != null) {
			_os.write(this.Token, 8);
		}
	}

	/**
	 * One-byte sample arrays that tell the reader to decode tags 5 and 6 as byte arrays; they are
	 * created lazily on the first readFrom and shared afterwards.
	 */
	static byte[] signTemplate;
	static byte[] encDataTemplate;

	@Override
	public void readFrom(JceInputStream _is) {
		this.platform = _is.read(this.platform, 0, true);
		this.channel = _is.readString(1, true);
		this.appId = _is.read(this.appId, 2, true);
		this.appVer = _is.readString(3, true);
		// svcType is optional on read even though writeTo always sends it, so a stream lacking tag
		// 4 still decodes and keeps the current value.
		this.svcType = _is.read(this.svcType, 4, false);
		if (signTemplate == null) {
			byte[] tempArray = new byte[1];
			tempArray[0] = (byte) 0;
			signTemplate = ((byte[]) tempArray);
		}
		this.sign = ((byte[]) _is.read(signTemplate, 5, false));
		if (encDataTemplate == null) {
			byte[] tempArray = new byte[1];
			tempArray[0] = (byte) 0;
			encDataTemplate = ((byte[]) tempArray);
		}
		this.encData = ((byte[]) _is.read(encDataTemplate, 6, false));
		// TokenType and Token are optional. An absent TokenType keeps its current value, which is
		// 0 for a new instance.
		this.TokenType = _is.read(this.TokenType, 7, false);
		this.Token = _is.readString(8, false);
	}

	/**
	 * Writes each field together with its name through JceDisplayer at nesting level _level, in
	 * tag order.
	 */
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.platform, "platform");
		_ds.display(this.channel, "channel");
		_ds.display(this.appId, "appId");
		_ds.display(this.appVer, "appVer");
		_ds.display(this.svcType, "svcType");
		_ds.display(this.sign, "sign");
		_ds.display(this.encData, "encData");
		_ds.display(this.TokenType, "TokenType");
		_ds.display(this.Token, "Token");
	}

	/**
	 * Prints values only, in tag order. Every field but the last passes true, and Token passes
	 * false as the final field.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.platform, true);
		_ds.displaySimple(this.channel, true);
		_ds.displaySimple(this.appId, true);
		_ds.displaySimple(this.appVer, true);
		_ds.displaySimple(this.svcType, true);
		_ds.displaySimple(this.sign, true);
		_ds.displaySimple(this.encData, true);
		_ds.displaySimple(this.TokenType, true);
		_ds.displaySimple(this.Token, false);
	}

	/**
	 * With these defaults a fresh header has zero numbers, an empty channel, appVer and Token, and
	 * null arrays, so writeTo omits tags 5 and 6 until they are set.
	 */
	public short platform = 0;

	public String channel = "";

	public long appId = 0L;

	public String appVer = "";

	public short svcType = 0;

	public byte[] sign = null;

	public byte[] encData = null;

	public short TokenType = 0;

	public String Token = "";
}
