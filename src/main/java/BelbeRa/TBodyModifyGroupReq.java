/*
 * A request that updates a group's settings: id, name, game package, notice, several int flags,
 * avatar and cover image bytes, and owner uid, at JCE tags 0 to 9 in that order. writeTo skips
 * only null strings and null byte arrays, and always writes the int and long fields. readFrom
 * requires only the group id. It lazily builds a one-byte prototype for each image field so the
 * decoder reads those tags as byte arrays.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyModifyGroupReq extends JceStruct {

	/**
	 * These shared one-byte arrays are created on the first read. They serve to tell the decoder
	 * that tags 6 and 7 hold byte arrays.
	 */
	static byte[] groupFaceDataCache;
	static byte[] groupCoverDataCache;

	// 群id
	public long groupId = 0L;

	// 群名称
	public String groupName = "";

	// pkgName
	public String gamePkgName = "";

	// 群公告
	public String groupDesc = "";

	// 是否推荐
	public int recommendFlag = 0;

	// 是否接收资讯
	public int newsFlag = 0;

	// 群头像数据
	public byte[] groupFaceData = null;

	// 群背景图数据
	public byte[] groupCoverData = null;

	// 加群是否需要验证信息
	public int joinVerifyFlag = 0;

	// 群主uid
	public long ownerUid = 0L;

	public TBodyModifyGroupReq() {
	}

	public TBodyModifyGroupReq(long groupId, String groupName,
			String gamePkgName, String groupDesc, int recommendFlag,
			int newsFlag, byte[] groupFaceData, byte[] groupCoverData,
			int joinVerifyFlag, long ownerUid) {
		this.groupId = groupId;
		this.groupName = groupName;
		this.gamePkgName = gamePkgName;
		this.groupDesc = groupDesc;
		this.recommendFlag = recommendFlag;
		this.newsFlag = newsFlag;
		this.groupFaceData = groupFaceData;
		this.groupCoverData = groupCoverData;
		this.joinVerifyFlag = joinVerifyFlag;
		this.ownerUid = ownerUid;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.groupId, 0);
		if (null != this.groupName) {
			_os.write(this.groupName, 1);
		}
		if (null != this.gamePkgName) {
			_os.write(this.gamePkgName, 2);
		}
		if (null != this.groupDesc) {
			_os.write(this.groupDesc, 3);
		}
		_os.write(this.recommendFlag, 4);
		_os.write(this.newsFlag, 5);
		if (null != this.groupFaceData) {
			_os.write(this.groupFaceData, 6);
		}
		if (null != this.groupCoverData) {
			_os.write(this.groupCoverData, 7);
		}
		_os.write(this.joinVerifyFlag, 8);

		_os.write(this.ownerUid, 9);
	}

	public void readFrom(JceInputStream _is) {
		this.groupId = _is.read(this.groupId, 0, true);

		this.groupName = _is.readString(1, false);

		this.gamePkgName = _is.readString(2, false);

		this.groupDesc = _is.readString(3, false);

		// The flags at tags 4, 5 and 8 are optional, and when missing they keep their current
		// values, which are 0 on a new object.
		this.recommendFlag = _is.read(this.recommendFlag, 4, false);

		this.newsFlag = _is.read(this.newsFlag, 5, false);
		if (groupFaceDataCache == null) {
			groupFaceDataCache = new byte[1];
			((byte[]) groupFaceDataCache)[0] = 0;
		}
		this.groupFaceData = ((byte[]) _is.read(((byte[]) groupFaceDataCache),
				6, false));

		if (groupCoverDataCache == null) {
			groupCoverDataCache = new byte[1];
			((byte[]) groupCoverDataCache)[0] = 0;
		}
		this.groupCoverData = ((byte[]) _is.read(
				((byte[]) groupCoverDataCache), 7, false));

		this.joinVerifyFlag = _is.read(this.joinVerifyFlag, 8, false);

		// The owner uid is optional on read, though writeTo always writes it.
		this.ownerUid = _is.read(this.ownerUid, 9, false);
	}
}
