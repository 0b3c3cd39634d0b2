/*
 * Holds a game's package name, icon URL, display name and numeric id. It supplies bean accessors,
 * value equality, shallow cloning, JCE encoding under tags 0 to 3, and text dumps through
 * JceDisplayer. readFrom requires the three strings and treats the id as optional. TGroupBriefInfo
 * embeds it at tag 3.
 */
package BelbeRa;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TGroupGameInfo extends JceStruct implements Cloneable
{
    /**
     * Returns the same qualified name as fullClassName.
     */
    public String className() 
    {
        return "BelbeRa.TGroupGameInfo";
    }

    public String fullClassName() 
    {
        return "BelbeRa.TGroupGameInfo";
    }

    public String gamePkgName = "";

    public String iconUrl = "";

    public String gameName = "";

    public long gameId = 0L;

    public TGroupGameInfo()
    {

    }

    public TGroupGameInfo(String gamePkgName, String iconUrl, String gameName, long gameId) 
    {
        this.gamePkgName = gamePkgName;
        this.iconUrl = iconUrl;
        this.gameName = gameName;
        this.gameId = gameId;
    }

    public String getGamePkgName() 
    {
        return gamePkgName; 
    }

    public void setGamePkgName(String gamePkgName)
    {
        this.gamePkgName = gamePkgName;
    }

    public String getIconUrl() 
    {
        return iconUrl; 
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public String getGameName() 
    {
        return gameName; 
    }

    public void setGameName(String gameName)
    {
        this.gameName = gameName;
    }

    public long getGameId() 
    {
        return gameId; 
    }

    public void setGameId(long gameId)
    {
        this.gameId = gameId;
    }

    /**
     * Equal only to another TGroupGameInfo whose four fields all match under JceUtil.equals. The
     * class is final, so no subclass instance can reach this comparison.
     */
    public boolean equals(Object otherObj) 
    {
        if(!(otherObj instanceof TGroupGameInfo)) return false;

        TGroupGameInfo other = (TGroupGameInfo)otherObj;
        return  JceUtil.equals(this.gamePkgName, other.gamePkgName) 
            && JceUtil.equals(this.iconUrl, other.iconUrl) 
            && JceUtil.equals(this.gameName, other.gameName) 
            && JceUtil.equals(this.gameId, other.gameId) ;
    }

    /**
     * Returns 0 for every instance after printing a stack trace. This stays consistent with
     * equals, since equal objects always get equal hashes.
     */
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

    /**
     * Makes a field-by-field copy through Object.clone, so the copy and the original share the
     * same immutable String fields. The class implements Cloneable, so super.clone does not throw
     * here.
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

    /**
     * All three strings are written unconditionally, matching readFrom, where tags 0 to 2 are
     * required.
     */
    public void writeTo(JceOutputStream _os) 
    {
        _os.write(gamePkgName, 0);
        _os.write(iconUrl, 1);
        _os.write(gameName, 2);
        _os.write(gameId, 3);
    }

    public void readFrom(JceInputStream _is) 
    {
        gamePkgName = _is.readString(0, true);
        iconUrl = _is.readString(1, true);
        gameName = _is.readString(2, true);
        // gameId is optional. Its current value is passed as the default, so an absent tag 3 keeps
        // it, which is 0 on a fresh instance.
        gameId = _is.read(gameId, 3, false);
    }

    /**
     * Appends each field, labelled by its name, at the given indent level.
     */
    public void display(StringBuilder _os, int _level) 
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(gamePkgName, "gamePkgName");
        _ds.display(iconUrl, "iconUrl");
        _ds.display(gameName, "gameName");
        _ds.display(gameId, "gameId");
    }

    public void displaySimple(StringBuilder _os, int _level) 
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // The true arguments ask for a separator after each value. The last value, gameId, gets
        // none.
        _ds.displaySimple(gamePkgName, true);
        _ds.displaySimple(iconUrl, true);
        _ds.displaySimple(gameName, true);
        _ds.displaySimple(gameId, false);
    }
}
