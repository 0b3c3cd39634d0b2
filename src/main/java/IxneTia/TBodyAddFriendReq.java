/*
 * Holds one long value, friendUin, as a JCE struct that can be encoded and decoded at tag 0,
 * cloned, compared and printed. writeTo and readFrom must use the same tag so that a written value
 * reads back into the same field. Equality depends only on friendUin.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodyAddFriendReq extends JceStruct implements Cloneable
{
	//=============== 定义成员变量 ===============
    public long friendUin = 0;

    public long getFriendUin() {
		return friendUin;
	}
	public void setFriendUin(long friendUin) {
		this.friendUin = friendUin;
	}

	//=============== 构造函数 ===============
	public TBodyAddFriendReq() {}
    public TBodyAddFriendReq(
        long friendUin
        ) {
        this.friendUin = friendUin;
    }

    public boolean equals(Object o) {
        if (!(o instanceof TBodyAddFriendReq)) {
            return false;
        }
        TBodyAddFriendReq t = (TBodyAddFriendReq) o;
        return JceUtil.equals(this.friendUin, t.friendUin);
    }

    // No key field is defined for this struct, so the error is only logged and 0 is returned
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try {
            // Object.clone copies the single primitive field, so the copy's friendUin changes
            // independently of the original's.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            assert false;
        }
        return o;
    }

    //=============== 序列化 ===============
    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Tag 0 here must match the tag that readFrom reads.
        _os.write(this.friendUin, 0);
    }

    //=============== 反序列化 ===============
    @Override
    public void readFrom(JceInputStream _is)
    {
        // The true flag marks tag 0 as required, so the reader treats a missing tag as an error
        // rather than keeping the current value.
        this.friendUin = (long)_is.read(friendUin, 0, true);
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.friendUin, "friendUin");
    }

    public void displaySimple(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // Unlike display, this prints the bare value without the field name.
        _ds.displaySimple(this.friendUin, false);
    }

    /**
     * Both name methods return the same fixed string, which does not follow this class's Java
     * package.
     */
    public String className() {
        return "TelreZo.TBodyAddFriendReq";
    }
    public String fullClassName() {
        return "TelreZo.TBodyAddFriendReq";
    }
}
