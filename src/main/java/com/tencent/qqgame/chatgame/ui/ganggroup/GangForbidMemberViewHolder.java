/*
 * Caches the child views of one forbid-member row so GangForbidMemberAdapter can rebind a recycled
 * row without looking them up again; it is stored as the row's tag.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

class GangForbidMemberViewHolder {
    final GangForbidMemberAdapter adapter;
    AvatarImageView avatar;
    TextView name;
    ImageView sexIcon;
    TextView star;
    TextView place;
    TextView feelings;

    GangForbidMemberViewHolder(GangForbidMemberAdapter adapter) {
        this.adapter = adapter;
    }
}
