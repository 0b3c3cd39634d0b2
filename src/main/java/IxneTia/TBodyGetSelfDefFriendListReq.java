/*
 * Wraps one short value as a JCE struct so it can be encoded to a JceOutputStream and decoded from
 * a JceInputStream under tag 0; writeTo always emits it, while readFrom treats it as optional.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodyGetSelfDefFriendListReq extends JceStruct implements Cloneable {
    public short getFriendListRange = 0;

    public String className() {
        return "TelreZo.TBodyGetSelfDefFriendListReq";
    }

    public String fullClassName() {
        return "TelreZo.TBodyGetSelfDefFriendListReq";
    }

    public TBodyGetSelfDefFriendListReq() {
    }

    public TBodyGetSelfDefFriendListReq(short getFriendListRange) {
        this.getFriendListRange = getFriendListRange;
    }

    public short getGetFriendListRange() {
        return this.getFriendListRange;
    }

    public void setGetFriendListRange(short getFriendListRange) {
        this.getFriendListRange = getFriendListRange;
    }

    /**
     * A null or foreign argument fails the instanceof test and yields false; otherwise only
     * getFriendListRange is compared.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof TBodyGetSelfDefFriendListReq)) {
            return false;
        }
        return JceUtil.equals(this.getFriendListRange, ((TBodyGetSelfDefFriendListReq) obj).getFriendListRange);
    }

    /**
     * Always returns 0 after printing a stack trace, so equal instances share a hash as equals
     * requires, and every instance lands in one hash bucket.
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
     * Object.clone copies the short field; the catch branch is not expected since the class
     * implements Cloneable, and then returns null or trips the assert when assertions are on.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            assert false;
            return null;
        }
    }

    /**
     * Tag 0 must match the tag readFrom uses, because decoding matches fields by tag number rather
     * than by name.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.getFriendListRange, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Optional read: when tag 0 is absent, the value passed in (the current field, 0 on a
        // fresh instance) comes back unchanged.
        this.getFriendListRange = jceInputStream.read(this.getFriendListRange, 0, false);
    }

    public void display(StringBuilder sb, int i) {
        new JceDisplayer(sb, i).display(this.getFriendListRange, "getFriendListRange");
    }

    /**
     * The false flag marks this as the last field, so no separator follows it.
     */
    public void displaySimple(StringBuilder sb, int i) {
        new JceDisplayer(sb, i).displaySimple(this.getFriendListRange, false);
    }
}
