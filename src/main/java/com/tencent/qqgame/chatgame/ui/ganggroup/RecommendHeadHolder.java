package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Header row views, filled once by bindHeadViews when the row is inflated.
 */
class RecommendHeadHolder{
	final RecommendGroupAdapter3 adapter;
	
	RecommendHeadHolder(RecommendGroupAdapter3 a){
		this.adapter = a;
	}
	ProgressBar progress;
	TextView anotherText;
	View bottomLine;
}
