/*
 * Builds the signed online-user request, command 0x008. Its body takes args[0] through toString,
 * so any non-null object works there, while args[1] and args[2] must be Integers.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodyGetOnlineUser;
import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;

import com.qq.taf.jce.JceStruct;

public class GetOnlineUserPacket extends ChatPacket {

    public GetOnlineUserPacket(Object... args) {
        super(args);
        setCmdId(0x008);
        setSigned(true);
    }

    @Override
    protected JceStruct buildBody(Object[] args) {
        return new TBodyGetOnlineUser(args[0].toString(), (Integer) args[1], (Integer) args[2]);
    }

    @Override
    protected void fillHead(TPackage pack, TPackExtHead head) {
        super.fillHead(pack, head);
        pack.pkgType = 1;
    }
}
