/*
 * Opens the group level page for the GangGroup stored as the tapped view's tag; bindItem sets that
 * tag on the level icon.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

class RecommendAvatarClickListener implements View.OnClickListener {
	final SearchRecommendGroupAdapter adapter;
	
	RecommendAvatarClickListener(SearchRecommendGroupAdapter a){
		this.adapter = a;
	}

	@Override
	public void onClick(View v) {
		// A view with any other tag, or with no tag, is ignored.
		if (v.getTag() instanceof GangGroup) {
			ChatUtils.openGroupLevelPage(adapter.context, ((GangGroup) v.getTag()).groupId);
		}
	}

}
