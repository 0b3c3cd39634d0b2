/*
 * Carries the reply listing the groups a user created and joined, plus a paging token, under JCE
 * tags 0 to 2. writeTo and readFrom must use the same tag numbers for each field. On first use,
 * readFrom builds two class-wide prototype lists so the stream knows each list holds
 * TGroupBriefInfo entries. Both lists are required when reading.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetMyGroupListRsp extends JceStruct {

	/**
	 * These lists are shared by all instances and built once, on the first readFrom. Each holds
	 * one TGroupBriefInfo that tells the decoder what element type to create.
	 */
	static ArrayList joinedGroupsCache;
	static ArrayList createdGroupsCache;

	// 用户创建的群列表
	public ArrayList createdGroups = null;

	// 用户加入的群列表
	public ArrayList joinedGroups = null;

	// 翻页信息
	public String nextBatch = "";

	public TBodyGetMyGroupListRsp() {
	}

	public TBodyGetMyGroupListRsp(ArrayList createdGroups,
			ArrayList joinedGroups, String nextBatch) {
		this.createdGroups = createdGroups;
		this.joinedGroups = joinedGroups;
		this.nextBatch = nextBatch;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.createdGroups, 0);
		_os.write(this.joinedGroups, 1);
		// The token is optional, so a null token leaves tag 2 out of the stream.
		if (null != this.nextBatch) {
			_os.write(this.nextBatch, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		if (createdGroupsCache == null) {
			createdGroupsCache = new ArrayList();
			TGroupBriefInfo temp = new TGroupBriefInfo();

			createdGroupsCache.add(temp);
		}
		// This list is required, so a reply without tag 0 fails to decode.
		this.createdGroups = (ArrayList) _is.read(createdGroupsCache, 0, true);

		if (joinedGroupsCache == null) {
			joinedGroupsCache = new ArrayList();
			TGroupBriefInfo temp = new TGroupBriefInfo();

			joinedGroupsCache.add(temp);
		}
		this.joinedGroups = (ArrayList) _is.read(joinedGroupsCache, 1, true);

		// Tag 2 is optional on read, matching writeTo, which skips it when it is null.
		this.nextBatch = _is.readString(2, false);
	}
}
