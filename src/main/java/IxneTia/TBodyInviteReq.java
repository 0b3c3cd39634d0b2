/*
 * Carries a long friendUin, a String skey and an int inviteType, serialized as a JCE struct under
 * tags 0, 1 and 2. writeTo always writes all three. readFrom requires the first two tags and
 * treats inviteType as optional, so a peer may omit it. Fields start as 0, an empty string and 0,
 * and the no-arg constructor leaves them there until readFrom or the setters change them.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodyInviteReq extends JceStruct implements Cloneable {
    public long friendUin;
    public int inviteType;
    public String skey;

    public String className() {
        return "TelreZo.TBodyInviteReq";
    }

    public String fullClassName() {
        return "TelreZo.TBodyInviteReq";
    }

    public TBodyInviteReq() {
        this.friendUin = 0;
        this.skey = "";
        this.inviteType = 0;
    }

    /**
     * The parameter order here is friendUin, skey, inviteType, which matches the tag order used by
     * writeTo and readFrom.
     */
    public TBodyInviteReq(long friendUin, String skey, int inviteType) {
        this.friendUin = 0;
        this.skey = "";
        this.inviteType = 0;
        this.friendUin = friendUin;
        this.skey = skey;
        this.inviteType = inviteType;
    }

    public long getFriendUin() {
        return this.friendUin;
    }

    public void setFriendUin(long friendUin) {
        this.friendUin = friendUin;
    }

    public String getSkey() {
        return this.skey;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public int getInviteType() {
        return this.inviteType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    /**
     * Only instances of this class can be equal, and only when all three fields match through
     * JceUtil.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof TBodyInviteReq)) {
            return false;
        }
        TBodyInviteReq tBodyInviteReq = (TBodyInviteReq) obj;
        return JceUtil.equals(this.friendUin, tBodyInviteReq.friendUin) && JceUtil.equals(this.skey, tBodyInviteReq.skey) && JceUtil.equals(this.inviteType, tBodyInviteReq.inviteType);
    }

    /**
     * Always returns 0 after printing a stack trace, so equal instances trivially share a hash.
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
     * The fields are a long, an immutable String and an int, so the field copy made by
     * Object.clone does not share mutable state with the original.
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
     * Tag numbers must stay in step with readFrom and with the peer's definition of this struct,
     * or existing messages decode into the wrong fields.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.friendUin, 0);
        jceOutputStream.write(this.skey, 1);
        jceOutputStream.write(this.inviteType, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.friendUin = jceInputStream.read(this.friendUin, 0, true);
        // Unlike the numeric reads, readString takes no default, and the true flag makes a missing
        // tag 1 an error.
        this.skey = jceInputStream.readString(1, true);
        // Optional: when tag 2 is absent, the current inviteType (0 on a fresh instance) is
        // returned and kept.
        this.inviteType = jceInputStream.read(this.inviteType, 2, false);
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.friendUin, "friendUin");
        jceDisplayer.display(this.skey, "skey");
        jceDisplayer.display(this.inviteType, "inviteType");
    }

    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.friendUin, true);
        jceDisplayer.displaySimple(this.skey, true);
        // The false flag marks inviteType as the last field, so no separator is appended after it.
        jceDisplayer.displaySimple(this.inviteType, false);
    }
}
