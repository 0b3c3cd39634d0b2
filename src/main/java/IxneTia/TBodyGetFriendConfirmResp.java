/*
 * Holds a response with two lists of TConfirmInfo entries, and converts it to and from the JCE
 * tagged binary form. The first list goes under tag 0 and the second under tag 1, and both are
 * required on read. To decode a list, readFrom hands the stream a one-element template list whose
 * element shows the type of each entry. Each template is built lazily and kept in a static field
 * that every instance shares.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TBodyGetFriendConfirmResp extends JceStruct implements Cloneable{
	
	/**
	 * Raw list; the compiler does not check element types, but readFrom fills it with TConfirmInfo
	 * entries. It stays null until it is set or read.
	 */
	public ArrayList confirmInfos = null;

	public ArrayList haveProcessInfos = null;
	
	public String className()
	{
		return "TBodyGetFriendConfirmResp";
	}
	
	public String fullClassName()
	{
		return "TBodyGetFriendConfirmResp";
	}
	
	public TBodyGetFriendConfirmResp()
	{
	
	}
	
	public TBodyGetFriendConfirmResp(ArrayList confirmInfos,ArrayList haveProcessInfos)
	{
		this.confirmInfos = confirmInfos;
		this.haveProcessInfos = haveProcessInfos;
	}
	
	public ArrayList getConfirmInfos() {
		return this.confirmInfos;
	}
	
	public void setConfirmInfos(ArrayList confirmInfos) {
		this.confirmInfos = confirmInfos;
	}
	
	public ArrayList getHaveProcessInfos() {
		return this.haveProcessInfos;
	}
	
	public void setHaveProcessInfos(ArrayList haveProcessInfos) {
		this.haveProcessInfos = haveProcessInfos;
	}
	
	public boolean equals(Object o)
	{
		if(!(o instanceof TBodyGetFriendConfirmResp))
		{
			return false;
		}
		TBodyGetFriendConfirmResp t = (TBodyGetFriendConfirmResp) o;
		return (JceUtil.equals(this.confirmInfos, t.confirmInfos)) 
				&& (JceUtil.equals(this.haveProcessInfos, t.haveProcessInfos));
	}
	
	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return 0;
	}
	
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
			assert false;
		}
		return o;
	}
	
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.confirmInfos, 0);
		_os.write(this.haveProcessInfos, 1);
	}
	
	/**
	 * Shared decoding template for tag 0, holding a single blank TConfirmInfo. It is only read
	 * from, never written to the wire.
	 */
	static volatile ArrayList cache_confirmInfos;
	
	static volatile ArrayList cache_haveProcessInfos;
	
	public void readFrom(JceInputStream _is)
	{
		// Built on the first readFrom call and reused after that. Without a template element the
		// reader would not know which struct to decode each entry as.
		if(cache_confirmInfos == null)
		{
			ArrayList template = new ArrayList();
			TConfirmInfo cache_elem = new TConfirmInfo();
			template.add(cache_elem);
			cache_confirmInfos = template;
		}
		// The stream returns a new list decoded from tag 0, shaped after the template; the
		// template itself is not handed back.
		this.confirmInfos = (ArrayList) _is.read(cache_confirmInfos, 0, true);
		if(cache_haveProcessInfos == null)
		{
			ArrayList template = new ArrayList();
			TConfirmInfo cache_elem = new TConfirmInfo();
			template.add(cache_elem);
			cache_haveProcessInfos = template;
		}
		// Tag 1 is decoded after tag 0, matching the order writeTo uses.
		this.haveProcessInfos = (ArrayList) _is.read(cache_haveProcessInfos, 1, true);
	}
	
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os,_level);
		_ds.display(this.confirmInfos, "confirmInfos");	
		_ds.display(this.haveProcessInfos, "haveProcessInfos");
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os,_level);
		_ds.displaySimple(this.confirmInfos, true);	
		_ds.displaySimple(this.haveProcessInfos, false);
	}

}
