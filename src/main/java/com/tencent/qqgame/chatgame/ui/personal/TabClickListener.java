/*
 * Click handler for the total-brief tab views that selects the tab whose index is stored as the
 * clicked view's tag.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import android.view.View;

public class TabClickListener implements View.OnClickListener {
	final PersonalRankTotalBriefListLayout layout;

	public TabClickListener(PersonalRankTotalBriefListLayout paramPersonalRankTotalBriefListLayout) {
		this.layout = paramPersonalRankTotalBriefListLayout;
	}

	public void onClick(View paramView) {
		// A missing or non-Integer tag makes this throw.
		layout.selectTab(((Integer) paramView.getTag()).intValue(), true);
	}
}
