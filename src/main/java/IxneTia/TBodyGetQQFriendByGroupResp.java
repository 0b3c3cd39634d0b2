/*
 * Holds a response whose only field is a list of TSimpleUserInfo entries, and converts it to and
 * from the JCE tagged binary form. The list is written and read under tag 0, which is required on
 * read. Decoding uses a one-element template list, built once into a static field, that names the
 * entry type for the stream.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TBodyGetQQFriendByGroupResp extends JceStruct implements Cloneable {
    
    /**
     *  好友的简单信息
     */
    public ArrayList friendInfos = null;
    
    public String className() {
        return "TBodyGetQQFriendByGroupResp";
    }
    
    public String fullClassName() {
        return "TBodyGetQQFriendByGroupResp";
    }
    
    public TBodyGetQQFriendByGroupResp() {
    }
    
    /**
     * Keeps the caller's list object itself; changes the caller makes later show up here.
     */
    public TBodyGetQQFriendByGroupResp(ArrayList friendInfos) {
        this.friendInfos = friendInfos;
    }
    
    public ArrayList getFriendInfos() {
        return this.friendInfos;
    }
    
    public void setFriendInfos(ArrayList friendInfos) {
        this.friendInfos = friendInfos;
    }
    
    public boolean equals(Object o) {
        if (!(o instanceof TBodyGetQQFriendByGroupResp)) {
            return false;
        }
        TBodyGetQQFriendByGroupResp t = (TBodyGetQQFriendByGroupResp) o;
        // Compares through JceUtil.equals on the whole list, so element order and each element's
        // own equality decide the result.
        return (JceUtil.equals(this.friendInfos, t.friendInfos));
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
        // Shallow: the copy points to the same friendInfos list as the original.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            assert false;
        }
        return o;
    }
    
    public void writeTo(JceOutputStream _os) {
        _os.write(this.friendInfos, 0);
    }
    
    /**
     * Shared type template with one blank TSimpleUserInfo; it is never sent.
     */
    static volatile ArrayList cache_friendInfos;
    
    public void readFrom(JceInputStream _is) {
        // Built on the first readFrom and reused afterwards. Without its element the stream could
        // not tell which struct each entry is.
        if (cache_friendInfos == null) {
            ArrayList template = new ArrayList();
            TSimpleUserInfo cache_elem = new TSimpleUserInfo();
            template.add(cache_elem);
            cache_friendInfos = template;
        }
        // The decoded list is a new object taken from tag 0; a missing tag makes the read fail.
        this.friendInfos = (ArrayList) _is.read(cache_friendInfos, 0, true);
    }
    
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.friendInfos, "friendInfos");
    }
    
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // false because the list is the only field, so no separator is added.
        _ds.displaySimple(this.friendInfos, false);
    }

}
