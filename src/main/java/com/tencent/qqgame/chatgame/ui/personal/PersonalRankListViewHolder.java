/*
 * Caches a rank row's avatar, name, score and order views, plus the record last bound to them.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import BelbeRa.TPersonalRankUserInfo;

import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

class PersonalRankListViewHolder
{
  AvatarImageView avatarView;
  TextView nameView;
  TextView scoreView;
  TextView orderView;
  TPersonalRankUserInfo userInfo;
}
