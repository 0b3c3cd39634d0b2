/*
 * Turns a list of TGroupChartInfo items into rows that each show a chart's name, its sub-name and
 * up to three top groups in GroupChartTopItem slots. Each row is inflated once and its views are
 * cached in a GroupChartCategoryHolder tag. The color, gameId and avatar listener are copied into
 * a row only when it is inflated, so their setters must run before the list first draws rows. A
 * click on a row's category view passes the chart and its position to the GroupChartClickListener
 * if one is set; otherwise it opens the chart page itself and reports the click through statInfo.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import BelbeRa.TGroupChartInfo;
import BelbeRa.TGroupInfo4Chart;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupInfoProvider;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartTypeBean;

import java.util.ArrayList;

/**
 * 排行榜类别适配器
 */
public class GroupChartCategoryAdapter extends ItemListAdapter implements View.OnClickListener {
	
	/** 上下文信息 */
	private Context context;
	
	/** 颜色 */
    private int color = Color.WHITE;
    
    /** 游戏id */
    private int gameId = -1;
    
    /** 上报id */
    private int reportId = -1;
    
    /** 点击监听器 */
    private GroupChartClickListener clickListener;
    
    /** 头像点击监听器 */
    private AvatarClickListener avatarListener;
	
	/**
	 * 上报所用的信息，对象来自设置
	 */
	private GroupInfoProvider statInfo = null;
    
    /**
     * 构造函数
     * @param context
     */
	public GroupChartCategoryAdapter(Context context) {
		this.context = context;
		// The red resource color replaces the white field default, so the white value survives
		// only if getColor is never reached.
		this.color = context.getResources().getColor(R.color.chatplug_qqgroup_join_red);
	}

	/**
	 * 设置颜色
	 * @param color 颜色值
	 */
	public void setColor(int color) {
		// Only rows inflated after this call use the new color, because getView applies the color
		// only when convertView is null.
		this.color = color;
	}

	/**
	 * 设置游戏id
	 * @param gameId 游戏id
	 */
	public void setGameId(int gameId) {
		// The value is copied into each top slot's chartId when a row is inflated, so recycled
		// rows keep the gameId they were built with.
		this.gameId = gameId;
	}
	
	/**
	 * 设置上报id
	 * @param reportId 上报id
	 */
	public void setReportId(int reportId) {
		// The default of -1 means onClick starts no page report.
		this.reportId = reportId;
	}

	/**
	 * 设置头像点击监听器
	 * @param avatarListener 头像点击监听器
	 */
	public void setAvatarListener(AvatarClickListener avatarListener) {
		// Like the color and gameId, the listener is attached only at inflation, so recycled rows
		// keep the listener they were built with.
		this.avatarListener = avatarListener;
	}
    
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null) {
			convertView = View.inflate(context, R.layout.chatplug_groupchart_tops_with_category, null);
			GroupChartCategoryHolder holder = new GroupChartCategoryHolder(this);
			holder.category = convertView.findViewById(R.id.category);
			// The adapter handles category clicks itself and reads the chart and its position back
			// from the view's tags in onClick.
			holder.category.setOnClickListener(this);
			
			holder.navLeftView = convertView.findViewById(R.id.nav_left_view);
			holder.navGame = (TextView) convertView.findViewById(R.id.nav_game);
			holder.navGameMode = (TextView) convertView.findViewById(R.id.nav_game_mode);
			
			holder.first = (GroupChartTopItem) convertView.findViewById(R.id.first);
			holder.first.setGameNameVisible(false);
			holder.second = (GroupChartTopItem) convertView.findViewById(R.id.second);
			holder.second.setGameNameVisible(false);
			holder.third = (GroupChartTopItem) convertView.findViewById(R.id.third);
			holder.third.setGameNameVisible(false);
			
			holder.first.setClickAvatarListener(avatarListener);
			holder.second.setClickAvatarListener(avatarListener);
			holder.third.setClickAvatarListener(avatarListener);
			
			convertView.setTag(holder);
			
			holder.first.chartId = gameId;
			holder.second.chartId = gameId;
			holder.third.chartId = gameId;
			
			holder.navLeftView.setBackgroundColor(color);
            holder.navGame.setTextColor(color);
            holder.navGameMode.setTextColor(color);
		}
		
		GroupChartCategoryHolder holder = (GroupChartCategoryHolder) convertView.getTag();
		TGroupChartInfo result = (TGroupChartInfo) getItem(position);
		// The category view carries two tags: the default tag holds the chart item and the tag
		// keyed by R.id.nav_game holds the position. onClick needs both.
		holder.category.setTag(result);
		holder.category.setTag(R.id.nav_game, position);
		// An empty name or sub-name clears the text the row already had.
		if (!TextUtils.isEmpty(result.chartName)) {
			holder.navGame.setText(result.chartName);
		} else {
			holder.navGame.setText("");
		}
		if(!TextUtils.isEmpty(result.chartSubName)) {
			holder.navGameMode.setText(result.chartSubName);
		} else {
			holder.navGameMode.setText("");
		}
		
		ArrayList<TGroupInfo4Chart> groupInfos = result.groupInfos;
		// With 2 groups, the first and second slots are bound and the third is INVISIBLE. With 5
		// groups, only indices 0 to 2 are bound and the rest are ignored. INVISIBLE keeps each
		// slot's space, so the row layout does not shift.
		if(groupInfos != null && groupInfos.size() != 0) {
			if(groupInfos.size() == 1) {
				holder.first.setVisibility(View.VISIBLE);
				holder.first.bindChart(groupInfos.get(0));
				holder.second.setVisibility(View.INVISIBLE);
				holder.third.setVisibility(View.INVISIBLE);
			} else if(groupInfos.size() == 2) {
				holder.first.setVisibility(View.VISIBLE);
				holder.first.bindChart(groupInfos.get(0));
				holder.second.setVisibility(View.VISIBLE);
				holder.second.bindChart(groupInfos.get(1));
				holder.third.setVisibility(View.INVISIBLE);
			} else {
				holder.first.setVisibility(View.VISIBLE);
				holder.first.bindChart(groupInfos.get(0));
				holder.second.setVisibility(View.VISIBLE);
				holder.second.bindChart(groupInfos.get(1));
				holder.third.setVisibility(View.VISIBLE);
				holder.third.bindChart(groupInfos.get(2));
			}
		} else {
			// A null or empty group list hides all three slots but keeps the chart name row.
			holder.first.setVisibility(View.INVISIBLE);
			holder.second.setVisibility(View.INVISIBLE);
			holder.third.setVisibility(View.INVISIBLE);
		}
		
		return convertView;
	}
	
	/**
	 * 设置点击监听器
	 * @param clickListener 点击监听器
	 */
    public void setClickListener(GroupChartClickListener clickListener) {
		this.clickListener = clickListener;
	}

    /**
     * 点击事件
     */
	@Override
	public void onClick(View v) {
		TGroupChartInfo result = (TGroupChartInfo) v.getTag();
		int clickIndex = 0;
		try {
			// If the position tag is missing, unboxing fails inside the try and clickIndex stays
			// 0.
			clickIndex = (Integer) v.getTag(R.id.nav_game);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A set listener replaces both the default navigation and the DOP report. Only the page
		// report below still runs.
		if (clickListener != null) {
			clickListener.onChartClick(result, clickIndex);
		} else {
			ChatDataManager.getApp().openGroupChart(context, result.chartName, 
					new GroupChartTypeBean(result.chartId, ChatUtils.getGroupChartTitle(result.chartId, context)),
					result.gamePkgName,
					result.subChartId, null);
			if (statInfo != null) {
				// The reported position is one-based, so clickIndex 0 is sent as 1.
				ReportAgent.reportDopAction(statInfo.getSubtitle(), 
						statInfo.getTitle(), "09", 
						clickIndex + 1, 
						"200", "");
			}
		}

		// This runs in both branches whenever a reportId other than -1 has been set.
		if (reportId != -1) {
			ReportAgent.onPageStart(reportId, v.getContext());
		}
	}
	
	/**
	 * 设置上报所用的信息，对象来自设置
	 * @param statInfo
	 */
	public void setStatInfo(GroupInfoProvider statInfo) {
		this.statInfo = statInfo;
	}
	
}
