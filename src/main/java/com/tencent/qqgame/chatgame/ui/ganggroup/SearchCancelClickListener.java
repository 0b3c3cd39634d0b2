/*
 * Refresh click for the recommended group list. It shows the progress bar and removes the
 * change-another icon and its padding while loading. It then requests a new list and reports event
 * 1159. GroupListHandler puts the icon back when message 0 arrives.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;

class SearchCancelClickListener implements View.OnClickListener {
    final GroupListLayout owner;

    SearchCancelClickListener(GroupListLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 0 is View.VISIBLE. The views are null-checked, as they are in GroupListHandler.
        if (this.owner.progressBar != null) {
            this.owner.progressBar.setVisibility(0);
        }
        if (this.owner.changeAnotherText != null) {
            this.owner.changeAnotherText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            this.owner.changeAnotherText.setCompoundDrawablePadding(0);
        }
        this.owner.requestGroupList();
        ReportAgent.onPageStart(1159, PluginConstants.appContext);
    }
}
