/*
 * Sets up the group home float panel: title, back mode, a hidden close button, the title icon and
 * the layout, then requests home data when constructed. The list view is looked up lazily on the
 * first getGroupId call, which also posts GroupHomeRefreshTask one second later. A finished pull
 * refresh triggers refreshGroupHomeData. getItems builds three sub-panels once and returns the
 * same list afterwards.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.View;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.ListModuleFloatPanel;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class GroupHomePageLayout extends ListModuleFloatPanel implements GroupInfoProvider {
	/**
	 * Handed to GroupChartHomePresenter when getItems first builds the panels.
	 */
	private ArrayList groupData;
	QQGamePullToRefreshListView listView;

	/**
	 * 圈首页布局
	 */
	public GroupHomePageLayout(Context context, ArrayList gData) {
		super(context);
		this.groupData = gData;
		setupPanels();
	}

	private void setupPanels(){
		setTitleRes(R.string.chatplug_group_home_page_title);
		setBackButtonMode(2);
		setCloseVisibility(View.GONE);
		GroupListLayout.setupTitleIcon(this);
		setContentView(R.layout.chatplug_group_home_page_main);
		// Sent from the constructor, so the request starts before the list view is first looked
		// up.
		ChatDataManager.getApp().requestGroupHomeData(getContext(), "", "", false);
	}
	
	@Override
	public View getGroupId(){
		// The lookup and the delayed task run only once; later calls return the cached view.
		if(null == listView){
			listView = (QQGamePullToRefreshListView)findViewById(R.id.listview);
			// Delay is 1000 ms on the inherited handler.
			handler.postDelayed(new GroupHomeRefreshTask(this), 1000L);
		}
		return listView;
	}
	@Override
	public void onRefreshDone(PullToRefreshBase mode, boolean isSuccess, String reasons){
		super.onRefreshDone(mode, isSuccess,reasons);
		// Runs after the base class has handled the refresh result, whether it succeeded or not.
		ChatDataManager.getApp().refreshGroupHomeData(getContext());
	}
	private List panels;
	@Override
	public List getItems(){
		// Built once, in a fixed order: group chart presenter, gang group page, then recommended
		// groups.
		if(null == panels){
			panels = new ArrayList();
			//群组页
			GroupChartHomePresenter pChart = new GroupChartHomePresenter(getContext(),this.groupData,this);
			panels.add(pChart);
			//圈页
			GangGroupPage pGang = new GangGroupPage(getContext(),this);
			panels.add(pGang);
			//推荐页
			RecommendGroupView p = new RecommendGroupView(getContext(),this);
			panels.add(p);
		}
		return panels;
	}
	@Override
	public String getPanelId() {
		return "2034";
	}

	@Override
	public String getTitle() {
		return getPanelId();
	}

	@Override
	public String getSubtitle() {
		return this.title;
	}
}
