/*
 * Builds the signed create-dialog request, command 0x009, whose body is the list passed to the
 * constructor, expected to hold String member ids.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodyCreateDialog;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CreateDialogPacket extends ChatPacket {
    public CreateDialogPacket(ArrayList list) {
        super(list);
        setCmdId(0x009);
        setSigned(true);
    }

    @Override
    protected JceStruct buildBody(Object[] args) {
        return new TBodyCreateDialog((ArrayList<String> )args[0]);
    }
}
