/*
 * Click handler that opens details for the current conversation: group members for dialog types 0
 * and 1, or the gang chat for type 2, followed by a report of the action. It does nothing while
 * sending is locked or while no dialogId is known.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.text.TextUtils;
import android.view.View;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;

import java.util.ArrayList;

class ChatInfoClickListener implements View.OnClickListener {
    final ChatInfoProvider chatPanel;

    ChatInfoClickListener(ChatInfoProvider chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onClick(View v) {
        if (chatPanel.sendLocked)
            return;
        
        if(TextUtils.isEmpty(chatPanel.dialogId))
            return;
       
        // The lookup uses the panel's dialogId. A null result skips everything below, including
        // the report.
        ChatInfo chatInfo = ChatDataManager.getInstance(chatPanel.getContext()).findChatInfoByUin(chatPanel.dialogId);
        
        chatPanel.hideKeyboard();
        if(chatInfo!=null){
            if (chatInfo.dialogType == 1
                    || chatInfo.dialogType == 0) {
                // chatInfo is non-null inside this branch, so the list passed is always
                // chatInfo.members.
                ChatDataManager.getApp().openGroupMembers( (ArrayList)(chatInfo!=null?chatInfo.members:new ArrayList() ),chatPanel.dialogId,chatPanel.getContext() );
            }else if(chatInfo.dialogType == 2){
                
                long  GangId=0; 
                try {
                    // Type 2 dialog ids are parsed as numbers. A non-numeric id prints the stack
                    // trace and opens nothing, and the report below still runs.
                    GangId = Long.parseLong(chatInfo.dialogId);
                    ChatDataManager.getApp().openGangChat(chatPanel.getContext(), GangId, -1,null,null);
                    ReportAgent.onPageStart(1136,PluginConstants.appContext);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
             }
            if (chatPanel.dialog != null)
                ReportAgent.reportDopAction(chatPanel.dialog.title, chatPanel.dialog.getPanelId(), "03", 1, "200", "");
        }
    }
}
