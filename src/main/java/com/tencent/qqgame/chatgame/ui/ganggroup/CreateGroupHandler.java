/*
 * Handles the reply to a create-group request on the UI thread for CreateGroupLayout. Message 1
 * carries a TimedFlag. When its pinned flag is set, a GangGroup is built from the layout's inputs,
 * with the returned timestamp as the group id. That group is added to the local data, the group
 * list is requested again, and the new group is opened before the layout finishes. A level of
 * 10001 shows a game-related toast and reports an action. Any other result, or a null result,
 * shows a failure alert.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Handler;
import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.TimedFlag;

class CreateGroupHandler extends Handler {
    final CreateGroupLayout layout;

    CreateGroupHandler(CreateGroupLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the layout is released, its views and context must not be touched, so late replies
        // are dropped here.
        if (layout.isReleased()) {
            return;
        }
        switch (msg.what) {
            case 1:
                // The loading indicator is dismissed before the result is inspected, so it goes
                // away on every outcome, including a null result.
                ChatDataManager.getApp().dismissLoading(layout.context);
                TimedFlag result = (TimedFlag) msg.obj;
                if (result != null) {
                    LogUtil.d(CreateGroupLayout.TAG, "createGroup:" + result.level);
                }
                if (result != null) {
                    if (result.pinned) {
                        String finalTip = "创建成功，圈子号码：" + result.timestamp;
                        GangGroup createGroup = new GangGroup();
                        // The returned timestamp serves as the new group's id. It is the same
                        // value passed to openGangGroup below.
                        createGroup.groupId = result.timestamp;
                        // The name is read back from the input field and trimmed, so leading and
                        // trailing spaces are not stored.
                        createGroup.groupName = layout.groupNameInput.getText().toString().trim();
                        createGroup.gameName = layout.pendingGameName;
                        createGroup.gamePkgName = layout.matchedGameId;
                        createGroup.gameIconUrl = layout.pendingGameIcon;
                        ChatDataManager.getInstance(layout.context).addGroup(createGroup);
                        // Asks again for the current user's group list, so the group added locally
                        // above is also picked up from the server's reply.
                        ChatDataManager.getInstance(PluginConstants.appContext).requestMyGroupList("0", PluginConstants.getUin());
                        ChatDataManager.getApp().showToast("创建成功", layout.context);
                        ChatDataManager.getApp().openGangGroup(layout.context, result.timestamp);
                        // Returns right after finish so nothing further runs for a layout that is
                        // closing.
                        layout.finish();
                        return;
                    } else if (result.level == 10001) {
                        ChatDataManager.getApp().showToastRes(R.string.chatplug_gang_join_gang_exit_game_one, layout.getContext());
                        ReportAgent.reportDopAction(layout.title, layout.getPanelId(), "05", 1, "100", "");

                    } else {
                        ChatDataManager.getApp().showAlertDialog(layout.context, "创建失败", "错误");
                    }
                } else {
                    ChatDataManager.getApp().showAlertDialog(layout.context, "创建失败", "错误");

                }

            default:
                break;
        }
    }
}
