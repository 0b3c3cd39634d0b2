/*
 * Shows friend search results in a list, with an empty-state text when nothing matches. A caller
 * first supplies the full friend list with setFriendInfoIndexers, then calls filterFriends for
 * each keyword. Matching entries are sorted and pushed into a FriendAdapter, and the empty text is
 * toggled from the adapter's count. Item clicks go to SearchListItemClickListener.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfoIndexer;
import com.tencent.qqgame.chatgame.ui.friend.FriendAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectFriendSearchList extends LinearLayout {

	private Context context;

	private View rootView;

	private ListView resultList;

	private FriendAdapter adapter;

	/**
	 * The source list, stored by reference. Only filterFriends reads it.
	 */
	private List friends;

	private TextView emptyText;

	public SelectFriendSearchList(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public SelectFriendSearchList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public ListView getListView() {
		return resultList;
	}

	private void init() {
		// Inflates and wires the views only once. The root view is added to this layout on every
		// call.
		if (rootView == null) {
			rootView = LayoutInflater.from(context).inflate(R.layout.chatplug_friend_search, null);
			resultList = (ListView) rootView.findViewById(R.id.friend_search_result);
			resultList.setOnItemClickListener(new SearchListItemClickListener(this));
			adapter = new FriendAdapter(PluginConstants.appContext);
			resultList.setAdapter(adapter);
			emptyText = (TextView) rootView.findViewById(R.id.no_friend_tv);
			// The adapter starts empty here, so the empty text begins visible.
			updateEmptyView();
		}
		addView(rootView);

	}

	/**
	 * 
	 * @param keyword
	 *            匹配的关键字
	 */
	public void filterFriends(String keyword) {

		// A null or blank keyword skips matching and leaves the result empty. This clears the list
		// and shows the empty text.
		ArrayList<FriendInfoIndexer> result = new ArrayList<FriendInfoIndexer>();
		if (keyword != null && keyword.trim().length() > 0) {
			// The keyword is trimmed and lowercased before matching, e.g. "  Ab " becomes "ab".
			// Null entries and a null friend list are skipped.
			keyword = keyword.trim().toLowerCase();
			if (friends != null) {
				for (FriendInfoIndexer info : (List<FriendInfoIndexer>) friends) {
					if (info != null) {
						if (info.matchKeyword(keyword)) {
							result.add(info);
						}
					}
				}
			}
			// Sorts by the natural ordering of FriendInfoIndexer. This runs only when a keyword
			// was given.
			Collections.sort(result);
		}
		// Replaces the adapter contents with the results, passing null as the first argument, then
		// redraws the list and updates the empty text.
		adapter.updateFriends(null, result);
		adapter.notifyDataSetChanged();
		updateEmptyView();
	}

	/**
	 * The empty text is hidden only when the adapter has at least one row.
	 */
	private void updateEmptyView() {
		if (adapter.getCount() > 0) {
			emptyText.setVisibility(View.GONE);
		} else {
			emptyText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Does not refilter. The new list takes effect on the next filterFriends call.
	 */
	public void setFriendInfoIndexers(List friendInfoIndexers) {
		this.friends = friendInfoIndexers;
	}
}
