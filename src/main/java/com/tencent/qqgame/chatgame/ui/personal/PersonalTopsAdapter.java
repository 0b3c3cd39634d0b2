/*
 * Binds list rows that each hold up to three top players. Each row's item is a list of user
 * records, and the adapter's score type is applied to each record before it is bound to the
 * matching slot.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import BelbeRa.TPersonalRankUserInfo;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.qqgame.chatgame.R;

import java.util.ArrayList;

class PersonalTopsAdapter extends PersonalRankBaseAdapter
{
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    // A recycled view is reused only if it is tagged with a PersonalTopsHolder; otherwise a new
    // row is inflated and its three slots are cached.
    if ( convertView == null || !(convertView.getTag() instanceof PersonalTopsHolder))
    {
	    PersonalTopsHolder holder = new PersonalTopsHolder();

	    int layoutRes = R.layout.chatplug_personal_topparent_item;
	    convertView = View.inflate(parent.getContext(), layoutRes, null);

	    PersonalTopItem[] items = new PersonalTopItem[3];
	    holder.topItems = items;

	    PersonalTopItem[] firstItems = holder.topItems;
	    PersonalTopItem first = (PersonalTopItem)convertView.findViewById(R.id.first);
	    firstItems[0] = first;

	    PersonalTopItem[] secondItems = holder.topItems;
	    PersonalTopItem second = (PersonalTopItem)convertView.findViewById(R.id.second);
	    secondItems[1] = second;

	    PersonalTopItem[] thirdItems = holder.topItems;
	    PersonalTopItem third = (PersonalTopItem)convertView.findViewById(R.id.third);
	    thirdItems[2] = third;

	    convertView.setTag(holder);
    }

    PersonalTopsHolder tag = (PersonalTopsHolder)convertView.getTag();
    ArrayList item = (ArrayList)getItem(position);

    boolean noTops = false;
    if (item == null || item.isEmpty())
    {
      noTops = true;
    }

    // Slot i shows entry i. A null or empty list, and any slot past its size, are set INVISIBLE
    // (4); for a single entry, slot 0 shows and slots 1 and 2 are hidden.
    for(int index = 0; index < tag.topItems.length; index++) {
        if (noTops)
        {
          tag.topItems[index].setVisibility(4);
        }
        else if ( index < item.size())
        {
                TPersonalRankUserInfo info = (TPersonalRankUserInfo)item.get(index);
                int type = this.scoreType;
                // Writing the type onto the record lets PersonalTopItem.bind hide the score when
                // the type is 1.
                info.scoreType = type;

                tag.topItems[index].bind(info);
                tag.topItems[index].setVisibility(0);
        } else
        {
           tag.topItems[index].setVisibility(4);
        }
    }

    return convertView;
  }
}
