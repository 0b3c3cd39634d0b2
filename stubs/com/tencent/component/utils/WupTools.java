// Stand-in for the host's shared library (com.tencent.component.utils): a JCE struct to and from
// its bytes, strings as UTF-8.
package com.tencent.component.utils;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WupTools {
    private WupTools() {
    }

    public static byte[] encodeWup(JceStruct struct) {
        if (struct == null) {
            return null;
        }
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding("UTF-8");
        struct.writeTo(out);
        return out.toByteArray();
    }

    /** Null for empty bytes or bytes that do not read as the struct. */
    public static <T extends JceStruct> T decodeWup(Class<T> type, byte[] data) {
        if (type == null || data == null || data.length == 0) {
            return null;
        }
        try {
            T struct = type.newInstance();
            JceInputStream in = new JceInputStream(data);
            in.setServerEncoding("UTF-8");
            struct.readFrom(in);
            return struct;
        } catch (Exception e) {
            return null;
        }
    }
}
