/*
 * Lets the user search circles by keyword, and shows recommended circles until a search is made.
 * Construction registers a data observer, shows loading, switches to recommendation mode and asks
 * for page 0. The search button leads to search, which switches the list to result mode and asks
 * for page 0 of the keyword. onRecommendLoaded and onSearchLoaded take each reply, append its
 * groups and advance page, the counter both modes share. release unregisters the observer.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.RecommendGroupResult;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;

/**
 * One list view serves two modes. Recommendations use recommendAdapter, and keyword results use
 * resultAdapter. isSearching decides which request loadMore sends and which loader accepts the
 * reply.
 */
public class SearchGroupLayout extends BaseFloatPanel implements View.OnClickListener {
	static final String TAG = SearchGroupLayout.class.getSimpleName();
	Context context;
	EditText searchInput;
	ImageButton clearButton = null;
	QQGamePullToRefreshListView listView;
	private SearchRecommendGroupAdapter recommendAdapter;
	private SearchResultGroupAdapter resultAdapter;
	private ImageButton searchButton;
	/**
	 * Next page to request, shared by both modes. Each mode switch resets it to 0, and each
	 * accepted reply adds 1.
	 */
	int page = 0;

	private static final int STATE_A = 1;
	private static final int STATE_B = 2;
	private static final int STATE_C = 3;

	private boolean isSearching = false;
	private String title2;
	private String keyword = "";
	/**
	 * Registered with ChatDataManager in initViews and removed in release.
	 */
	private BaseDataObserver dataListener = new SearchGroupHandler(this);
	Handler responseHandler = new SearchGroupResponseHandler(this);
	private String source;

	public SearchGroupLayout(Context context, String source, String title) {
		super(context);
		this.context = context;
		this.source = source;
		this.title2 = title;
		init(context);
	}

	private void init(Context context) {
		setupTitle();
		initViews();

		ReportAgent.onPageStart(1172, context);

	}

	private void setupTitle() {
		if (TextUtils.isEmpty(title2)) {
			setTitleRes(R.string.chatplug_search_gang_title);
		} else {
			setTitle(title2);
		}
		setBackButtonMode(2);
		setCloseVisibility(View.GONE);
	}

	private void initViews() {
		setContentView(R.layout.chatplug_gang_search_group);

		searchInput = (EditText) this.findViewById(R.id.match_game_input);
		clearButton = (ImageButton) findViewById(R.id.match_game_del_btn);
		clearButton.setVisibility(View.GONE);
		clearButton.setOnClickListener(new SearchClearTextClickListener(this));
		// Resource id 0 removes the input field's own background.
		searchInput.setBackgroundResource(0);
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		searchButton = (ImageButton) findViewById(R.id.match_game_btn);
		searchButton.setOnClickListener(this);
		// 圈子数据列表
		listView = (QQGamePullToRefreshListView) findViewById(R.id.match_game_list);
		// Pull-down is disabled, so new pages arrive only through the load-more listener.
		listView.setMode(PullToRefreshBase.Mode.DISABLED);
		listView.setRefreshingLabel("正在刷新");
		listView.setPullLabel("下拉可以刷新");
		listView.setPullAnimationEnabled(false);
		listView.setDefaultEmptyMessage(context.getResources().getString(R.string.chatplug_pull_to_refresh_no_content));
		listView.setOnLoadMoreListener(new LoadMoreListener(this));
		recommendAdapter = new SearchRecommendGroupAdapter(context, this.listView);
		recommendAdapter.setCallback(new SearchLayoutRecommendCallback(this));
		resultAdapter = new SearchResultGroupAdapter(context);
		resultAdapter.setCallback(new SearchLayoutGroupCallback(this));
		// The observer is registered and loading is shown before the first request. resetAdapter
		// runs before loadMore, so that request goes out in recommendation mode with page 0.
		ChatDataManager.getInstance(this.getContext()).registerListener(dataListener);
		ChatDataManager.getApp().showLoading(context, "", "", false);
		resetAdapter();
		loadMore();
	}

	@Override
	public void release() {
		super.release();
		ChatDataManager.getInstance(this.getContext()).unregisterListener(dataListener);
	}

	/**
	 * The keyword is trimmed, so input of only spaces counts as empty. It then shows an error
	 * dialog and sends no request.
	 */
	final void search() {
		keyword = searchInput.getText().toString().trim();
		if (TextUtils.isEmpty(keyword)) {
			ChatDataManager.getApp().showErrorDialog(context, "输入数据无效", "错误");
		} else {
			ChatDataManager.getApp().showLoading(context, "", "", false);
			// Switch to search mode before loadMore, so the request goes to requestSearchGroup with
			// page 0.
			showSearchResult();
			loadMore();

			ReportAgent.onPageStart(1127, PluginConstants.appContext);// 添加上报
			
			// 添加上报
			ReportAgent.reportDopAction(this.title, this.getPanelId(), "03", 1, "200", "");
		}
	}

	@Override
	public void onClick(View paramView) {
		// A fast second tap is dropped, so a quick double tap sends one search, not two.
		if (DensityUtil.isFastDoubleClick()) {
			return;
		}

		search();
	}

	/**
	 * Hides the load-more footer and turns load-more off, then empties resultAdapter and sets it
	 * on the list. Results from an earlier keyword are therefore cleared before new ones arrive.
	 */
	private void showSearchResult() {
		isSearching = true;
		page = 0;
		listView.getLoadMoreLayout().setVisibility(View.GONE);
		listView.setRefreshing(false);
		listView.setLoadMoreEnabled(false);
		resultAdapter.clearGroups();
		listView.getRefreshableView().setAdapter(resultAdapter);
	}

	/**
	 * Turns off the pull and refresh views, then clears recommendAdapter and sets it on the list
	 * with page reset to 0.
	 */
	final void resetAdapter() {
		listView.setShowViewWhilePull(false);
		listView.setShowViewWhileRefreshing(false);

		isSearching = false;
		page = 0;
		recommendAdapter.clearGroups();
		listView.getRefreshableView().setAdapter(recommendAdapter);
		listView.setRefreshing(false);
		listView.setLoadMoreEnabled(false);
	}

	/**
	 * Recommendation requests send the game package name unless DensityUtil.shouldSkipPackage
	 * returns true, in which case an empty string is sent. Search requests send the saved keyword,
	 * so editing the input box alone does not change later pages.
	 */
	final void loadMore() {
		if (!isSearching) {
			LogUtil.d(TAG, "loading recommand More:" + page);
			String gamePkg = "";
			if (!DensityUtil.shouldSkipPackage()) {
				gamePkg = PluginConstants.getGamePackageName();
			}
			ChatDataManager.getInstance(this.context).requestRecommendGroup(responseHandler, 3, gamePkg, page, 0, 0);
		} else {
			LogUtil.d(TAG, "loading search More:" + page);
			ChatDataManager.getInstance(context).requestSearchGroup(2, responseHandler, keyword, page);
		}
	}

	/**
	 * A reply is dropped when it is null or when search mode is on, so a late recommendation never
	 * lands in the result list. A reply is also skipped when page is past result.index. Example:
	 * page 2 with index 1 is skipped, while page 0 with index 0 and curPage 1 clears the list,
	 * adds the groups and moves page to 1.
	 */
	void onRecommendLoaded(RecommendGroupResult result) {
		if (result == null || isSearching) {
			return;
		}

		if (page > result.index) {
			LogUtil.d(TAG, "return for curpage:" + page + ",index:" + result.index);
		} else {
			if (page != result.curPage && page == 0) {
				recommendAdapter.clearGroups();
			}
			page++;
			recommendAdapter.refreshGroups(result.groups);
		}
	}

	/**
	 * Uses the same stale-reply rule as onRecommendLoaded, but a null result ends the refresh as
	 * failed. When page differs from curPage, the refresh completes with its second flag true, and
	 * page 0 also clears the list first. When they match, that flag is false. In both cases the
	 * groups are appended and page goes up by 1.
	 */
	void onSearchLoaded(RecommendGroupResult result) {
		if (result != null) {
			if (isSearching) {
				SearchResultGroupAdapter adapter = this.resultAdapter;
				if (page > result.index) {
					LogUtil.d(TAG, "return for curpage:" + page + ",index:" + result.index);
				} else {
					if (page != result.curPage) {
						if (page == 0) {
							adapter.clearGroups();
						}
						listView.completeRefreshFull(true, true, null);
						LogUtil.d(TAG, "refresh");
					} else {
						listView.completeRefreshFull(true, false, null);
						LogUtil.d(TAG, "complete");
					}
					page++;
					adapter.addGroups(result.groups);
					adapter.notifyDataSetChanged();
				}
			}
		} else {
			listView.setRefreshComplete(false);
			LogUtil.d(TAG, "failed");
		}
	}

	@Override
	public String getPanelId() {
		// Fixed id, also sent with the search report in search.
		return "2005";
	}
}
