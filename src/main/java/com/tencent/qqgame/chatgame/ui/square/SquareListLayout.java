/*
 * Builds the group square view: a pull-to-refresh list with a GroupListAdapter, wired to listeners
 * that open a group on tap, restart paging on pull and fetch the next page on load-more. Both
 * refresh and load-more call loadMoreData, which sends pageIndex and handler to ChatDataManager;
 * SquareListHandler then advances pageIndex and feeds the adapter. pageIndex, adapter, listView
 * and handler are package-visible because those helper classes read and change them.
 */
package com.tencent.qqgame.chatgame.ui.square;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ChatItemActionCallback;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;

public class SquareListLayout extends LinearLayout {
	protected QQGamePullToRefreshListView listView;
	private ViewGroup contentGroup;
	private LayoutInflater inflater = null;
	Context context;
	private static final String TAG = "SquareListLayout";
	private static final int INITIAL_PAGE = 0;
	/**
	 * Next page to request; 0 means the next accepted reply replaces the list instead of appending
	 * to it.
	 */
	int pageIndex = INITIAL_PAGE;
	GroupListAdapter adapter;
	/**
	 * Bound to the main looper, so replies and the UpdateListRunnable posted through it run on the
	 * UI thread.
	 */
	Handler handler = new SquareListHandler(this, Looper.getMainLooper());
	public ChatItemActionCallback chatInterface = null;
	private BaseFloatPanel dialog;

	public SquareListLayout(Context context) {
		super(context);
		this.context = context;
		initLayout();
	}

	public SquareListLayout(Context context, ChatMainDialog dialog) {
		super(context);
		this.context = context;
		initLayout();
		// dialog is assigned only after initLayout, so nothing during layout setup can read it.
		this.dialog = dialog;
	}

	private void initLayout() {
		if (contentGroup == null) {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			contentGroup = (ViewGroup) inflater.inflate(
					R.layout.chatplug_square_list, null);
			contentGroup.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			// initInfoPage must run before initContent, which calls stopRefreshing on the listView
			// created here.
			initInfoPage();

			initContent();
			addView(contentGroup);
		}

	}

	private void initContent() {
		stopRefreshing();
	}

	private void initInfoPage() {
		LogUtil.d("jasonzchen", "genInfoPage");
		if (listView == null) {
			listView = (QQGamePullToRefreshListView) inflater.inflate(
					R.layout.chatplug_sub_info_listview, null);
			listView.setShowViewWhilePull(true);
			listView.setShowViewWhileRefreshing(true);
			listView.setDefaultEmptyMessage("加载中，请稍候");
			((ListView) listView.getRefreshableView())
					.setOnItemClickListener(new ItemClickListener(this));
			listView.setOnLoadMoreListener(new SquareLoadMoreListener(this));
			listView.setOnRefreshListener(new RefreshListener(this));
			adapter = new GroupListAdapter(context);
			((ListView) listView.getRefreshableView()).setAdapter(adapter);
			listView.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			contentGroup.addView(listView);
		}
	}

	private void stopRefreshing() {
		listView.setRefreshing(false);
	}

	public void setChatMainInterface(ChatItemActionCallback chatInterface) {
		this.chatInterface = chatInterface;
	}

	
	final void loadMoreData()
	{
		LogUtil.d("jasonzchen", "loadingMore");
		String gameName;
		// All-games mode sends an empty game name; otherwise the current game package name is
		// sent.
		if(DensityUtil.isAllGamesMode())
		{
			gameName = "";
		}
		else {
			gameName = PluginConstants.getGamePackageName();
		}
		ChatDataManager.getInstance(context).requestRecommendGroup(handler, 0,
				gameName, pageIndex, 0, 0);
	}
}
