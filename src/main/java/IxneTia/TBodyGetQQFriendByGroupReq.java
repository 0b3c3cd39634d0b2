/*
 * Request body that names one friend group by its int id under tag 0. writeTo and readFrom mirror
 * each other, so the server decodes exactly the groupId the client set.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 取得某一分组下的QQ好友。The group id matches TQQFriendGroup.groupId.
 */
public final class TBodyGetQQFriendByGroupReq extends JceStruct implements Cloneable {

    /**
     * 分组ID
     */
    public int groupId = 0;

    public TBodyGetQQFriendByGroupReq() {
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.groupId, 0);
    }

    public void readFrom(JceInputStream _is) {
        // The current groupId only picks the int overload. Since the tag is required, a body
        // without tag 0 raises an error instead of keeping 0.
        this.groupId = _is.read(this.groupId, 0, true);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.groupId, "groupId");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.groupId, false);
    }

}
