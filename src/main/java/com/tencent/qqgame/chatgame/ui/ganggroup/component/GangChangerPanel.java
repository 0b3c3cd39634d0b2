/*
 * Shows a horizontal strip of group rank cards and opens chart screens when a card is tapped.
 * createView inflates the strip, hides it and registers a ChartInfoListener with ChatDataManager.
 * refresh only sends the request. The listener then fills chartTypes, groupId and rankClickable
 * and calls renderRanks, which builds one card per non-null ChartInfo through createRankItem. Each
 * card is tagged with its entry so onClick can pick a screen by type. createView must run before a
 * reply arrives, because renderRanks uses itemContainer. unregister detaches the listener.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.basedata.ChartInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartTypeBean;

import java.util.ArrayList;
import java.util.List;

public class GangChangerPanel extends GangPanelBase implements OnClickListener {

	private HorizontalScrollView scrollView = null;
	/**
	 * Package-private so ChartInfoListener can show it; null until createView.
	 */
	LinearLayout itemContainer = null;
	/**
	 * Distinct per-game chart models from the last reply. They are passed along when a type-4 card
	 * is tapped, and they must be non-empty for that tap to open anything.
	 */
	ArrayList chartTypes = new ArrayList();
	/**
	 * Taken from the first entry of the last reply, not from the host.
	 */
	String groupId = null;
	/**
	 * Set to false once a type-3 entry has been built by the listener, which leaves type-3 cards
	 * unclickable.
	 */
	boolean rankClickable = true;

	/**
	 * Set to null by unregister.
	 */
	private BaseDataObserver chartListener = new ChartInfoListener(this);

	public GangChangerPanel(GangPanelHost host, Context context, GangGroup group, Bundle data) {
		super(host, context, group, data);
	}

	@Override
	public View createView() {
		scrollView = (HorizontalScrollView) LayoutInflater.from(context).inflate(
				R.layout.chatplug_ganginfo_changer_view, null);
		itemContainer = (LinearLayout) scrollView.findViewById(R.id.linear_view);
		// Registered here and removed in unregister; the listener writes this panel's fields.
		ChatDataManager.getInstance(context).registerListener(chartListener);
		// Stays hidden until a reply with at least one entry arrives.
		itemContainer.setVisibility(View.GONE);
		return scrollView;
	}

	/**
	 * Builds one card: the rank text, an optional change arrow, and one of three content layouts
	 * chosen by displayType.
	 */
	private View createRankItem(ChartInfo info) {
		View v = LayoutInflater.from(context).inflate(R.layout.chatplug_ganginfo_chang_item, null);

		TextView title = (TextView) v.findViewById(R.id.chatplut_changer_rang_title);
		TextView rankNum = (TextView) v.findViewById(R.id.chatplut_changer_rang_num);
		TextView chageView = (TextView) v.findViewById(R.id.chatplut_chang_up);
		View normal_rank_view = v.findViewById(R.id.normal_rank_view);
		TextView num_total = (TextView) v.findViewById(R.id.chatplut_num_total);
		TextView num_av = (TextView) v.findViewById(R.id.chatplut_num_av);
		TextView hot_view = (TextView) v.findViewById(R.id.hot_rank_view);
		ImageView ivRank = (ImageView) v.findViewById(R.id.money_rank_view);
		View chatplug_rank_hot_info = v.findViewById(R.id.chatplug_rank_hot_info);

		TextView chatMingCe = (TextView) v.findViewById(R.id.chatplut_changer_rang_num_extra);

		// Ranks above 1000 are capped: rank 1001 shows "1000" followed by "+", and the arrow gets
		// a 5dp left padding.
		if (info.rank > 1000) {
			rankNum.setText("1000");
			chatMingCe.setText("+");
			chageView.setPadding(DensityUtil.dp2px(5.0F, context), chageView.getPaddingTop(), chageView.getPaddingRight(),
					chageView.getPaddingBottom());
		} else {
			rankNum.setText(info.rank + "");
			chatMingCe.setText("名");
		}

		// Stays true when no arrow applies, which hides the arrow.
		boolean abandonChangeItem = true;
		// A lastRank of 0 is treated as no earlier rank, so any positive rank gets an up arrow.
		if (info.lastRank == 0) {
			if (info.rank > 0) {
				chageView.setText("↑");
				chageView.setTextColor(Color.parseColor("#fffa5552"));
				abandonChangeItem = false;
			}
		} else {
			// A negative change means the group moved up: -3 shows a red ↑, a positive change
			// shows a green ↓, and 0 shows no arrow.
			if (info.rankChange < 0) {
				chageView.setText("↑");
				chageView.setTextColor(Color.parseColor("#fffa5552"));
				abandonChangeItem = false;
			} else if (info.rankChange > 0) {
				chageView.setText("↓");
				chageView.setTextColor(Color.parseColor("#ff77c95e"));
				abandonChangeItem = false;
			}
		}

		// The arrow shows only to members of the panel's group; INVISIBLE keeps its space in the
		// card.
		if (group != null) {
			if (group.isAmInGroup() && !abandonChangeItem) {
				chageView.setVisibility(View.VISIBLE);
			} else {
				chageView.setVisibility(View.INVISIBLE);
			}
		} else {
			chageView.setVisibility(View.INVISIBLE);
		}

		// Display type 2 shows the total score and a per-member average.
		if (info.displayType == 2) {
			normal_rank_view.setVisibility(View.VISIBLE);
			chatplug_rank_hot_info.setVisibility(View.GONE);
			ivRank.setVisibility(View.GONE);
			title.setText(info.title);
			num_total.setText("总分" + ChatUtils.formatCount(info.score));
			try {
				// Score is a string. The average is the parsed score integer-divided by the member
				// count: "1050" over 20 members gives 52 before formatting. An unparseable score
				// leaves the average text as inflated.
				num_av.setText("均" + ChatUtils.formatCount(Integer.parseInt(info.score) / info.groupInfo.memberNum + ""));
			} catch (NumberFormatException e) {
			}
		} else if (info.displayType == 3) {
			normal_rank_view.setVisibility(View.GONE);
			chatplug_rank_hot_info.setVisibility(View.GONE);
			ivRank.setVisibility(View.VISIBLE);
			title.setText(info.title);
		} else if (info.displayType == 1) {
			// Any displayType other than 1, 2 or 3 leaves every section as inflated.
			chatplug_rank_hot_info.setVisibility(View.VISIBLE);
			normal_rank_view.setVisibility(View.GONE);
			hot_view.setVisibility(View.VISIBLE);
			ivRank.setVisibility(View.GONE);
			hot_view.setText("活跃值  " + ChatUtils.formatCount(info.score));
			title.setText(info.title);
		}

		return v;
	}

	void renderRanks(List list) {

		// Old cards are removed first, so an empty list leaves the strip empty.
		itemContainer.removeAllViews();

		if (list == null || list.size() == 0) {
			return;
		}

		for (int i = 0; i < list.size(); i++) {
			ChartInfo info = (ChartInfo) list.get(i);
			if (info != null) {
				// The index is stored for onClick, which reports it 1-based.
				info.position = i;
				View rankView = createRankItem(info);
				rankView.setTag(info);
				// Type-3 cards get a listener only while rankClickable is true; all other types
				// always get one.
				if (info.type != 3) {
					rankView.setOnClickListener(this);
				} else {
					if (rankClickable) {
						rankView.setOnClickListener(this);
					}
				}
				itemContainer.addView(rankView);
			}
		}
	}

	@Override
	public void refresh(GangGroup group) {
		// Uses the host's group id; the reply comes back through chartListener, not as a return
		// value.
		ChatDataManager.getInstance(context).requestMyGroupChartInfo(host.getGroupId());
	}

	@Override
	public void unregister() {
		// The null check makes a second unregister call do nothing.
		if (chartListener != null) {
			ChatDataManager.getInstance(context).unregisterListener(chartListener);
		}
		chartListener = null;
	}

	@Override
	public void onClick(View v) {
		// The tag is the ChartInfo set by renderRanks.
		ChartInfo info = (ChartInfo) v.getTag();
		if (info != null) {

			// 统计页面打开
			ReportAgent.onPageStart(1148, PluginConstants.appContext);

			// The card position is reported 1-based: the first card reports 1.
			ReportAgent.reportDopAction(host.getStatPage(), host.getStatFrom(), "10", info.position + 1, "200", info.type + "");

			// A type-4 card opens a chart page with the model list. If chartTypes is empty, a
			// type-4 tap matches no branch and nothing opens.
			if (chartTypes.size() > 0 && info.type == 4) {
				ChatDataManager.getApp().openChartPage(context, groupId,
						new GroupChartTypeBean(info.type, ChatUtils.getGroupChartTitle(info.type, context)), info.chartId, info.gameId,
						chartTypes);
			} else if (info.type == 1) {
				// Type 1 opens the chart category screen instead of a single chart page.
				ChatDataManager.getApp().openChartCategory(context, info.type);
			} else if (info.type == 3) {
				// Type 3 opens its chart page with no model list.
				ChatDataManager.getApp().openChartPage(context, groupId,
						new GroupChartTypeBean(info.type, ChatUtils.getGroupChartTitle(info.type, context)), info.chartId, info.gameId,
						null);
			}
		}
	}

}
