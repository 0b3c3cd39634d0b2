/*
 * Renders the top-three row of a GroupChartListViewWithTops. Each item is a list of groups, and
 * its first three fill the first, second and third slots. Unlike the category adapter, it
 * reapplies chartId, game-name visibility and the avatar listener from the owning list view on
 * every bind, so changes there show on the next redraw. A recycled view is reused only if its tag
 * is a GroupChartTopsHolder.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import BelbeRa.TGroupInfo4Chart;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;

import java.util.ArrayList;

/**
 * <p>
 * <b>排行榜Top列表项</b>
 * </p>
 * 
 */
public class GroupChartTopsAdapter extends ItemListAdapter {
    
    final GroupChartListViewWithTops tops;
    
    public GroupChartTopsAdapter(GroupChartListViewWithTops tops) {
        this.tops = tops;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null || !(convertView.getTag() instanceof GroupChartTopsHolder)) {
            GroupChartTopsHolder holder = new GroupChartTopsHolder(tops);
            convertView = View.inflate(tops.getContext(), R.layout.chatplug_groupchart_tops, null);
            holder.second = (GroupChartTopItem) convertView.findViewById(R.id.second);
            holder.first = (GroupChartTopItem) convertView.findViewById(R.id.first);
            holder.third = (GroupChartTopItem) convertView.findViewById(R.id.third);
            convertView.setTag(holder);
        }
        GroupChartTopsHolder holder = (GroupChartTopsHolder) convertView.getTag();
        ArrayList<TGroupInfo4Chart> result = (ArrayList<TGroupInfo4Chart>) getItem(position);
        // These values are set on every call rather than only at inflation, so a recycled row
        // always reflects the list view's current settings.
        holder.first.chartId = tops.clickStaticsId;
        holder.second.chartId = tops.clickStaticsId;
        holder.third.chartId = tops.clickStaticsId;
        
        holder.first.setGameNameVisible(tops.gameNameVisible);
        holder.second.setGameNameVisible(tops.gameNameVisible);
        holder.third.setGameNameVisible(tops.gameNameVisible);
        
        holder.first.setClickAvatarListener(tops.avatarListener);
        holder.second.setClickAvatarListener(tops.avatarListener);
        holder.third.setClickAvatarListener(tops.avatarListener);

        // Every branch reads result.get(0), so each item is expected to hold at least one group,
        // and the first slot is always shown.
        holder.first.setVisibility(View.VISIBLE);
		// With 1 group, the second and third slots are INVISIBLE. With 2 groups, only the third
		// is. With 3 or more, the first three are bound and the rest are ignored.
		if(result.size() == 1) {
			holder.second.setVisibility(View.INVISIBLE);
			holder.third.setVisibility(View.INVISIBLE);
			holder.first.bindChart(result.get(0));
		} else if (result.size() == 2) {
			holder.first.bindChart(result.get(0));
			holder.second.setVisibility(View.VISIBLE);
			holder.second.bindChart(result.get(1));
			holder.third.setVisibility(View.INVISIBLE);
		} else {
			holder.first.bindChart(result.get(0));
			holder.second.setVisibility(View.VISIBLE);
			holder.second.bindChart(result.get(1));
			holder.third.setVisibility(View.VISIBLE);
			holder.third.bindChart(result.get(2));
		}
        
        return convertView;
    }
}
