/*
 * Adapter for the chart home row. Each item is a list of ChartTab objects, and getView builds two
 * tab buttons from it plus a podium of up to three recommended groups. setRecommendList drops null
 * entries and installs the list on the main thread, posting an UpdateListRunnable when it is
 * called from any other thread. The adapter is also the tab click listener and the podium avatar
 * listener, turning taps into chat-state changes, joins and report events.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.groupchart.AvatarClickListener;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartTopItem;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartForRecommend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecommendChartAdapter extends ItemListAdapter implements
		View.OnClickListener, AvatarClickListener
{
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Read by getView and replaced only on the main thread, either directly or through
	 * UpdateListRunnable; null or empty hides the podium.
	 */
	List recommendList;

	private GroupInfoProvider listener = null;

	private Context context;

	public RecommendChartAdapter(Context context, GroupInfoProvider listener)
	{
		this.context = context;
		this.listener = listener;
	}

	public void setRecommendList(ArrayList list)
	{

		// A null argument stays null rather than becoming an empty list; getView hides the podium
		// for both.
		List newList = null;
		if (list != null)
		{
			newList = new ArrayList();
			for (Iterator itor = list.iterator(); itor.hasNext();)
			{
				GroupChartForRecommend item = (GroupChartForRecommend) itor
						.next();
				if (item != null)
				{
					newList.add(item);
				}
			}
		}

		// notifyDataSetChanged has to run on the main thread, so a call from another thread defers
		// both the assignment and the notify. Until the posted runnable runs, getView still sees
		// the old list.
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			recommendList = newList;
			super.notifyDataSetChanged();
		} else
		{
			mainHandler.post(new UpdateListRunnable(this, newList));
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		// A new view is inflated on every call, and convertView is not reused.
		View view = View.inflate(context, R.layout.chatplug_group_home_charts,
				null);

		ArrayList data = (ArrayList) getItem(position);

		// An item with fewer than two tabs returns the bare inflated layout with nothing bound.
		if (data.size() >= 2)
		{// 有两个按钮
			View tab0 = view.findViewById(R.id.chart_1);
			TextView chartName_0 = (TextView) view.findViewById(R.id.chart_1_name);
			tab0.setOnClickListener(this);
			tab0.setTag(data.get(0));
			chartName_0.setText(((ChartTab) data.get(0)).name);

			View tab1 = view.findViewById(R.id.chart_2);
			TextView chartName_1 = (TextView) view.findViewById(R.id.chart_2_name);
			tab1.setOnClickListener(this);
			tab1.setTag(data.get(1));
			chartName_1.setText(((ChartTab) data.get(1)).name);

			ViewGroup layoutBest = (ViewGroup) view
					.findViewById(R.id.group_chart_container);
			if (null != recommendList && recommendList.size() != 0)
			{
				TextView gamename = (TextView) view.findViewById(R.id.gamename);
				// The header game name comes from the first recommended entry.
				gamename.setText(((GroupChartForRecommend) recommendList.get(0)).gameName);
				layoutBest.setVisibility(View.VISIBLE);
				GroupChartTopItem itemGold = (GroupChartTopItem) view
						.findViewById(R.id.first);
				itemGold.setGameNameVisible(false);
				itemGold.setClickAvatarListener(this);

				GroupChartTopItem itemSilver = (GroupChartTopItem) view
						.findViewById(R.id.second);
				itemSilver.setGameNameVisible(false);
				itemSilver.setClickAvatarListener(this);
				GroupChartTopItem itemBronze = (GroupChartTopItem) view
						.findViewById(R.id.third);
				itemBronze.setGameNameVisible(false);
				itemBronze.setClickAvatarListener(this);
				// The entry count decides the visible podium slots. One entry shows only first,
				// two entries show first and second, and three or more show all three, binding
				// entries 0 to 2 and ignoring the rest. Unused slots are INVISIBLE rather than
				// GONE, so the layout keeps its spacing.
				if (recommendList.size() == 1)
				{
					itemGold.setVisibility(View.VISIBLE);
					itemSilver.setVisibility(View.INVISIBLE);
					itemBronze.setVisibility(View.INVISIBLE);

					itemGold.bindRecommend((GroupChartForRecommend) recommendList
							.get(0));
				} else if (recommendList.size() == 2)
				{
					itemGold.setVisibility(View.VISIBLE);
					itemSilver.setVisibility(View.VISIBLE);
					itemBronze.setVisibility(View.INVISIBLE);

					itemGold.bindRecommend((GroupChartForRecommend) recommendList
							.get(0));
					itemSilver.bindRecommend((GroupChartForRecommend) recommendList
							.get(1));
				} else
				{
					itemGold.setVisibility(View.VISIBLE);
					itemSilver.setVisibility(View.VISIBLE);
					itemBronze.setVisibility(View.VISIBLE);

					itemGold.bindRecommend((GroupChartForRecommend) recommendList
							.get(0));
					itemSilver.bindRecommend((GroupChartForRecommend) recommendList
							.get(1));
					itemBronze.bindRecommend((GroupChartForRecommend) recommendList
							.get(2));
				}
			} else
			{
				layoutBest.setVisibility(View.GONE);
			}
		}

		return view;
	}

	@Override
	public void onClick(View v)
	{
		// Only views tagged with a ChartTab in getView react. The report call is skipped when no
		// GroupInfoProvider was passed to the constructor.
		if (v.getTag() != null && (v.getTag() instanceof ChartTab))
		{
			ChartTab tab = (ChartTab) v.getTag();
			switch (tab.type)
			{
			case ChartTab.TYPE_GROUP_RANK:
				// 联盟排名
				ChatDataManager.getApp().setChatState(PluginConstants.appContext,
						2);
				ReportAgent.onPageStart(1192, PluginConstants.appContext);
				if (listener != null)
				{
					ReportAgent.reportDopAction(listener.getSubtitle(),
							listener.getTitle(), "03", 1, "200", "");
				}
				break;
			case ChartTab.TYPE_PERSONAL_RANK:
				// 个人排名
				ChatDataManager.getApp().removeChat(PluginConstants.appContext);
				ReportAgent.onPageStart(1194, PluginConstants.appContext);

				if (listener != null)
				{
					ReportAgent.reportDopAction(listener.getSubtitle(),
							listener.getTitle(), "04", 1, "200", "");
				}
				break;

			}
		}
	}

	@Override
	public void onAvatarClick(long groupID, int level)
	{
		// A podium avatar tap starts a join for that group id and then reports page 1193.
		ChatDataManager.getApp().joinGang(
				PluginConstants.appContext, groupID, -1, null, null);
		ReportAgent.onPageStart(1193, PluginConstants.appContext);
	}
}
