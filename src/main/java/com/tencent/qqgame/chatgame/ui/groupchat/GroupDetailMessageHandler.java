/*
 * Reacts to data-change notifications for the group detail screen by reading each one as an
 * android.os.Message and switching on its what code. Code 4 replaces the member list and name of
 * the matching group, code 5 updates only the name, and code 8 finishes the screen on the main
 * thread.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.callback.DataChangeListener;

import java.util.ArrayList;

class GroupDetailMessageHandler extends DataChangeListener{

	final GroupDetail detail;
	
	GroupDetailMessageHandler(GroupDetail detail)
	{
		this.detail = detail;
	}

    @Override
    public void onNotify(Object object)
    {
        Message msg = (Message) object;
        if (msg != null && msg.what == 4)
        {
            if (msg.obj != null)
            {
                ChatInfo chatInfo = (ChatInfo) msg.obj;
                if (chatInfo.dialogId.equals(detail.groupId))
                {
                    // The ChatInfo member list is stored on the detail and pushed into the grid
                    // through updateMembers.
                    detail.members = (ArrayList) chatInfo.members;
                    detail.updateMembers(detail.members);
                    if (!TextUtils.isEmpty(chatInfo.dialogName))
                    {
                        detail.groupNameText.setText(chatInfo.dialogName);
                    } else
                    {
                        // An empty or null name falls back to the unnamed string resource.
                        detail.groupNameText.setText(R.string.chatplug_unnamed);
                    }
                }
                // The title and progress-dialog hiding run for any code-4 ChatInfo, even one for
                // another group, and use the detail's current member count.
                detail.setTitle("\u4f1a\u8bdd\u4fe1\u606f(" + detail.members.size() + "\u4eba)");
                ChatDataManager.getApp().hideProgressDialog(detail.context);
            }
        } else if (msg != null && msg.what == 8)
        {
            // Finishing is posted to the main looper, not run here, so it happens on the UI thread
            // whatever thread sent the notification.
            new Handler(Looper.getMainLooper()).post(new GroupDetailFinisher(this));
        } else if (msg != null && msg.what == 5)
        {
            if (msg.obj != null)
            {
                ChatInfo chatInfo = (ChatInfo) msg.obj;
                if (chatInfo.dialogId.equals(detail.groupId))
                {
                    if (!TextUtils.isEmpty(chatInfo.dialogName))
                    {
                        detail.groupNameText.setText(chatInfo.dialogName);
                    } else
                    {
                        detail.groupNameText.setText(R.string.chatplug_unnamed);
                    }

                }
            }
        }
    
    }
	
}
