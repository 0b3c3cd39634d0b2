/*
 * Carries a keyword search request with paging for the JCE wire format. writeTo encodes keyWord,
 * pageNumber and pageSize under tags 0, 1 and 2, and readFrom decodes the same tags back into the
 * fields. equals compares all three fields, clone makes a shallow copy, and display and
 * displaySimple print the fields for debugging.
 */
package BelbeRa;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodySearchGroupReq extends JceStruct implements Cloneable{

	/**
	 * 搜索的关键词
	 */
	public String keyWord = "";
	
	/**
	 * 查看的页码
	 */
	public int pageNumber = 0;
	
	/**
	 * 每页的记录数
	 */
	public int pageSize = 0;
	
	public String className() {
		return "BelbeRa.TBodySearchGroupReq";
	}
	
	public String fullClassName() {
		return "BelbeRa.TBodySearchGroupReq";
	}
	
	public TBodySearchGroupReq(){
	}

	public TBodySearchGroupReq(String keyWord, 
			int pageNumber, 
			int pageSize){
		this.keyWord = keyWord;
		this.pageNumber = pageNumber;
		this.pageSize = pageSize;
	}

	public String getKeyWord() {
		return keyWord;
	}


	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}


	public int getPageNumber() {
		return pageNumber;
	}


	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}


	public int getPageSize() {
		return pageSize;
	}


	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}


	/**
	 * Any object that is not a TBodySearchGroupReq, including null, compares unequal.
	 */
	public boolean equals(Object o){
		if(!(o instanceof TBodySearchGroupReq))
			return false;
		TBodySearchGroupReq tBodySearchGroupReq = (TBodySearchGroupReq) o;
		return (
				JceUtil.equals(keyWord, tBodySearchGroupReq.keyWord) && 
				JceUtil.equals(pageNumber, tBodySearchGroupReq.pageNumber) && 
				JceUtil.equals(pageSize, tBodySearchGroupReq.pageSize) 
		);
	}
	

	/**
	 * Every call prints a stack trace and returns 0, so all instances share one hash value, which
	 * still agrees with equals.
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
	 * Object.clone makes a shallow field copy; the class implements Cloneable, so the catch block
	 * cannot be reached.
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
		_os.write(keyWord, 0);
		_os.write(pageNumber, 1);
		_os.write(pageSize, 2);
	}
	

	/**
	 * Only tag 0 is read as required. For tags 1 and 2 the current field values are passed in as
	 * defaults, so absent page fields keep what the object already held.
	 */
	public void readFrom(JceInputStream _is){
		this.keyWord = _is.readString(0, true);
		this.pageNumber = _is.read(pageNumber, 1, false);
		this.pageSize = _is.read(pageSize, 2, false);
	}
	
	public void display(StringBuilder _os, int _level){
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(keyWord, "keyWord");
		_ds.display(pageNumber, "pageNumber");
		_ds.display(pageSize, "pageSize");
	}
	
	public void displaySimple(StringBuilder _os, int _level){
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(keyWord, true);
		_ds.displaySimple(pageNumber, true);
		_ds.displaySimple(pageSize, false);
	}

}
