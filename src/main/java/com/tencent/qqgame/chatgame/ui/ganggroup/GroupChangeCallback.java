/*
 * Applies a newly chosen game to the group being edited. It saves the group's current game name,
 * package and icon URL into layout.previousGameInfo, then copies the new values from the
 * CheckGameInfo into the shared gangGroup. Finally it sends code 2346, which EditGangGroupHandler
 * maps to a game modify request. The saved copy lets the old game be restored if the server
 * rejects the change.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.bean.CheckGameInfo;
import com.tencent.qqgame.chatgame.core.data.callback.NoticeObserver;

class GroupChangeCallback extends NoticeObserver {
    final EditGangGroupLayout layout;

    GroupChangeCallback(EditGangGroupLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void onNotify(Object data) {
        CheckGameInfo info = (CheckGameInfo) data;
        // The old values must be captured before they are overwritten below; otherwise there would
        // be nothing to restore on failure.
        layout.previousGameInfo = new CheckGameInfo();
        layout.previousGameInfo.appName = EditGangGroupLayout.gangGroup.gameName;
        layout.previousGameInfo.packageName = EditGangGroupLayout.gangGroup.gamePkgName;
        layout.previousGameInfo.versionName = EditGangGroupLayout.gangGroup.gameIconUrl;
        EditGangGroupLayout.gangGroup.gamePkgName = info.packageName;
        EditGangGroupLayout.gangGroup.gameIconUrl = info.versionName;
        EditGangGroupLayout.gangGroup.gameName = info.appName;

        layout.handler.sendEmptyMessage(2346);
    }
}
