/*
 * Builds the friend tab: a search bar, a header with friend-request and group-request entries, and
 * the friend list, all inflated once into this LinearLayout. Construction inflates the views,
 * loads the current friends and wraps each in a FriendInfoIndexer. It then registers listeners
 * with the chat data manager and requests fresh friends and confirmations. Typing in the search
 * bar swaps the full list for a LocalSearchFriendList filtered over the indexers, and clearing the
 * text swaps back. The indexer list is shared between loadFriends and the search path. It is
 * volatile, so a new list written on one thread is seen by the next read on another.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfoIndexer;
import com.tencent.qqgame.chatgame.core.data.callback.LoginObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ChatItemActionCallback;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;
import com.tencent.qqgame.chatgame.ui.widget.NotifyDotView;
import com.tencent.qqgame.chatgame.ui.widget.QQGameEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own Handler.Callback, TextWatcher and click listener. Of these, only onClick and
 * afterTextChanged do work.
 */
public class FriendListLayout extends LinearLayout implements Handler.Callback, TextWatcher, View.OnClickListener {
    /**
     * Context passed to the constructor. It is used to reach the data manager, inflate layouts and
     * fetch strings.
     */
    Context context;
    //好友列表
    private ListView friendListView;
    //好友列表适配器
    private FriendAdapter friendAdapter;
    private NotifyDotView requestDot;
    private List friendList;
    //索引数据源
    private volatile List friendIndexers;

    private View contentView;
    /**
     * Friend-list refresh listener, built around this layout and registered with the data manager.
     */
    private LoginObserver friendObserver;
    private QQGameEmptyView emptyView;

    /**
     * Stays null until initViews first runs.
     */
    LayoutInflater inflater = null;

    /**
     * Optional callback. When it is null, header clicks still act but skip the action reports.
     */
    public ChatItemActionCallback chatMainInterface = null;
    private View allFriendsView;
    //搜索输入框
    private EditText searchInput;
    //清除文字的按钮
    private ImageView clearButton;
    //好友搜索
    private LocalSearchFriendList searchList;
    //好友申请
    private View friendRequestGuide;
    //群申请
    private View groupRequestGuide;

    //容器大的浮层
    private BaseFloatPanel floatPanel;

    public FriendListLayout(Context context2, AttributeSet attrs) {
        super(context2, attrs);
        context = context2;
        init(context2);
    }

    public FriendListLayout(Context context2) {
        super(context2);
        context = context2;
        init(context2);
    }

    /**
     * floatPanel is assigned after init, so it is still null while the views are built and the
     * observers are registered.
     */
    public FriendListLayout(Context context2, ChatMainDialog chatMainDialog) {
        super(context2);
        context = context2;
        init(context2);
        this.floatPanel = chatMainDialog;
    }

    /**
     * Views are built before the observers are registered, so requestDot and friendAdapter already
     * exist when data arrives.
     */
    private void init(Context context2) {
        initViews();
        registerObservers(context2);
    }

    /**
     * Shows the data manager's count of pending confirmations on the friend-request dot.
     * requestDot must already be inflated.
     */
    final void refreshCount() {
        int confirmCount = ChatDataManager.getInstance(context).getPendingConfirmCount();
        requestDot.setCount(confirmCount);
    }

    /**
     * Registers the refresh listener before calling refreshFriends, so a reply to that request has
     * a listener to reach.
     */
    private void registerObservers(Context context2) {
        ChatDataManager mgr = ChatDataManager.getInstance(context2);
        friendObserver = new FriendListRefreshListener(this);
        mgr.registerListener(friendObserver);
        mgr.getFriends();
        mgr.refreshFriends();
        // Fetched with the friends, so FriendListRequestListener counts the waiting requests on the
        // dot from the start.
        mgr.refreshFriendConfirms();
        mgr.registerListener(new FriendListRequestListener(this));
    }

    /**
     * The contentView check means inflation happens only once. Order matters inside: requestDot
     * must exist before refreshCount, and the adapter before updateEmptyView and loadFriends.
     */
    private void initViews() {
        if (contentView == null) {
            // The literal is the standard layout-inflater service name, so this returns the
            // LayoutInflater.
            inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
            contentView = inflater.inflate(R.layout.chatplug_friend_list, null);

            allFriendsView = contentView.findViewById(R.id.friend_list_all);
            //搜索bar
            searchInput = (EditText) contentView.findViewById(R.id.friend_search_bar_input);
            searchInput.setOnClickListener(this);
            searchInput.addTextChangedListener(this);
            clearButton = (ImageView) contentView.findViewById(R.id.friend_search_bar_clear);
            clearButton.setOnClickListener(this);
            //定义搜索结果列表
            searchList = (LocalSearchFriendList) contentView.findViewById(R.id.search_friend_list);
            //定义已有的好友列表
            friendListView = (ListView) contentView.findViewById(R.id.friend_list_view);
            // The request entries and their dot live in this header, so they are looked up in
            // headerView, not contentView.
            View headerView = inflater.inflate(R.layout.chatplug_friend_list_header, null);
            // With a header added, ListView positions run one ahead of adapter indices.
            friendListView.addHeaderView(headerView);
            friendListView.setOnItemClickListener(new FriendListItemClickListener(this));
            friendListView.addFooterView(new View(getContext()));
            //no friend
            emptyView = (QQGameEmptyView) contentView.findViewById(R.id.friend_list_empty_view);
            emptyView.setMessage(R.string.chatplug_friend_list_empty_text);

            //friend request
            friendRequestGuide = headerView.findViewById(R.id.friend_request_guide);
            friendRequestGuide.setOnClickListener(this);
            requestDot = (NotifyDotView) headerView.findViewById(R.id.friend_request_dot_view);
            refreshCount();
            //gangGroup request
            groupRequestGuide = headerView.findViewById(R.id.ganggroup_request_guide);
            groupRequestGuide.setOnClickListener(this);
            friendAdapter = new FriendAdapter(this.context);
            updateEmptyView();
            loadFriends();

            // setAdapter comes after addHeaderView and addFooterView, the order older Android
            // versions require.
            friendListView.setAdapter(friendAdapter);
            addView(contentView);
        }
    }

    /**
     * Shows the no-friends view exactly when the adapter holds zero rows. Call it after every
     * adapter update.
     */
    private void updateEmptyView() {
        if (friendAdapter.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the search indexers from the data manager's friend list, one FriendInfoIndexer per
     * friend in the same order. It publishes them to friendIndexers, then gives both lists to the
     * adapter and refreshes the empty view. Example: three friends yield three indexers, and the
     * next search filters those three.
     */
    final void loadFriends() {
        ChatDataManager mgr = ChatDataManager.getInstance(context);
        List list = mgr.getFriends();
        List list2 = new ArrayList();
        // getFriends must return a non-null list of FriendInfo. A null list would throw here.
        for (FriendInfo info : (List<FriendInfo>) list) {
            list2.add(new FriendInfoIndexer(info, getContext()));
        }
        // A whole new list is assigned, so a concurrent search never sees one half-built.
        friendIndexers = list2;
        friendAdapter.updateFriends(list, list2);
        friendAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    @Override
    public final boolean handleMessage(Message msg) {
        return dispatchMessage(msg);
    }

    /**
     * Hook for subclasses. As written, it returns false for every message, so a Handler using this
     * callback falls through to its own handleMessage.
     */
    protected boolean dispatchMessage(Message msg) {
        int what = msg.what;
        return false;
    }

    public void setDatas(List arrayList) {
    }

    public void setChatMainInterface(ChatItemActionCallback chatMainInterface2) {
        this.chatMainInterface = chatMainInterface2;
    }

    /**
     * Dispatches on view id. The friend-request header opens friend requests and reports action
     * 06. The group-request header asks for the gang member count, starts page 1121 and reports
     * action 07. The clear button empties the search box.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.friend_request_guide) {
            ChatDataManager.getApp().openFriendRequests(getContext(), 0);
            if (chatMainInterface != null) {
                ReportAgent.reportDopAction(
                        chatMainInterface.getModuleId(),
                        chatMainInterface.getPageId(),
                        "06",
                        1,
                        "200",
                        "");
            }
        } else if (id == R.id.ganggroup_request_guide) {
            ChatDataManager.getApp().getGangMemberCount(
                    getContext(),
                    PluginConstants.getUin());
            ReportAgent.onPageStart(1121,
                    PluginConstants.appContext);
            if (chatMainInterface != null) {
                ReportAgent.reportDopAction(
                        chatMainInterface.getModuleId(),
                        chatMainInterface.getPageId(),
                        "07",
                        2,
                        "200",
                        "");
            }
        } else if (id == R.id.friend_search_bar_clear) {
            // Setting empty text fires afterTextChanged, which hides the search results and shows
            // the full list again.
            searchInput.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The trimmed text decides the mode, so input of only spaces counts as empty and keeps the
        // full list.
        String matchText = s.toString().trim();
        if (TextUtils.isEmpty(matchText)) {
            clearButton.setVisibility(INVISIBLE);
            allFriendsView.setVisibility(VISIBLE);
            searchList.setVisibility(INVISIBLE);
        } else {
            clearButton.setVisibility(VISIBLE);
            allFriendsView.setVisibility(INVISIBLE);
            searchList.setVisibility(VISIBLE);

            // If loadFriends has not set friendIndexers, the code falls back to the adapter's
            // friends list, then to an empty list, so the search never receives null.
            if (friendIndexers == null) {
                friendIndexers = friendAdapter.friends;
                if (friendIndexers == null) {
                    friendIndexers = new ArrayList();
                }
            }
            // The indexers are handed over before filtering, because filterFriends reads them.
            searchList.setFriendInfoIndexers(friendIndexers);
            searchList.filterFriends(matchText);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
