/*
 * Handles the join button of a recommended circle. It shows a loading dialog first, then sends a
 * join request for the circle's groupId through ChatDataManager, passing false, an empty string
 * and the code 1003.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.b;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

class RecommendJoinClickListener implements View.OnClickListener {
	
	 final RecommendGroupListView outer;

	 final GangGroup group;

	RecommendJoinClickListener(RecommendGroupListView recommendgrouplistview,
			GangGroup gang) {
		outer = recommendgrouplistview;
		group = gang;
	}

	@Override
	public void onClick(View view) {
		ChatDataManager.getApp().showLoadingDialog(outer.context, "正在发送请求，请稍候", "", true);
		ChatDataManager.getInstance(outer.context).joinGang(group.groupId, false, "",
				1003);
	}

}
