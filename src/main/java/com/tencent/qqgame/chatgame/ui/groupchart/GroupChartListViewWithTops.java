/*
 * List for a group chart that shows the first three groups as one top row and the remaining groups
 * as ordinary rows, both served through one composite adapter in that order. setData splits the
 * incoming groups between the two section adapters, and getDataCount adds their counts. A click on
 * a view tagged with a group opens that group's level page. The avatar listener, statistics id and
 * game-name flag are kept in package fields, next to the adapters that are given this view.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import BelbeRa.TGroupInfo4Chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.tencent.component.ui.widget.adapter.CompositeListAdapter;
import com.tencent.qqgame.chatgame.common.ChatUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupChartListViewWithTops extends GroupChartListView implements View.OnClickListener {
    private CompositeListAdapter sectionAdapter;
    private GroupChartTopsAdapter topAdapter;
    private GroupChartListAdapter restAdapter;
    AvatarClickListener avatarListener;
    int clickStaticsId;
    boolean gameNameVisible;

    public GroupChartListViewWithTops(Context context) {
        super(context);
        this.sectionAdapter = new CompositeListAdapter();
        this.topAdapter = new GroupChartTopsAdapter(this);
        this.restAdapter = new GroupChartListAdapter(this);
        this.clickStaticsId = -1;
        this.gameNameVisible = true;
        this.initView();
    }

    public GroupChartListViewWithTops(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.sectionAdapter = new CompositeListAdapter();
        this.topAdapter = new GroupChartTopsAdapter(this);
        this.restAdapter = new GroupChartListAdapter(this);
        this.clickStaticsId = -1;
        this.gameNameVisible = true;
        this.initView();
    }

    public void setClickItemStaticsId(int staticsId) {
        this.clickStaticsId = staticsId;
    }

    private void initView() {
        ((ListView) this.getRefreshableView()).setAdapter(this.sectionAdapter);
        ((ListView) this.getRefreshableView()).setOnItemClickListener(new GroupChartTopsItemClickListener(this));
        // The order of addition sets the row order: the top row comes before the other groups.
        this.sectionAdapter.addAdapter(this.topAdapter);
        this.sectionAdapter.addAdapter(this.restAdapter);
    }

    public void setGameNameVisible(boolean visible) {
        this.gameNameVisible = visible;
    }

    // the first three groups form a single top row, the rest are listed below
    public void setData(List groups) {
        if (groups != null && groups.size() > 0) {
            // Works on a copy, so removing the top groups leaves the caller's list unchanged.
            List dataWrapper = new ArrayList(groups);
            ArrayList topsSectionList = new ArrayList(1);
            ArrayList topUserList = new ArrayList(3);
            topsSectionList.add(topUserList);
            // The top adapter gets one section holding up to three groups. For example, 5 groups
            // give a top row of 3 and 2 ordinary rows, while 2 groups give a top row of 2 and no
            // other rows.
            int topUserCount = dataWrapper.size() <= 3 ? dataWrapper.size() : 3;

            for (int i = 0; i < topUserCount; ++i) {
                topUserList.add(dataWrapper.remove(0));
            }

            this.topAdapter.setItems(topsSectionList);
            this.restAdapter.setItems(dataWrapper);
        } else {
            // Null or empty input clears both sections.
            this.topAdapter.setItems(null);
            this.restAdapter.setItems(null);
        }

    }

    public void setClickAvatarListener(AvatarClickListener listener) {
        this.avatarListener = listener;
    }

    @Override
    public int getDataCount() {
        // Adds the two section adapters directly instead of counting the composite adapter, as the
        // base version would.
        return this.topAdapter.getCount() + this.restAdapter.getCount();
    }

    @Override
    public void onClick(View view) {
        // Only views tagged with a TGroupInfo4Chart respond; the id of the group's brief info is
        // passed to the level page.
        if (view.getTag() instanceof TGroupInfo4Chart) {
            ChatUtils.openGroupLevelPage(this.getContext(), ((TGroupInfo4Chart) view.getTag()).groupBriefInfo.id);
        }

    }
}
