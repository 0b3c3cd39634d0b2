/*
 * Lists games that match a keyword. The adapter is built from an empty list plus the keyword,
 * MatchGameHandler is registered, and MatchGameLoadTask then runs through AsyncTaskRunner.
 * requestPlayedGames and dismissRequest are called in that order: the first shows a loading
 * indicator unless loading has finished, and the second refreshes played games only if the first
 * ran. release removes the observer.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.AsyncTaskRunner;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;

import java.util.ArrayList;

public class MatchGameLayout extends BaseFloatPanel {
	ListView gameList;
	Context context;
	static final String tag = MatchGameLayout.class.getSimpleName();
	private String keyword;
	/**
	 * Set by requestPlayedGames; dismissRequest only acts once it is true.
	 */
	private boolean loadingStarted = false;
	/**
	 * Set by dismissRequest; after that, requestPlayedGames no longer shows the loading indicator.
	 */
	private boolean loadFinished = false;
	private ArrayList games = new ArrayList();
	MatchGameAdapter adapter = null;
	private BaseDataObserver listener = new MatchGameHandler(this);

	public MatchGameLayout(Context context, String keyword) {
		super(context);
		this.context = context;
		this.keyword = keyword;
		initView(context);
	}

	private void initView(Context context) {
		setTitleRes(R.string.chatplug_gang_matchgame_title);
		setBackButtonMode(2);
		setCloseVisibility(View.GONE);
		setContentView(R.layout.chatplug_gang_match_game);
		getTitle();
		// The observer is registered before the load starts, so results that come back from it are
		// not missed.
		ChatDataManager.getInstance(getContext()).registerListener(listener);
		loadPlayedGames();
	}

	@Override
	public void release() {
		super.release();
		ChatDataManager.getInstance(getContext()).unregisterListener(listener);
	}

	private void getTitle() {

		gameList = (ListView) findViewById(R.id.match_game_list);

		gameList.setOnItemClickListener(new MatchGameItemClickListener(this));

		ArrayList games = new ArrayList();
		// The adapter gets its own empty list and the keyword. Rows depend on what is later given
		// to that adapter.
		adapter = new MatchGameAdapter(context, games, keyword);
		gameList.setAdapter(adapter);
	}

	private void loadPlayedGames() {
		AsyncTaskRunner.execute(new MatchGameLoadTask(this));
	}

	@Override
	public void show() {
		super.show();
	}

	/**
	 * Shows the loading indicator and marks loading as started, unless a load has already
	 * finished. Example: after one full request and dismiss cycle, a second call does nothing.
	 */
	final void requestPlayedGames() {
		if (!loadFinished) {
			ChatDataManager
					.getApp()
					.showLoading(context, "正在加载您玩过的游戏", "", false);

			loadingStarted = true;
		}
	}

	/**
	 * Asks the app to refresh played games and marks loading as finished. It does nothing if
	 * requestPlayedGames has not run.
	 */
	final void dismissRequest() {
		if (loadingStarted) {
			ChatDataManager.getApp().refreshPlayedGames(
					context);

			loadFinished = true;
		}
	}

}
