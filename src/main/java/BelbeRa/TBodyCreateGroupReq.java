/*
 * Request body carrying a new group's name and game package name. writeTo and readFrom encode them
 * as JCE tags 0 and 1, and both are read as required. equals compares the two strings, clone gives
 * a shallow copy, and the display methods render the fields as text for logging.
 */
package BelbeRa;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodyCreateGroupReq extends JceStruct implements Cloneable
{
	// 组名
    public String groupName;

	// 游戏包名
    public String gamePkgName;




    /**
     * className and fullClassName return the same package-qualified string.
     */
    public String className()
    {
        return "BelbeRa.TBodyCreateGroupReq";
    }

    public String fullClassName()
    {
        return "BelbeRa.TBodyCreateGroupReq";
    }

    public TBodyCreateGroupReq()
    {
        groupName = "";
        gamePkgName = "";

    }

    public TBodyCreateGroupReq(String groupName, String gamePkgName)
    {
        this.groupName = groupName;
        this.gamePkgName = gamePkgName;

    }

    public String getGroupName()
    {
        return groupName;
    }

    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }

    public String getGamePkgName()
    {
        return gamePkgName;
    }

    public void setGamePkgName(String gamePkgName)
    {
        this.gamePkgName = gamePkgName;
    }

    /**
     * Equality compares exactly the two fields that readFrom restores, each through
     * JceUtil.equals.
     */
    public boolean equals(Object o)
    {
        if(!(o instanceof TBodyCreateGroupReq))
        {
            return false;
        }
        else
        {
            TBodyCreateGroupReq t = (TBodyCreateGroupReq)o;
            return JceUtil.equals(groupName, t.groupName) && JceUtil.equals(gamePkgName, t.gamePkgName);
        }
    }

    public int hashCode()
    {
        try{
            throw new Exception("Need define key first!");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * super.clone copies field references, so the copy shares both String objects. Because the
     * class implements Cloneable the catch branch is not expected to run, and the assert only
     * fires when assertions are enabled.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException e)
        {
            assert false;
        }
        return o;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(groupName, 0);
        _os.write(gamePkgName, 1);

    }

    public void readFrom(JceInputStream _is)
    {
        // The tag order must match writeTo. Both strings are required here, so a body that lacks
        // either tag cannot be read into this struct.
        groupName = _is.readString(0, true);
        gamePkgName = _is.readString(1, true);

    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(groupName, "groupName");
        _ds.display(gamePkgName, "gamePkgName");

    }


    /**
     * The boolean is true for every field except the last, marking where a separator follows in
     * the compact one-line form.
     */
    public void displaySimple(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(groupName, true);
        _ds.displaySimple(gamePkgName, false);

    }

}
