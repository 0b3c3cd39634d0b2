/*
 * Builds the signed request for one dialog's information, command 0x00D, whose body carries only
 * the dialog id, which getDialogId returns again.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodyGetDialogInfo;

import com.qq.taf.jce.JceStruct;

public class GetDialogInfoPacket extends ChatPacket {

    public GetDialogInfoPacket(String dialogId) {
        super(dialogId);
        setCmdId(0x00D);
        setSigned(true);
    }

    @Override
    protected JceStruct buildBody(Object[] args) {
        return new TBodyGetDialogInfo((String) args[0]);
    }

    public String getDialogId() {
        return (String) args[0];
    }
}
