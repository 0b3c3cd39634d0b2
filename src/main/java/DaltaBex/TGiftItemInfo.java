/*
 * Describes one item inside a gift package: its ID, content text, quantity and value held as
 * strings, icon address and sequence number. writeTo and readFrom use tags 0 to 5 in field order,
 * and every tag is required when decoding.
 */
package DaltaBex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TGiftItemInfo extends JceStruct
{
    // 礼包内容ID
    public int iItemId=0;
    // 礼包内容
    public String sContent="";
    // 礼包内容的数量
    public String sCount="";
    // 礼包内容的价值
    public String sValue="";
    // 图标URL地址
    public String sPicUrl="";
    // 序号
    public int iSeq=0;

    public TGiftItemInfo()
    {
    }

    public TGiftItemInfo(int iItemId, String sContent, String sCount, String sValue, String sPicUrl, int iSeq)
    {
        this.iItemId = iItemId;
        this.sContent = sContent;
        this.sCount = sCount;
        this.sValue = sValue;
        this.sPicUrl = sPicUrl;
        this.iSeq = iSeq;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iItemId, 0);
        _os.write(this.sContent, 1);
        _os.write(this.sCount, 2);
        _os.write(this.sValue, 3);
        _os.write(this.sPicUrl, 4);
        _os.write(this.iSeq, 5);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.iItemId = _is.read(this.iItemId, 0, true);
        // Each string read has no fallback argument and is required. A missing tag therefore fails
        // the whole decode, including when this item is an element of a gift's item list.
        this.sContent = _is.readString(1, true);
        this.sCount = _is.readString(2, true);
        this.sValue = _is.readString(3, true);
        this.sPicUrl = _is.readString(4, true);
        this.iSeq = _is.read(this.iSeq, 5, true);
    }

}
