/*
 * Pairs a conversation id with its unread message count at JCE tags 0 and 1. Both are always
 * written and both are required on read, so a stream missing either one throws during readFrom.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 会话未读消息
 */
public final class TDialogNotRead extends JceStruct {

	public TDialogNotRead() {
	}

	public TDialogNotRead(String dialogId, int notReadNum) {
		this.dialogId = dialogId;
		this.notReadNum = notReadNum;
	}

	/**
	 * 会话id
	 */
	public String dialogId = "";

	/**
	 * 未读消息数量
	 */
	public int notReadNum = 0;

	@Override
	public void writeTo(JceOutputStream paramJceOutputStream) {
		paramJceOutputStream.write(this.dialogId, 0);
		paramJceOutputStream.write(this.notReadNum, 1);
	}

	@Override
	public void readFrom(JceInputStream paramJceInputStream) {
		this.dialogId = paramJceInputStream.readString(0, true);
		this.notReadNum = paramJceInputStream.read(this.notReadNum, 1, true);
	}
}
