/*
 * Hosts the pull-to-refresh chat list: init registers three data observers with ChatDataManager,
 * builds the list view with a ChatListAdapter and its click, long-click, scroll and refresh
 * listeners, and queues the first refresh. Refreshes run as RefreshListTask instances posted to a
 * main-looper handler, and the canUpdate and needUpdate flags let refreshIfNeeded skip loads. The
 * observers stay registered until unregisterListeners is called.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.ConversationListener;
import com.tencent.qqgame.chatgame.core.data.callback.DataChangeListener;
import com.tencent.qqgame.chatgame.core.data.callback.PlayObserver;
import com.tencent.qqgame.chatgame.core.net.NetworkMonitorReceiver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ChatItemActionCallback;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener;

import java.util.ArrayList;

/** ClassName: MessageListLayout <br/> */
public class MessageListLayout extends LinearLayout {

  /**
   * 标记日志
   */
  private static final String TAG = "MessageListLayout";
  
  /**
   * 信息记录
   */
  private ConversationListener conversationListener;
  
  /**
   * data Change监听器
   */
  private DataChangeListener dataChangeListener = null;
  
  /**
   * callback
   */
  private PlayObserver groupListener;
  
  /**
   * 所属面板
   */
  private BaseFloatPanel dialog;

  /**
   * inflater
   */
  private LayoutInflater inflater = null;

  /**
   * 数据管理
   */
  ChatDataManager dataManager = null;

  /**
   * tasks
   */
  ArrayList pendingTasks = new ArrayList();
 
  /**
   * handler
   */
  Handler handler = new Handler(Looper.getMainLooper());

  /**
   * 是否激活
   */
  boolean enabled = true;
  
  /**
   * 点击聊天项监听器
   */
  public ChatItemActionCallback chatMainInterface = null;

  /**
   * 联系人列表
   */
  QQGamePullToRefreshListView messageListView;


  /**
   * 列表适配器
   */
  ChatListAdapter adapter;

  /**
   * 刷新列表监听器
   */
  private PullToRefreshListener refreshListener;

  /**
   * canUpdate
   */
  private boolean canUpdate;

  /**
   * needUpdate
   */
  boolean needUpdate;

  /**
   * 是否首次刷新
   */
  boolean isFirstRefresh = true;

  /**
   * 点击ItemLongClick 监听器
   */
  private AdapterView.OnItemLongClickListener itemLongClickListener;

  /**
   * context
   */
  Context context;

  /**
   * 构造函数
   * @param context
   */
  public MessageListLayout(Context context) {
    super(context);
    // Both listeners must exist before init, because initListView attaches them to the list view;
    // all three constructors keep this order.
    this.refreshListener = new PullRefreshListener(this);
    this.canUpdate = true;
    this.needUpdate = true;
    this.itemLongClickListener = new ItemLongClickListener(this);
    init(context);
  }

  /**
   * 构造函数
   * @param context
   * @param attrs
   */
  public MessageListLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.refreshListener = new PullRefreshListener(this);
    this.canUpdate = true;
    this.needUpdate = true;
    this.itemLongClickListener = new ItemLongClickListener(this);
    init(context);
  }

  /**
   * 构造函数
   * @param context
   */
  public MessageListLayout(Context context, ChatMainDialog dialog) {
    super(context);
    this.refreshListener = new PullRefreshListener(this);
    this.canUpdate = true;
    this.needUpdate = true;
    this.itemLongClickListener = new ItemLongClickListener(this);
    init(context);
    // Only this constructor sets the panel, and only after init; the other two leave it null.
    this.setDialog(dialog);
  }

  /**
   * 反注册监听器
   */
  public void unregisterListeners() {
    // Undoes the three registrations made in init; nothing in this class calls it, so the owner
    // must call it when the layout is discarded.
    dataManager.unregisterListener(conversationListener);
    dataManager.unregisterListener(dataChangeListener);
    dataManager.unregisterListener(groupListener);
  }

  /**
   * init:初始化数据管理器. <br/>
   * 
   * @param context
   */
  private void init(Context context) {
    this.context = context;

    // 初始化dataManager
    dataManager = ChatDataManager.getInstance(this.context);
    
    //注册事件监听
    dataChangeListener = new ChatInfoDataObserver(
        MessageListLayout.this);
    // Each observer is built with this layout, so a registered observer keeps the layout reachable
    // until unregisterListeners runs.
    dataManager.registerListener(dataChangeListener);
    

    conversationListener = new MessageInfoObserver(MessageListLayout.this);
    ChatDataManager.getInstance(this.context).registerListener(conversationListener);
    
    //玩家信息监听
    groupListener = new UserInfoObserver(MessageListLayout.this);
    ChatDataManager.getInstance(getContext()).registerListener(groupListener);

    initListView();

    if (!NetworkMonitorReceiver.isNetworkAvailable()) {
      // With no network, the error state is shown 100 ms later through the main-looper handler
      // instead of during construction.
      handler.postDelayed(new ShowNetworkErrorTask(this), 100);
    }

    if (DensityUtil.isPauseRequired()) {
      // New messages are checked only when DensityUtil.isPauseRequired() returns true.
      ChatDataManager.getInstance(this.context).checkNewMsg();
    }

    return;
  }

  /**
   * 获取聊天列表
   */
  public void loadChatList() {
    // A new RefreshListTask is queued only while at most two are pending, so the list holds at
    // most three; the task at index 0 is the one posted, after 200 ms.
    if (pendingTasks.size() <= 2) {
      pendingTasks.add(new RefreshListTask(this));
      handler.postDelayed((Runnable) pendingTasks.get(0), 200);
    }
  }

  /**
   * setChatMainInterface: 设置点击ItemView 监听器. <br/>
   * 
   * @param chatMainInterface
   */
  public void setChatMainInterface(ChatItemActionCallback chatMainInterface) {
    this.chatMainInterface = chatMainInterface;
  }

  /**
   * initListView: 初始化ListView. <br/>
   */
  private void initListView() {

    // ListView负责显示所有的联系人
    if (contentView == null) {
      // contentView is null only on the first call, so the view tree, adapter and listeners are
      // built once.
      inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      contentView = inflater.inflate(R.layout.chatplug_message_list, MessageListLayout.this, false);
      messageListView = (QQGamePullToRefreshListView) contentView
          .findViewById(R.id.message_list_view);
      messageListView.setShowViewWhilePull(true);
      messageListView.setShowViewWhileRefreshing(true);

      ListView listView = messageListView.getRefreshableView();
      listView.setOnItemClickListener(new ItemClickListener(this));

      // Only pull-down refresh is used; loading more at the bottom is turned off.
      messageListView.setLoadMoreEnabled(false);

      adapter = new ChatListAdapter(context);
      messageListView.getRefreshableView().setAdapter(adapter);
      messageListView.setEmptyEnabled(false);

      messageListView.setDefaultEmptyMessage("加载中，请稍候");
      messageListView.getRefreshableView().setOnItemLongClickListener(itemLongClickListener);

      // onRefreshListener
      messageListView.setOnRefreshListener(refreshListener);

      ListView showingListView = messageListView.getRefreshableView();
      showingListView.setOnScrollListener(new ScrollListener(this));

      // The first refresh is queued here, so every constructor starts a load without the caller
      // asking.
      loadChatList();
      // 设置contentView
      contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      addView(contentView);
      messageListView.setRefreshing(false);
      // The loading-wait state is shown 100 ms later, after the content view has been added.
      handler.postDelayed(new ShowLoadingWaitTask(this), 100);
    }
  }

  /**
   * postRefresh: 发送刷新请求. <br/>
   * 
   * @param result
   */
  void postRefresh(boolean result) {
    // Posted to the main-looper handler, so callers on other threads can report the load result.
    handler.post(new ShowEmptyStateTask(this, result));
  }

  /**
   * 列表根视图
   */
  private View contentView;

  /**
   * setCanUpdate: 设置是否允许刷新. <br/>
   * 
   * @param isCanUpdate
   */
  public void setCanUpdate(boolean isCanUpdate) {
    LogUtil.d(TAG, "refreshList" + " isCanUpdate = " + isCanUpdate);
    // Only stores the flag; a load blocked while it was false happens on the next refreshIfNeeded
    // call if needUpdate is still set.
    this.canUpdate = isCanUpdate;
    return;
  }

  /**
   * refreshIfNeeded: 按需刷新聊天列表. <br/>
   */
  public void refreshIfNeeded() {
    LogUtil.d(TAG, "refreshList" + " isCanUpdate = " + canUpdate + ";isNeedUpdate = " + needUpdate);

    if (canUpdate) {
      // needUpdate starts true, so the first allowed call loads the list.
      if (needUpdate) {
        loadChatList();
      }

      // Cleared even when no load ran; while canUpdate is false, needUpdate is left as it was.
      needUpdate = false;
    }
  }

  /**
   * getDialog: 获取对话框. <br/>
   * @return
   */
  private BaseFloatPanel getDialog() {
    return dialog;
  }

  /**
   * setDialog: 设置当前dialog. <br/>
   * @param dialog
   */
  public void setDialog(BaseFloatPanel dialog) {
    this.dialog = dialog;
  }

}
