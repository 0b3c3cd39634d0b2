// Stand-in for the host's shared library (com.tencent.component.jce): converts JCE structs to and
// from bytes, the same encoding as WupTools.
package com.tencent.component.jce;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.WupTools;

public final class JceConverter {
    private JceConverter() {
    }

    public static <T extends JceStruct> T fromBytes(Class<T> type, byte[] data) {
        return WupTools.decodeWup(type, data);
    }

    public static byte[] toBytes(JceStruct struct) {
        return WupTools.encodeWup(struct);
    }
}
