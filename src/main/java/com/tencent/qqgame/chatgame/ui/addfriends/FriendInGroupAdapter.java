/*
 * Binds SimpleUserRecord items to rows of avatar, nickname and status tip, for both the QQ group
 * friend list and the search results. Each bound row carries its record under
 * R.id.chatplug_tag_obj, and FriendInGroupItemClickListener reads it on tap. The tip text and
 * colour follow the record's relationType. A single friendClickListener is built per adapter and
 * shared by the rows.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.SimpleUserRecord;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class FriendInGroupAdapter extends ItemListAdapter
{
    Context context = null;
    private Handler handler = null;

    public FriendInGroupAdapter(Context _context, Handler _handler) {
        context = _context;
        handler = _handler;
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before context
     * is set. That is fine, because it only reads adapter.context when a row is tapped.
     */
    private View.OnClickListener friendClickListener = new FriendInGroupItemClickListener(this);

    private View.OnClickListener emptyClickListener = new FriendInGroupEmptyClickListener(this);

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.chatplug_item_qqgroup_friendlist, null);

            FriendInGroupViewHolder holder = new FriendInGroupViewHolder();
            holder.avatar = (AvatarImageView) view.findViewById(R.id.qqgroup_friendlist_avatar);
            holder.avatar.setForeground(null);
            holder.nameView = (TextView) view.findViewById(R.id.qqgroup_friendlist_name);
            holder.tipView = (TextView) view.findViewById(R.id.qqgroup_friendlist_tip);
            view.setTag(holder);
        }

        SimpleUserRecord friendInfo = (SimpleUserRecord)getItem(position);
        FriendInGroupViewHolder holder = (FriendInGroupViewHolder)view.getTag();
        // Set on every bind, not only at inflation, so a recycled row gives the click listener the
        // record it shows now.
        view.setTag(R.id.chatplug_tag_obj, friendInfo);

        // Hidden with GONE rather than removed, so the row keeps its place in the list.
        if (friendInfo == null || friendInfo.userInfo == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            holder.avatar.setAsyncImageUrl(friendInfo.userInfo.face);
            holder.nameView.setText(friendInfo.userInfo.qqNickName);

            // Set before the status branches, so a recycled view that last showed an
            // already-invited row, whose listener was cleared, becomes clickable again.
            view.setOnClickListener(friendClickListener);

            // For example, relationType 1 or 2 shows the already-added tip, 0 or 3 the add tip, 4
            // the invite tip, and 5 the already-invited tip with taps disabled.
            if (friendInfo.userInfo.relationType == 2
                    || friendInfo.userInfo.relationType == 1) { // 已添加
                holder.tipView.setText(R.string.chatplug_friend_status_alreadyadded);
                holder.tipView.setTextColor(context.getResources().getColor(R.color.chatplug_qqgroup_friendlist_alreadyfriend));
            } else if (friendInfo.userInfo.relationType == 0
                    || friendInfo.userInfo.relationType == 3) { // 可添加
                holder.tipView.setText(R.string.chatplug_friend_status_add);
                holder.tipView.setTextColor(context.getResources().getColor(R.color.chatplug_qqgroup_friendlist_add));
            } else if (friendInfo.userInfo.relationType == 4) { // 邀请
                holder.tipView.setText(R.string.chatplug_friend_status_invite);
                holder.tipView.setTextColor(context.getResources().getColor(R.color.chatplug_qqgroup_friendlist_invite));
                // Invite rows keep friendClickListener, which opens the invite dialog for them.
            } else if (friendInfo.userInfo.relationType == 5) { // 已邀请
                holder.tipView.setText(R.string.chatplug_friend_status_alreadyinvite);
                holder.tipView.setTextColor(context.getResources().getColor(R.color.chatplug_qqgroup_friendlist_invite));
                view.setOnClickListener(null);
            }
        }

        holder.friendInfo = friendInfo;

        return view;
    }

}
