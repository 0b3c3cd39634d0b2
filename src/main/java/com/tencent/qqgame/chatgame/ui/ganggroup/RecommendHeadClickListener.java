/*
 * Handles a tap on the recommend list's head text. It shows the spinner, removes the text's
 * drawable and asks the callback for a new batch.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;

class RecommendHeadClickListener implements View.OnClickListener {
	final SearchRecommendGroupAdapter adapter;
	final RecommendHeadHolder holder;
	
	RecommendHeadClickListener(SearchRecommendGroupAdapter a, RecommendHeadHolder h){
		this.adapter = a;
		this.holder = h;
	}

	@Override
	public void onClick(View v) {
		holder.progress.setVisibility(View.VISIBLE);
		// refreshGroups puts this drawable back and hides the spinner when new groups arrive.
		holder.anotherText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		holder.anotherText.setCompoundDrawablePadding(0);
		if (adapter.callback != null) {
			adapter.callback.onRefreshRequest();
			
			ReportAgent.onPageStart(1162, PluginConstants.appContext);
		}
	}

}
