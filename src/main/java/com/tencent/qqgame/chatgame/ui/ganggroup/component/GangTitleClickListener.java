/*
 * Click handler for the detail panel's more icon: it shows a GangGroupMenuPopup drop-down anchored
 * on the tapped view for the captured group and reports action "17" with the owner's host stat
 * tags.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import android.view.View;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.ganggroup.GangGroupMenuPopup;

class GangTitleClickListener implements View.OnClickListener {
    final GangDetailsPanel owner;
    final GangGroup group;

    GangTitleClickListener(GangDetailsPanel owner, GangGroup group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        // A null group makes the tap do nothing.
        if (group != null) {
            new GangGroupMenuPopup(view, null, group).showAsDropDown();
            ReportAgent.reportDopAction(owner.host.getStatFrom(), owner.host.getStatPage(), "17", 1, "200", "");
        }

    }
}
