/*
 * Describes a paged request for the gifts inside one combined gift, identified by its group ID and
 * type, plus a channel. writeTo emits all five fields under tags 0 to 4. readFrom requires tags 0
 * to 3 and treats the channel at tag 4 as optional.
 */
package DaltaBex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 请求某个组合礼包下的所有礼包
 */
public final class TGetOneGroupAllGiftReq extends JceStruct
{
    // 起始索引
    public int iStartIndex=0;
    // 本次请求的数量
    public int iBatchNumber=0;
    // 组合礼包的id
    public String sGroupId="";
    // 组合礼包的类型
    public int iGroupType=0;
    // 渠道ID
    public int iChannel=0;

    public TGetOneGroupAllGiftReq()
    {
    }

    public TGetOneGroupAllGiftReq(int iStartIndex, int iBatchNumber, String sGroupId, int iGroupType, int iChannel)
    {
        this.iStartIndex = iStartIndex;
        this.iBatchNumber = iBatchNumber;
        this.sGroupId = sGroupId;
        this.iGroupType = iGroupType;
        this.iChannel = iChannel;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iStartIndex, 0);
        _os.write(this.iBatchNumber, 1);
        _os.write(this.sGroupId, 2);
        _os.write(this.iGroupType, 3);
        _os.write(this.iChannel, 4);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.iStartIndex = _is.read(this.iStartIndex, 0, true);
        this.iBatchNumber = _is.read(this.iBatchNumber, 1, true);
        this.sGroupId = _is.readString(2, true);
        this.iGroupType = _is.read(this.iGroupType, 3, true);
        // Because the channel is optional on read, input without tag 4 keeps the current value, 0
        // for a new object, instead of failing.
        this.iChannel = _is.read(this.iChannel, 4, false);
    }

}
