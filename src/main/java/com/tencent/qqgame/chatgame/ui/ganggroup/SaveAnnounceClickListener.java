/*
 * Save-button handler for the group text setting dialog. It trims the input, rejects empty text
 * with a toast, and otherwise collapses blank lines and routes the text by the static mode. Mode 1
 * stores it as the description and sends 2347. Mode 0 stores it as the group name and sends 2345.
 * Mode 2 puts it in the obj of a 2350 message without touching the group.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.cache.ChatDataUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class SaveAnnounceClickListener implements View.OnClickListener {
    final GangGroupAnnouceSettingDialog dialog;

    SaveAnnounceClickListener(GangGroupAnnouceSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        String content = dialog.editText2.getText().toString().trim();
        LogUtil.d(GangGroupAnnouceSettingDialog.TAG, "save group name:" + content + "," + PluginConstants.getUin() + "," + dialog.group.groupId);

        // Input made only of whitespace trims to empty and gets the toast instead of being saved.
        if (!TextUtils.isEmpty(content)) {
            if (GangGroupAnnouceSettingDialog.mode == 1) {
                dialog.group.desc = ChatDataUtils.collapseBlankLines(content);
                GangGroupAnnouceSettingDialog.settingsData.handler.sendEmptyMessage(2347);
            } else if (GangGroupAnnouceSettingDialog.mode == 0) {
                dialog.group.groupName = ChatDataUtils.collapseBlankLines(content);
                GangGroupAnnouceSettingDialog.settingsData.handler.sendEmptyMessage(2345);
            } else if(GangGroupAnnouceSettingDialog.mode == 2) {
            	// Mode 2 carries the text inside the message itself, whereas modes 0 and 1 write
            	// it into dialog.group first and send only a code.
            	Message msg = Message.obtain();
            	msg.what = 2350;
            	msg.obj = ChatDataUtils.collapseBlankLines(content);
            	GangGroupAnnouceSettingDialog.settingsData.handler.sendMessage(msg);
            }
            // The dialog finishes for any non-empty text, even when mode matches none of 0, 1 or 2
            // and nothing is sent.
            dialog.finish();
        } else {
            ChatDataManager.getApp().showToast("无效信息，请重新输入", dialog.context);
        }
    }
}
