/*
 * Builds the plugin's main chat panel: three list layouts become the pages of a ViewPager, and a
 * NotificationTabLayout above them follows the current page. Tab taps and page swipes both go
 * through selectTab, which keeps selectedTab, the highlighted tab and the indicator in step.
 * selectedTab also gives the panel id reported for the visible page. A static instance points at
 * the last dialog built, and release clears it. Tapping a conversation hands it to the app to open
 * a chat panel.
 */
package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.ui.chat.MessageListLayout;
import com.tencent.qqgame.chatgame.ui.friend.FriendListLayout;
import com.tencent.qqgame.chatgame.ui.square.SquareListLayout;
import com.tencent.qqgame.chatgame.ui.widget.NotificationTabLayout;
import com.tencent.qqgamemi.plugin.support.v6.app.FloatViewIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugin's first panel: the conversations, friends and square tabs, and a title button that
 * opens the add-friend menu. Other panels open above it through startDialog.
 */
public class ChatMainDialog extends BaseFloatPanel implements ChatItemActionCallback, View.OnClickListener {
	/**
	 * The order fixes the page order, index 0 messages, 1 friends, 2 square, and must match the
	 * pages list built in the constructor.
	 */
	private static final int[] TAB_TITLES = { R.string.chatplug_tab_message, R.string.chatplug_tab_friend,
			R.string.chatplug_tab_square };

	/**
	 * The dialog shown last; the old navigation starts its panels through it.
	 */
	public static ChatMainDialog instance;

	private final MessageListLayout messageLayout;
	private final FriendListLayout friendLayout;
	private final SquareListLayout squareLayout;
	private final NotificationTabLayout tabLayout;
	private final ViewPager pager;
	/**
	 * Index of the highlighted tab; it starts at 0 to match the pager's first page.
	 */
	private int selectedTab = 0;

	public ChatMainDialog(Context context) {
		super(context);
		instance = this;
		setTitleRes(R.string.chatplug_title_chat);
		setBackButtonMode(1);
		setContentView(R.layout.chatplug_main_chat);
		setTitleMenu(getContext().getResources().getDrawable(R.drawable.chatplug_title_add), this);

		messageLayout = new MessageListLayout(context, this);
		friendLayout = new FriendListLayout(context, this);
		squareLayout = new SquareListLayout(context, this);
		messageLayout.setChatMainInterface(this);
		friendLayout.setChatMainInterface(this);
		squareLayout.setChatMainInterface(this);
		final List<View> pages = new ArrayList<View>();
		pages.add(messageLayout);
		pages.add(friendLayout);
		pages.add(squareLayout);

		tabLayout = (NotificationTabLayout) findViewById(R.id.tab_layout);
		tabLayout.setTabsFromResources(context, TAB_TITLES);
		// Each tab view's id is set to its index, so onClick can use getId directly as the page
		// index; this relies on R.id.title_menu differing from 0, 1 and 2.
		for (int i = 0; i < TAB_TITLES.length; i++) {
			View tabView = tabLayout.getTabView(i);
			tabView.setId(i);
			tabView.setOnClickListener(this);
		}
		pager = (ViewPager) findViewById(R.id.vPager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the page view itself, so identity is the match test.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// Pages are built once and reused; destroyItem only detaches them, so a page keeps
				// its state when it scrolls out.
				container.addView(pages.get(position));
				return pages.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				tabLayout.setIndicatorOffset(position, positionOffset);
			}

			@Override
			public void onPageSelected(int position) {
				selectTab(position);
			}
		});
	}

	private void selectTab(int index) {
		// The old highlight is cleared before the new index is stored; a tab tap runs this and
		// then setCurrentItem may fire onPageSelected with the same index, which just
		// re-highlights it.
		tabLayout.setTabSelected(selectedTab, false);
		selectedTab = index;
		tabLayout.setTabSelected(index, true);
		tabLayout.setIndicatorPosition(index);
	}

	@Override
	public void onClick(View v) {
		// The title menu shares this listener with the tabs, so its id is checked first.
		if (v.getId() == R.id.title_menu) {
			ChatDataManager.getApp().openMainPage(getContext());
			return;
		}
		selectTab(v.getId());
		pager.setCurrentItem(v.getId(), true);
	}

	/**
	 * Opens the panel the intent names above this dialog.
	 */
	public void startDialog(FloatViewIntent intent) {
		startFloatPanel(intent);
	}

	/**
	 * A conversation was tapped: its chat opens.
	 */
	@Override
	public void onItemClick(int position, ChatInfo info) {
		ChatDataManager.getApp().openChatPanel(info, getContext(), this);
	}

	@Override
	public void release() {
		super.release();
		messageLayout.unregisterListeners();
		// Only clears instance if no newer dialog has replaced it, so releasing an older dialog
		// keeps the newest one reachable.
		if (instance == this)
			instance = null;
	}

	/**
	 * The tabs report as pages 2000 to 2002.
	 */
	@Override
	public String getPanelId() {
		// Example: the friends tab, index 1, reports as "2001".
		return String.valueOf(2000 + selectedTab);
	}

	@Override
	public String getModuleId() {
		// The module name is the current title, set from the chat title resource in the
		// constructor, so it follows any later setTitle.
		return title;
	}
}
