/*
 * Opens the info page of the group whose avatar was tapped, then reports the tap with action code
 * "07" along with the layout's title, its panel id and the position exactly as passed in.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

/**
 * 我的收藏头像监听器
 */
class GroupChartFavoriteAvatarListener implements AvatarClickListener {

    final GroupChartLayout layout;

    GroupChartFavoriteAvatarListener(GroupChartLayout layout) {
        this.layout = layout;
    }

    /**
     * 头像点击
     */
    @Override
    public void onAvatarClick(long uin, int position) {
        ChatDataManager.getApp().openGroupInfo(layout.getContext(), uin, -1, null, null);
        ReportAgent.reportDopAction(layout.title, layout.getPanelId(), "07", position, "200", "");
    }
}
