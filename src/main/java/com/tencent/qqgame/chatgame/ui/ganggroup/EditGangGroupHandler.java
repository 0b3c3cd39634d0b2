/*
 * Drives the edit-group screen's asynchronous steps on the UI thread, all acting on the shared
 * static EditGangGroupLayout.gangGroup. Codes 2345, 2346 and 2347 each send a modify request for
 * one field: the name, the game or the description. That request names layout.handler as the
 * target and 39 as the reply code. Code 39 either confirms the change or restores the game fields
 * saved in previousGameInfo. Code 2 opens a photo crop dialog for a chosen image, and code 3 shows
 * and uploads a picture path.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.qqgame.chatgame.MainPlugin;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.PhotoCropDialog;

class EditGangGroupHandler extends Handler {
    final EditGangGroupLayout layout;

    EditGangGroupHandler(EditGangGroupLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                // The crop dialog is only shown while the plugin reports being in game. Otherwise
                // the same message is re-sent every 500 ms until that holds, with no limit on
                // retries.
                if (MainPlugin.mainPlugin.isInGame()) {
                    String newImage = (String) msg.obj;
                    if (!TextUtils.isEmpty(newImage)) {
                        new PhotoCropDialog(layout.getContext(), newImage, 2, layout.handler).show();
                    }
                } else {
                    // obtain(msg) copies what and obj into a new message. This is needed because
                    // the message being handled is recycled by the looper after handleMessage
                    // returns and cannot be sent again.
                    Message newMsg = Message.obtain(msg);
                    sendMessageDelayed(newMsg, 500);
                }
                break;
            case 3:
                String path = (String) msg.obj;
                if (!TextUtils.isEmpty(path)) {
                    // The new picture is shown locally at once, before the upload for this group
                    // id completes.
                    layout.headImage.setAsyncImageUrl(path);
                    ChatDataManager.getInstance(layout.getContext()).uploadGroupFacePic(path, EditGangGroupLayout.gangGroup.groupId);
                }
                break;
            case 39:
                // arg1 holds the server result: 0 is success, 10001 gets its own toast, and any
                // other value is treated as a generic failure.
                if (msg.arg1 == 0) {
                    ChatDataManager.getInstance(layout.context).refreshGangGroup(EditGangGroupLayout.gangGroup);
                    // Clearing previousGameInfo on success keeps the new game fields. On failure
                    // they are first restored from it, so a rejected game change does not stay in
                    // gangGroup.
                    layout.previousGameInfo = null;
                    ChatDataManager.getApp().showToastRes(R.string.chatplug_save_success, layout.context);
                } else if (msg.arg1 == 10001) {
                    ChatDataManager.getApp().showToastRes(R.string.chatplug_gang_join_gang_exit_game_one, layout.context);
                    // The null check covers edits that saved no old game values, such as a name
                    // change from 2345 or a description change from 2347.
                    if (layout.previousGameInfo != null) {
                        EditGangGroupLayout.gangGroup.gamePkgName = layout.previousGameInfo.packageName;
                        // The old icon URL travels in versionName, the same field
                        // GroupChangeCallback uses to hold it.
                        EditGangGroupLayout.gangGroup.gameIconUrl = layout.previousGameInfo.versionName;
                        EditGangGroupLayout.gangGroup.gameName = layout.previousGameInfo.appName;
                    }
                    layout.dismissProgress();
                    layout.previousGameInfo = null;
                } else {
                    ChatDataManager.getApp().showToastRes(R.string.chatplug_gang_noaccess_other, layout.context);
                    if (layout.previousGameInfo != null) {
                        EditGangGroupLayout.gangGroup.gamePkgName = layout.previousGameInfo.packageName;
                        EditGangGroupLayout.gangGroup.gameIconUrl = layout.previousGameInfo.versionName;
                        EditGangGroupLayout.gangGroup.gameName = layout.previousGameInfo.appName;
                    }
                    layout.dismissProgress();
                    layout.previousGameInfo = null;
                }
                // The view is refreshed on every outcome, so it shows either the saved values or
                // the restored ones.
                layout.refreshView();
                break;
            case 2345:
                layout.dismissProgress();
                // Each of the three modify cases sends the group id plus exactly one changed
                // field. The other slots get null or 0, and the reply arrives as code 39 on
                // layout.handler.
                ChatDataManager.getInstance(layout.getContext())
                        .requestModifyGroup(layout.handler, 39,
                                EditGangGroupLayout.gangGroup.groupId, EditGangGroupLayout.gangGroup.groupName, null, null, 0, 0, 0);
                break;
            case 2346:
                layout.dismissProgress();
                ChatDataManager.getInstance(layout.getContext())
                        .requestModifyGroup(layout.handler, 39,
                                EditGangGroupLayout.gangGroup.groupId, null, EditGangGroupLayout.gangGroup.gamePkgName, null, 0, 0, 0);
                break;
            case 2347:
                layout.dismissProgress();
                ChatDataManager.getInstance(layout.getContext())
                        .requestModifyGroup(layout.handler, 39,
                                EditGangGroupLayout.gangGroup.groupId, null, null, EditGangGroupLayout.gangGroup.desc, 0, 0, 0);
                break;
            default:
                break;
        }
    }
}
