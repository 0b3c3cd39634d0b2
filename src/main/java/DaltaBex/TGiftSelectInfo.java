/*
 * Holds the display policy of a gift: a display type, four integer switches for control by
 * platform, channel, region and role, and a web platform service type string. It is embedded in
 * TGameGiftInfoOutput under tag 17 and serialised under its own tags 0 to 5, all of which are
 * required on read.
 */
package DaltaBex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 礼包显示策略
 */
public final class TGiftSelectInfo extends JceStruct
{
    // 显示类型
    public int iShowType=0;
    // 是否根据平台进行显示控制
    public int iPlatShow=0;
    // 是否根据渠道进行显示控制
    public int iChannelShow=0;
    // 是否根据大区进行显示控制
    public int iPartitionShow=0;
    // 是否根据角色进行显示控制
    public int iRoleShow=0;
    // 网页平台服务类型
    public String sWebPlatServiceType="";

    public TGiftSelectInfo()
    {
    }

    public TGiftSelectInfo(int iShowType, int iPlatShow, int iChannelShow, int iPartitionShow, int iRoleShow, String sWebPlatServiceType)
    {
        this.iShowType = iShowType;
        this.iPlatShow = iPlatShow;
        this.iChannelShow = iChannelShow;
        this.iPartitionShow = iPartitionShow;
        this.iRoleShow = iRoleShow;
        this.sWebPlatServiceType = sWebPlatServiceType;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iShowType, 0);
        _os.write(this.iPlatShow, 1);
        _os.write(this.iChannelShow, 2);
        _os.write(this.iPartitionShow, 3);
        _os.write(this.iRoleShow, 4);
        _os.write(this.sWebPlatServiceType, 5);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // All six tags are required. Because the parent reads tag 17 as optional, a missing policy
        // is tolerated there, but a present policy lacking any of these tags fails to decode.
        this.iShowType = _is.read(this.iShowType, 0, true);
        this.iPlatShow = _is.read(this.iPlatShow, 1, true);
        this.iChannelShow = _is.read(this.iChannelShow, 2, true);
        this.iPartitionShow = _is.read(this.iPartitionShow, 3, true);
        this.iRoleShow = _is.read(this.iRoleShow, 4, true);
        this.sWebPlatServiceType = _is.readString(5, true);
    }

}
