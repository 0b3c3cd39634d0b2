/*
 * Shows the QQ friend groups. Construction inflates the list and the empty view, then requests the
 * groups from ChatDataManager, with MSG_GROUP_LIST as the reply code and GroupListHandler as the
 * receiver. It then sets a GroupListItemClickListener on the list and posts a GroupListLoadTask to
 * the same handler.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.widget.QQGameEmptyView;

/**
 * 对QQ群加好友
 * */
public class GroupListLayout extends FrameLayout
{
    /**
     * Must equal the literal 1 checked in GroupListHandler.
     */
    private static final int MSG_GROUP_LIST = 1;
    /**
     * Field initializers run before any constructor body, so the handler exists when initView
     * passes it to the request.
     */
    private Handler handler = new GroupListHandler(this);

    ListView listView;
    GroupListAdapter adapter;
    QQGameEmptyView emptyView;

    public GroupListLayout(Context context) {
        super(context);
        initView();
    }

    public GroupListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chatplug_activity_friend_grouplist, this);

        listView = (ListView) findViewById(R.id.friend_group_list);
        adapter = new GroupListAdapter(getContext());
        listView.setAdapter(adapter);

        emptyView = (QQGameEmptyView) findViewById(R.id.friend_grouplist_empty_view);
        emptyView.setMessage(R.string.chatplug_friend_grouplist_empty_text);

        ChatDataManager.getInstance(getContext()).requestQQFriendGroups(GroupListLayout.MSG_GROUP_LIST, handler);

        listView.setOnItemClickListener(new GroupListItemClickListener(this));

        // Posted rather than run, so GroupListLoadTask runs later on the handler's looper, after
        // construction has finished.
        handler.post(new GroupListLoadTask(this));
    }

    public void refresh() {

    }
}
