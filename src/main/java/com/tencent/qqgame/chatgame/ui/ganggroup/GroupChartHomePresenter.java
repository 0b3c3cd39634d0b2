/*
 * Builds the gang chart home list: one row holding two ChartTab buttons for group and personal
 * rank, with up to three recommended groups below them. refresh shows recommendations only when
 * the user has no created or joined gangs, pushing either groupList or null to the adapter. The
 * two observers registered in the constructor keep the list current: RefreshMessageHandler
 * refreshes on certain data results, and ChartInfoCallback refills groupList from chart responses.
 * onRelease unregisters both.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.widget.BaseAdapter;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.core.data.callback.JoinObserver;
import com.tencent.qqgame.chatgame.ui.BaseUIModule;

import java.util.ArrayList;
import java.util.List;

public class GroupChartHomePresenter extends BaseUIModule
{

	private BaseDataObserver dataListener;
	private JoinObserver groupListener;

	private GroupInfoProvider infoProvider = null;

	private RecommendChartAdapter adapter;
	/**
	 * Shared with ChartInfoCallback, which clears and refills it in place; the presenter keeps the
	 * caller's list object.
	 */
	ArrayList groupList;

	public GroupChartHomePresenter(Context context, ArrayList groupList,
			GroupInfoProvider listener)
	{
		super(context);
		this.infoProvider = listener;
		registerListeners();
		adapter = new RecommendChartAdapter(context, listener);
		this.groupList = groupList;
		// The adapter holds a single item, a list of two tabs, which getView reads as its two
		// buttons.
		ArrayList main = new ArrayList(1);

		ArrayList tab = new ArrayList(2);
		tab.add(new ChartTab(ChartTab.TYPE_GROUP_RANK, "圈子排行榜"));
		tab.add(new ChartTab(ChartTab.TYPE_PERSONAL_RANK, "个人排行榜"));
		main.add(tab);

		// refresh runs before setItems, so the recommend list is already set when the single row
		// is first bound.
		refresh();
		adapter.setItems(main);

	}

	public void refresh()
	{
		// 判断是否有加入的圈子圈友
		if (getItemCount() != 0)
		{
			adapter.setRecommendList(null);
		} else
		{
			adapter.setRecommendList(groupList);
		}
	}

	private void registerListeners()
	{
		dataListener = new RefreshMessageHandler(this);
		groupListener = new ChartInfoCallback(this);
		ChatDataManager.getInstance(context).registerListener(dataListener);
		ChatDataManager.getInstance(context).registerListener(groupListener);

	}

	@Override
	public void onRelease()
	{
		super.onRelease();
		if (dataListener != null)
		{
			ChatDataManager.getInstance(PluginConstants.appContext)
					.unregisterListener(dataListener);
		}
		if (groupListener != null)
		{
			ChatDataManager.getInstance(PluginConstants.appContext)
					.unregisterListener(groupListener);
		}
	}

	public void onHide()
	{
		super.onHide();
		// The chart brief info is requested under the same condition that shows recommendations:
		// a count of zero.
		if (getItemCount() == 0)
			ChatDataManager.getInstance(PluginConstants.appContext).requestGroupChartBriefInfo(
					1, true);
	}

	/**
	 * Sum of created and joined gangs, with a null list counting as zero. For example, 3 created
	 * and 0 joined gives 3, so recommendations are hidden.
	 */
	private int getItemCount()
	{
		ChatDataManager manager = ChatDataManager.getInstance(context);
		int count = 0;
		List list = manager.getCreatedGroups();
		if (list != null)
		{
			count += list.size();
		}

		List chats = manager.getJoinedGroups();
		if (chats != null)
		{
			count += chats.size();
		}
		return count;
	}

	public BaseAdapter getData()
	{
		return adapter;
	}

}
