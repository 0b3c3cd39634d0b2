/*
 * Carries one game's entry in a personal ranking reply and converts it to and from a JCE tagged
 * stream. writeTo emits tags 0 to 5 in order and skips tags 2, 3 and 4 when their field is null.
 * readFrom reads the same tags back, and only the package name at tag 0 is required. The ranking
 * list is decoded through a shared static template list whose single TPersonalRankUserInfo element
 * tells the stream what element type to build.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

//游戏在个人排行榜中返回的基本信息
public final class TPersonalRankTotalGameBriefInfo extends JceStruct {

    public TPersonalRankTotalGameBriefInfo()
    {
        // Null rather than an empty list means tag 4 is left out when this object is written.
        personalRankGameBriefList = null;
    }
    
    public TPersonalRankTotalGameBriefInfo(String pkgName, int gameMode, String gameName, String gameModeName, ArrayList rankList, int showFlag)
    {
        this.gamePkgName = pkgName;
        this.gameMode = gameMode;
        this.gameName = gameName;
        this.gameModeName = gameModeName;
        this.personalRankGameBriefList = rankList;
        this.showFlag = showFlag;
    }

    @Override
	public void writeTo(JceOutputStream _os) {
        //包名
        _os.write(gamePkgName, 0);
        //游戏模式GameMode
        _os.write(gameMode, 1);
        //游戏名称
        if(gameName!=null)
        {
             _os.write(gameName, 2);
        }
        //游戏模式的名称
        if(gameModeName!=null)
        {
            _os.write(gameModeName, 3);
        }
        if(personalRankGameBriefList!=null)
        {
        //个人排行的相关信息
            _os.write(personalRankGameBriefList, 4);
        }
            _os.write(showFlag, 5);
    }
	public void readFrom(JceInputStream _is) {
        gamePkgName   = _is.readString(0, true);
        // Passing the current value as the default keeps it when tag 1 is absent, so a fresh
        // object ends with 0.
        gameMode = _is.read(gameMode, 1, false);
        gameName   = _is.readString(2, false);
        gameModeName  = _is.readString(3, false);
        // The template is built lazily on first read and then shared by every instance.
        if (null == cache_personalRankGameBriefList) {
            ArrayList template = new ArrayList();
            TPersonalRankUserInfo _Temp = new TPersonalRankUserInfo();
            template.add(_Temp);
            cache_personalRankGameBriefList = template;
        }
        // The one-element template only supplies the element type; the decoded list holds
        // TPersonalRankUserInfo entries.
        personalRankGameBriefList = (ArrayList)(_is.read(cache_personalRankGameBriefList, 4, false)); 
        showFlag = _is.read(showFlag, 5, false);
    }

    public String gamePkgName = "";
    public int gameMode = 0;
    public String gameName = "";
    public String gameModeName = "";
    static volatile ArrayList cache_personalRankGameBriefList;
    public ArrayList personalRankGameBriefList = null;
    public int showFlag = 0;
}
