/*
 * Pairs a group name with the joining user's uid at tags 0 and 1. Both tags are optional on read,
 * and a null name is skipped on write.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 用户加入组通知
 */
public final class TJoinGroupNoticeMsg extends JceStruct {

	public TJoinGroupNoticeMsg() {
	}

	public TJoinGroupNoticeMsg(String groupName, long uid) {
		this.groupName = groupName;
		this.uid = uid;
	}

	/**
	 * 群名
	 */
	public String groupName = "";

	/**
	 * 加入群组的用户大屁股值
	 */
	public long uid = 0L;

	@Override
	public void writeTo(JceOutputStream paramJceOutputStream) {
		if (null != this.groupName) {
			paramJceOutputStream.write(this.groupName, 0);
		}
		paramJceOutputStream.write(this.uid, 1);
	}

	@Override
	public void readFrom(JceInputStream paramJceInputStream) {
		this.groupName = paramJceInputStream.readString(0, false);
		// When tag 1 is absent the current uid is returned, so a fresh instance keeps 0.
		this.uid = paramJceInputStream.read(this.uid, 1, false);
	}
}
