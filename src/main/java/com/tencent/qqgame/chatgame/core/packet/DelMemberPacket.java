/*
 * Builds the signed delete-member request, command 0x00B, from a dialog id and a list of member
 * ids.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodyDelMember;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class DelMemberPacket extends ChatPacket {
    /**
     * Kept only for whoever reads this packet later; buildBody never puts it in the body.
     */
    public boolean removeAll=false;
    public DelMemberPacket(String dialogId,ArrayList list,boolean removeAll) {
        super(dialogId,list);
        setCmdId(0x00B);
        setSigned(true);
        this.removeAll=removeAll;
    }

    @Override
    protected JceStruct buildBody(Object[] args) {
        return new TBodyDelMember((String) args[0],(ArrayList<String>) args[1]);
    }

    public String getDialogId(){
        return (String)args[0];
    }

}
