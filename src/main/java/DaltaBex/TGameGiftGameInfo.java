/*
 * Holds one game's ID, display name, icon address and package name, and converts them to and from
 * the JCE tagged binary format. writeTo emits the four fields under tags 0 to 3, and readFrom
 * reads the same tags back, so the two methods must keep matching tag numbers.
 */
package DaltaBex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 游戏信息
 */
public final class TGameGiftGameInfo extends JceStruct
{
    // 游戏ID
    public long gameId=0l;
    // 游戏名
    public String name="";
    // 游戏图标URL
    public String iconPicUrl="";
    // 游戏的包名
    public String appAndApkName="";

    public TGameGiftGameInfo()
    {
    }

    public TGameGiftGameInfo(long gameId, String name, String iconPicUrl, String appAndApkName)
    {
        this.gameId = gameId;
        this.name = name;
        this.iconPicUrl = iconPicUrl;
        this.appAndApkName = appAndApkName;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.gameId, 0);
        _os.write(this.name, 1);
        _os.write(this.iconPicUrl, 2);
        _os.write(this.appAndApkName, 3);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Every field is read as required, so input missing any of tags 0 to 3 makes the decode
        // fail instead of keeping a default.
        this.gameId = _is.read(this.gameId, 0, true);
        this.name = _is.readString(1, true);
        this.iconPicUrl = _is.readString(2, true);
        this.appAndApkName = _is.readString(3, true);
    }

}
