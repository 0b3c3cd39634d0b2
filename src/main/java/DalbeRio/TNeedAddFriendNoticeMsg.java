/*
 * Carries the uid to be added as a friend as a single long at tag 0. The tag is always written and
 * is required on read, so a missing tag throws during readFrom.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 通知为好友添加的通知消息
 *
 */
public final class TNeedAddFriendNoticeMsg extends JceStruct {

	public TNeedAddFriendNoticeMsg() {
	}

	public TNeedAddFriendNoticeMsg(long dstUid) {
		this.dstUid = dstUid;
	}

	/**
	 * 需要添加为好友的大屁股值
	 */
	public long dstUid = 0L;

	@Override
	public void writeTo(JceOutputStream paramJceOutputStream) {
		paramJceOutputStream.write(this.dstUid, 0);
	}

	@Override
	public void readFrom(JceInputStream paramJceInputStream) {
		this.dstUid = paramJceInputStream.read(this.dstUid, 0, true);
	}
}
