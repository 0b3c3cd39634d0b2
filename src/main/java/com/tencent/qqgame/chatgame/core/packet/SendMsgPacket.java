/*
 * Builds the signed send-message request, command 0x004. Its args run as receiver id, receiver
 * type as Integer, a Short, the message bytes and a String.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodySendMsg;
import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;
import DalbeRio.TRecevier;

import com.qq.taf.jce.JceStruct;

public class SendMsgPacket extends ChatPacket {
    public SendMsgPacket(Object ... args) {
        super(args);

        setCmdId(0x004);
        setSigned(true);
    }

    @Override
    protected JceStruct buildBody(Object[] args) {
        // The Integer receiver type is narrowed to short, so values above 32767 wrap around.
        TRecevier recevier=new TRecevier((short)((int)(Integer)args[1]),(String)args[0]);
        return new TBodySendMsg((Short) args[2], (byte[]) args[3],recevier,(String)args[4]);
    }
    @Override
    protected void fillHead(TPackage pack, TPackExtHead head) {
        super.fillHead(pack, head);
        pack.pkgType = 1;
    }
}
