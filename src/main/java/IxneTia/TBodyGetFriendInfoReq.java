/*
 * Holds a request that carries one friend uin, and converts it to and from the JCE tagged binary
 * form. writeTo and readFrom both use tag 0, which is required on read. The display methods print
 * the uin.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodyGetFriendInfoReq extends JceStruct implements Cloneable {
    
    /**
     * Encoded as a JCE long under tag 0. It defaults to 0 until set.
     */
    public long friendUin = 0L;
    
    public String className() {
        return "TelreZo.TBodyGetFriendInfoReq";
    }
    
    public String fullClassName() {
        return "TelreZo.TBodyGetFriendInfoReq";
    }
    
    public TBodyGetFriendInfoReq() {
    }
    
    public TBodyGetFriendInfoReq(long friendUin) {
        this.friendUin = friendUin;
    }
    
    public long getFriendUin() {
        return this.friendUin;
    }
    
    public void setFriendUin(long friendUin) {
        this.friendUin = friendUin;
    }
    
    public boolean equals(Object o) {
        if (!(o instanceof TBodyGetFriendInfoReq)) {
            return false;
        }
        TBodyGetFriendInfoReq t = (TBodyGetFriendInfoReq) o;
        // Only the uin is compared, so two requests for uin 10001 are equal.
        return (JceUtil.equals(this.friendUin, t.friendUin));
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
     * Tag 0 is the only field. Renumbering it breaks decoding on the other side.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.friendUin, 0);
    }
    
    public void readFrom(JceInputStream _is) {
        // Passing the current value picks the long overload. Because required is true, the read
        // fails if tag 0 is missing.
        this.friendUin = _is.read(this.friendUin, 0, true);
    }
    
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.friendUin, "friendUin");
    }
    
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // false because the uin is the only and last field, so no separator follows it.
        _ds.displaySimple(this.friendUin, false);
    }

}
