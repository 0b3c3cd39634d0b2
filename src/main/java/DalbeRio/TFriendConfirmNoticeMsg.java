/*
 * Carries one uid awaiting friend confirmation as a required long at tag 0.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 通知为好友确认状态
 *
 */
public final class TFriendConfirmNoticeMsg extends JceStruct {

	public TFriendConfirmNoticeMsg() {
	}

	public TFriendConfirmNoticeMsg(long confirmUid) {
		this.confirmUid = confirmUid;
	}

	/**
	 * 需要确认好友关系的用户Uid
	 */
	public long confirmUid = 0L;

	@Override
	public void writeTo(JceOutputStream paramJceOutputStream) {
		paramJceOutputStream.write(this.confirmUid, 0);
	}

	@Override
	public void readFrom(JceInputStream paramJceInputStream) {
		// The read is required, so a missing tag 0 throws instead of leaving the default of 0.
		this.confirmUid = paramJceInputStream
				.read(this.confirmUid, 0, true);
	}
}
