/*
 * Caches the child views of one ranking row so GroupMemberChartAdapter can rebind a recycled row
 * taken from the tag.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

class GroupMemberChartViewHolder {
    final GroupMemberChartAdapter adapter;
    ImageView medal;
    TextView order;
    AvatarImageView avatar;
    TextView name;
    ImageView sign; //本人标志
    TextView score;
    ImageView money;

    GroupMemberChartViewHolder(GroupMemberChartAdapter adapter) {
        this.adapter = adapter;
    }
}
