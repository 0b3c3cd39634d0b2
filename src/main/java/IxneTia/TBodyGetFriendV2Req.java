/*
 * Holds a paged request made of a start index and an item count, and converts it to and from the
 * JCE tagged binary form. index is written under tag 0 and count under tag 1. readFrom reads both
 * back from the same tags, and both are required.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodyGetFriendV2Req extends JceStruct implements Cloneable {

    /**
     * 起始位置
     */
    public short index = 0;

    /**
     * 个数
     */
    public short count = 0;

    public String className() {
        return "TelreZo.TBodyGetFriendV2Req";
    }

    public String fullClassName() {
        return "TelreZo.TBodyGetFriendV2Req";
    }

    public TBodyGetFriendV2Req() {
    }

    /**
     * Both fields are Java shorts, so values must lie between -32768 and 32767. A caller casting
     * 40000 gets (short)40000 = -25536.
     */
    public TBodyGetFriendV2Req(short index, short count) {
        this.index = index;
        this.count = count;
    }

    public short getIndex() {
        return this.index;
    }

    public void setIndex(short index) {
        this.index = index;
    }

    public short getCount() {
        return this.count;
    }

    public void setCount(short count) {
        this.count = count;
    }

    public boolean equals(Object o) {
        if (!(o instanceof TBodyGetFriendV2Req)) {
            return false;
        }
        TBodyGetFriendV2Req t = (TBodyGetFriendV2Req) o;
        // Compares both fields by value; index 20 with count 10 equals any other request holding
        // 20 and 10.
        return (JceUtil.equals(this.index, t.index))
                && (JceUtil.equals(this.count, t.count));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            assert false;
        }
        return o;
    }

    /**
     * Order and tags must match readFrom: index at tag 0, count at tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.index, 0);
        _os.write(this.count, 1);
    }

    public void readFrom(JceInputStream _is) {
        // The current values only select the short overload. Each read fails if its tag is absent,
        // since required is true.
        this.index = _is.read(this.index, 0, true);
        this.count = _is.read(this.count, 1, true);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.index, "index");
        _ds.display(this.count, "count");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // true puts a separator after index; false ends the line after count.
        _ds.displaySimple(this.index, true);
        _ds.displaySimple(this.count, false);
    }

}
