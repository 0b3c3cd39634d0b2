/*
 * Builds the unsigned start packet, command 1, with package type 1. Its body takes an Integer and
 * a String, in that order, from the constructor arguments.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodyStart;
import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;

import com.qq.taf.jce.JceStruct;

public class StartPacket extends ChatPacket {
    public StartPacket(Object ... args) {
        super(args);

        setCmdId(1);
    }

    @Override
    protected JceStruct buildBody(Object[] args) {
        return new TBodyStart((Integer) args[0], (String) args[1]);
    }

    @Override
    protected void fillHead(TPackage pack, TPackExtHead head) {
        super.fillHead(pack, head);
        pack.pkgType = 1;
    }
}
