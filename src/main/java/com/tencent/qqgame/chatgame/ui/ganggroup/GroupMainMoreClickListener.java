/*
 * Click handler for the group main screen's more button. It opens a GangGroupMenuPopup below the
 * clicked view, and does nothing until the layout has a gangGroup.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.component.utils.log.LogUtil;

class GroupMainMoreClickListener implements View.OnClickListener {
    final GroupMainLayout owner;

    GroupMainMoreClickListener(GroupMainLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LogUtil.d(GroupMainLayout.TAG, "pop group main menu");
        if (this.owner.gangGroup != null) {
            new GangGroupMenuPopup(v, null, this.owner.gangGroup).showAsDropDown();
        }
    }
}
