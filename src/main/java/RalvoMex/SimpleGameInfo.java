/*
 * Holds one game's package name, app name and icon URL as a JCE struct. writeTo and readFrom carry
 * the three strings under tags 0, 1 and 2, so both ends must agree on that mapping. display and
 * displaySimple print the same three fields for debugging output. equals compares all three
 * fields.
 */
package RalvoMex;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SimpleGameInfo extends JceStruct implements Cloneable
{

	/**
	 * The fields start as empty strings rather than null, so a default-built instance carries
	 * three empty strings.
	 */
	public String packageName = "";
	public String appName = "";
	public String iconUrl = "";
	
	public String className()
	{
		return "RalvoMex.SimpleGameInfo";
	}
	
	public String fullClassName()
	{
		return "RalvoMex.SimpleGameInfo";
	}

	public SimpleGameInfo()
	{
	}

	public SimpleGameInfo(String packageName, String appName, String iconUrl)
	{
		this.packageName = packageName;
		this.appName = appName;
		this.iconUrl = iconUrl;
	}
	
	public String getPackageName()
	{
		return packageName;
	}

	public void setPackageName(String packageName)
	{
		this.packageName = packageName;
	}

	public String getAppName()
	{
		return appName;
	}

	public void setAppName(String appName)
	{
		this.appName = appName;
	}

	public String getIconUrl()
	{
		return iconUrl;
	}

	public void setIconUrl(String iconUrl)
	{
		this.iconUrl = iconUrl;
	}
	
	public boolean equals(Object o)
	{
		if (!(o instanceof SimpleGameInfo))
		{
			return false;
		}

		SimpleGameInfo t = (SimpleGameInfo) o;
		// Two instances are equal only when the package name, app name and icon URL all match.
		return JceUtil.equals(this.packageName, t.packageName) &&
				JceUtil.equals(this.appName, t.appName) &&
				JceUtil.equals(this.iconUrl, t.iconUrl);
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
		_os.write(packageName, 0);
		_os.write(appName, 1);
		_os.write(iconUrl, 2);
	}
	
	public void readFrom(JceInputStream _is) 
	{
		// Each tag is read as required, so a stream that lacks any of tags 0 to 2 fails to decode
		// and does not fall back to the defaults.
		packageName = _is.readString(0, true);
		appName = _is.readString(1, true);
		iconUrl = _is.readString(2, true);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(packageName, "packageName");
		_ds.display(appName, "appName");
		_ds.display(iconUrl, "iconUrl");
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(packageName, true);
		_ds.displaySimple(appName, true);
		// Only the last field passes false, so no separator follows it, while the first two pass
		// true.
		_ds.displaySimple(iconUrl, false);
	}

}
