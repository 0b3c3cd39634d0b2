/*
 * Pairs a game's info with one of its gifts, together with the combined gift's total count and
 * type, and serialises them in JCE form; it is the element type of the list in
 * TGetOneGroupAllGiftRsp. The game and gift are written under tags 0 and 1 only when non-null, and
 * are decoded through static templates shared by every instance. The two integers use tags 3 and
 * 4, leaving tag 2 unused.
 */
package DaltaBex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 组合礼包信息
 */
public final class TGroupGiftInfoOutput extends JceStruct
{
    // 游戏信息
    public TGameGiftGameInfo stGameInfo=null;
    // 礼包信息
    public TGameGiftInfoOutput stGiftInfo=null;
    // 组合礼包的总数
    public int iGroupGiftTotalNum=0;
    // 组合礼包的类型
    public int iGroupGiftType=0;

    public TGroupGiftInfoOutput()
    {
    }

    public TGroupGiftInfoOutput(TGameGiftGameInfo stGameInfo, TGameGiftInfoOutput stGiftInfo, int iGroupGiftTotalNum, int iGroupGiftType)
    {
        this.stGameInfo = stGameInfo;
        this.stGiftInfo = stGiftInfo;
        this.iGroupGiftTotalNum = iGroupGiftTotalNum;
        this.iGroupGiftType = iGroupGiftType;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.stGameInfo)
        {
            _os.write(this.stGameInfo, 0);
        }
        if (null != this.stGiftInfo)
        {
            _os.write(this.stGiftInfo, 1);
        }
        // Tag 2 is skipped here and in readFrom, so both methods must keep using 3 and 4 for these
        // fields to stay compatible.
        _os.write(this.iGroupGiftTotalNum, 3);
        _os.write(this.iGroupGiftType, 4);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        if (null == cache_stGameInfo)
        {
            cache_stGameInfo = new TGameGiftGameInfo();
        }
        this.stGameInfo = (TGameGiftGameInfo) _is.read(cache_stGameInfo, 0, false);
        if (null == cache_stGiftInfo)
        {
            cache_stGiftInfo = new TGameGiftInfoOutput();
        }
        this.stGiftInfo = (TGameGiftInfoOutput) _is.read(cache_stGiftInfo, 1, false);
        this.iGroupGiftTotalNum = _is.read(this.iGroupGiftTotalNum, 3, false);
        this.iGroupGiftType = _is.read(this.iGroupGiftType, 4, false);
    }

    static TGameGiftGameInfo cache_stGameInfo;

    static TGameGiftInfoOutput cache_stGiftInfo;
}
