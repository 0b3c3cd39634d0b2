/*
 * Shows the friends of one QQ group. Construction inflates the list and the empty view, then asks
 * ChatDataManager for that group's friends, with MSG_FRIEND_LIST as the reply code and
 * FriendInGroupHandler as the receiver. It then posts FriendInGroupRefreshTask to the same
 * handler, which writes replies back into listView, adapter and emptyView.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.widget.QQGameEmptyView;

/**
 * 对QQ群加好友
 * */
public class FriendInGroupLayout extends FrameLayout
{
    /**
     * Must match the what value FriendInGroupHandler checks; the request in initView passes it as
     * the reply code.
     */
    protected static final int MSG_FRIEND_LIST = 0;
    private Handler handler = new FriendInGroupHandler(this);

    ListView listView;
    FriendInGroupAdapter adapter;
    QQGameEmptyView emptyView;
    int groupId = 0;

    public FriendInGroupLayout(Context context, int _groupId) {
        super(context);

        // Assigned before initView, which sends the request for this group id.
        groupId = _groupId;

        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chatplug_activity_qqgroup_friendlist, this);

        listView = (ListView) findViewById(R.id.group_friendlist);
        adapter = new FriendInGroupAdapter(getContext(), handler);
        listView.setAdapter(adapter);

        emptyView = (QQGameEmptyView) findViewById(R.id.group_friendlist_empty_view);
        emptyView.setMessage(R.string.chatplug_friend_groupfriendlist_empty_text);

        // 更新好友QQ群的好友列表
        ChatDataManager cm = ChatDataManager.getInstance(getContext());
        cm.requestQQFriendsByGroup(FriendInGroupLayout.MSG_FRIEND_LIST, handler, groupId);

        handler.post(new FriendInGroupRefreshTask(this));
    }

    public void refresh() {

    }
}
