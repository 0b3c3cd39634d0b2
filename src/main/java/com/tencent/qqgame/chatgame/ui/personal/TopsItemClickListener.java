/*
 * Opens the profile of the user in a tapped row of a PersonalListViewWithTops list, and ignores
 * rows whose item is not a user record.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import BelbeRa.TPersonalRankUserInfo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class TopsItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PersonalListViewWithTops tops;

  TopsItemClickListener(PersonalListViewWithTops tops)
  {
    this.tops = tops;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Object item = ((ListView)this.tops.getRefreshableView()).getAdapter().getItem(position);
    if (!(item instanceof TPersonalRankUserInfo)) return;
    TPersonalRankUserInfo info = (TPersonalRankUserInfo)item;
    try
    {
      // A record without user info, or any other exception from opening the profile, is caught and
      // the tap is dropped.
      ChatDataManager.getApp().openUserProfile(info.userInfo.uid, true, this.tops.getContext());
    }
    catch (Exception e)
    {
    }
  }
}
