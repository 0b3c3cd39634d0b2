/*
 * Wraps a list of app identifiers as a request body, encoded as a JCE struct with the list under
 * tag 0. readFrom decodes that list with the help of a template list that is built on the first
 * read and shared by all instances. The read is required, so a body without tag 0 is rejected.
 * equals compares the lists, and the display methods print them.
 */
package RalvoMex;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TBodyGetGameJoyCheckGamesReq extends JceStruct implements Cloneable
{
	/**
	 * This field is null until it is set through the constructor, the setter or readFrom.
	 */
	public ArrayList<String> appList = null;
	
	public String className()
	{
		return "RalvoMex.TBodyGetGameJoyCheckGamesReq";
	}

	public String fullClassName()
	{
		return "RalvoMex.TBodyGetGameJoyCheckGamesReq";
	}

	public TBodyGetGameJoyCheckGamesReq()
	{
	}
	
	public TBodyGetGameJoyCheckGamesReq(ArrayList<String> appList)
	{
		this.appList = appList;
	}
	
	public ArrayList<String> getAppList()
	{
		return appList;
	}
	
	public void setAppList(ArrayList<String> appList)
	{
		this.appList = appList;
	}
	
	public boolean equals(Object o)
	{
		if (!(o instanceof TBodyGetGameJoyCheckGamesReq))
		{
			return false;
		}

		TBodyGetGameJoyCheckGamesReq t = (TBodyGetGameJoyCheckGamesReq) o;
		return JceUtil.equals(this.appList, t.appList);
	}

	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch (Exception ex)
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
		} catch (CloneNotSupportedException ex)
		{
			assert false;
		}
		return o;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(appList, 0);
	}

	/**
	 * This is a static template holding one empty string, which tells the decoder that each list
	 * element is a string. It is created lazily on the first readFrom and reused by every later
	 * read.
	 */
	static volatile ArrayList cache_appList;
	public void readFrom(JceInputStream _is)
	{
		if (null == cache_appList) 
		{
			ArrayList template = new ArrayList<String>();

			String tmp = "";
			template.add(tmp);
			cache_appList = template;
		}
		// The unchecked cast relies on the template's element type. The decoded list replaces
		// appList, and tag 0 is required.
		appList = (ArrayList<String> )_is.read(cache_appList, 0, true);
	}
	
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(appList, "appList");
	}
	
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(appList, false);
	}

}
