/*
 * Renders ranking rows for group members from TGroupUserInfo4Chart items. Each row shows a medal
 * image for orders 1 to 3 and the numeric order otherwise, plus the avatar and the note or nick
 * name. It also shows either the formatted score or a money image, depending on showMoney. The
 * current user's row, matched against PluginConstants.getUin, gets a mark icon and a highlight
 * background.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TGroupUserInfo4Chart;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class GroupMemberChartAdapter extends ItemListAdapter {

    private Context context;
    /**
     * Fixed for the adapter's life; chooses between the score column and the money column.
     */
    private boolean showMoney = false;

    public GroupMemberChartAdapter(Context context, boolean showMoney) {
        this.context = context;
        this.showMoney = showMoney;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(context, R.layout.chatplug_group_member_chart_item, null);
            GroupMemberChartViewHolder holder = new GroupMemberChartViewHolder(this);
            holder.medal = (ImageView) view.findViewById(R.id.medal);
            holder.order = (TextView) view.findViewById(R.id.order);
            holder.avatar = (AvatarImageView) view.findViewById(R.id.avatar);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.sign = (ImageView) view.findViewById(R.id.sign);
            holder.score = (TextView) view.findViewById(R.id.score);
            holder.money = (ImageView) view.findViewById(R.id.money);
            view.setTag(holder);
            // Score and money visibility is set only when a row is inflated, since showMoney never
            // changes afterwards.
            if (showMoney) {
                holder.score.setVisibility(View.GONE);
                holder.money.setVisibility(View.VISIBLE);
            } else {
                holder.score.setVisibility(View.VISIBLE);
                holder.money.setVisibility(View.GONE);
            }
        }
        // The holder is read from the tag on both paths, whether the row is new or recycled.
        GroupMemberChartViewHolder holder = (GroupMemberChartViewHolder) view.getTag();

        TGroupUserInfo4Chart info = (TGroupUserInfo4Chart) this.getItem(position);
        // Orders 1, 2 and 3 each get their own medal and money image. The order text is INVISIBLE
        // rather than GONE, so it keeps its layout space.
        if (info.order == 1) {
            holder.medal.setVisibility(View.VISIBLE);
            holder.order.setVisibility(View.INVISIBLE);
            holder.medal.setImageResource(R.drawable.chatplug_gang_rank_first_pic);
            if (showMoney) {
                holder.money.setVisibility(View.VISIBLE);
                holder.money.setImageResource(R.drawable.chatplug_tuhao_money);
            }
        } else if (info.order == 2) {
            holder.medal.setVisibility(View.VISIBLE);
            holder.order.setVisibility(View.INVISIBLE);
            holder.medal.setImageResource(R.drawable.chatplug_gang_rank_second_pic);
            if (showMoney) {
                holder.money.setVisibility(View.VISIBLE);
                holder.money.setImageResource(R.drawable.chatplug_tuhao_money_second);
            }
        } else if (info.order == 3) {
            holder.medal.setVisibility(View.VISIBLE);
            holder.order.setVisibility(View.INVISIBLE);
            holder.medal.setImageResource(R.drawable.chatplug_gang_rank_third_pic);
            if (showMoney) {
                holder.money.setVisibility(View.VISIBLE);
                holder.money.setImageResource(R.drawable.chatplug_tuhao_money_third);
            }
        } else {
            // Any other order, such as 7, shows the text "7" and hides the money image even when
            // showMoney is true.
            holder.medal.setVisibility(View.INVISIBLE);
            holder.order.setVisibility(View.VISIBLE);
            holder.order.setText(info.order + "");
            holder.money.setVisibility(View.GONE);
        }
        // An empty face URL passes null to setAsyncImageUrl.
        if (!TextUtils.isEmpty(info.groupUserInfo.face)) {
            holder.avatar.setAsyncImageUrl(info.groupUserInfo.face);
        } else {
            holder.avatar.setAsyncImageUrl(null);
        }
        // A non-empty note name takes precedence over the nick name.
        if (!TextUtils.isEmpty(info.groupUserInfo.noteNickName)) {
            holder.name.setText(info.groupUserInfo.noteNickName);
        } else {
            holder.name.setText(info.groupUserInfo.nickName);
        }

        // The background is set on every bind, so a recycled row never keeps another row's
        // highlight.
        if (info.groupUserInfo.uid == PluginConstants.getUin()) {
            holder.sign.setVisibility(View.VISIBLE);
            view.setBackgroundColor(context.getResources().getColor(
                    R.color.chatplug_group_member_chart_sign));
        } else {
            holder.sign.setVisibility(View.GONE);
            view.setBackgroundColor(context.getResources()
                    .getColor(R.color.chatplug_groupchart_list_bg_color));
        }

        // Score text is written only when the money image is used instead of the score column.
        if (!showMoney) {
            holder.score.setText(ChatUtils.formatCount(info.score));
        }
        return view;
    }
}
