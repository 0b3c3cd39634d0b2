/*
 * Holds a search keyword and two int paging values as a JCE struct, with keyWord at tag 0,
 * pageNumber at tag 1 and pageSize at tag 2. Callers fill it through the constructor or setters
 * and call writeTo to encode it. readFrom reverses that, requiring the keyword but accepting a
 * stream in which either page value is missing.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TBodySearchGameReq extends JceStruct implements Cloneable {
    public String keyWord;
    public int pageNumber;
    public int pageSize;

    public String className() {
        return "TelreZo.TBodySearchGameReq";
    }

    public String fullClassName() {
        return "TelreZo.TBodySearchGameReq";
    }

    public TBodySearchGameReq() {
        this.keyWord = "";
        this.pageNumber = 0;
        this.pageSize = 0;
    }

    /**
     * No range check is made, so zero or negative page values are stored and later encoded exactly
     * as given.
     */
    public TBodySearchGameReq(String keyWord, int pageNumber, int pageSize) {
        this.keyWord = "";
        this.pageNumber = 0;
        this.pageSize = 0;
        this.keyWord = keyWord;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public String getKeyWord() {
        return this.keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getPageNumber() {
        return this.pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Instances are equal only when keyword, page number and page size all match through JceUtil.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof TBodySearchGameReq)) {
            return false;
        }
        TBodySearchGameReq tBodySearchGameReq = (TBodySearchGameReq) obj;
        return JceUtil.equals(this.keyWord, tBodySearchGameReq.keyWord) && JceUtil.equals(this.pageNumber, tBodySearchGameReq.pageNumber) && JceUtil.equals(this.pageSize, tBodySearchGameReq.pageSize);
    }

    /**
     * Always returns 0 after printing a stack trace, keeping equal instances on the same hash.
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
     * A field-by-field copy is enough here, since the fields are an immutable String and two ints.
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
     * All three fields are written unconditionally in tag order, so the encoded form always
     * carries tags 0 to 2.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.keyWord, 0);
        jceOutputStream.write(this.pageNumber, 1);
        jceOutputStream.write(this.pageSize, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Required: decoding fails if tag 0 is missing, rather than leaving the keyword at its
        // prior value.
        this.keyWord = jceInputStream.readString(0, true);
        // When tag 1 or 2 is missing, read returns the value passed in, so the field keeps what it
        // held before readFrom, 0 on a fresh instance.
        this.pageNumber = jceInputStream.read(this.pageNumber, 1, false);
        this.pageSize = jceInputStream.read(this.pageSize, 2, false);
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.keyWord, "keyWord");
        jceDisplayer.display(this.pageNumber, "pageNumber");
        jceDisplayer.display(this.pageSize, "pageSize");
    }

    /**
     * Only the last field passes false, so separators fall between the three values and not after
     * pageSize.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.keyWord, true);
        jceDisplayer.displaySimple(this.pageNumber, true);
        jceDisplayer.displaySimple(this.pageSize, false);
    }
}
