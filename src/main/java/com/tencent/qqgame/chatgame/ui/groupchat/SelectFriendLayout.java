/*
 * Builds the friend picker shown inside a SelectFriendDialog: a friend list, a search box that
 * swaps the list for a filtered SelectFriendSearchList, a row of avatars for chosen friends, and
 * an OK button placed in the dialog title. Friend data comes from ChatDataManager, and
 * FriendDataRefreshListener calls refreshFriendList when it is notified. The helper classes in
 * this package read the package-visible fields directly. The OK button sends the selection
 * according to selectMode, and SessionResultListener handles the reply messages. onDestroy must be
 * called to unregister both listeners.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfoIndexer;
import com.tencent.qqgame.chatgame.core.data.callback.DataChangeListener;
import com.tencent.qqgame.chatgame.core.data.callback.LoginObserver;
import com.tencent.qqgame.chatgame.ui.msg.ChatKeyHolder;
import com.tencent.qqgame.chatgame.ui.widget.QQGameEmptyView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectFriendLayout extends LinearLayout implements Handler.Callback, TextWatcher, View.OnClickListener {
	private static final String LOG_TAG = "SelectFriendLayout";

	private List friendList;
	private QQGameEmptyView emptyView;

	/**
	 * Replaced as a whole by refreshFriendList and read by afterTextChanged; it is volatile, so a
	 * newly assigned list is visible to any thread that reads it next.
	 */
	private volatile List friendInfoIndexers;

	private View contentView, allFriendsView;
	private EditText searchInput;
	private ImageView clearButton;
	private SelectFriendSearchList searchFriendList;
	private ListView friendListView;
	/**
	 * Package-visible so the item and avatar click listeners can toggle friends through it.
	 */
	FriendSelectAdapter friendListAdapter;

	LayoutInflater inflater = null;
	/**
	 * Row of selected avatars whose last child is not an avatar, so the selected count is the
	 * child count minus one, and avatars are inserted before that last child.
	 */
	LinearLayout selectedAvatarLayout = null;
	
	private LinearLayout selectedContactArea = null;
	private LoginObserver friendDataListener;
	private DataChangeListener sessionListener;

	/**
	 * 1 sends the selection through setChatInfos with a progress dialog, and 2 adds it to
	 * sessionId through setChatInfoList; any other value makes the OK button do nothing.
	 */
	private int selectMode = -1;
	/**
	 * SelectedAvatarBar reads these three sizes, filled by loadDimensions, to lay out each avatar.
	 */
	int avatarPaddingLeft = 0;
	int avatarPaddingRight = 0;
	int avatarSize = 0;
	private String sessionId = null;
	ChatKeyHolder chatSession = null;
	/**
	 * Shared by every avatar view that SelectedAvatarBar creates.
	 */
	View.OnClickListener avatarClickListener = new SelectedAvatarClickListener(this);

	public SelectFriendLayout(Context context, SelectFriendDialog dialog, ArrayList frens, int mode,
							  String sessionId, ChatKeyHolder session) {
		super(context);
		// context and dialog are set before init because buildView reads both.
		this.context=context;
		this.dialog=dialog;
		this.selectMode = mode;
		this.sessionId = sessionId;
		this.chatSession = session;
		init(context, frens);
	}

	Context context;
	SelectFriendDialog dialog;
	private void init(Context context, ArrayList frens) {

		loadDimensions();

		// buildView runs before the listeners are registered because refreshFriendList, which the
		// friend listener calls, needs friendListAdapter and emptyView.
		buildView(frens);
		registerListeners(context);
		registerSessionListener();

		if (chatSession != null) {
			String title = chatSession.getTitle();
			ReportAgent.reportDopAction(title, chatSession.getGroupId(), "04",
					1, "100", "");
		}
	}

	private void loadDimensions() {
		avatarPaddingLeft = (int) context.getResources().getDimension(
				R.dimen.friend_selected_scroll_paddingleft);
		avatarPaddingRight = (int) context.getResources().getDimension(
				R.dimen.friend_selected_scroll_paddingright);
		avatarSize = (int) context
				.getResources()
				.getDimension(R.dimen.chatplug_select_friend_avatar_size);
	}

	private void registerSessionListener() {
		sessionListener = new SessionResultListener(this);
		ChatDataManager.getInstance(getContext()).registerListener(
				sessionListener);
	}

	private void registerListeners(Context context) {
		ChatDataManager chatDataManager = ChatDataManager.getInstance(context);
		friendDataListener = new FriendDataRefreshListener(this);
		// The listener is registered before the refresh request, so any notification that follows
		// reaches refreshFriendList.
		chatDataManager.registerListener(friendDataListener);

		chatDataManager.getFriends();
		// 每次都刷新好友列表最新
		chatDataManager.refreshFriends();
	}

	private void buildView(ArrayList frens) {
		// The guard builds the view tree and the OK button only once per layout.
		if (contentView == null) {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			contentView = inflater.inflate(R.layout.chatplug_select_friend_list, null);

			allFriendsView = contentView.findViewById(R.id.friend_list_all);
			searchInput = (EditText) contentView
					.findViewById(R.id.friend_search_bar_input);
			searchInput.addTextChangedListener(this);
			searchInput.setOnClickListener(this);
			clearButton = (ImageView) contentView
					.findViewById(R.id.friend_search_bar_clear);
			clearButton.setOnClickListener(this);

			searchFriendList = (SelectFriendSearchList) contentView
					.findViewById(R.id.search_friend_list);

			friendListView = (ListView) contentView
					.findViewById(R.id.friend_list_view);

			friendListView.setOnItemClickListener(new FriendItemClickListener(this));

			emptyView = (QQGameEmptyView) contentView
					.findViewById(R.id.friend_list_empty_view);
			emptyView.setMessage(R.string.chatplug_friend_list_empty_text);

			// The adapter starts from the caller's frens list; refreshFriendList then hands it
			// ChatDataManager's friends and their indexers.
			friendListAdapter = new FriendSelectAdapter(context, frens, selectMode, sessionId);
			updateEmptyView();
			refreshFriendList();
			friendListView.setAdapter(friendListAdapter);

			selectedAvatarLayout = (LinearLayout) contentView
					.findViewById(R.id.address_selectd_avatar_ll);
			selectedContactArea = (LinearLayout) contentView
					.findViewById(R.id.address_selected_contact_area);

			// The OK button lives in the dialog title and starts hidden; SelectedAvatarBar shows
			// it with a count once at least one avatar is selected.
			okButton = new Button(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			okButton.setLayoutParams(params);
			okButton.setOnClickListener(this);
			// Theme type 1 gets the clickable selector background and white text; other themes get
			// the corner background and the default text color.
			if (1 == ChatDataManager.getApp().getThemeType()) {
				okButton.setBackgroundResource(R.drawable.chatplug_title_layout_click_selector);
			} else {
				okButton.setBackgroundResource(R.drawable.chatplug_title_field_bg_toprightcorner);
			}
			okButton.setText(context.getResources().getString(R.string.chatplug_app_ok));
			okButton.setTextSize(17f);
			okButton.setVisibility(View.GONE);
				if (ChatDataManager.getApp().getThemeType() == 1) {
					okButton.setTextColor(Color.WHITE);
				}
			dialog.getTitleContainer().addView(okButton);
			dialog.setCloseVisibility(View.GONE);
			addView(contentView);
			dialog.setTitle(context.getResources().getString(R.string.chatplug_groupchat_create_title));
		}
	}

	private void updateEmptyView() {
		if (friendListAdapter.getCount() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds one FriendInfoIndexer per friend, stores them for search, and gives both lists to the
	 * adapter; with no friends both lists are empty and the empty view is shown.
	 */
	final void refreshFriendList() {
		ChatDataManager chatDataManager = ChatDataManager
				.getInstance(context);
		List friends = chatDataManager.getFriends();
		ArrayList indexers = new ArrayList();
		for (Iterator it = friends.iterator(); it.hasNext();) {
			FriendInfo info = (FriendInfo) it.next();
			indexers.add(new FriendInfoIndexer(info, getContext()));
		}
		friendInfoIndexers = indexers;

		friendListAdapter.setFriends(friends, indexers);
		friendListAdapter.notifyDataSetChanged();
		updateEmptyView();
	}

	@Override
	public final boolean handleMessage(Message msg) {
		return handleCustomMessage(msg);
	}

	protected boolean handleCustomMessage(Message message) {
		switch (message.what) {

		}
		return false;
	}

	public void setDatas(List datas) {
	}

	Button okButton;

	@Override
	public void onClick(View v) {
		// 确定
		if (v == okButton) {
			// Mode 1 hands the selected uins to setChatInfos and shows a progress dialog with a
			// failure message; SessionResultListener dismisses the progress when a reply message
			// arrives.
			if (selectMode == 1) {
				ChatDataManager cdm = ChatDataManager.getInstance(context);
				cdm.setChatInfos(friendListAdapter.getSelectedUins(true));

				if (dialog != null) {
					ChatDataManager.getApp().showProgressDialog(getContext(), "正在发起会话...",getContext().getResources().getString(R.string.chatplug_groupchat_create_failed), false);
				}
				ReportAgent.onPageStart(1025, context);
				if (chatSession != null) {
					String title = chatSession.getTitle();
					ReportAgent.reportDopAction(title, chatSession.getGroupId(), "03", 1, "200", "");
				}
			} else if (selectMode == 2) {
				// Mode 2 needs a session to add to, so a tap with an empty sessionId is ignored.
				if (TextUtils.isEmpty(sessionId)) {
					return;
				}
				ChatDataManager cdm = ChatDataManager.getInstance(context);
				cdm.setChatInfoList(sessionId, friendListAdapter
						.getSelectedUins(false));
				ChatDataManager.getApp().startChat(getContext(), "", "", false);
			}
		}

		// 清空搜索框
		if (v.getId() == R.id.friend_search_bar_clear) {
			searchInput.setText("");
		}
	}

	public void afterTextChanged(Editable s) {
		// Whitespace-only input counts as empty, e.g. "  " trims to "" and restores the full list.
		String key = s.toString().trim();
		boolean hasKey = !TextUtils.isEmpty(key);

		if (!hasKey) {
			clearButton.setVisibility(View.INVISIBLE);

			allFriendsView.setVisibility(View.VISIBLE);
			searchFriendList.setVisibility(View.INVISIBLE);
		} else {
			clearButton.setVisibility(View.VISIBLE);

			allFriendsView.setVisibility(View.INVISIBLE);
			searchFriendList.setVisibility(View.VISIBLE);
			// When no refresh has run yet, this falls back to the adapter's indexes and then to an
			// empty list, so the search list never receives null.
			if (friendInfoIndexers == null) {
				friendInfoIndexers = friendListAdapter.friendIndexes;
				if (friendInfoIndexers == null) {
					friendInfoIndexers = new ArrayList();
				}
			}
			searchFriendList.setFriendInfoIndexers(friendInfoIndexers);
			searchFriendList.filterFriends(key);
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * 返回当前选中人数
	 */
	private int getCurrentSelectCount() {
		if (selectedAvatarLayout != null) {
			// Leaves out the trailing non-avatar child, e.g. 4 children mean 3 selected friends.
			return selectedAvatarLayout.getChildCount() - 1;
		}
		return 0;
	}

	/**
	 * Unregisters both ChatDataManager listeners added in init; an exception is printed and not
	 * rethrown.
	 */
	public void onDestroy() {
		try {
			ChatDataManager.getInstance(getContext()).unregisterListener(
					sessionListener);
			ChatDataManager.getInstance(getContext()).unregisterListener(friendDataListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogUtil.d(LOG_TAG, "selectFriendLayout onDestroy.............");
	}

}
