/*
 * Saves the edited remark when OK is pressed. With non-empty text and a non-null resultHandler, it
 * hides the keyboard, stores the remark through ChatDataManager, sends MSG_REMARK_NAME with the
 * text to resultHandler and reports the action. In every case the panel is then closed.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class RemarkSaveClickListener implements View.OnClickListener {

    final RemarkNameSettingDialog dialog;

    RemarkSaveClickListener(RemarkNameSettingDialog remarkNameSettingDialog) {
        this.dialog = remarkNameSettingDialog;
    }

    @Override
    public void onClick(View v) {
        String content = this.dialog.nameEdit.getText().toString();
        LogUtil.d(RemarkNameSettingDialog.TAG, "save alias name:" + content + "," + PluginConstants.getUin() + "," + dialog.remarkName);
        // Only a zero-length string counts as empty, so a remark of spaces, such as "  ", is still
        // saved.
        if (!TextUtils.isEmpty(content)) {
            if (this.dialog.resultHandler != null) {//若为空不作回调处理

                InputMethodManager inputMethodManager = (InputMethodManager) dialog.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(dialog.nameEdit.getWindowToken(), 0);

                // 保存备注昵称
                ChatDataManager.getInstance(this.dialog.context).updateFriendRemark(this.dialog.uin, content);

                Message message = new Message();
                message.what = PersonCenterLayout.MSG_REMARK_NAME;
                message.obj = content;
                // Sent after updateFriendRemark; RemarkHandler then writes the text into the open
                // profile and rebuilds its panels.
                dialog.resultHandler.sendMessage(message);
                ReportAgent.onPageStart(1099, dialog.getContext());
                LogUtil.d("STAT", "QMI_ID_CHATPLUGIN_MODIFY_REMARK");
            }
        }
        // Closes even when nothing was saved, so empty input simply discards the edit.
        this.dialog.finish();
    }
}
