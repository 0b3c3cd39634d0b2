/*
 * Holds a list of TSimpleUserInfo results and encodes it as a JCE struct at tag 0. readFrom
 * requires that tag and decodes the entries against a shared static template list, which it
 * creates on the first decode.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TBodySearchUserInfoResp extends JceStruct implements Cloneable {
    /**
     * Shared by all instances; the single TSimpleUserInfo inside is a type template for the
     * decoder, not result data.
     */
    static volatile ArrayList cache_userInfos;
    public ArrayList userInfos;

    public String className() {
        return "TBodySearchUserInfoResp";
    }

    public String fullClassName() {
        return "TBodySearchUserInfoResp";
    }

    public TBodySearchUserInfoResp() {
        this.userInfos = null;
    }

    /**
     * The list is stored by reference without copying, so later changes to it show up here.
     */
    public TBodySearchUserInfoResp(ArrayList userInfos) {
        this.userInfos = null;
        this.userInfos = userInfos;
    }

    public ArrayList getUserInfos() {
        return this.userInfos;
    }

    public void setUserInfos(ArrayList userInfos) {
        this.userInfos = userInfos;
    }

    /**
     * Compared through JceUtil as an object, so ArrayList's element-wise equality on the entries
     * decides the result.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof TBodySearchUserInfoResp)) {
            return false;
        }
        return JceUtil.equals(this.userInfos, ((TBodySearchUserInfoResp) obj).userInfos);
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
     * The clone shares userInfos with the original, so list mutations through either are visible
     * in both.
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
        // Written with no null check; readFrom requires tag 0, so the encoded form always includes
        // it.
        jceOutputStream.write(this.userInfos, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template is completed in a local before the volatile assignment, so readers of
        // cache_userInfos see the list only after its element has been added.
        if (cache_userInfos == null) {
            ArrayList template = new ArrayList();
            template.add(new TSimpleUserInfo());
            cache_userInfos = template;
        }
        this.userInfos = (ArrayList) jceInputStream.read(cache_userInfos, 0, true);
    }

    public void display(StringBuilder sb, int i) {
        new JceDisplayer(sb, i).display(this.userInfos, "userInfos");
    }

    public void displaySimple(StringBuilder sb, int i) {
        // The false flag leaves off the trailing separator after the only field.
        new JceDisplayer(sb, i).displaySimple(this.userInfos, false);
    }
}
