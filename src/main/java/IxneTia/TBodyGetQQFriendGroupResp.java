/*
 * Holds a response whose only field is a list of TQQFriendGroup entries, and converts it to and
 * from the JCE tagged binary form. writeTo and readFrom both use tag 0, and the tag is required on
 * read. A static one-element template list, created on first decode, tells the stream what struct
 * to build for each entry.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TBodyGetQQFriendGroupResp extends JceStruct implements Cloneable {
    
    /**
     *  好友分组列表
     */
    public ArrayList friendGroups = null;
    
    public String className() {
        return "TBodyGetQQFriendGroupResp";
    }
    
    public String fullClassName() {
        return "TBodyGetQQFriendGroupResp";
    }
    
    public TBodyGetQQFriendGroupResp() {
    }
    
    public TBodyGetQQFriendGroupResp(ArrayList friendGroups) {
        // Stores the given list by reference rather than copying it.
        this.friendGroups = friendGroups;
    }
    
    public ArrayList getFriendGroups() {
        return this.friendGroups;
    }
    
    public void setFriendGroups(ArrayList friendGroups) {
        this.friendGroups = friendGroups;
    }
    
    public boolean equals(Object o) {
        if (!(o instanceof TBodyGetQQFriendGroupResp)) {
            return false;
        }
        TBodyGetQQFriendGroupResp t = (TBodyGetQQFriendGroupResp) o;
        // Uses JceUtil.equals on the lists, so two responses match only when the lists match entry
        // by entry in order.
        return (JceUtil.equals(this.friendGroups, t.friendGroups));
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
        _os.write(this.friendGroups, 0);
    }
    
    /**
     * Template shared by all instances, holding one blank TQQFriendGroup; it only describes the
     * entry type.
     */
    static volatile ArrayList cache_friendGroups;
    
    public void readFrom(JceInputStream _is) {
        // Created once on the first decode; later readFrom calls skip this block.
        if (cache_friendGroups == null) {
            ArrayList template = new ArrayList();
            TQQFriendGroup cache_elem = new TQQFriendGroup();
            template.add(cache_elem);
            cache_friendGroups = template;
        }
        // Tag 0 is required, so decoding fails if the list is absent from the stream.
        this.friendGroups = (ArrayList) _is.read(cache_friendGroups, 0, true);
    }
    
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.friendGroups, "friendGroups");
    }
    
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // false since this single field is also the last one.
        _ds.displaySimple(this.friendGroups, false);
    }

}
