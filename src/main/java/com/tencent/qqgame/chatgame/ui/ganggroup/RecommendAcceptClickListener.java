/*
 * Forwards a tap on a recommended row's join button to the adapter's RecommendCallback, passing
 * the row position and the group id.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

class RecommendAcceptClickListener implements View.OnClickListener {
	final SearchRecommendGroupAdapter adapter;
	final int position;
	final GangGroup group;
	
	RecommendAcceptClickListener(SearchRecommendGroupAdapter a, int pos, GangGroup g){
		this.adapter = a;
		this.position = pos;
		this.group = g;
	}

	@Override
	public void onClick(View v) {
		// When no callback is set, the tap is ignored.
		if(adapter.callback != null){
			adapter.callback.onJoinRequest(position, group.groupId);
		}
	}

}
