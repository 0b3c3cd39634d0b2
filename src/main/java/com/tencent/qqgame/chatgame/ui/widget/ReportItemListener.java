/*
 * Click handler for a popup menu item that hands the clicked view to its owning MenuPopWindow's
 * onReportClick.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.view.View;

class ReportItemListener implements View.OnClickListener {

	final MenuPopWindow owner;

	ReportItemListener(MenuPopWindow paramMenuPopWindow) {
		owner = paramMenuPopWindow;
	}

	public void onClick(View v) {
		owner.onReportClick(v);
	}
}
