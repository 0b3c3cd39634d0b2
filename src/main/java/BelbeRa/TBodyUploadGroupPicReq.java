/*
 * Uploads picture bytes of a given picType for the group groupId, encoded for the JCE wire format
 * as tags 0, 1 and 2. readFrom requires all three tags and decodes the picture through a static
 * byte-array template. equals compares all three fields, clone is shallow, and the display methods
 * print them.
 */
package BelbeRa;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodyUploadGroupPicReq extends JceStruct implements Cloneable{

	/**
	 * 圈子id
	 */
	public long groupId = 0;
	
	/**
	 * 图片类型TUploadGroupPicType_XXX
	 */
	public int picType = 0;
	
	/**
	 * 原始图片数据
	 */
	public byte[] picData = null;
	
	public String className() {
		return "BelbeRa.TBodyUploadGroupPicReq";
	}
	
	public String fullClassName() {
		return "BelbeRa.TBodyUploadGroupPicReq";
	}
	
	public TBodyUploadGroupPicReq(){
	}

	public TBodyUploadGroupPicReq(long groupId, 
			int picType, 
			byte[] picData){
		this.groupId = groupId;
		this.picType = picType;
		this.picData = picData;
	}

	public long getGroupId() {
		return groupId;
	}


	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}


	public int getPicType() {
		return picType;
	}


	public void setPicType(int picType) {
		this.picType = picType;
	}


	public byte[] getPicData() {
		return picData;
	}


	public void setPicData(byte[] picData) {
		this.picData = picData;
	}


	public boolean equals(Object o){
		if(!(o instanceof TBodyUploadGroupPicReq))
			return false;
		TBodyUploadGroupPicReq tBodyUploadGroupPicReq = (TBodyUploadGroupPicReq) o;
		return (
				JceUtil.equals(groupId, tBodyUploadGroupPicReq.groupId) && 
				JceUtil.equals(picType, tBodyUploadGroupPicReq.picType) && 
				JceUtil.equals(picData, tBodyUploadGroupPicReq.picData) 
		);
	}
	

	/**
	 * Each call prints a stack trace and then gives 0 for any instance.
	 */
	public int hashCode(){
		try{
			throw new Exception("Need define key first!");
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return 0;
	}
	

	/**
	 * The copy shares the picData array with the original, so writing into its bytes affects both.
	 */
	public Object clone(){
		Object o = null;
		try{
			o = super.clone();
		}catch(CloneNotSupportedException ex){
			assert false; // impossible
		}
		return o;
	}
	
	public void writeTo(JceOutputStream _os){
		_os.write(groupId, 0);
		_os.write(picType, 1);
		_os.write(picData, 2);
	}
	
	/**
	 * One-byte template telling the stream to decode tag 2 as a byte array; it is created on the
	 * first read and shared by all instances.
	 */
	static byte[] cache_picData;

	public void readFrom(JceInputStream _is){
		this.groupId = _is.read(groupId, 0, true);
		this.picType = _is.read(picType, 1, true);
		if (cache_picData == null) {
			cache_picData = new byte[1];
			cache_picData[0]=0;
		}
		// The decoded value is cast back to byte[], matching the template's type.
		this.picData = (byte[]) _is.read(cache_picData, 2, true);
	}
	
	public void display(StringBuilder _os, int _level){
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(groupId, "groupId");
		_ds.display(picType, "picType");
		_ds.display(picData, "picData");
	}
	
	public void displaySimple(StringBuilder _os, int _level){
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(groupId, true);
		_ds.displaySimple(picType, true);
		_ds.displaySimple(picData, false);
	}

}
