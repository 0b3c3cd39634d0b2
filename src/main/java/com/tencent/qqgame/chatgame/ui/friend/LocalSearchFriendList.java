/*
 * Shows local friend search results. Given a list of FriendInfoIndexer objects, filterFriends
 * keeps those matching a keyword, sorts them and shows them in its own FriendAdapter. A no-friend
 * message appears whenever the result is empty. setFriendInfoIndexers must be called before
 * filterFriends, or nothing can match.
 */
package com.tencent.qqgame.chatgame.ui.friend;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalSearchFriendList extends LinearLayout {
    Context context;
    //搜索结果列表
    private ListView resultList;
    private View view;
    //搜索结果适配器
    private FriendAdapter resultAdapter;
    //好友列表
    private List friends;
    private TextView emptyText;

    public LocalSearchFriendList(Context context2, AttributeSet attrs) {
        super(context2, attrs);
        context = context2;
        initViews();
    }

    public LocalSearchFriendList(Context context2) {
        super(context2);
        context = context2;
        initViews();
    }

    public ListView getListView() {
        return resultList;
    }

    /**
     * Inflates the search layout, wires the result list to its adapter and click listener, and
     * sets the empty text from the adapter's starting count.
     */
    private void initViews() {
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.chatplug_friend_search, null);
            resultList = (ListView) view.findViewById(R.id.friend_search_result);
            resultList.setOnItemClickListener(new LocalSearchItemClickListener(this));
            resultAdapter = new FriendAdapter(PluginConstants.appContext);
            resultList.setAdapter(resultAdapter);
            emptyText = (TextView) view.findViewById(R.id.no_friend_tv);
            updateEmptyView();
        }
        addView(view);
    }

    /**
     * A null or blank keyword yields no matches, so the list empties and the empty text shows.
     * Otherwise the keyword is trimmed and lowercased before matchKeyword, null entries are
     * skipped, and matches are sorted in FriendInfoIndexer's natural order. Example: " Ab " is
     * searched as "ab".
     */
    public void filterFriends(String keyword) {
        List<FriendInfoIndexer> matches = new ArrayList<>();
        if (keyword != null && keyword.trim().length() > 0) {
            keyword = keyword.trim().toLowerCase();
            // The field is read once into a local, so a swap by setFriendInfoIndexers does not
            // change the list mid-loop.
            List<FriendInfoIndexer> friendsLoc = friends;
            if (friendsLoc != null) {
                for (FriendInfoIndexer indexer : friendsLoc) {
                    if (indexer != null && indexer.matchKeyword(keyword)) {
                        matches.add(indexer);
                    }
                }
            }
            Collections.sort(matches);
        }
        // Only the indexer list is given, and the plain friend list is passed as null.
        resultAdapter.updateFriends(null, matches);
        resultAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * The empty text is visible exactly when there are no results.
     */
    private void updateEmptyView() {
        if (resultAdapter.getCount() > 0) {
            emptyText.setVisibility(GONE);
        } else {
            emptyText.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores the reference without copying, so later changes to that list appear in the next
     * search.
     */
    public void setFriendInfoIndexers(List friendsLoc) {
        friends = friendsLoc;
    }
}
