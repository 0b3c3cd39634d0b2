/*
 * Builds the gang home page's data from ChatDataManager. refreshData merges created and joined
 * groups, capped at MAX_SHOW_COUNT, and passes them with the unread verify requests to a
 * GangGroupListAdapter as a single row. Two observers registered in the constructor call
 * refreshData again when notified. onHide asks the data manager to reload groups and verifies, and
 * onRelease unregisters the observers.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.widget.BaseAdapter;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.core.data.callback.BundleDataObserver;
import com.tencent.qqgame.chatgame.ui.BaseUIModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮会首页
 */
public class GangGroupPage extends BaseUIModule {

    // 帮会列表最多显示的条数
    private static final int MAX_SHOW_COUNT = 20;
    private GroupInfoProvider parent = null;
    private GangGroupListAdapter adapter;
    private BaseDataObserver listener;
    private BundleDataObserver eventListener;

    public GangGroupPage(Context context, GroupInfoProvider tag) {
        super(context);
        this.parent = tag;
        // The adapter must exist before refreshData runs, which happens next in the constructor.
        adapter = new GangGroupListAdapter(this.context, parent);
        refreshData();
        // 注册数据监听
        registerListeners();
    }

    public void refreshData() {
        ChatDataManager manager = ChatDataManager.getInstance(context);
        List myGroups = manager.getCreatedGroups();
        List recentGroups = manager.getJoinedGroups();
        // 获取最新的活动信息，好判断是否有待审核的帮会人数
        List applyList = manager.queryUnreadVerifies();
        int myGroupSize = myGroups == null ? 0 : myGroups.size();
        int recentGroupSize = recentGroups == null ? 0 : recentGroups.size();
        // Created groups are taken first and joined groups fill the remaining slots. For example,
        // 15 created and 10 joined give all 15 plus the first 5 joined, 20 in total.
        if (myGroupSize + recentGroupSize > 0) {
            List groups = new ArrayList(myGroupSize + recentGroupSize);
            int left = MAX_SHOW_COUNT;
            if (myGroupSize > 0) {
                for (int i = 0; left > 0 && i < myGroupSize; i++, left--) {
                    groups.add(myGroups.get(i));
                }
            }
            if (recentGroupSize > 0) {
                for (int i = 0; left > 0 && i < recentGroupSize; i++, left--) {
                    groups.add(recentGroups.get(i));
                }
            }
            // All groups go in a single-element list so the adapter shows them as one row.
            List wrapGroups = new ArrayList(1);
            wrapGroups.add(groups);
            adapter.setData(wrapGroups, applyList);
        } else {
            // With no groups at all the adapter is emptied instead of being given an empty row.
            adapter.setItems(null);
        }
    }

    private void registerListeners() {
        listener = new GroupDataListener(this);
        eventListener = new GroupEventListener(this);
        ChatDataManager.getInstance(context).registerListener(listener);
        ChatDataManager.getInstance(context).registerListener(eventListener);
    }

    @Override
    public void onHide() {
        super.onHide();
        // Hiding the page requests fresh group and verify data; the observers registered above
        // refresh the page when the data manager notifies them.
        ChatDataManager.getInstance(PluginConstants.appContext).requestMyGroupList("0", PluginConstants.getUin());
        ChatDataManager.getInstance(PluginConstants.appContext).syncVerifies();
    }

    @Override
    public BaseAdapter getData() {
        return adapter;
    }

    @Override
    public void onRelease() {
        super.onRelease();
        if (listener != null) {
            ChatDataManager.getInstance(PluginConstants.appContext).unregisterListener(listener);
        }
        if (eventListener != null) {
            ChatDataManager.getInstance(PluginConstants.appContext).unregisterListener(eventListener);
        }
    }

}
