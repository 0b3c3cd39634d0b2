/*
 * Holds a request that pairs a friend uin with an int operation code, and converts it to and from
 * the JCE tagged binary form. writeTo emits friendUin at tag 0 and operate at tag 1. readFrom
 * reads the same two tags in the same order, and both are required. The display methods print the
 * pair for logging.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodyConfirmFriendReq extends JceStruct implements Cloneable {
    
    /**
     *  好友的uin
     */
    public long friendUin = 0L;
    
    /**
     * Written under tag 1. No range is checked here, so any int value is sent and accepted as is.
     */
    public int operate = 0;
    
    public String className() {
        return "TelreZo.TBodyConfirmFriendReq";
    }
    
    public String fullClassName() {
        return "TelreZo.TBodyConfirmFriendReq";
    }
    
    public TBodyConfirmFriendReq() {
    }
    
    public TBodyConfirmFriendReq(long friendUin, int operate) {
        this.friendUin = friendUin;
        this.operate = operate;
    }
    
    public long getFriendUin() {
        return this.friendUin;
    }
    
    public void setFriendUin(long friendUin) {
        this.friendUin = friendUin;
    }
    
    public int getOperate() {
        return this.operate;
    }
    
    public void setOperate(int operate) {
        this.operate = operate;
    }
    
    public boolean equals(Object o) {
        if (!(o instanceof TBodyConfirmFriendReq)) {
            return false;
        }
        TBodyConfirmFriendReq t = (TBodyConfirmFriendReq) o;
        // JceUtil.equals compares the primitives by value, so two requests with uin 10001 and
        // operate 1 are equal even when they are different objects.
        return (JceUtil.equals(this.friendUin, t.friendUin))
            && (JceUtil.equals(this.operate, t.operate));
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
     * Tags 0 and 1 must stay in step with readFrom; swapping them would decode the uin into
     * operate.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.friendUin, 0);
        _os.write(this.operate, 1);
    }
    
    public void readFrom(JceInputStream _is) {
        this.friendUin = _is.read(this.friendUin, 0, true);
        // The current field value only selects the int overload; a missing tag 1 makes the read
        // fail because required is true.
        this.operate = _is.read(this.operate, 1, true);
    }
    
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.friendUin, "friendUin");
        _ds.display(this.operate, "operate");
    }
    
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // true adds a separator after friendUin; false leaves none after the last field.
        _ds.displaySimple(this.friendUin, true);
        _ds.displaySimple(this.operate, false);
    }

}
