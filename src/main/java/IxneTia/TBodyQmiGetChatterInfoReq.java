/*
 * Request body listing the uins whose details are wanted, sent as a list of longs under tag 0. On
 * its first call, readFrom builds the static cache_uins template, which the JCE reader needs to
 * learn the element type, and then decodes tag 0 into uins.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 批量获取聊天对象的资料
 */
public final class TBodyQmiGetChatterInfoReq extends JceStruct implements Cloneable {

    /**
     * 要查询的用户uin
     */
    public ArrayList<Long> uins = null;

    public TBodyQmiGetChatterInfoReq() {
    }

    public TBodyQmiGetChatterInfoReq(ArrayList<Long> uins) {
        this.uins = uins;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uins, 0);
    }

    /**
     * One Long sample, built on the first read, marks tag 0 as a list of longs.
     */
    static volatile ArrayList<Long> cache_uins;

    public void readFrom(JceInputStream _is) {
        // The template is built once and reused by later reads. Being volatile, it is visible to
        // other threads only after its element has been added.
        if (cache_uins == null) {
            ArrayList<Long> template = new ArrayList<Long>();
            template.add(0L);
            cache_uins = template;
        }
        // The reader builds a new list from the stream. The template's single 0L only fixes the
        // element type and does not end up in uins.
        this.uins = (ArrayList<Long>) _is.read(cache_uins, 0, true);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.uins, "uins");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.uins, false);
    }

}
