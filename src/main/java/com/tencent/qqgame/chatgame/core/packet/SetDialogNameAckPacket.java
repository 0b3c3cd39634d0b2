/*
 * Builds a signed set-dialog-name packet, command 0x00C, with the same body as
 * SetDialogNamePacket. The getters return the dialog id and name taken from args.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodySetDialogName;

import com.qq.taf.jce.JceStruct;

public class SetDialogNameAckPacket extends ChatPacket {
    public SetDialogNameAckPacket(String dialogId, String name) {
        super(dialogId, name);
        setCmdId(0x00C);
        setSigned(true);
    }

    @Override
    protected JceStruct buildBody(Object[] args) {
        return new TBodySetDialogName((String) args[0], (String) args[1]);
    }
    public String getDialogId() {
        return (String) args[0];
    }
    public String getDialogName() {
        return (String) args[1];
    }
}
