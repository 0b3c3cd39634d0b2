/*
 * Takes a game matched for a new group and stores its package name, app name and icon URL (held in
 * versionName) as pending values in the create layout. It then shows the name and icon and updates
 * the create button state. These pending fields are what CreateGroupHandler later copies into the
 * new GangGroup.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.bean.CheckGameInfo;
import com.tencent.qqgame.chatgame.core.data.callback.NoticeObserver;

class GroupInfoCallback extends NoticeObserver {
    final CreateGroupLayout layout;

    GroupInfoCallback(CreateGroupLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void onNotify(Object data) {
        CheckGameInfo info = (CheckGameInfo) data;
        layout.matchedGameId = (info.packageName);
        layout.pendingGameName = (info.appName);
        layout.pendingGameIcon = (info.versionName);
        layout.matchGameText.setText(layout.pendingGameName);
        layout.matchGameIcon.setAsyncImageUrl(layout.pendingGameIcon);
        layout.matchGameIcon.setVisibility(View.VISIBLE);
        layout.updateCreateButtonState();
    }
}
