// Stand-in for the host's shared library request protocol (com.tencent.component.protocol): the
// request server's answer to one request. resultCode 0 is success; body is the JCE-encoded
// response struct (empty when there is none); timestamp is the server's time in seconds.
package com.tencent.component.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ResponseEnvelope extends JceStruct {
    public int resultCode;
    public String resultMsg = "";
    public byte[] body = new byte[0];
    public int timestamp;

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(resultCode, 0);
        os.write(resultMsg, 1);
        os.write(body, 2);
        os.write(timestamp, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        resultCode = is.read(resultCode, 0, true);
        resultMsg = is.readString(1, false);
        body = is.read(new byte[0], 2, false);
        timestamp = is.read(timestamp, 3, false);
    }
}
