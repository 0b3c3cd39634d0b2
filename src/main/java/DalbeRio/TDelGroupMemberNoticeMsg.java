/*
 * Holds a group name and a list of uid values as a JCE struct. writeTo emits tag 0 and tag 1 and
 * skips whichever is null, and readFrom decodes the same two tags, both as optional.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 删除群成员通知
 */
public final class TDelGroupMemberNoticeMsg extends JceStruct {

	public TDelGroupMemberNoticeMsg() {
	}

	public TDelGroupMemberNoticeMsg(String groupName, ArrayList uidList) {
		this.groupName = groupName;
		this.uidList = uidList;
	}

	/**
	 * 群名
	 */
	public String groupName = "";

	/**
	 * 被移除的群成员大屁股值
	 */
	public ArrayList uidList = null;

	@Override
	public void writeTo(JceOutputStream paramJceOutputStream) {
		if (null != this.groupName) {
			paramJceOutputStream.write(this.groupName, 0);
		}
		if (null != this.uidList) {
			paramJceOutputStream.write(this.uidList, 1);
		}
	}

	/**
	 * Shared sample list with a single Long element. It tells the JCE reader to decode tag 1 as a
	 * list of longs, and it is built lazily on the first readFrom.
	 */
	static ArrayList uidListTemplate;

	@Override
	public void readFrom(JceInputStream paramJceInputStream) {
		this.groupName = paramJceInputStream.readString(0, false);
		if (uidListTemplate == null) {
			uidListTemplate = new ArrayList();
			Long element = new Long(0L);
			uidListTemplate.add(element);
		}
		this.uidList = (ArrayList) paramJceInputStream.read(uidListTemplate, 1,
				false);
	}
}
