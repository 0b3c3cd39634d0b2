/*
 * Caches the child views of one gang member row, including badge icons and the section edge lines,
 * so GangMemberAdapter can rebind a recycled row; it lives in the row's tag.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

class GangMemberViewHolder {
    final GangMemberAdapter adapter;
    AvatarImageView avatar;
    TextView name;
    ImageView sexIcon;
    TextView star;
    TextView place;
    TextView feelings;
    ImageView newIcon;//new标志
    TextView roleName; // 职务
    ImageView forbidIcon; //被禁言
    ImageView ownerIcon; //群主
    View topLine;
    View bottomLine;
    View divider;

    GangMemberViewHolder(GangMemberAdapter adapter) {
        this.adapter = adapter;
    }
}
