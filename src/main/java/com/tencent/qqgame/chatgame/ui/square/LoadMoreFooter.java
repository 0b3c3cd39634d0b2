/*
 * A list footer that shows one of five load states with a progress bar and a text, and accepts
 * only certain state changes. requestState and the constructor both go through switchState, which
 * checks isTransitionAllowed, stores the new state at once and posts its code to a FooterHandler
 * on the main looper, so the views catch up later and getState may run ahead of what is drawn. The
 * constructor runs initTexts, initViews and initListeners in that order because initViews builds
 * the container that initListeners attaches the click handler to.
 */
package com.tencent.qqgame.chatgame.ui.square;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;

class LoadMoreFooter extends FrameLayout {

	public static final int STATE_HIDDEN = 0;
	public static final int STATE_LOADING = 1;
	public static final int STATE_LOADING_MORE = 2;
	public static final int STATE_LOAD_MORE = 3;
	public static final int STATE_NO_MORE_DATA = 4;

	final QQGamePullToRefreshListView listView;

	/**
	 * -1 means no state yet, which isTransitionAllowed accepts toward any target; initViews then
	 * moves it to STATE_HIDDEN.
	 */
	private int state = -1;

	private View divider;

	LinearLayout container;
	ProgressBar progressBar;
	TextView textView;

	String loadMoreText;
	String loadingMoreText;
	String noDataText;
	String loadingText;

	private Context context;
	/**
	 * Field initializers run after super(context) and before the constructor body, so this handler
	 * already exists when initViews calls switchState.
	 */
	private Handler handler = new FooterHandler(this, Looper.getMainLooper());

	public LoadMoreFooter(QQGamePullToRefreshListView listView, Context context) {
		super(context);
		this.listView = listView;
		this.context = context;

		initTexts();
		initViews();
		initListeners();
	}

	public void setLoadMoreText(String loadMoreText) {
		this.loadMoreText = loadMoreText;
	}

	public void setLoadingMoreText(String loadingMoreText) {
		this.loadingMoreText = loadingMoreText;
	}

	public void setNoDataText(String noDataText) {
		this.noDataText = noDataText;
	}

	public void setLoadingText(String loadingText) {
		this.loadingText = loadingText;
	}

	public boolean requestState(int requestState) {
		return switchState(requestState);
	}

	public int getState() {
		return state;
	}

	/**
	 * Checks without changing anything; for example, from STATE_LOAD_MORE the target STATE_LOADING
	 * is allowed but STATE_NO_MORE_DATA is not.
	 */
	public boolean canTransitionTo(int targetState) {
		return isTransitionAllowed(state, targetState);
	}

	public void setContainerVisible(boolean visible) {
		container.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setDividerVisible(boolean visible) {
		divider.setVisibility(visible ? VISIBLE : GONE);
	}

	private void initTexts() {
		loadMoreText = getResources().getString(R.string.chatplug_pull_to_refresh_load_more);
		loadingMoreText = getResources().getString(R.string.chatplug_pull_to_refresh_loading_more);
		noDataText = getResources().getString(R.string.chatplug_pull_to_refresh_load_more_no_data);
		loadingText = getResources().getString(R.string.chatplug_pull_to_refresh_loading);
	}

	private void initViews() {
		container = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.chatplug_widget_comm_load_more, null);

		progressBar = (ProgressBar) container.findViewById(R.id.progress);
		textView = (TextView) container.findViewById(R.id.text);
		divider = container.findViewById(R.id.divider);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		addView(container, params);

		switchState(STATE_HIDDEN);
	}

	private void initListeners() {
		container.setOnClickListener(new FooterClickListener(this));
	}

	private boolean switchState(int newState) {
		if (!isTransitionAllowed(this.state, newState)) {
			// A refused change returns false and sends no message, so the views keep showing the
			// current state.
			return false;
		} else {
			this.state = newState;
			handler.sendEmptyMessage(this.state);
			return true;
		}
	}

	private boolean isTransitionAllowed(int prevState, int targetState) {
		boolean allowed = false;

		// Rules: from hidden, any target; from either loading state, hidden, load more or no more
		// data; from load more, hidden or either loading state; from no more data, hidden or
		// loading. A state to itself is refused except hidden to hidden.
		if (prevState < 0) {
			allowed = true;
		} else {
			switch (prevState) {
			case STATE_HIDDEN:
				allowed = true;
				break;

			case STATE_LOADING:
				if (targetState == STATE_HIDDEN
						|| targetState == STATE_LOAD_MORE
						|| targetState == STATE_NO_MORE_DATA) {
					allowed = true;
				}
				break;

			case STATE_LOADING_MORE:
				if (targetState == STATE_HIDDEN
						|| targetState == STATE_LOAD_MORE
						|| targetState == STATE_NO_MORE_DATA) {
					allowed = true;
				}
				break;

			case STATE_LOAD_MORE:
				if (targetState == STATE_HIDDEN
						|| targetState == STATE_LOADING
						|| targetState == STATE_LOADING_MORE) {
					allowed = true;
				}
				break;

			case STATE_NO_MORE_DATA:
				if (targetState == STATE_HIDDEN || targetState == STATE_LOADING) {
					allowed = true;
				}
				break;
			}
		}

		return allowed;
	}
}
