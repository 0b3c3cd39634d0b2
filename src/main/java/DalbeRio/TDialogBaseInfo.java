/*
 * Describes a conversation as a JCE struct: id, name, face, admin id list, member list, member
 * limit and type, at tags 0 to 6 in field order. Only the id is required when reading, and the
 * other tags are optional. The member list nests TDialogUserInfo structs, so decoding each member
 * runs that class's readFrom.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 会话基本信息
 */
public final class TDialogBaseInfo extends JceStruct {

	public TDialogBaseInfo() {
	}

	public TDialogBaseInfo(String dialogId, String dialogName,
			String dialogFace, ArrayList AdminIdList, ArrayList memberList,
			int maxMemberNum, short dialogType) {
		this.dialogId = dialogId;
		this.dialogName = dialogName;
		this.dialogFace = dialogFace;
		this.AdminIdList = AdminIdList;
		this.memberList = memberList;
		this.maxMemberNum = maxMemberNum;
		this.dialogType = dialogType;
	}

	/**
	 * 会话id
	 */
	public String dialogId = "";

	/**
	 * 会话名
	 */
	public String dialogName = "";

	/**
	 * 会话头像
	 */
	public String dialogFace = "";

	/**
	 * 干部大屁股值列表
	 */
	public ArrayList AdminIdList = null;

	/**
	 * 成员列表
	 */
	public ArrayList memberList = null;

	/**
	 * 最大成员数量
	 */
	public int maxMemberNum = 0;

	/**
	 * 会话类型
	 */
	public short dialogType = 0;

	@Override
	public void writeTo(JceOutputStream paramJceOutputStream) {
		// dialogId is written with no null check, matching the required read of tag 0.
		paramJceOutputStream.write(this.dialogId, 0);
		if (null != this.dialogName) {
			paramJceOutputStream.write(this.dialogName, 1);
		}
		if (null != this.dialogFace) {
			paramJceOutputStream.write(this.dialogFace, 2);
		}
		if (null != this.AdminIdList) {
			paramJceOutputStream.write(this.AdminIdList, 3);
		}
		if (null != this.memberList) {
			paramJceOutputStream.write(this.memberList, 4);
		}
		// Primitive fields have no null state, so tags 5 and 6 are always written.
		paramJceOutputStream.write(this.maxMemberNum, 5);
		paramJceOutputStream.write(this.dialogType, 6);
	}

	static ArrayList adminIdListTemplate;

	static ArrayList memberListTemplate;

	@Override
	public void readFrom(JceInputStream paramJceInputStream) {
		this.dialogId = paramJceInputStream.readString(0, true);
		this.dialogName = paramJceInputStream.readString(1, false);
		this.dialogFace = paramJceInputStream.readString(2, false);
		// A template holding one Long makes the reader decode tag 3 as a list of longs.
		if (adminIdListTemplate == null) {
			adminIdListTemplate = new ArrayList();
			Long element = new Long(0L);
			adminIdListTemplate.add(element);
		}
		this.AdminIdList = (ArrayList) paramJceInputStream.read(
				adminIdListTemplate, 3, false);

		// A TDialogUserInfo sample makes each element of tag 4 decode as a nested struct through
		// that class's readFrom.
		if (memberListTemplate == null) {
			memberListTemplate = new ArrayList();
			TDialogUserInfo userInfo = new TDialogUserInfo();
			memberListTemplate.add(userInfo);
		}
		this.memberList = (ArrayList) paramJceInputStream.read(
				memberListTemplate, 4, false);

		// The current value is passed as the default that is kept when tag 5 is absent, so a fresh
		// instance stays at 0.
		this.maxMemberNum = paramJceInputStream.read(this.maxMemberNum, 5,
				false);
		this.dialogType = paramJceInputStream.read(this.dialogType, 6, false);
	}

}
