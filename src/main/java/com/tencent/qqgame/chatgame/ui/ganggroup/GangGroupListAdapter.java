/*
 * Adapter for the gang home section that renders each item, a list of GangGroup, as one row of
 * group cards laid out side by side. setData counts the owned groups and tallies pending verify
 * requests per group id before the items are shown. getView then inflates a fresh row, and
 * addGroupViews builds one card per group, adding a divider after the first myGroupCount cards and
 * a join tip where requests are pending. Each clickable view carries a tag, either a GroupClickTag
 * or a Long group id. onClick uses that tag and the view class to open the group home, the level
 * page, the group chat or the verify message list, and to report the click.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.GangGroupVerifyRequest;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartAvatar;

import java.util.List;

/**
 * 帮会集合页面适配器
 */
public class GangGroupListAdapter extends ItemListAdapter implements View.OnClickListener {

    // 待审核的群数据：groupId, count
    private LongSparseArray pendingCounts = new LongSparseArray();
    /**
     * Category header of the row built by the latest getView call; onClick recognizes a header
     * click only by identity with this view.
     */
    private View categoryView;
    private Context context;
    /**
     * Number of groups with the owner flag in the first item list; addGroupViews places the
     * divider after this many cards, and 0 means no divider at all.
     */
    private int myGroupCount;
    /**
     * Supplies title and subtitle for click reports; may be null, and then reportDopAction is
     * skipped.
     */
    private GroupInfoProvider reporter = null;


    public GangGroupListAdapter(Context context, GroupInfoProvider reporter) {
        super();
        this.context = context;
        this.reporter = reporter;
    }

    // 设置我的帮会
    public void setData(List myGroupList, List<GangGroupVerifyRequest> applyList) {
        // 我的帮会数量
        if (myGroupList != null && myGroupList.size() > 0) {
            // Only element 0 is inspected, since GangGroupPage wraps all groups in a one-element
            // list; owners are counted there.
            List<GangGroup> groups = (List) myGroupList.get(0);
            myGroupCount = 0;
            for (GangGroup group : groups) {
                if (group.isOwner()) {
                    myGroupCount++;
                }
            }
        } else {
            myGroupCount = 0;
        }
        setItems(myGroupList);
        // Counts are rebuilt from scratch on every call, so a group whose requests are no longer
        // in applyList stops showing a join tip.
        pendingCounts.clear();
        // 待审核的数量
        if (applyList != null) {
            for (GangGroupVerifyRequest request : applyList) {
                if (request.group != null) {
                    // Requests are tallied per group id and duplicates add up: two requests for
                    // group 42 and one for group 7 give {42: 2, 7: 1}. A missing key reads as null
                    // and counts as 0, and requests without a group are skipped.
                    Integer count = (Integer) pendingCounts.get(request.group.groupId);
                    int total = count == null ? 0 : count;
                    pendingCounts.put(request.group.groupId, total + 1);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so nothing from a
        // recycled row carries over.
        convertView = View.inflate(context, R.layout.chatplug_group_home_my_groups, null);
        categoryView = convertView.findViewById(R.id.category);
        categoryView.setOnClickListener(this);
        ViewGroup layout = (ViewGroup) convertView.findViewById(R.id.linear_view);
        // Each item is the whole list of groups for this row, as handed to setData.
        List<GangGroup> item = (List<GangGroup>) getItem(position);
        addGroupViews(item, layout);
        return convertView;
    }

    @SuppressWarnings("unchecked")
    private void addGroupViews(List<GangGroup> list, ViewGroup layout) {
        // Clearing first keeps children from piling up if the same container is filled again.
        layout.removeAllViews();
        int index = 0;
        for (GangGroup group : list) {
            // The divider is inserted once, at the start of the iteration where exactly
            // myGroupCount cards exist and more groups follow. With myGroupCount 2 and five groups
            // it lands between the second and third card; the child count then jumps to 4 and the
            // condition never matches again. It follows the first myGroupCount cards whatever
            // their own owner flags are.
            if (myGroupCount != 0 && layout.getChildCount() == myGroupCount) {
                if (myGroupCount < list.size()) {
                    // 如果有不是群主身份的帮会，则加一条分隔
                    View view = new View(context);
                    // The divider is a 1dp-wide, 106dp-tall grey line followed by an 8dp-wide
                    // spacer of the same height.
                    view.setBackgroundColor(0xFFE5E5E5);
                    LayoutParams lp = new LayoutParams(
                            DensityUtil.dpToPx(1, context),
                            DensityUtil.dpToPx(106, context));
                    view.setLayoutParams(lp);
                    layout.addView(view);
                    view = new View(context);
                    LayoutParams tlp = new LayoutParams(
                            DensityUtil.dpToPx(8, context), DensityUtil.dpToPx(106, context));
                    view.setLayoutParams(tlp);
                    layout.addView(view);
                }
            }
            ViewGroup groupView = (ViewGroup) View.inflate(context, R.layout.chatplug_group_home_my_groups_item, null);
            GroupChartAvatar avatar = (GroupChartAvatar) groupView.findViewById(R.id.group_avatar);
            avatar.setAsyncImageUrl(group.faceUrl);
            GroupClickTag tag = new GroupClickTag(this);
            // Zero-based index within the row, used only for click reporting.
            tag.position = index;
            tag.group = group;
            avatar.setTag(tag);
            avatar.setOnClickListener(this);
            TextView tv = (TextView) groupView.findViewById(R.id.group_name);
            tv.setText(group.groupName);
            ImageView iv = (ImageView) groupView.findViewById(R.id.group_level);
            ChatUtils.setLevelIcon(iv, group.level);
            // The level icon carries the raw group id as a Long, which lets onClick tell it apart
            // from the avatar, which carries a GroupClickTag.
            iv.setTag(Long.valueOf(group.groupId));
            iv.setOnClickListener(this);
            tv = (TextView) groupView.findViewById(R.id.member_info);
            tv.setText(group.totalMemberNum + "/" + group.maxMemberNum);
            // Groups with at least one pending request swap the member count for the join tip,
            // which becomes clickable.
            Integer count = (Integer) pendingCounts.get(group.groupId);
            if (count != null && count > 0) {
                // 待审核人数
                tv.setVisibility(View.GONE);
                tv = (TextView) groupView.findViewById(R.id.join_tip);
                tv.setVisibility(View.VISIBLE);
                tv.setTag(Long.valueOf(group.groupId));
                tv.setOnClickListener(this);
            }
            // 计算宽度
            LayoutParams lp = groupView.getLayoutParams();
            int width;
            // Owned groups get wider cards (112dp) than joined ones (96dp).
            if (group.isOwner()) {
                width = DensityUtil.dpToPx(112, context);
            } else {
                width = DensityUtil.dpToPx(96, context);
            }
            if (lp == null) {
                lp = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
            } else {
                lp.width = width;
            }
            groupView.setLayoutParams(lp);
            layout.addView(groupView);
            index++;
        }
    }

    @Override
    public void onClick(View v) {
        // Checked first. The other branches are told apart by view class and tag type: ImageView
        // with a Long for the level icon, GroupChartAvatar with a GroupClickTag for the avatar,
        // and TextView with a Long for the join tip.
        if (v == categoryView) {
            ChatDataManager.getApp().openGroupHome(PluginConstants.appContext, PluginConstants.getUin());
            // 打点
            ReportAgent.onPageStart(1195, PluginConstants.appContext);
            if (reporter != null) {
                // 打点
                ReportAgent.reportDopAction(reporter.getSubtitle(), //
                        reporter.getTitle(), //
                        "06", //
                        1, //
                        "200", //
                        "");
            }
        } else if (v instanceof ImageView && v.getTag() != null && v.getTag() instanceof Long) {
            // 进入到帮会等级页面
            ChatUtils.openGroupLevelPage(context, (Long) v.getTag());
        } else if (v instanceof GroupChartAvatar && v.getTag() != null && v.getTag() instanceof GroupClickTag) {
            // 进入到帮会聊天页面
            GroupClickTag tag = (GroupClickTag) v.getTag();
            // The report below sends position + 1, so a click on the third card reports 3.
            int position = tag.position;
            if (tag.group != null) {
                ChatDataManager.getApp().openGroupChat(context, tag.group.groupId, -1, tag.group, null);
                // 打点
                ReportAgent.onPageStart(1196, PluginConstants.appContext);
                if (reporter != null) {
                    // 打点
                    ReportAgent.reportDopAction(reporter.getSubtitle(), //
                            reporter.getTitle(), //
                            "05", //
                            position + 1, //
                            "200", //
                            "");
                }
            }
        } else if (v instanceof TextView && v.getTag() != null && v.getTag() instanceof Long) {
            // 进入到验证消息列表页面
            ChatDataManager.getApp().openVerifyMessages(PluginConstants.appContext, 1);
            // The join tip opens the verify message list as a whole; the group id in its tag only
            // qualifies it for this branch and is not passed on.
            ReportAgent.onPageStart(1204, PluginConstants.appContext);
        }
    }
}
