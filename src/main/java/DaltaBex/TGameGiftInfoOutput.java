/*
 * Carries the full description of one gift package: its game, validity window, platform and
 * display flags, claim count, images, display policy and content items. It serialises them in JCE
 * tagged form, with writeTo and readFrom walking the same tags 0 to 20 in field order. Only tag 0
 * is required on read. Nested values are decoded through static templates that readFrom creates on
 * first use and that every instance then shares: a TGiftSelectInfo for tag 17, and a one-element
 * list of TGiftItemInfo for tag 19.
 */
package DaltaBex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 礼包信息
 */
public final class TGameGiftInfoOutput extends JceStruct
{
    // 礼包ID
    public int iGiftId=0;
    // 所属游戏ID
    public long llGameId=0l;
    // 礼包名
    public String sName="";
    // 礼包描述
    public String sDesc="";
    // 礼包开始时间
    public long dtTimeBegin=0l;
    // 礼包结束时间
    public long dtTimeEnd=0l;
    public int iGiftSendPlat=0;
    // 礼包发放平台
    public int iPublishPlat=0;
    public int iQQBrowser=0;
    public int iGameVIP=0;
    public String sTipType="";
    // 礼包已领数量
    public int iGetCount=0;
    // 移动端和pc端游戏的标识
    public int iMobilePcFlag=0;
    // 礼包样式类型
    public int iMoGiftType=0;
    // 礼包图标
    public String sIconPicUrl="";
    // 推荐语
    public String sRecomm="";
    // 礼包的图片
    public String sPicUrl="";
    // 显示策略
    public TGiftSelectInfo stSelectInfo=null;
    // 渠道
    public int iChannel=0;
    // 礼包内容列表
    public ArrayList vecItemList=null;
    // 发放场景
    public int iPublishScene=0;

    public TGameGiftInfoOutput()
    {
    }

    /**
     * Stores every argument as given, including null for the string, select-info and list
     * arguments; writeTo then simply leaves those tags out.
     */
    public TGameGiftInfoOutput(int iGiftId, long llGameId, String sName, String sDesc, long dtTimeBegin, long dtTimeEnd, int iGiftSendPlat, int iPublishPlat, int iQQBrowser, int iGameVIP, String sTipType, int iGetCount, int iMobilePcFlag, int iMoGiftType, String sIconPicUrl, String sRecomm, String sPicUrl, TGiftSelectInfo stSelectInfo, int iChannel, ArrayList vecItemList, int iPublishScene)
    {
        this.iGiftId = iGiftId;
        this.llGameId = llGameId;
        this.sName = sName;
        this.sDesc = sDesc;
        this.dtTimeBegin = dtTimeBegin;
        this.dtTimeEnd = dtTimeEnd;
        this.iGiftSendPlat = iGiftSendPlat;
        this.iPublishPlat = iPublishPlat;
        this.iQQBrowser = iQQBrowser;
        this.iGameVIP = iGameVIP;
        this.sTipType = sTipType;
        this.iGetCount = iGetCount;
        this.iMobilePcFlag = iMobilePcFlag;
        this.iMoGiftType = iMoGiftType;
        this.sIconPicUrl = sIconPicUrl;
        this.sRecomm = sRecomm;
        this.sPicUrl = sPicUrl;
        this.stSelectInfo = stSelectInfo;
        this.iChannel = iChannel;
        this.vecItemList = vecItemList;
        this.iPublishScene = iPublishScene;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iGiftId, 0);
        _os.write(this.llGameId, 1);
        // Strings and nested objects are written only when non-null, so a null field produces no
        // tag at all, while numeric fields are always written.
        if (null != this.sName)
        {
            _os.write(this.sName, 2);
        }
        if (null != this.sDesc)
        {
            _os.write(this.sDesc, 3);
        }
        _os.write(this.dtTimeBegin, 4);
        _os.write(this.dtTimeEnd, 5);
        _os.write(this.iGiftSendPlat, 6);
        _os.write(this.iPublishPlat, 7);
        _os.write(this.iQQBrowser, 8);
        _os.write(this.iGameVIP, 9);
        if (null != this.sTipType)
        {
            _os.write(this.sTipType, 10);
        }
        _os.write(this.iGetCount, 11);
        _os.write(this.iMobilePcFlag, 12);
        _os.write(this.iMoGiftType, 13);
        if (null != this.sIconPicUrl)
        {
            _os.write(this.sIconPicUrl, 14);
        }
        if (null != this.sRecomm)
        {
            _os.write(this.sRecomm, 15);
        }
        if (null != this.sPicUrl)
        {
            _os.write(this.sPicUrl, 16);
        }
        if (null != this.stSelectInfo)
        {
            _os.write(this.stSelectInfo, 17);
        }
        _os.write(this.iChannel, 18);
        if (null != this.vecItemList)
        {
            _os.write(this.vecItemList, 19);
        }
        _os.write(this.iPublishScene, 20);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Only the gift ID is required. Each optional numeric read passes the field's current
        // value as its fallback, so an absent tag leaves the number as it was, for example 0 on a
        // freshly constructed object.
        this.iGiftId = _is.read(this.iGiftId, 0, true);
        this.llGameId = _is.read(this.llGameId, 1, false);
        this.sName = _is.readString(2, false);
        this.sDesc = _is.readString(3, false);
        this.dtTimeBegin = _is.read(this.dtTimeBegin, 4, false);
        this.dtTimeEnd = _is.read(this.dtTimeEnd, 5, false);
        this.iGiftSendPlat = _is.read(this.iGiftSendPlat, 6, false);
        this.iPublishPlat = _is.read(this.iPublishPlat, 7, false);
        this.iQQBrowser = _is.read(this.iQQBrowser, 8, false);
        this.iGameVIP = _is.read(this.iGameVIP, 9, false);
        this.sTipType = _is.readString(10, false);
        this.iGetCount = _is.read(this.iGetCount, 11, false);
        this.iMobilePcFlag = _is.read(this.iMobilePcFlag, 12, false);
        this.iMoGiftType = _is.read(this.iMoGiftType, 13, false);
        this.sIconPicUrl = _is.readString(14, false);
        this.sRecomm = _is.readString(15, false);
        this.sPicUrl = _is.readString(16, false);
        // The template is built lazily on first decode and stored statically; the stream uses it
        // to know which struct type tag 17 holds.
        if (null == cache_stSelectInfo)
        {
            cache_stSelectInfo = new TGiftSelectInfo();
        }
        this.stSelectInfo = (TGiftSelectInfo) _is.read(cache_stSelectInfo, 17, false);
        this.iChannel = _is.read(this.iChannel, 18, false);
        // A list template needs one sample element so the stream can tell what type each entry of
        // tag 19 must be decoded as; the single TGiftItemInfo here serves that purpose.
        if (null == cache_vecItemList)
        {
            ArrayList template = new ArrayList();
            TGiftItemInfo itemInfo = new TGiftItemInfo();
            template.add(itemInfo);
            // The template is fully built before it is assigned to the volatile field, so another
            // thread that reads the field sees the list with its element already added.
            cache_vecItemList = template;
        }
        this.vecItemList = (ArrayList) _is.read(cache_vecItemList, 19, false);
        this.iPublishScene = _is.read(this.iPublishScene, 20, false);
    }

    static TGiftSelectInfo cache_stSelectInfo;

    static volatile ArrayList cache_vecItemList;
}
