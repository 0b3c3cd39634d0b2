/*
 * Wraps one String searchId as a JCE struct at tag 0, written unconditionally by writeTo and
 * required by readFrom.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodySearchUserInfoReq extends JceStruct implements Cloneable {
    public String searchId;

    public String className() {
        return "TelreZo.TBodySearchUserInfoReq";
    }

    public String fullClassName() {
        return "TelreZo.TBodySearchUserInfoReq";
    }

    public TBodySearchUserInfoReq() {
        this.searchId = "";
    }

    /**
     * The field is reset to an empty string before the argument replaces it, so the argument's
     * value, even null, is what remains.
     */
    public TBodySearchUserInfoReq(String searchId) {
        this.searchId = "";
        this.searchId = searchId;
    }

    public String getSearchId() {
        return this.searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    /**
     * Equality rests only on searchId, compared through JceUtil.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof TBodySearchUserInfoReq)) {
            return false;
        }
        return JceUtil.equals(this.searchId, ((TBodySearchUserInfoReq) obj).searchId);
    }

    /**
     * Always returns 0 after printing a stack trace.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The only field is an immutable String, so the field copy from Object.clone is independent of
     * the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            assert false;
            return null;
        }
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.searchId, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Required: a message without tag 0 makes decoding fail rather than keep the previous
        // searchId.
        this.searchId = jceInputStream.readString(0, true);
    }

    public void display(StringBuilder sb, int i) {
        new JceDisplayer(sb, i).display(this.searchId, "searchId");
    }

    public void displaySimple(StringBuilder sb, int i) {
        // The false flag means no separator follows the single field.
        new JceDisplayer(sb, i).displaySimple(this.searchId, false);
    }
}
