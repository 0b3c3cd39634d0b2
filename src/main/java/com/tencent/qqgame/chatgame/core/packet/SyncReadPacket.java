/*
 * Builds the signed read-state sync request, command 0x00F. It reports unread counts only for
 * chats that still have some.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodySyncRead;
import DalbeRio.TDialogNotRead;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;

import java.util.ArrayList;
import java.util.Collection;

public class SyncReadPacket  extends ChatPacket {
    public SyncReadPacket(Collection chatInfos ) {
        super(chatInfos);
        setCmdId(0x00F);
        setSigned(true);
    }

    @Override
    protected JceStruct buildBody(Object[] args) {

        Collection<ChatInfo> chatInfos=(Collection<ChatInfo>)args[0];
        ArrayList<TDialogNotRead> readList=new ArrayList<TDialogNotRead>();
        for(ChatInfo info:chatInfos){
            // Chats with zero unread are left out. For instance, three ChatInfo objects with
            // counts 0, 2 and 5 give a list of two entries and the log line "send syncSize:2". An
            // empty collection sends an empty list.
            if(info.unreadCount!=0){
                TDialogNotRead notRead=new TDialogNotRead();
                notRead.dialogId=info.dialogId;
                notRead.notReadNum=info.unreadCount;
                readList.add(notRead);
            }
        }
        LogUtil.d("ChatInfoProvider", "send syncSize:"+readList.size());
        return new TBodySyncRead(readList);
    }
}
