/*
 * Click handler for a sender's face in a chat row. It takes the row position from the view tag,
 * looks the sender up among friends, and opens either that friend's info or the person center,
 * hiding the keyboard in both cases. It then records the page start for chat types 1 and 2 and
 * reports the visit.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.view.View;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.MessageEntry;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;

public final class FaceClickListener implements
        android.view.View.OnClickListener {
    final ChatAdapter adapter;

    public FaceClickListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        LogUtil.d("ChatAdapter", "faceView is onClick");
        // The view tag must hold the row position as an Integer. The reported position is that
        // value plus one, so row 0 is reported as 1.
        MessageInfo msg = ((MessageEntry) adapter.getItem((Integer) v.getTag())).message;
        FriendInfo info = ChatDataManager.getInstance(adapter.context).findFriend(msg.sendId);
        if(info != null){
            ChatDataManager.getApp().openFriendInfo(info,adapter.context,false);
            adapter.chatInfoProvider.hideKeyboard();
        }else{
            ChatDataManager.getApp().openPersonCenter(msg.sendId, true, adapter.context);
            adapter.chatInfoProvider.hideKeyboard();
        }
        if(adapter.chatType == 1){
        	ReportAgent.onPageStart(1130, v.getContext());
        }else if(adapter.chatType == 2){
        	ReportAgent.onPageStart(1131, v.getContext());
        }
        ReportAgent.reportVisit(adapter.chatInfoProvider.dialog.title, adapter.chatInfoProvider.dialog.getPanelId(), (int)(Integer) v.getTag() + 1, String.valueOf(msg.sendId), "1217", new String[]{"04"});
    }
}
