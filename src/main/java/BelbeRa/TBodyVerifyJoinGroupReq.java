/*
 * Carries a decision on a join request, identified by groupId and groupVerifyInfoId, together with
 * an opType. The three fields travel as JCE tags 0, 1 and 2 in writeTo and readFrom.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyVerifyJoinGroupReq extends JceStruct {

	/**
	 * 群id
	 */
	public long groupId = 0;
	
	/**
	 * 审核信息id
	 */
	public long groupVerifyInfoId = 0;
	
	/**
	 * 操作类型 TVerifyJoinGroupOP_XXX
	 */
	public int opType = 0;
	
	public TBodyVerifyJoinGroupReq(){
	}

	public TBodyVerifyJoinGroupReq(long groupId, 
			long groupVerifyInfoId, 
			int opType){
		this.groupId = groupId;
		this.groupVerifyInfoId = groupVerifyInfoId;
		this.opType = opType;
	}

	
	public void writeTo(JceOutputStream _os){
		_os.write(groupId, 0);
		_os.write(groupVerifyInfoId, 1);
		_os.write(opType, 2);
	}
	

	/**
	 * Tag 0 must be present; tags 1 and 2 fall back to the fields' current values when missing.
	 */
	public void readFrom(JceInputStream _is){
		this.groupId = _is.read(groupId, 0, true);
		this.groupVerifyInfoId = _is.read(groupVerifyInfoId, 1, false);
		this.opType = _is.read(opType, 2, false);
	}
	


}
