/*
 * Holds a response made of a short total and a list of TFriendInfoV2 entries, and converts it to
 * and from the JCE tagged binary form. total travels under tag 0 and friendList under tag 1, and
 * both are required on read. readFrom decodes the list through a one-element template list kept in
 * a static field shared by all instances.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TBodyGetFriendV2Resp extends JceStruct implements Cloneable {
    
    /**
     *  总个数
     */
    public short total = 0;
    
    /**
     *  好友列表
     */
    public ArrayList friendList = null;
    
    public String className() {
        return "TBodyGetFriendV2Resp";
    }
    
    public String fullClassName() {
        return "TBodyGetFriendV2Resp";
    }
    
    public TBodyGetFriendV2Resp() {
    }
    
    /**
     * total and friendList are independent values; nothing here checks that total equals the list
     * size.
     */
    public TBodyGetFriendV2Resp(short total, ArrayList friendList) {
        this.total = total;
        this.friendList = friendList;
    }
    
    public short getTotal() {
        return this.total;
    }
    
    public void setTotal(short total) {
        this.total = total;
    }
    
    public ArrayList getFriendList() {
        return this.friendList;
    }
    
    public void setFriendList(ArrayList friendList) {
        this.friendList = friendList;
    }
    
    public boolean equals(Object o) {
        if (!(o instanceof TBodyGetFriendV2Resp)) {
            return false;
        }
        TBodyGetFriendV2Resp t = (TBodyGetFriendV2Resp) o;
        return (JceUtil.equals(this.total, t.total))
            && (JceUtil.equals(this.friendList, t.friendList));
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
    
    public void writeTo(JceOutputStream _os) {
        _os.write(this.total, 0);
        _os.write(this.friendList, 1);
    }
    
    /**
     * Shared template holding one blank TFriendInfoV2, so the reader knows the type of each entry.
     * It is never sent itself.
     */
    static volatile ArrayList cache_friendList;
    
    public void readFrom(JceInputStream _is) {
        // tag 0 is read first, in the same order writeTo writes.
        this.total = _is.read(this.total, 0, true);
        // Lazily built on the first decode and reused by every later readFrom call on any
        // instance.
        if (cache_friendList == null) {
            ArrayList template = new ArrayList();
            TFriendInfoV2 cache_elem = new TFriendInfoV2();
            template.add(cache_elem);
            cache_friendList = template;
        }
        // Returns a newly decoded list for tag 1; the read fails if the tag is missing.
        this.friendList = (ArrayList) _is.read(cache_friendList, 1, true);
    }
    
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.total, "total");
        _ds.display(this.friendList, "friendList");
    }
    
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // The separator flag is true for total and false for the last field, friendList.
        _ds.displaySimple(this.total, true);
        _ds.displaySimple(this.friendList, false);
    }

}
