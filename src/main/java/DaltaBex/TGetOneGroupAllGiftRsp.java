/*
 * Holds one page of the reply to a combined-gift query: the index to ask for next, the total gift
 * count, and the gifts in this page as TGroupGiftInfoOutput entries. All three fields are written
 * under tags 0 to 2, and all are required when read back.
 */
package DaltaBex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 请求组合中所有礼包应答
 */
public final class TGetOneGroupAllGiftRsp extends JceStruct
{
    // 下一批开始的索引
    public int iNextStartIndex=0;
    // 礼包总数量
    public int iTotalCount=0;
    // 礼包列表
    public ArrayList vGroupGiftInfoList=null;

    public TGetOneGroupAllGiftRsp()
    {
    }

    public TGetOneGroupAllGiftRsp(int iNextStartIndex, int iTotalCount, ArrayList vGroupGiftInfoList)
    {
        this.iNextStartIndex = iNextStartIndex;
        this.iTotalCount = iTotalCount;
        this.vGroupGiftInfoList = vGroupGiftInfoList;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iNextStartIndex, 0);
        _os.write(this.iTotalCount, 1);
        _os.write(this.vGroupGiftInfoList, 2);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.iNextStartIndex = _is.read(this.iNextStartIndex, 0, true);
        this.iTotalCount = _is.read(this.iTotalCount, 1, true);
        // The statically cached one-element list tells the stream that each entry of tag 2 is a
        // TGroupGiftInfoOutput; it is built on first decode and shared by every instance.
        if (null == cache_vGroupGiftInfoList)
        {
            ArrayList template = new ArrayList();
            TGroupGiftInfoOutput groupGiftInfo = new TGroupGiftInfoOutput();
            template.add(groupGiftInfo);
            cache_vGroupGiftInfoList = template;
        }
        this.vGroupGiftInfoList = (ArrayList) _is.read(cache_vGroupGiftInfoList, 2, true);
    }

    static volatile ArrayList cache_vGroupGiftInfoList;
}
