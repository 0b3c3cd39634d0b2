/*
 * Forwards a tap on a search-result row's join button to the adapter's callback, passing the row
 * position and the group id.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

class GroupAcceptClickListener implements View.OnClickListener {
	final SearchResultGroupAdapter adapter;
	final int position;
	final GangGroup group;
	
	GroupAcceptClickListener(SearchResultGroupAdapter a, int pos, GangGroup g){
		this.adapter = a;
		this.position = pos;
		this.group = g;
	}

	@Override
	public void onClick(View v) {
		// When no callback is set, the tap does nothing.
		if(adapter.callback != null){
			adapter.callback.onJoinRequest(position, group.groupId);
		}
	}

}
