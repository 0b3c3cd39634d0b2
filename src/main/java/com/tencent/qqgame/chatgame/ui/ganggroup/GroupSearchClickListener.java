/*
 * On click, opens the host app's group search for the current game package with an empty query.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class GroupSearchClickListener implements View.OnClickListener {
    final GroupListLayout owner;

    GroupSearchClickListener(GroupListLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ChatDataManager.getApp().openGroupSearch(this.owner.context, PluginConstants.getGamePackageName(), "");
    }
}
