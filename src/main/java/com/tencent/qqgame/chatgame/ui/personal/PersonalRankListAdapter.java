/*
 * Binds one ranked user per list row. It either reuses a row's tagged holder or inflates a new row
 * and caches its views in a holder, then writes the rank order, avatar URL, nickname and, unless
 * the score type is 1, the score. The holder also keeps the record it last bound, so an unchanged
 * row is not written again.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import BelbeRa.TPersonalRankUserInfo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

class PersonalRankListAdapter extends PersonalRankBaseAdapter
{
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    PersonalRankListViewHolder holder;
    // The instanceof check stops a recycled view tagged with another holder type from being reused
    // here; such a view is replaced by a fresh inflation.
    if (convertView != null && convertView.getTag() instanceof PersonalRankListViewHolder)
    {
      holder = (PersonalRankListViewHolder)convertView.getTag();
    }
    else
    {
      holder = new PersonalRankListViewHolder();
      int layoutRes = R.layout.chatplug_personal_list_item;
      convertView = View.inflate(parent.getContext(), layoutRes, null);

      AvatarImageView avatar = (AvatarImageView)convertView.findViewById(R.id.avatar);
      holder.avatarView = avatar;

      AvatarImageView defaultAvatarView = holder.avatarView;
      defaultAvatarView.setDefaultAvatar(R.drawable.chatplug_icon_user);

      TextView name = (TextView)convertView.findViewById(R.id.user_name);
      holder.nameView = name;

      TextView order = (TextView)convertView.findViewById(R.id.order);
      holder.orderView = order;

      TextView score = (TextView)convertView.findViewById(R.id.score);
      holder.scoreView = score;

      convertView.setTag(holder);
    }

    TPersonalRankUserInfo item = (TPersonalRankUserInfo)getItem(position);

    // Binding is skipped when the holder already shows this exact record, compared by reference. A
    // null item leaves the row as it was.
    if ((holder.userInfo != item ) && (item != null))
    {
        holder.userInfo = item;
        TextView orderText = holder.orderView;
        String order = "" + item.order;
        orderText.setText(order);

        AvatarImageView avatar = holder.avatarView;
        String face = item.userInfo.face;
        avatar.setAsyncImageUrl(face);
        TextView nameText = holder.nameView;
        String nickName = item.userInfo.nickName;
        nameText.setText(nickName);
        int type = this.scoreType;
        // With score type 1 the score view is never written, so it keeps whatever text it already
        // had.
        if (type != 1)
        {
            TextView scoreText = holder.scoreView;
            String score = item.score;
            scoreText.setText(score);
        }
    }

    return convertView;
  }
}
