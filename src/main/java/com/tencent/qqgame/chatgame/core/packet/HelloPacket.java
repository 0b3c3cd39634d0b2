/*
 * Builds the unsigned hello packet, command 2. Its body holds the current Unix time in seconds,
 * cast to int when the packet is encoded.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodyHello;
import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;

import com.qq.taf.jce.JceStruct;

public class HelloPacket extends ChatPacket {

    public HelloPacket() {
        super();
        setCmdId(2);
    }

    @Override
    protected JceStruct buildBody(Object[] args) {
        return new TBodyHello((int) (System.currentTimeMillis() / 1000L));
    }

    @Override
    protected void fillHead(TPackage pack, TPackExtHead head) {
        super.fillHead(pack, head);
        pack.pkgType = 1;
    }
}
