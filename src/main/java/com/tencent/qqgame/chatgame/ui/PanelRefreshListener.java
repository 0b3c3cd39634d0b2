/*
 * Pull-to-refresh callbacks for a ListModuleFloatPanel. A refresh first calls onHide on each
 * non-null module not already hidden, then hands over to the panel. Load-more asks the last module
 * to handle a back press; if it declines, the refresh view is marked complete. Cancel does
 * nothing.
 */
package com.tencent.qqgame.chatgame.ui;

import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener2;

import java.util.List;

class PanelRefreshListener implements PullToRefreshListener2 {

	final ListModuleFloatPanel panel;

	PanelRefreshListener(final ListModuleFloatPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		List<BaseUIModule> items = panel.getItems();
		if (items != null && items.size() > 0) {
			for (BaseUIModule module : items) {
				if (module != null && !module.hidden) {
					module.onHide();
				}
			}
		}
		panel.onRefresh(refreshView);
	}

	@Override
	public void onRefreshCancel(PullToRefreshBase refreshView) {
	}

	@Override
	public void onLoadMore(PullToRefreshBase refreshView) {
		List<BaseUIModule> items = panel.getItems();
		if (items != null && items.size() > 0) {
			// Only the last module in the list is consulted, for example the third of three.
			BaseUIModule module = items.get(items.size() - 1);
			if (module != null) {
				if (!module.handleBackPressed()) {
					refreshView.setRefreshComplete(true);
				}
			}
		}
	}
	
}
