/*
 * Carries a response body: a list of SimpleGameInfo records under JCE tag 0. writeTo emits the
 * list. readFrom decodes it as required, using a lazily built template whose single default
 * SimpleGameInfo tells the decoder the struct type of each element. Each element therefore depends
 * on SimpleGameInfo's own required string tags 0 to 2. equals compares the lists, and display
 * hands the element rendering to the library's displayer.
 */
package RalvoMex;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TBodyGetGameJoyCheckGamesRsp extends JceStruct implements Cloneable
{
	public ArrayList<SimpleGameInfo> gameList = null;
	
	public String className()
	{
		return "RalvoMex.TBodyGetGameJoyCheckGamesRsp";
	}

	public String fullClassName()
	{
		return "RalvoMex.TBodyGetGameJoyCheckGamesRsp";
	}

	public TBodyGetGameJoyCheckGamesRsp()
	{
	}
	
	public TBodyGetGameJoyCheckGamesRsp(ArrayList<SimpleGameInfo> gameList)
	{
		this.gameList = gameList;
	}
	
	public ArrayList<SimpleGameInfo> getGameList()
	{
		return gameList;
	}
	
	public void setGameList(ArrayList<SimpleGameInfo> gameList)
	{
		this.gameList = gameList;
	}
	
	public boolean equals(Object o)
	{
		if (!(o instanceof TBodyGetGameJoyCheckGamesRsp))
		{
			return false;
		}

		TBodyGetGameJoyCheckGamesRsp t = (TBodyGetGameJoyCheckGamesRsp) o;
		return JceUtil.equals(this.gameList, t.gameList);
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
		_os.write(gameList, 0);
	}

	/**
	 * The template is static, so one template serves every response decoded in the process. It is
	 * built once on the first read and then reused.
	 */
	static volatile ArrayList cache_gameList;
	public void readFrom(JceInputStream _is)
	{
		if (null == cache_gameList) 
		{
			ArrayList template = new ArrayList<SimpleGameInfo>();
			
			SimpleGameInfo tmp = new SimpleGameInfo();
			template.add(tmp);
			cache_gameList = template;
		}
		// The stream returns a raw list whose elements follow the template's SimpleGameInfo type,
		// which makes this cast hold.
		gameList = (ArrayList<SimpleGameInfo> )_is.read(cache_gameList, 0, true);
	}
	
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(gameList, "gameList");
	}
	
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(gameList, false);
	}

}
