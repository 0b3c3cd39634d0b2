/*
 * Binds BusinessGroupInfo items to rows that show only the group name, reusing a
 * GroupListViewHolder kept in each row's tag.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.BusinessGroupInfo;

public class GroupListAdapter extends ItemListAdapter
{
    private Context context = null;

    public GroupListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.chatplug_item_friend_grouplist, null);

            GroupListViewHolder holder = new GroupListViewHolder();

            holder.nameView = (TextView) view.findViewById(R.id.groupname);

            view.setTag(holder);
        }

        BusinessGroupInfo groupInfo = (BusinessGroupInfo)getItem(position);
        GroupListViewHolder holder = (GroupListViewHolder)view.getTag();

        // A null item hides the row with GONE. The R.id.chatplug_tag_obj tag is written only for a
        // non-null item, so a recycled hidden row keeps the group it showed before.
        if (groupInfo != null) {
            view.setVisibility(View.VISIBLE);
            holder.nameView.setText(groupInfo.groupName);
            view.setTag(R.id.chatplug_tag_obj, groupInfo);
        } else {
            view.setVisibility(View.GONE);
        }

        // Set even when null, so the holder never keeps an earlier group.
        holder.groupInfo = groupInfo;
        return view;
    }
}
