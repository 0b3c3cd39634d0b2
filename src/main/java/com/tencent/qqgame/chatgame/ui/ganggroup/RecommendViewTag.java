/*
 * Tag stored on every recommend-list row. Only the holder that matches the row's view type is set;
 * the other stays null.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

class RecommendViewTag{
	final SearchRecommendGroupAdapter adapter;
	
	RecommendViewTag(SearchRecommendGroupAdapter a){
		adapter = a;
		this.headHolder = null;
		this.itemHolder = null;
	}
	RecommendHeadHolder headHolder;
	RecommendItemHolder itemHolder;
}
