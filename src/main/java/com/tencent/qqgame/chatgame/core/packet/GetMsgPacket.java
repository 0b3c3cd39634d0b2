/*
 * Builds the signed get-message request, command 0x006, keyed by a single message id.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodyGetMsg;
import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;

import com.qq.taf.jce.JceStruct;

public class GetMsgPacket extends ChatPacket {
    public long msgId=0;
    public GetMsgPacket(Object ... args) {
        super(args);

        setCmdId(0x006);
        setSigned(true);
        // args[0] must be a non-null Long, or construction throws.
        msgId=(Long)args[0];
    }

    @Override
    protected JceStruct buildBody(Object[] args) {
        return new TBodyGetMsg((Long) args[0]);
    }
    @Override
    protected void fillHead(TPackage pack, TPackExtHead head) {
        super.fillHead(pack, head);
        // Sets type 1 again, the same value the base method has just set.
        pack.pkgType = 1;
    }
}
