/*
 * Response body with one TChatterInfo per queried uin, carried as a list under tag 0. On its first
 * call, readFrom builds the static cache_chatterInfos template so the reader knows each entry is a
 * TChatterInfo struct, then decodes the list into chatterInfos.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 聊天对象的资料，每个查询的uin一项
 */
public final class TBodyQmiGetChatterInfoResp extends JceStruct implements Cloneable {

    public ArrayList<TChatterInfo> chatterInfos = null;

    public TBodyQmiGetChatterInfoResp() {
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.chatterInfos, 0);
    }

    /**
     * One TChatterInfo sample, built on the first read, tells the reader the element type.
     */
    static volatile ArrayList<TChatterInfo> cache_chatterInfos;

    public void readFrom(JceInputStream _is) {
        if (cache_chatterInfos == null) {
            ArrayList<TChatterInfo> template = new ArrayList<TChatterInfo>();
            // A default TChatterInfo acts as the element prototype, so each list entry is decoded
            // as that struct with its own tags.
            template.add(new TChatterInfo());
            cache_chatterInfos = template;
        }
        // The tag is required, so a response with no list fails to decode. The returned list is
        // new and does not include the prototype.
        this.chatterInfos = (ArrayList<TChatterInfo>) _is.read(cache_chatterInfos, 0, true);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.chatterInfos, "chatterInfos");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.chatterInfos, false);
    }

}
