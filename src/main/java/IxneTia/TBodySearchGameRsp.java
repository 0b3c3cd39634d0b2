/*
 * Holds one page of game search results: a list of TGameSearchInfo entries plus the two ints
 * totalRecords and totalPageSize, encoded as a JCE struct under tags 0 to 2. writeTo writes all
 * three fields with no null check. readFrom requires all three, so a response missing any of them
 * fails to decode. The list element type comes from a static one-element template list that
 * readFrom creates on first use and reuses for every later decode in any instance.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TBodySearchGameRsp extends JceStruct implements Cloneable {
    /**
     * Shared across instances; its one TGameSearchInfo only tells the decoder the element type and
     * is never returned as a result.
     */
    static volatile ArrayList cache_gameList;
    public ArrayList gameList;
    public int totalPageSize;
    public int totalRecords;

    public String className() {
        return "IxneTia.TBodySearchGameRsp";
    }

    public String fullClassName() {
        return "IxneTia.TBodySearchGameRsp";
    }

    public TBodySearchGameRsp() {
        this.gameList = null;
        this.totalRecords = 0;
        this.totalPageSize = 0;
    }

    /**
     * gameList is kept by reference, so the struct and the caller see the same list afterwards.
     */
    public TBodySearchGameRsp(ArrayList gameList, int totalRecords, int totalPageSize) {
        this.gameList = null;
        this.totalRecords = 0;
        this.totalPageSize = 0;
        this.gameList = gameList;
        this.totalRecords = totalRecords;
        this.totalPageSize = totalPageSize;
    }

    public ArrayList getGameList() {
        return this.gameList;
    }

    public void setGameList(ArrayList gameList) {
        this.gameList = gameList;
    }

    public int getTotalRecords() {
        return this.totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public int getTotalPageSize() {
        return this.totalPageSize;
    }

    public void setTotalPageSize(int totalPageSize) {
        this.totalPageSize = totalPageSize;
    }

    /**
     * The list is compared as an object through JceUtil, so ArrayList's element-wise equality
     * applies; the two ints must also match.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof TBodySearchGameRsp)) {
            return false;
        }
        TBodySearchGameRsp tBodySearchGameRsp = (TBodySearchGameRsp) obj;
        return JceUtil.equals(this.gameList, tBodySearchGameRsp.gameList) && JceUtil.equals(this.totalRecords, tBodySearchGameRsp.totalRecords) && JceUtil.equals(this.totalPageSize, tBodySearchGameRsp.totalPageSize);
    }

    /**
     * Always returns 0 after printing a stack trace, so equal instances share a hash.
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
     * The copy shares gameList with the original; changing that list's contents through either one
     * affects both.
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
        // gameList is written without a null check, in line with readFrom, which requires tag 0.
        jceOutputStream.write(this.gameList, 0);
        jceOutputStream.write(this.totalRecords, 1);
        jceOutputStream.write(this.totalPageSize, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template is fully built in a local before being published to the volatile field.
        if (cache_gameList == null) {
            ArrayList template = new ArrayList();
            template.add(new TGameSearchInfo());
            cache_gameList = template;
        }
        // read returns Object, so the cast is needed; entries decode as the type of the template's
        // first element, here TGameSearchInfo.
        this.gameList = (ArrayList) jceInputStream.read(cache_gameList, 0, true);
        // Both counts are required, so unlike the request's optional paging fields, their defaults
        // are never used after a successful read.
        this.totalRecords = jceInputStream.read(this.totalRecords, 1, true);
        this.totalPageSize = jceInputStream.read(this.totalPageSize, 2, true);
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.gameList, "gameList");
        jceDisplayer.display(this.totalRecords, "totalRecords");
        jceDisplayer.display(this.totalPageSize, "totalPageSize");
    }

    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.gameList, true);
        jceDisplayer.displaySimple(this.totalRecords, true);
        // The last field passes false so that no trailing separator is appended.
        jceDisplayer.displaySimple(this.totalPageSize, false);
    }
}
