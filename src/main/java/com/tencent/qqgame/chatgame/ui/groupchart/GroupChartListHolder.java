/*
 * Caches the views of one plain chart-list row, so bindView can refill them when the row is
 * recycled. The owning list view is fixed when the holder is built and is the same view that
 * receives the row's level-icon clicks.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

/**
 * <p>
 * <b>排行榜排行列表拥有者</b>
 * </p>
 * 
 */
class GroupChartListHolder {
    final GroupChartListViewWithTops tops;
    GroupChartListHolder(GroupChartListViewWithTops tops) {
        this.tops = tops;
    }
    /** 顺序 */
    TextView order;
    /** 游戏 */
    TextView game;
    /** 群头像  */
    AvatarImageView avatar;
    /** 成员数量 */
    TextView memberInfo;
    /** 群名称 */
    TextView groupName;
    /** 群主 */
    TextView owner;
    /** 分数 */
    TextView score;
    /** 分割线 */
    View divideLine;
    /** 子分数 */
    TextView subScore;
    /** 等级图标 */
    ImageView levelIcon;
}
