/*
 * Builds the signed history-message request, command 0x007. The long and int arguments are
 * autoboxed to Long and Integer, which is what the casts in buildBody expect.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodyGetHistoryMsg;

import com.qq.taf.jce.JceStruct;

public class GetHistoryMsgPacket extends ChatPacket {
    public GetHistoryMsgPacket(String dialogId, long msgS, int count ) {
        super(dialogId,msgS,count);
        setCmdId(0x007);
        setSigned(true);
    }

    @Override
    protected JceStruct buildBody(Object[] args) {
        return new TBodyGetHistoryMsg((String) args[0], (Long) args[1], (Integer) args[2]);
    }

    public String getDialogId(){
        return (String)args[0];
    }

}
