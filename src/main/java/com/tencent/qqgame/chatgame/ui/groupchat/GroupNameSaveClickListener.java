/*
 * Save-button handler for the group name dialog: it reads the typed name, logs it with the current
 * uin and group id, stores it through updateChatInfo, then closes the dialog.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.text.TextUtils;
import android.view.View;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class GroupNameSaveClickListener implements View.OnClickListener
{

    final GroupNameSettingDialog dialog;

    GroupNameSaveClickListener(GroupNameSettingDialog dialog)
    {
        this.dialog = dialog;
    }

    public void onClick(View paramView)
    {
        String name = dialog.nameEdit.getText().toString();
        LogUtil.d(GroupNameSettingDialog.TAG, "save group name:" + name + "," + PluginConstants.getUin()
                + "," + dialog.groupId);
        // An empty name skips the update but still closes the dialog.
        if (!TextUtils.isEmpty(name))
        {
            ChatDataManager.getInstance(dialog.context).updateChatInfo(dialog.groupId, name);
        }
        dialog.finish();
    }
}
