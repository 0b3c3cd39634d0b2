/*
 * Posts the tapped game as a gang event and closes the layout.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.CheckGameInfo;

class MatchGameItemClickListener implements AdapterView.OnItemClickListener {
	final MatchGameLayout owner;

	MatchGameItemClickListener(MatchGameLayout matchGameLayout) {
		this.owner = matchGameLayout;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// The item is read through gameList's own getItemAtPosition, not through the owner's
		// adapter field.
		CheckGameInfo game = (CheckGameInfo) owner.gameList
				.getItemAtPosition(position);

		ChatDataManager.getInstance(owner.context).postGangEvent(game);

		owner.finish();
	}
}
