/*
 * Handles picking a game mode tab in the single-game ranking layout. When the picked mode differs
 * from the current one, it becomes the layout's current mode. The list then shows the ranking
 * cached for that mode id. If nothing is cached, the list is cleared, a loading state shows and a
 * fresh request goes out.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartTabListener;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GameModelBean;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalRankSingleGameListCache;

class GameModelSelectListener implements GroupChartTabListener {
	final PersonalRankSingleGameListLayout layout;

	GameModelSelectListener(PersonalRankSingleGameListLayout paramPersonalRankSingleGameListLayout) {
		layout = paramPersonalRankSingleGameListLayout;
	}

	public void onTabSelected(int paramInt) {
		GameModelBean localGameModelBean = layout.getModel(paramInt);
		// Picking the mode already shown does nothing, so no reload happens.
		if (localGameModelBean.modelId != layout.gameBean.gameModel.modelId) {
			layout.gameBean.gameModel = localGameModelBean;
			PersonalRankSingleGameListCache localPersonalRankSingleGameListCache = (PersonalRankSingleGameListCache) layout.itemsByPosition.get(localGameModelBean.modelId, null);
			// A missing cache entry and an empty cached list are both treated as having no data.
			if ((localPersonalRankSingleGameListCache == null) || (localPersonalRankSingleGameListCache.rsp.personalRankSingleGameList == null) || (localPersonalRankSingleGameListCache.rsp.personalRankSingleGameList.size() == 0)) {
				layout.showLoading();
				layout.listView.setData(null);
				layout.requestGameData(layout.gameBean.gameModel.modelId, "");
			} else {
				layout.listView.setData(localPersonalRankSingleGameListCache.rsp.personalRankSingleGameList);
				layout.listView.setEmptyEnabled(false);
			}
		}
	}
}
