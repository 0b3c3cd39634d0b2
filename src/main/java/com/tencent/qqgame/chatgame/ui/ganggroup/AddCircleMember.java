/*
 * Floating panel that lets the user pick friends and invite them into a group. The constructor
 * sets the title, content view and list, submits a friend-loading task and registers an observer
 * with ChatDataManager; release must be called to unregister that observer. Helper methods group
 * friends by first letter, sort them, and record each group's starting row for the alphabet bar.
 * The confirm button sends the adapter's selected uins as an invite request, passing
 * requestHandler along with it.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.AsyncTaskRunner;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfoIndexer;
import com.tencent.qqgame.chatgame.core.data.callback.LoginObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.friend.select.CircleMemberAdapter;
import com.tencent.qqgame.chatgame.ui.friend.select.ContactItem;
import com.tencent.qqgame.chatgame.ui.widget.AlphabetIndexerBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/*
 * 群聊天界面的添加成员界面
 */
public class AddCircleMember extends BaseFloatPanel implements View.OnClickListener {

    public static final int MODE_SELECT = 9;
    public static final int MODE_MULTI = 10;
    public static final int REQUEST_TIMEOUT = 1000;
    /**
     * 成员列表
     */
    ListView memberListView;
    int circleType = 0;
    CircleMemberAdapter memberAdapter;
    Button confirmButton;
    int pendingCount;
    private AlphabetIndexerBar indexerBar = null;
    /**
     * 数据处理观察者对象
     */
    private LoginObserver dataListener;
    /**
     * Maps each group title to the list row where that group starts; updateLetterPositions
     * rebuilds it.
     */
    HashMap letterPositions = new HashMap();
    long groupId = 0;
    private String[] alphabets;

    /**
     * Member ids from the caller, handed to the adapter.
     */
    private ArrayList existingMembers = null;
    private Handler requestHandler;
    private AbsListView.OnScrollListener scrollListener;

    public AddCircleMember(Context context, long groupID, ArrayList memberIds, int type) {
        super(context);
        // 28 index entries: an up arrow, A to Z, and #.
        this.alphabets = new String[]{"\u2191", "A", "B", "C", "D", "E", "F",
                "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
                "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
        // The scroll listener must exist before getGroupId runs, since getTitle attaches it to the
        // list.
        this.requestHandler = new AddMemberHandler(this);
        this.scrollListener = new AddCircleMemberScrollListener(this);
        this.groupId = groupID;
        this.existingMembers = memberIds;//已经存在的
        this.circleType = type;
        // Sets up the panel and its views; the fields above must already be set, because the
        // adapter takes existingMembers.
        getGroupId();
    }

    /**
     * 初始化面板
     */
    private void getGroupId() {
        setTitleRes(R.string.chatplug_gang_add_memeber_title);
        setBackButtonMode(2);
        setCloseVisibility(View.GONE);
        // The content view must be set before getTitle runs, because its findViewById calls rely
        // on this layout.
        setContentView(R.layout.chatplug_gang_add_member);
        getTitle();
    }

    /**
     * 初始化组件
     */
    private void getTitle() {
        memberListView = (ListView) this
                .findViewById(R.id.add_member_list_view);
        memberListView.setOnScrollListener(this.scrollListener);
        this.memberAdapter = new CircleMemberAdapter(getContext(),
                this.existingMembers);
        this.memberListView.setAdapter(memberAdapter);
        memberListView
                .setOnItemClickListener(new MemberItemClickListener(this));
        indexerBar = (AlphabetIndexerBar) findViewById(R.id.add_member_indexer);
        indexerBar.setAlphabets(alphabets);
        indexerBar
                .setOnIndexChangeListener(new CircleMemberAlphabetListener(this));
        this.confirmButton = new Button(this.getContext());
        // A height of -1 is MATCH_PARENT, so the button fills the height of the title bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, -1);
        confirmButton.setLayoutParams(params);
        confirmButton.setOnClickListener(this);
        // App type 1 gets a different background here and white text below.
        if (1 == ChatDataManager.getApp().getAppType()) {
            confirmButton
                    .setBackgroundResource(R.drawable.chatplug_title_layout_click_selector);
        } else {
            confirmButton
                    .setBackgroundResource(R.drawable.chatplug_title_field_bg_toprightcorner);
        }
        confirmButton.setText(this.getContext().getResources()
                .getString(R.string.chatplug_app_ok));
        confirmButton.setTextSize(17.0f);

        this.confirmButton.setVisibility(View.GONE);
        if (ChatDataManager.getApp().getAppType() == 1) {
            confirmButton.setTextColor(Color.WHITE);
        }
        this.getTitleContainer().addView(this.confirmButton);
        /** 开启线程加载好友列表 */
        loadFriends();

        // The observer is registered after the load task is submitted, using the plugin's
        // application context.
        registerDataListener(PluginConstants.appContext);

    }

    /**
     * 注册View与数据处理层的联系通道
     */
    private void registerDataListener(Context context) {
        /** 注册View与数据处理层的联系通道 */
        ChatDataManager dao = ChatDataManager.getInstance(context);
        dataListener = new AddCircleMemberObserver(this);
        dao.registerListener(dataListener);
    }

    /**
     * 删除数据处理层的联系通道
     */
    @Override
    public void release() {
        super.release();
        /** 删除数据处理层的联系通道 */
        ChatDataManager dao = ChatDataManager.getInstance(PluginConstants.appContext);
        // Removes the same observer instance that registerDataListener added, so the manager stops
        // notifying this panel.
        dao.unregisterListener(dataListener);
    }

    /**
     * 记录每个字母分组在列表中的起始位置
     */
    void updateLetterPositions(List groupedFriends) {
        // Rows are counted from 1, and each group takes one header row plus one row per member.
        // For groups A with 2 members and B with 3, A maps to 1 and B to 1 + 1 + 2 = 4.
        this.letterPositions.clear();
        int index = 1;
        for (Object item : groupedFriends) {
            ContactItem friendGroup = (ContactItem) item;
            this.letterPositions.put(friendGroup.getTitle(), Integer.valueOf(index));
            index = index + 1 + friendGroup.getMembers().size();
        }
    }

    /**
     * 按首字母分组并排序
     */
    List groupByLetter(List friends) {
        // Friends are bucketed by first letter in a HashMap, whose order is arbitrary, so the
        // groups are sorted afterwards and the members of each group are sorted too. An empty list
        // gives an empty result, and a friend that appears twice is added twice.
        HashMap groups = new HashMap();
        for (Object item : friends) {
            FriendInfoIndexer friend = (FriendInfoIndexer) item;
            ContactItem group = (ContactItem) groups.get(friend
                    .getFirstLetter());
            if (group == null) {
                group = new ContactItem();
                group.setTitle(friend.getFirstLetter());
                groups.put(group.getTitle(), group);
            }
            group.getMembers().add(friend);
        }
        ArrayList result = new ArrayList(groups.values());
        Collections.sort(result, new LetterIndexComparator(this));
        for (Object item : result) {
            ContactItem group = (ContactItem) item;
            Collections.sort(group.getMembers(), new FriendIndexComparator(this));
        }
        return result;
    }

    /**
     * 获取联系人列表
     */
    final List loadFriendIndexers() {
        // Wraps each FriendInfo from ChatDataManager in a FriendInfoIndexer, keeping the manager's
        // order.
        List friends = ChatDataManager.getInstance(getContext())
                .getFriends();
        ArrayList result = new ArrayList();
        for (FriendInfo friend : (List<FriendInfo>) friends)
            result.add(new FriendInfoIndexer(friend, this.getContext()));
        return result;
    }

    /**
     * 开启线程加载好友列表
     */
    final void loadFriends() {
        AsyncTaskRunner.b(new AddCircleMemberLoadTask(this));
    }

    /**
     * 处理确认按钮点击，发送添加成员请求
     */
    @Override
    public void onClick(View view) {
        // Only the confirm button is handled; clicks from any other view do nothing.
        if (view == this.confirmButton) {
            ChatDataManager.getApp().showLoading(
                    this.getContext(),
                    "正在发送请求，请稍候", "", true);
            // The request carries requestHandler, a literal 1000 equal to REQUEST_TIMEOUT, the
            // group id and the adapter's selected uins.
            ChatDataManager.getInstance(this.getContext())
                    .requestInviteToGroup(this.requestHandler, 1000, this.groupId,
                            (ArrayList) this.memberAdapter.getSelectedUins());
            ReportAgent
                    .onPageStart(1158, PluginConstants.appContext);
        }
    }
}
