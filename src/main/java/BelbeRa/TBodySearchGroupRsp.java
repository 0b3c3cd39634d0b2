/*
 * Holds one page of group search results for the JCE wire format. groupList, totalRecords and
 * totalPageSize are written under tags 0 to 2 by writeTo and read back by readFrom, where all
 * three tags are required. Decoding the list relies on a shared static template whose single
 * element tells the stream which element type to build. equals compares all fields, clone is
 * shallow, and the display methods print the fields.
 */
package BelbeRa;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TBodySearchGroupRsp extends JceStruct implements Cloneable{

	/**
	 * 搜索结果集
	 */
	public ArrayList groupList = null;
	
	/**
	 * 符合条件的记录总数
	 */
	public int totalRecords = 0;
	
	/**
	 * 搜索记录总页数
	 */
	public int totalPageSize = 0;
	
	public String className() {
		return "BelbeRa.TBodySearchGroupRsp";
	}
	
	public String fullClassName() {
		return "BelbeRa.TBodySearchGroupRsp";
	}
	
	public TBodySearchGroupRsp(){
	}

	public TBodySearchGroupRsp(ArrayList groupList, 
			int totalRecords, 
			int totalPageSize){
		this.groupList = groupList;
		this.totalRecords = totalRecords;
		this.totalPageSize = totalPageSize;
	}


	public ArrayList getGroupList() {
		return groupList;
	}


	public void setGroupList(ArrayList groupList) {
		this.groupList = groupList;
	}


	public int getTotalRecords() {
		return totalRecords;
	}


	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}


	public int getTotalPageSize() {
		return totalPageSize;
	}


	public void setTotalPageSize(int totalPageSize) {
		this.totalPageSize = totalPageSize;
	}


	public boolean equals(Object o){
		if(!(o instanceof TBodySearchGroupRsp))
			return false;
		TBodySearchGroupRsp tBodySearchGroupRsp = (TBodySearchGroupRsp) o;
		return (
				JceUtil.equals(groupList, tBodySearchGroupRsp.groupList) && 
				JceUtil.equals(totalRecords, tBodySearchGroupRsp.totalRecords) && 
				JceUtil.equals(totalPageSize, tBodySearchGroupRsp.totalPageSize) 
		);
	}
	

	/**
	 * Prints a stack trace on each call and returns 0 for every instance, which still agrees with
	 * equals.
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
	 * The shallow copy shares the same groupList object with the original, so changing the list
	 * through one copy shows in the other.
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
		_os.write(groupList, 0);
		_os.write(totalRecords, 1);
		_os.write(totalPageSize, 2);
	}
	
	/**
	 * Prototype list holding one TGroupBriefInfo; it is built lazily on the first readFrom and
	 * then reused by every instance.
	 */
	static volatile ArrayList cache_groupList;
	
	public void readFrom(JceInputStream _is){
		if (cache_groupList == null) {
			ArrayList template = new ArrayList();
			TGroupBriefInfo _tmp0 = new TGroupBriefInfo();
			template.add(_tmp0);
			cache_groupList = template;
		}
		// The stream decodes tag 0 as a list whose entries take the type of the template's
		// element, and the result is cast back to ArrayList.
		this.groupList = (ArrayList) _is.read(cache_groupList, 0, true);
		this.totalRecords = _is.read(totalRecords, 1, true);
		this.totalPageSize = _is.read(totalPageSize, 2, true);
	}
	
	public void display(StringBuilder _os, int _level){
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(groupList, "groupList");
		_ds.display(totalRecords, "totalRecords");
		_ds.display(totalPageSize, "totalPageSize");
	}
	
	public void displaySimple(StringBuilder _os, int _level){
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(groupList, true);
		_ds.displaySimple(totalRecords, true);
		_ds.displaySimple(totalPageSize, false);
	}

}
