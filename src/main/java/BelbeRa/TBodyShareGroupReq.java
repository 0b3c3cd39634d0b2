/*
 * Requests sharing of the group identified by groupId, with an optional desc text, encoded for the
 * JCE wire format as tags 0 and 1. equals compares both fields, clone is shallow, and the display
 * methods print them.
 */
package BelbeRa;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodyShareGroupReq extends JceStruct implements Cloneable{

	/**
	 * 组Id
	 */
	public long groupId = 0;
	
	/**
	 * 描述，可空
	 */
	public String desc = "";
	
	public String className() {
		return "BelbeRa.TBodyShareGroupReq";
	}
	
	public String fullClassName() {
		return "BelbeRa.TBodyShareGroupReq";
	}
	
	public TBodyShareGroupReq(){
	}

	public TBodyShareGroupReq(long groupId, String desc){
		this.groupId = groupId;
		this.desc = desc;
	}

	public long getGroupId() {
		return groupId;
	}


	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}


	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}


	public boolean equals(Object o){
		if(!(o instanceof TBodyShareGroupReq))
			return false;
		TBodyShareGroupReq tBodyShareGroupReq = (TBodyShareGroupReq) o;
		return (
				JceUtil.equals(groupId, tBodyShareGroupReq.groupId) && 
				JceUtil.equals(desc, tBodyShareGroupReq.desc) 
		);
	}
	

	/**
	 * Every call prints a stack trace and returns 0, which keeps equal objects at the same hash.
	 */
	public int hashCode(){
		try{
			throw new Exception("Need define key first!");
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return 0;
	}
	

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
		// A null desc is left out of the stream entirely; readFrom reads tag 1 as not required, so
		// such a message still decodes.
		if (null != desc) {
			_os.write(desc, 1);
		}

	}
	

	/**
	 * Tag 0 must be present, and the current groupId is passed as the default value argument.
	 */
	public void readFrom(JceInputStream _is){
		this.groupId = _is.read(groupId, 0, true);
		this.desc = _is.readString(1, false);
	}
	
	public void display(StringBuilder _os, int _level){
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(groupId, "groupId");
		_ds.display(desc, "desc");
	}
	
	/**
	 * Only the last field passes false, marking the end of the one-line simple output.
	 */
	public void displaySimple(StringBuilder _os, int _level){
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(groupId, true);
		_ds.displaySimple(desc, false);
	}

}
