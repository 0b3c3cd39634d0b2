// Stand-in for the outside JCE library (com.qq.taf.jce): the base class of every protocol struct.
// The wire format is this stand-in's own tag-based encoding (see JceOutputStream).
package com.qq.taf.jce;

public abstract class JceStruct implements java.io.Serializable {
    private transient Object tag;

    /** A caller's own value carried with the struct (not encoded). */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public abstract void writeTo(JceOutputStream os);

    public abstract void readFrom(JceInputStream is);

    public void display(StringBuilder sb, int level) {
    }

    public void displaySimple(StringBuilder sb, int level) {
    }

    public byte[] toByteArray() {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        return os.toByteArray();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        display(sb, 0);
        return sb.toString();
    }
}
