// Stand-in for the host's shared library request protocol (com.tencent.component.protocol): what
// one request carries to the request server. The package head says who sends it, the command head
// names the command and carries the login signature, body is the JCE-encoded request struct.
package com.tencent.component.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import RalvoMex.TCmdReqHead;
import RalvoMex.TPkgReqHead;

public final class RequestEnvelope extends JceStruct {
    public TPkgReqHead pkgHead = new TPkgReqHead();
    public TCmdReqHead cmdHead = new TCmdReqHead();
    /** Empty when the request has no body. */
    public byte[] body = new byte[0];
    /** The time stamp of the data the caller already has. */
    public int timestamp;

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(pkgHead, 0);
        os.write(cmdHead, 1);
        os.write(body, 2);
        os.write(timestamp, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        pkgHead = (TPkgReqHead) is.read(new TPkgReqHead(), 0, true);
        cmdHead = (TCmdReqHead) is.read(new TCmdReqHead(), 1, true);
        body = is.read(new byte[0], 2, false);
        timestamp = is.read(timestamp, 3, false);
    }
}
