/*
 * Handles a tap on the share item of a MenuPopWindow. It records a page with an empty name,
 * dismisses the menu, then sends statistics keyed on the owner's sourceType. The page-start codes
 * follow the same pattern as the group listener's, with every source other than list, profile or
 * detail falling to the last branch. An action report with the lastPageId and pageId extras is
 * sent only for the list, detail and game sources, and only when pageIntent is non-null.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.view.View;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ReportAgent;

class ShareItemListener implements View.OnClickListener {

	final MenuPopWindow owner;

	ShareItemListener(MenuPopWindow paramMenuPopWindow) {
		owner = paramMenuPopWindow;
	}

	public void onClick(View v) {
		owner.recordPage(v.getContext(), "");
		// Unlike the group listener, this one closes the menu before reporting; the reports use
		// only the clicked view's context and the owner's fields.
		owner.dismiss();
		if (owner.sourceType == MenuPopWindow.SOURCE_LIST) {
			ReportAgent.onPageStart(
					1164,
					v.getContext());
		} else if (owner.sourceType == MenuPopWindow.SOURCE_PROFILE) {
			ReportAgent.onPageStart(
					1167,
					v.getContext());
		} else if (owner.sourceType == MenuPopWindow.SOURCE_DETAIL) {
			ReportAgent.onPageStart(
					1202,
					v.getContext());
		} else {
			// Covers SOURCE_DEFAULT, SOURCE_GAME and -1.
			ReportAgent.onPageStart(
					1100,
					v.getContext());
		}

		if (owner.sourceType == MenuPopWindow.SOURCE_LIST) {
			if (owner.pageIntent != null) {
				String lastPageId = owner.pageIntent
						.getStringExtra("lastPageId");
				String pageId = owner.pageIntent
						.getStringExtra("pageId");
				LogUtil.d("MenuPopWindow", "add lastPageId = " + lastPageId
						+ ";pageId = " + pageId);
				ReportAgent.reportDopAction(lastPageId, pageId, "11", 1, "200",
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
				LogUtil.d("MenuPopWindow", "add lastPageId = " + lastPageId
						+ ";pageId = " + pageId);
				ReportAgent.reportDopAction(lastPageId, pageId, "14", 1, "200",
						"");
			}
		} else if (owner.sourceType == MenuPopWindow.SOURCE_GAME) {
			if (owner.pageIntent != null) {
				String lastPageId = owner.pageIntent
						.getStringExtra("lastPageId");
				String pageId = owner.pageIntent
						.getStringExtra("pageId");
				LogUtil.d("MenuPopWindow", "add lastPageId = " + lastPageId
						+ ";pageId = " + pageId);
				ReportAgent.reportDopAction(lastPageId, pageId, "06", 1, "200",
						"");
			}
		}

	}
}
