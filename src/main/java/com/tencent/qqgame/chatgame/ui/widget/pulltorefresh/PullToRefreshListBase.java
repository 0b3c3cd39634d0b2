/*
 * Builds the ListView that PullToRefreshBase refreshes, and decides from the list's scroll
 * position when a pull may start at the top or the bottom. The list's own scroll listener first
 * calls the onListScrollStateChanged hook and then any listener set from outside. An empty view
 * given to setEmptyView is placed in the wrapper over the list and handed to ListView, which then
 * switches between the two as the adapter fills or empties. With no adapter, or no children laid
 * out, a pull is allowed at either end.
 */
package com.tencent.qqgame.chatgame.ui.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListView;

/**
 * A ListView that refreshes when pulled at either end, with an optional empty view.
 */
public abstract class PullToRefreshListBase extends PullToRefreshBase<ListView> {
	private View emptyView;
	private AbsListView.OnScrollListener scrollListener;

	public PullToRefreshListBase(Context context) {
		super(context);
	}

	public PullToRefreshListBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullToRefreshListBase(Context context, Mode mode) {
		super(context, mode);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new ListView(context, attrs);
		listView.setId(android.R.id.list);
		// This one internal listener stays installed; setOnScrollListener only swaps the outer
		// listener, so the subclass hook keeps running whatever a caller sets.
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				onListScrollStateChanged(view, scrollState);
				// The outer listener is optional; while it is null only the hook runs.
				if (scrollListener != null)
					scrollListener.onScrollStateChanged(view, scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (scrollListener != null)
					scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			}
		});
		return listView;
	}

	/**
	 * The list's scroll state changed (AbsListView.OnScrollListener states).
	 */
	protected void onListScrollStateChanged(AbsListView view, int scrollState) {
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		scrollListener = listener;
	}

	/**
	 * Shown over the list while its adapter is empty; null removes it.
	 */
	public void setEmptyView(View view) {
		// The old empty view is removed only while it is still a child of the wrapper; a view the
		// caller has since moved elsewhere is left where it is.
		if (emptyView != null && emptyView.getParent() == refreshableViewWrapper)
			refreshableViewWrapper.removeView(emptyView);
		emptyView = view;
		if (view != null) {
			// A view can have only one parent, so it is detached from any current parent first;
			// otherwise addView would throw IllegalStateException.
			if (view.getParent() instanceof ViewGroup)
				((ViewGroup) view.getParent()).removeView(view);
			refreshableViewWrapper.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		// Passing null here clears ListView's empty view, so the list alone is shown.
		getRefreshableView().setEmptyView(view);
	}

	/**
	 * Shows the list instead of the empty view.
	 */
	public void showContent() {
		if (emptyView != null)
			emptyView.setVisibility(View.GONE);
		getRefreshableView().setVisibility(View.VISIBLE);
	}

	private boolean isEmpty() {
		Adapter adapter = getRefreshableView().getAdapter();
		// A list with no adapter counts as empty, like one whose adapter has no items.
		return adapter == null || adapter.isEmpty();
	}

	@Override
	protected boolean isReadyForPullDown() {
		ListView list = getRefreshableView();
		if (isEmpty() || list.getChildCount() == 0)
			return true;
		// Ready only when item 0 is on screen and its top has not scrolled above the top padding:
		// with paddingTop 8, a child top of 8 passes and a top of 5 fails.
		return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
	}

	@Override
	protected boolean isReadyForPullUp() {
		ListView list = getRefreshableView();
		if (isEmpty() || list.getChildCount() == 0)
			return true;
		int last = list.getChildCount() - 1;
		// Same test at the bottom: the last item is visible and its bottom sits within the height
		// minus the bottom padding.
		return list.getLastVisiblePosition() >= list.getCount() - 1
				&& list.getChildAt(last).getBottom() <= list.getHeight() - list.getPaddingBottom();
	}
}
