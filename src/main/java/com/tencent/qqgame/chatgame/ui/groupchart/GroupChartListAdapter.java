/*
 * Builds the plain rows of a chart list owned by GroupChartListViewWithTops, one TGroupInfo4Chart
 * per row. getView reuses a convertView only when its tag is a GroupChartListHolder; any other
 * view is replaced by a newly inflated row. bindView then refills every field from the group's
 * brief info. The level icon's clicks go to the owning list view, which finds the group through
 * the icon's tag.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import BelbeRa.TGroupInfo4Chart;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

/**
 * <p>
 * <b>排行榜排行列表适配器</b>
 * </p>
 * 
 */
public class GroupChartListAdapter extends ItemListAdapter {

    final GroupChartListViewWithTops tops;

    public GroupChartListAdapter(GroupChartListViewWithTops tops) {
        this.tops = tops;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null || !(convertView.getTag() instanceof GroupChartListHolder)) {
            GroupChartListHolder holder = new GroupChartListHolder(tops);
            convertView = View.inflate(tops.getContext(), R.layout.chatplug_groupchart_list_item, null);
            holder.divideLine = convertView.findViewById(R.id.divide_line);
            holder.game = (TextView) convertView.findViewById(R.id.game);
            holder.avatar = (AvatarImageView) convertView.findViewById(R.id.group_avatar);
            holder.memberInfo = (TextView) convertView.findViewById(R.id.member_info);
            holder.groupName = (TextView) convertView.findViewById(R.id.group_name);
            holder.owner = (TextView) convertView.findViewById(R.id.group_owner);
            holder.order = (TextView) convertView.findViewById(R.id.order);
            holder.score = (TextView) convertView.findViewById(R.id.score);
            holder.subScore = (TextView) convertView.findViewById(R.id.sub_score);
            holder.levelIcon = (ImageView) convertView.findViewById(R.id.group_level);
            // Every row shares the list view as the level icon's click listener, which is why
            // bindView stores the current group on the icon.
            holder.levelIcon.setOnClickListener(tops);
            convertView.setTag(holder);
        }
        TGroupInfo4Chart result = (TGroupInfo4Chart) getItem(position);
        bindView((GroupChartListHolder) convertView.getTag(), result);
        
        return convertView;
    }
    
    private void bindView(GroupChartListHolder holder, TGroupInfo4Chart result) {
        // The tag is reset on every bind, so a recycled icon never points at the group of the
        // row's previous use.
        holder.levelIcon.setTag(result);
        ChatUtils.setLevelIcon(holder.levelIcon, result.groupBriefInfo.level);
        holder.order.setText(String.valueOf(result.order));
        // An empty face URL clears the avatar the recycled row already had.
        if (!TextUtils.isEmpty(result.groupBriefInfo.face)) {
            holder.avatar.setAsyncImageUrl(result.groupBriefInfo.face);
        } else {
            holder.avatar.setAsyncImageUrl(null);
        }
        // The game name and its divider show only for scoreType 1 with a non-empty game name.
        // Otherwise both are GONE and take no space.
        if (!TextUtils.isEmpty(result.groupBriefInfo.relatedGame.gameName) && result.scoreType == 1) {
            holder.divideLine.setVisibility(View.VISIBLE);
            holder.game.setVisibility(View.VISIBLE);
            holder.game.setText(result.groupBriefInfo.relatedGame.gameName);
        } else {
            holder.divideLine.setVisibility(View.GONE);
            holder.game.setVisibility(View.GONE);
        }
        holder.groupName.setText(result.groupBriefInfo.name);
        holder.memberInfo.setText(result.groupBriefInfo.memberNum+"/"+result.groupBriefInfo.maxMemberNum);
        
        // The owner line is colored in two spans. If the title plus its space is 3 characters and
        // the nickname is 5, the first color covers 0 to 3 and the second covers 3 to 8.
        String title = tops.getContext().getString(R.string.chatplug_group_owner) + " ";
        SpannableString ss = new SpannableString(title + result.groupBriefInfo.owner.nickName);
        int len = title.length();
        ss.setSpan(new ForegroundColorSpan(tops.getResources().getColor(
                        R.color.chatplug_groupchart_list_gang_owner_title_color)),
                        0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(tops.getResources().getColor(R.color.chatplug_groupchart_list_game_name_color)), 
                len, len + result.groupBriefInfo.owner.nickName.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        holder.owner.setText(ss);
        String strCount = ChatUtils.formatCount(result.score);

        // scoreType 3, or an empty formatted score, hides the score. INVISIBLE keeps the column's
        // space.
        if (!TextUtils.isEmpty(strCount) && result.scoreType != 3) {
            holder.score.setVisibility(View.VISIBLE);
            // For scoreType 2 a one-character prefix is added. The 0.8 size span covers only index
            // 0 to 1, so only the prefix shrinks and the number keeps full size.
            if (result.scoreType == 2) {
                ss = new SpannableString("总"+strCount);
                ss.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.score.setText(ss);
            } else {
                holder.score.setText(strCount);
            }
        } else {
            holder.score.setVisibility(View.INVISIBLE);
        }
        // GroupChartDataCallback sets this label for groups ranked after the third, so those rows
        // show a sub-score.
        if(!TextUtils.isEmpty(result.averageScore)) {
            holder.subScore.setVisibility(View.VISIBLE);
            holder.subScore.setText(result.averageScore);
        } else {
            holder.subScore.setVisibility(View.GONE);
        }
    }
}
