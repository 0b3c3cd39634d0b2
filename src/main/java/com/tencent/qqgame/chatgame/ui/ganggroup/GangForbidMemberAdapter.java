/*
 * Adapts a list of member records into rows of the forbid-member layout, one row per item. getView
 * reuses a recycled row through the holder kept in its tag. It then fills the avatar, name, gender
 * icon, constellation, place and signature from the GroupSimpleUersInfoIndexer at that position.
 * Every item must be a GroupSimpleUersInfoIndexer, or the cast fails.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.List;

public class GangForbidMemberAdapter extends ItemListAdapter {

    private Context context;

    private long selfUin;

    public GangForbidMemberAdapter(Context context, List members, long selfUin) {
        this.context = context;
        this.selfUin = selfUin;
        this.setItems(members);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GangForbidMemberViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // child views are cached in a holder; later binds then skip findViewById.
        if (convertView == null) {
            holder = new GangForbidMemberViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.chatplug_gang_group_member_forbid_item, null);
            holder.avatar = (AvatarImageView) convertView.findViewById(R.id.group_member_forbid_list_avatar);
            holder.name = (TextView) convertView.findViewById(R.id.group_member_forbid_list_name);
            holder.sexIcon = (ImageView) convertView.findViewById(R.id.group_member_sex);
            holder.star = (TextView) convertView.findViewById(R.id.group_member_forbid_list_star);
            holder.place = (TextView) convertView.findViewById(R.id.group_member_forbid_list_place);
            holder.feelings = (TextView) convertView.findViewById(R.id.group_member_forbid_list_feelings);

            convertView.setTag(holder);

        } else {
            holder = (GangForbidMemberViewHolder) convertView.getTag();
        }
        GroupSimpleUersInfoIndexer model = (GroupSimpleUersInfoIndexer) getItem(position);
        // A null item leaves the recycled row showing whatever it last displayed.
        if (model != null) {
            holder.avatar.setAsyncImageUrl(model.iconUrl);
            holder.name.setText(model.showName);
            // Sex 0 picks the first gender icon; any other value, including unexpected codes,
            // picks the second.
            if (model.sex == 0) {
                holder.sexIcon.setImageResource(R.drawable.chatplug_me_member_gender_mail);
            } else {
                holder.sexIcon.setImageResource(R.drawable.chatplug_me_member_gender_femail);
            }
            holder.star.setText(model.getConstellationName());
            // An empty place or sign is replaced on the model itself with default text, so the
            // default stays on the item after the first bind.
            if (TextUtils.isEmpty(model.place)) {
                model.place = "地球上";
            }
            holder.place.setText(model.place);
            if (TextUtils.isEmpty(model.sign)) {
                model.sign = "悄悄的我来了，没留下一句签名";
            }
            holder.feelings.setText(model.sign);
        }
        return convertView;
    }
}
