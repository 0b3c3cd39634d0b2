/*
 * Caches the head row's spinner, refresh text and bottom line, so they can be bound again when the
 * head view is reused.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

class RecommendHeadHolder{
	final SearchRecommendGroupAdapter adapter;
	
	RecommendHeadHolder(SearchRecommendGroupAdapter a){
		this.adapter = a;
	}
	ProgressBar progress;
	TextView anotherText;
	View bottomLine;
}
