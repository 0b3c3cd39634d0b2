/*
 * Holds a request carrying a friend uin and a verification message, and converts it to and from
 * the JCE tagged binary form. writeTo puts friendUin under tag 0 and confirmMsg under tag 1, and
 * readFrom takes them back from the same tags. Both tags are required on read. display and
 * displaySimple render the two fields as text.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodyAddFriendWithMsgReq extends JceStruct implements Cloneable {
    
    /**
     *  好友uin
     */
    public long friendUin = 0L;
    
    /**
     *  验证信息
     */
    public String confirmMsg = "";
    
    public String className() {
        return "TelreZo.TBodyAddFriendWithMsgReq";
    }
    
    public String fullClassName() {
        return "TelreZo.TBodyAddFriendWithMsgReq";
    }
    
    public TBodyAddFriendWithMsgReq() {
    }
    
    /**
     * Stores both values as given; a null confirmMsg is kept rather than replaced by the empty
     * default.
     */
    public TBodyAddFriendWithMsgReq(long friendUin, String confirmMsg) {
        this.friendUin = friendUin;
        this.confirmMsg = confirmMsg;
    }
    
    public long getFriendUin() {
        return this.friendUin;
    }
    
    public void setFriendUin(long friendUin) {
        this.friendUin = friendUin;
    }
    
    public String getConfirmMsg() {
        return this.confirmMsg;
    }
    
    public void setConfirmMsg(String confirmMsg) {
        this.confirmMsg = confirmMsg;
    }
    
    public boolean equals(Object o) {
        if (!(o instanceof TBodyAddFriendWithMsgReq)) {
            return false;
        }
        TBodyAddFriendWithMsgReq t = (TBodyAddFriendWithMsgReq) o;
        return (JceUtil.equals(this.friendUin, t.friendUin))
            && (JceUtil.equals(this.confirmMsg, t.confirmMsg));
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
     * The tag numbers are the wire contract. They must match readFrom and the other side, or
     * existing data stops decoding.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.friendUin, 0);
        _os.write(this.confirmMsg, 1);
    }
    
    public void readFrom(JceInputStream _is) {
        // The current value is passed only to pick the long overload; with required set to true
        // the read fails if tag 0 is absent.
        this.friendUin = _is.read(this.friendUin, 0, true);
        this.confirmMsg = _is.readString(1, true);
    }
    
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.friendUin, "friendUin");
        _ds.display(this.confirmMsg, "confirmMsg");
    }
    
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // The flag is true for every field but the last, so a separator follows friendUin and none
        // follows confirmMsg.
        _ds.displaySimple(this.friendUin, true);
        _ds.displaySimple(this.confirmMsg, false);
    }

}
