/*
 * Holds one conversation member as a JCE struct: uid, nickname and face at tags 0 to 2.
 * TDialogBaseInfo uses an instance of this class as the element template for its member list.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 会话用户信息
 */
public final class TDialogUserInfo extends JceStruct {

	public TDialogUserInfo() {
	}

	public TDialogUserInfo(long uid, String nickName, String face) {
		this.uid = uid;
		this.nickName = nickName;
		this.face = face;
	}

	/**
	 * 大屁股值
	 */
	public long uid = 0L;

	/**
	 * 大屁股值昵称
	 */
	public String nickName = "";

	/**
	 * 头像
	 */
	public String face = "";

	@Override
	public void writeTo(JceOutputStream paramJceOutputStream) {
		paramJceOutputStream.write(this.uid, 0);
		// nickName is written without a null check and is required on read, while face is optional
		// in both directions.
		paramJceOutputStream.write(this.nickName, 1);
		if (null != this.face) {
			paramJceOutputStream.write(this.face, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream paramJceInputStream) {
		this.uid = paramJceInputStream.read(this.uid, 0, true);
		this.nickName = paramJceInputStream.readString(1, true);
		this.face = paramJceInputStream.readString(2, false);
	}
}
