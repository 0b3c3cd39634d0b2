/*
 * Cached views of one total-ranking card, including its three top-player slots, plus the adapter
 * that created it.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import android.view.View;
import android.widget.TextView;

class PersonalRankTotalViewHolder
{
  final PersonalRankTotalAdapter adapter;
  View container;
  View leftNav;
  TextView gameNameView;
  TextView gameModeView;
  PersonalTopItem[] topItems;

  PersonalRankTotalViewHolder(PersonalRankTotalAdapter adapter)
  {
    this.adapter = adapter;
  }
}
