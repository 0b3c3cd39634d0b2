/*
 * Hosts a two-page floating panel: friend requests on page 0 and gang requests on page 1, switched
 * by tabs or by swiping a ViewPager. init sets the content view, then builds the tabs, then the
 * pages. Tab clicks and TabPageListener's page callbacks both go through selectTab, which keeps
 * the highlighted tab and selectedTab in step. Both page layouts receive this panel as their
 * GroupInfoProvider. release forwards to both pages.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tencent.component.db.EntityManager;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupInfoProvider;
import com.tencent.qqgame.chatgame.ui.widget.NotificationTabLayout;
import com.tencent.qqgame.chatgame.ui.widget.NotifyDotView;

import java.util.ArrayList;
import java.util.List;

public class FriendComfirmDialog extends BaseFloatPanel implements View.OnClickListener, GroupInfoProvider {

    /**
     * Upper bound used by selectTab; it matches the two TAB_TITLES entries and the two pages built
     * in initPages.
     */
    private static final int PAGE_COUNT = 2;

    private static final int[] TAB_TITLES = {
            R.string.chatplug_friend_request_title,
            R.string.chatplug_gang_request_title
    };

    private ViewPager pager;
    private List pages;

    private View friendPage;
    private View gangPage;

    private View rootView3 = null;

    NotificationTabLayout tabLayout = null;
    private NotifyDotView friendDot = null;
    private NotifyDotView gangDot = null;
    protected static final int TAB_SLOT_0 = 0;
    protected static final int TAB_SLOT_1 = 1;
    protected static final int TAB_SLOT_2 = 2;
    protected static final int TAB_SLOT_3 = 3;
    protected static final int TAB_SLOT_4 = 4;

    /**
     * Index of the highlighted tab; starts at 0 and is returned by getGroupId.
     */
    private int selectedTab = 0;

    /**
     * Written by TabPageListener.onPageScrollStateChanged and read back in its onPageScrolled.
     */
    int scrollState = ViewPager.SCROLL_STATE_IDLE;

    private Context context;
    private EntityManager entityManager;



    public FriendComfirmDialog(Context context, int selectedIndex) {
        super(context);
        this.context = context;
        init(selectedIndex);
    }

    @Override
    public void release() {
        super.release();
        ((FriendValidateLayout) friendPage).release();
        ((GangValidateLayout) gangPage).release();
    }

    private void init(int selectedIndex) {
        setTitleRes(R.string.chatplug_friend_and_gang_request_guide_text);
        setBackButtonMode(2);
        setContentView(R.layout.chatplug_validate_viewpage);
        rootView3 = getDialogView();
        initTabs();
        // initTabs must run first, because initPages uses tabLayout.
        initPages(rootView3, selectedIndex);
    }

    private void initTabs() {
        tabLayout = (NotificationTabLayout) rootView3
                .findViewById(R.id.tab_layout);
        tabLayout.setTabsFromResources(getContext(), TAB_TITLES);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            View tabView = tabLayout.getTabView(i);
            if (tabView != null) {
                // Each tab view's id is set to its index, so onClick can use the id directly as
                // the page index: the tab with id 1 selects page 1.
                tabView.setId(i);
                tabView.setOnClickListener(this);
            }
        }
    }

    private void initPages(View view, int selectedIndex) {
        pager = (ViewPager) view.findViewById(R.id.vPager);
        pages = new ArrayList();

        // 好友请求
        friendPage = new FriendValidateLayout(getContext());
        gangPage = new GangValidateLayout(getContext());
        ((GangValidateLayout) gangPage).setGangroupPageInterface(this);
        ((FriendValidateLayout) friendPage).setGangroupPageInterface(this);
        pages.add(friendPage);
        pages.add(gangPage);
        pager.setAdapter(new ValidatePagerAdapter(this, pages));
        tabLayout.setIndicatorPosition(selectedIndex);
        // If selectedIndex is 0, which equals the initial selectedTab, selectTab changes nothing
        // and returns -1.
        selectTab(selectedIndex);
        pager.setCurrentItem(selectedIndex);
        // The listener is attached after the initial setCurrentItem.
        pager.setOnPageChangeListener(new TabPageListener(this));
    }

    /**
     * Returns the current tab index: 0 for friend requests and 1 for gang requests.
     */
    public int getGroupId() {
        return selectedTab;
    }


    /**
     * Returns the title resource of the newly selected tab, or -1 when the index is already
     * selected or outside 0..1. From 0, index 1 clears both tabs, highlights tab 1 and returns
     * TAB_TITLES[1]; index 2 changes nothing.
     */
    final int selectTab(int index) {
        int titleid = -1;
        if (index != selectedTab && index >= 0 && index <= (PAGE_COUNT - 1)) {
            for (int i = 0; i < PAGE_COUNT; i++) {
                tabLayout.setTabSelected(i, false);
            }
            selectedTab = index;
            tabLayout.setTabSelected(index, true);
            titleid = TAB_TITLES[index];
        }

        return titleid;
    }

    public void onClick(View v) {
        int id = v.getId();
        selectTab(id);
        // The animated page change later triggers onPageSelected, whose selectTab call finds the
        // tab already selected and returns -1.
        pager.setCurrentItem(id, true);
    }

    @Override
    public String getPanelId() {
        // Fixed panel id; getTitle returns it, and TabPageListener passes it to ReportAgent.
        return "2007";
    }

    @Override
    public String getTitle() {
        return getPanelId();
    }

    @Override
    public String getSubtitle() {
        // Returns the title field inherited from BaseFloatPanel.
        return title;
    }

}
