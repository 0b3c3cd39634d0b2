/*
 * Holds a response wrapping one TFriendInfoV2 struct, and converts it to and from the JCE tagged
 * binary form. writeTo nests the struct under tag 0. readFrom decodes it from the same tag, which
 * is required. It uses a static blank instance to tell the stream which struct type to build.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodyGetFriendInfoResp extends JceStruct implements Cloneable {
    
    /**
     * Null until set or read. readFrom replaces it with a newly decoded struct.
     */
    public TFriendInfoV2 friendInfo = null;
    
    public String className() {
        return "TBodyGetFriendInfoResp";
    }
    
    public String fullClassName() {
        return "TBodyGetFriendInfoResp";
    }
    
    public TBodyGetFriendInfoResp() {
    }
    
    public TBodyGetFriendInfoResp(TFriendInfoV2 friendInfo) {
        this.friendInfo = friendInfo;
    }
    
    public TFriendInfoV2 getFriendInfo() {
        return this.friendInfo;
    }
    
    public void setFriendInfo(TFriendInfoV2 friendInfo) {
        this.friendInfo = friendInfo;
    }
    
    public boolean equals(Object o) {
        if (!(o instanceof TBodyGetFriendInfoResp)) {
            return false;
        }
        TBodyGetFriendInfoResp t = (TBodyGetFriendInfoResp) o;
        // Delegates to JceUtil.equals on the nested struct, so equality depends on how
        // TFriendInfoV2 compares itself.
        return (JceUtil.equals(this.friendInfo, t.friendInfo));
    }
    
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }
    
    /**
     * Object.clone copies only the reference, so the copy and the original share the same
     * friendInfo object.
     */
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
        _os.write(this.friendInfo, 0);
    }
    
    /**
     * Shared blank instance used only as a type template for decoding. It is created on first use
     * and is not volatile.
     */
    static TFriendInfoV2 cache_friendInfo;
    
    public void readFrom(JceInputStream _is) {
        if (cache_friendInfo == null) {
            cache_friendInfo = new TFriendInfoV2();
        }
        // The stream builds a new TFriendInfoV2 from tag 0 rather than filling the cached
        // template.
        this.friendInfo = (TFriendInfoV2) _is.read(cache_friendInfo, 0, true);
    }
    
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.friendInfo, "friendInfo");
    }
    
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.friendInfo, false);
    }

}
