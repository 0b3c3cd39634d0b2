/*
 * Builds the unsigned speed-test acknowledgement, command 3, with package type 4.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodySpeedTestAck;
import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;

import com.qq.taf.jce.JceStruct;

public class SpeedTestAckPacket extends ChatPacket {
    public SpeedTestAckPacket(int sequence, Object... args) {
        super(args);
        setCmdId(3);
        // Replaces the counter value drawn in the super constructor with the caller's sequence,
        // but that counter value stays used.
        setSequence(sequence);
    }

    @Override
    protected JceStruct buildBody(Object[] args) {
        // Both args must be Integers.
        return new TBodySpeedTestAck(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
    }

    @Override
    protected void fillHead(TPackage pack, TPackExtHead head) {
        super.fillHead(pack, head);
        pack.pkgType = 4;
    }
}
