/*
 * Handles a tap on a MenuPopWindow item by starting group creation, then sending statistics keyed
 * on the owner's sourceType, and finally closing the menu. A page-start code is always sent, and
 * every source other than list, profile or detail shares the last branch. An action report
 * carrying the owner's lastPageId and pageId extras follows only for the list, detail and game
 * sources, and only when pageIntent is set.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.view.View;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupCreator;

class GangGroupItemListener implements View.OnClickListener {

	final MenuPopWindow owner;

	GangGroupItemListener(MenuPopWindow paramMenuPopWindow) {
		owner = paramMenuPopWindow;
	}

	public void onClick(View v) {
		GroupCreator gCreator = new GroupCreator(v.getContext());
		gCreator.createGroup();

		if (owner.sourceType == MenuPopWindow.SOURCE_LIST) {
			ReportAgent.onPageStart(
					1165,
					v.getContext());
		} else if (owner.sourceType == MenuPopWindow.SOURCE_PROFILE) {
			ReportAgent.onPageStart(
					1168,
					v.getContext());
		} else if (owner.sourceType == MenuPopWindow.SOURCE_DETAIL) {
			ReportAgent.onPageStart(
					1203,
					v.getContext());
		} else {
			// Reached for SOURCE_DEFAULT, SOURCE_GAME and the unset value -1.
			ReportAgent.onPageStart(
					1101,
					v.getContext());
		}

		// This is a separate chain because its grouping differs from the one above: the profile
		// and default sources send no action report here.
		if (owner.sourceType == MenuPopWindow.SOURCE_LIST) {
			if (owner.pageIntent != null) {
				// getStringExtra gives null for a missing extra, so the log line can show null for
				// either id.
				String lastPageId = owner.pageIntent
						.getStringExtra("lastPageId");
				String pageId = owner.pageIntent
						.getStringExtra("pageId");
				LogUtil.d("MenuPopWindow", "create lastPageId = " + lastPageId
						+ ";pageId = " + pageId);
				ReportAgent.reportDopAction(lastPageId, pageId, "12", 1, "200",
						"");
			}
		} else if (owner.sourceType == MenuPopWindow.SOURCE_PROFILE) {
			// no action report for the profile source
		} else if (owner.sourceType == MenuPopWindow.SOURCE_DETAIL) {
			if (owner.pageIntent != null) {
				String lastPageId = owner.pageIntent
						.getStringExtra("lastPageId");
				String pageId = owner.pageIntent
						.getStringExtra("pageId");
				LogUtil.d("MenuPopWindow", "create lastPageId = " + lastPageId
						+ ";pageId = " + pageId);
				ReportAgent.reportDopAction(lastPageId, pageId, "15", 1, "200",
						"");
			}
		} else if (owner.sourceType == MenuPopWindow.SOURCE_GAME) {
			if (owner.pageIntent != null) {
				String lastPageId = owner.pageIntent
						.getStringExtra("lastPageId");
				String pageId = owner.pageIntent
						.getStringExtra("pageId");
				LogUtil.d("MenuPopWindow", "create lastPageId = " + lastPageId
						+ ";pageId = " + pageId);
				ReportAgent.reportDopAction(lastPageId, pageId, "07", 1, "200",
						"");
			}
		}

		// Dismiss comes last, after both reports have used the clicked view's context.
		owner.dismiss();
	}
}
