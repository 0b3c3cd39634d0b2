/*
 * Holds a short total and two lists whose entries decode as TFriendInfoV2, encoded as a JCE struct
 * under tags 0, 1 and 2. writeTo always writes the total but writes each list only when it is
 * non-null. readFrom requires the total and accepts a stream lacking either list. Decoding uses
 * static template lists that readFrom builds on its first call and shares across all instances;
 * their single element tells JceInputStream what type each list entry is.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TBodyGetSelfDefFriendListResp extends JceStruct implements Cloneable {
    /**
     * Shared by every instance; its one TFriendInfoV2 serves only as a type template for decoding
     * tag 2 and is never handed out as data.
     */
    static volatile ArrayList cache_blackList;
    /**
     * Same role as cache_blackList, but for tag 1.
     */
    static volatile ArrayList cache_friendList;
    public ArrayList blackList;
    public ArrayList friendList;
    public short total;

    public String className() {
        return "TBodyGetSelfDefFriendListResp";
    }

    public String fullClassName() {
        return "TBodyGetSelfDefFriendListResp";
    }

    public TBodyGetSelfDefFriendListResp() {
        this.total = 0;
        this.friendList = null;
        this.blackList = null;
    }

    /**
     * The lists are stored by reference, so later changes the caller makes to them show up in this
     * struct and in what writeTo encodes.
     */
    public TBodyGetSelfDefFriendListResp(short total, ArrayList friendList, ArrayList blackList) {
        this.total = 0;
        this.friendList = null;
        this.blackList = null;
        this.total = total;
        this.friendList = friendList;
        this.blackList = blackList;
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

    public ArrayList getBlackList() {
        return this.blackList;
    }

    public void setBlackList(ArrayList blackList) {
        this.blackList = blackList;
    }

    /**
     * All three fields must match; the lists go through JceUtil as objects, so ArrayList's
     * element-by-element equality decides them.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof TBodyGetSelfDefFriendListResp)) {
            return false;
        }
        TBodyGetSelfDefFriendListResp tBodyGetSelfDefFriendListResp = (TBodyGetSelfDefFriendListResp) obj;
        return JceUtil.equals(this.total, tBodyGetSelfDefFriendListResp.total) && JceUtil.equals(this.friendList, tBodyGetSelfDefFriendListResp.friendList) && JceUtil.equals(this.blackList, tBodyGetSelfDefFriendListResp.blackList);
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The copy shares friendList and blackList with the original, so adding to or removing from a
     * list through one is visible through the other.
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
     * A null list is left out of the stream entirely rather than encoded, which readFrom accepts
     * because tags 1 and 2 are read as optional.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.total, 0);
        if (this.friendList != null) {
            jceOutputStream.write(this.friendList, 1);
        }
        if (this.blackList != null) {
            jceOutputStream.write(this.blackList, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Required: a stream lacking tag 0 makes the read fail instead of falling back to the
        // current total.
        this.total = jceInputStream.read(this.total, 0, true);
        // The template is filled in a local before being assigned, so code reading the volatile
        // field sees the list only once its element is in place.
        if (cache_friendList == null) {
            ArrayList template = new ArrayList();
            template.add(new TFriendInfoV2());
            cache_friendList = template;
        }
        // The cast is needed because read returns Object; the false flag lets a stream without tag
        // 1 decode without error.
        this.friendList = (ArrayList) jceInputStream.read(cache_friendList, 1, false);
        if (cache_blackList == null) {
            ArrayList template = new ArrayList();
            template.add(new TFriendInfoV2());
            cache_blackList = template;
        }
        this.blackList = (ArrayList) jceInputStream.read(cache_blackList, 2, false);
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.total, "total");
        jceDisplayer.display(this.friendList, "friendList");
        jceDisplayer.display(this.blackList, "blackList");
    }

    /**
     * Every field but the last passes true, so separators appear only between fields.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.total, true);
        jceDisplayer.displaySimple(this.friendList, true);
        jceDisplayer.displaySimple(this.blackList, false);
    }
}
