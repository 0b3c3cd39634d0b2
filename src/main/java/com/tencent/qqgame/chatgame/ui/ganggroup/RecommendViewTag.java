package com.tencent.qqgame.chatgame.ui.ganggroup;

/**
 * Tag shared by both row types. Only the holder matching the row's view type is set.
 */
class RecommendViewTag{
	final RecommendGroupAdapter3 adapter;
	
	RecommendViewTag(RecommendGroupAdapter3 a){
		adapter = a;
		this.headHolder = null;
		this.itemHolder = null;
	}
	RecommendHeadHolder headHolder;
	RecommendItemHolder itemHolder;
}
