/*
 * Carries a decision on a group invite, identified by groupId and groupInviteInfoId, together with
 * an opType. writeTo sends the three fields as tags 0 to 2, and readFrom reads them back.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyVerifyGroupInviteReq extends JceStruct {

	/**
	 * 群id
	 */
	public long groupId = 0;
	
	/**
	 * 邀请信息id
	 */
	public long groupInviteInfoId = 0;
	
	/**
	 * 操作类型 TVerifyGroupInviteOP_XXX
	 */
	public int opType = 0;
	
	public TBodyVerifyGroupInviteReq(){
	}

	public TBodyVerifyGroupInviteReq(long groupId, 
			long groupInviteInfoId, 
			int opType){
		this.groupId = groupId;
		this.groupInviteInfoId = groupInviteInfoId;
		this.opType = opType;
	}

	
	public void writeTo(JceOutputStream _os){
		_os.write(groupId, 0);
		_os.write(groupInviteInfoId, 1);
		_os.write(opType, 2);
	}
	

	/**
	 * Only groupId is required; absent tags 1 and 2 leave the current values in place.
	 */
	public void readFrom(JceInputStream _is){
		this.groupId = _is.read(groupId, 0, true);
		this.groupInviteInfoId = _is.read(groupInviteInfoId, 1, false);
		this.opType = _is.read(opType, 2, false);
	}
	

}
