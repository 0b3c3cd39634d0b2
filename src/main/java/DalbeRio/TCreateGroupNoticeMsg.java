/*
 * Carries a single group name as a JCE struct at tag 0. Writing skips a null name, and reading
 * treats the tag as optional.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 创建群通知
 */
public final class TCreateGroupNoticeMsg extends JceStruct {

	public TCreateGroupNoticeMsg() {
	}

	public TCreateGroupNoticeMsg(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * 群名
	 */
	public String groupName = "";

	@Override
	public void writeTo(JceOutputStream paramJceOutputStream) {
		if (null != this.groupName) {
			paramJceOutputStream.write(this.groupName, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream paramJceInputStream) {
		// The required flag is false, so a stream without tag 0 still decodes.
		this.groupName = paramJceInputStream.readString(0, false);
	}
}
