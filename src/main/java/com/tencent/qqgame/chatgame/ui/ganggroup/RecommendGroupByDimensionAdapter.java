/*
 * Adapter for the recommended groups list, whose items are GroupBriefInfoHolder objects. getView
 * uses the view holder pattern: each row is inflated once with its click listeners, and every bind
 * rewrites the views. Each bind also stores the group id as a Long tag on the avatar, level icon
 * and join button. onClick reads that id and, depending on the view class, sends a join request,
 * opens the group chat or opens the level page.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartAvatar;

public class RecommendGroupByDimensionAdapter extends ItemListAdapter
        implements View.OnClickListener {

    /**
     * Stays null if the constructor receives a null context; inflater then stays null too and
     * getView returns null for every position.
     */
    private Context context = null;
    private LayoutInflater inflater;

    public RecommendGroupByDimensionAdapter(Context ctx) {
        super();
        if (ctx != null) {
            context = ctx;
            inflater = LayoutInflater.from(context);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecommendViewHolder holder;
        if (null == inflater) {
            return null;
        }
        View view = convertView;

        // Listeners are attached only when a row is first inflated; recycled rows keep them, and
        // only the tags change on each bind.
        if (view == null) {

            view = inflater.inflate(R.layout.chatplug_recommend_group_by_dimension_listitem, null);
            holder = new RecommendViewHolder(this);
            view.setTag(holder);
            // 帮会头像
            holder.avatar = (GroupChartAvatar) view.findViewById(R.id.gang_request_avatar);
            holder.avatar.setOnClickListener(this);
            // 帮会名
            holder.friendName = (TextView) view.findViewById(R.id.gang_request_friend_name);
            // 帮会成员人数
            holder.memberInfo = (TextView) view.findViewById(R.id.gang_member_info);
            // 帮会等级
            holder.levelIcon = (ImageView) view.findViewById(R.id.group_level);
            holder.levelIcon.setOnClickListener(this);
            // 游戏名称
            holder.gameName = (TextView) view.findViewById(R.id.game_name);
            // 绑定的帮会名名称
            holder.gangGameName = (TextView) view.findViewById(R.id.gang_game_name);
            // 加入帮会按钮
            holder.acceptButton = (Button) view.findViewById(R.id.gang_request_accept_btn);
            holder.acceptButton.setOnClickListener(this);
            // 已入群状态
            holder.statusText = (TextView) view.findViewById(R.id.gang_request_status);


        } else {
            holder = (RecommendViewHolder) view.getTag();

        }

        // Each item pairs a group's brief info with the match text shown as the bound gang name.
        GroupBriefInfoHolder groupBriefInfo = (GroupBriefInfoHolder) getItem(position);

        // All binding depends on groupInfo, and the tags set here are what onClick reads back.
        if (groupBriefInfo.groupInfo != null) {
            holder.avatar.setTag(Long.valueOf(groupBriefInfo.groupInfo.id));
            holder.levelIcon.setTag(Long.valueOf(groupBriefInfo.groupInfo.id));
            holder.acceptButton.setTag(Long.valueOf(groupBriefInfo.groupInfo.id));

            holder.avatar.setAsyncImageUrl(groupBriefInfo.groupInfo.face);
            holder.friendName.setText(groupBriefInfo.groupInfo.name);
            holder.memberInfo.setText(groupBriefInfo.groupInfo.memberNum + "/" + groupBriefInfo.groupInfo.maxMemberNum);
            ChatUtils.setLevelIcon(holder.levelIcon, groupBriefInfo.groupInfo.level);
            // 游戏名称
            if (groupBriefInfo.groupInfo.relatedGame != null && !TextUtils.isEmpty(groupBriefInfo.groupInfo.relatedGame.gameName)) {
                holder.gameName.setText(groupBriefInfo.groupInfo.relatedGame.gameName);
            } else {
                holder.gameName.setText("");
            }
            // 绑定帮会名称
            if (!TextUtils.isEmpty(groupBriefInfo.groupName)) {
                holder.gangGameName.setVisibility(View.VISIBLE);
                holder.gangGameName.setText(groupBriefInfo.groupName);
            } else {
                holder.gangGameName.setVisibility(View.GONE);
            }

            // 是否已在群中
            if (groupBriefInfo.groupInfo.amIInGroup) {
                holder.acceptButton.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
            } else {
                holder.acceptButton.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.GONE);
            }
        }

        return view;
    }

    @Override
    public void onClick(final View view) {
        // Views with no tag, such as ones never bound, are ignored.
        if (null == view.getTag()) return;
        // The 1004 passed to joinGang is the value RecommendGroupMessageListener compares with
        // arg2 of message 7 before dismissing the progress dialog shown here.
        if (view instanceof Button && view.getTag() instanceof Long) {
            ChatDataManager.getApp().showProgressDialog(PluginConstants.appContext, "正在发送请求，请稍候", "", true);
            ChatDataManager.getInstance(PluginConstants.appContext).joinGang((Long) view.getTag(), false, "", 1004);
            // 打点
            ReportAgent.onPageStart(1199, PluginConstants.appContext);
        } else if (view instanceof GroupChartAvatar && view.getTag() instanceof Long) {
            // Opens the chat by id alone, passing null where GangGroupListAdapter passes the full
            // GangGroup.
            ChatDataManager.getApp().openGroupChat(PluginConstants.appContext, (Long) view.getTag(), -1, null, null);
            // 打点
            ReportAgent.onPageStart(1198, PluginConstants.appContext);
        } else if (view instanceof ImageView && view.getTag() instanceof Long) {
            ChatUtils.openGroupLevelPage(context, (Long) view.getTag());
        }
    }

}
