/*
 * Builds the signed add-member request, command 0x00A, whose body pairs a dialog id with a
 * member-id list, both kept in args in that order.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodyAddMember;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AddMemberPacket extends ChatPacket {
    public AddMemberPacket(String dialogId, ArrayList list) {
        super(dialogId,list);
        setCmdId(0x00A);
        setSigned(true);
    }

    @Override
    protected JceStruct buildBody(Object[] args) {
        return new TBodyAddMember((String) args[0],(ArrayList<String> )args[1]);
    }

    public String getDialogId() {
        return (String) args[0];
    }
}
