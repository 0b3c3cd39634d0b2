/*
 * Shows a user's profile as a floating panel, with a button group that depends on the relation.
 * Construction runs initialize: it sets up the layout and title-bar buttons, builds panels from
 * the given FriendInfo, registers refreshListener, posts a PersonCenterRefreshTask and requests
 * the profile on handler4 with what 4. When that reply arrives, PersonCenterHandler fills
 * currentFriend and relationType and calls refreshPanels. refreshPanels rebuilds the two panels
 * and calls setRelationType, which shows the add-friend, send-message or verify group.
 * refreshListener stays registered until release.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.callback.ChatDataCallback;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.component.BasePanel;
import com.tencent.qqgame.chatgame.ui.component.PersonInfoPanel;
import com.tencent.qqgame.chatgame.ui.component.RecentPlayPanel;

import java.util.ArrayList;

/**
 * 我的个人中心界面，也是好友中心的个人资料界面，根据好友关系类型显示加好友/发消息/同意忽略等按钮。
 */
public class PersonCenterLayout extends BaseFloatPanel implements View.OnClickListener {

	/**
	 * PersonCenterHandler, RemarkHandler and the more-menu listener read the shown context and
	 * friend through their layout.
	 */
	Context currentContext;
	/**
	 * With the uin-only constructor this starts as a bare FriendInfo holding just the uin; the
	 * rest is filled when the what-4 profile reply arrives.
	 */
	FriendInfo currentFriend;
	public static final int ACTION_VIEW_PROFILE = 5;

	public static final int MSG_REMARK_NAME = 101;
	final static String KEY_UIN = "Uin_Key";

	final static String KEY_ADD_REASON = "AddReason_Key";
	final static String KEY_RELATION_TYPE = "RelationType_Key";
	/**
	 * Compared with TFriendInfoV2.relationType from the profile reply.
	 */
	public static final int RELATION_STRANGER = 0;
	public static final int RELATION_FRIEND = 1;
	public static final int RELATION_FRIEND_PARTNER = 2;
	public static final int RELATION_VERIFYING = 3;

	private static final int PANEL_PROFILE = 3;
	private static final int PANEL_RECENT_GAMES = 4;
	private static final int VIEW_MODE_PROFILE = 0;
	private static final int VIEW_MODE_FRIEND = 1;

	private static final int VIEW_MODE_PENDING = 2;
	/**
	 * Sentinel in onClick meaning no page report is due.
	 */
	public static int NO_ACTION = -1;

	/**
	 * Holds BasePanel objects. Each rebuild puts in exactly one PersonInfoPanel followed by one
	 * RecentPlayPanel.
	 */
	ArrayList panels = new ArrayList();
	LinearLayout panelContainer = null;
	protected LinearLayout contentPanel = null;
	protected FrameLayout meFrame = null;
	/**
	 * Starts at -1, so the first refreshPanels in initialize falls into the stranger branch and
	 * shows add-friend until the profile reply sets the real value.
	 */
	protected int relationType = -1;
	private boolean actionsEnabled = true;
	protected String addReason = "";
	private DisplayMetrics displayMetrics = new DisplayMetrics();

	private String pendingText = "";
	/**
	 * Receives both the profile reply (what 4) and the add-friend reply (SEND_REQUEST_FRIEND); it
	 * also runs PersonCenterRefreshTask.
	 */
	private Handler handler4 = new PersonCenterHandler(this);

	/**
	 * Bound to the main looper and given to PersonMenuPopWindow, so remark results are handled on
	 * the UI thread.
	 */
	public Handler remarkHandler = new RemarkHandler(this, Looper.getMainLooper());

	private ChatDataCallback refreshListener = new PersonCenterRequestListener(this);

	private long uin;
	private Button addFriendButton;
	private Button verifyPassButton;
	private Button verifyIgnoreButton;
	private Button sendMessageButton;
	private View addFriendView;
	private View sendMessageView;
	private View verifyView;
	long createTime;

	public PersonCenterLayout(Context context, FriendInfo friend) {
		super(context);
		initialize(context, friend);
	}

	@SuppressWarnings("WeakerAccess")
	public PersonCenterLayout(Context context, FriendInfo friend, boolean enabledActions) {
		super(context);
		initialize(context, friend);
		// Assigned after initialize, so the setRelationType call made during construction still
		// sees true; the hiding takes effect from the next setRelationType call.
		this.actionsEnabled = enabledActions;
	}

	public PersonCenterLayout(Context context, long uin, boolean enabledActions) {
		super(context);
		// Only the uin is known here; it is enough for requestFriendInfo and the button logic.
		currentFriend = new FriendInfo();
		currentFriend.uin = uin;
		initialize(context, currentFriend);
		this.actionsEnabled = enabledActions;
	}

	private void initialize(Context context, FriendInfo friend) {
		// Set before initView because initTitleBar reports the page with currentContext.
		currentContext = context;
		initView(context);
		currentFriend = friend;
		// Needs initView to have set the content view so panel_container exists. friend must be
		// non-null, because requestFriendInfo reads currentFriend.uin.
		refreshPanels(currentFriend);
		// 注册消息回调
		ChatDataManager.getInstance(currentContext).registerListener(refreshListener);

		// 投递资料刷新任务
		handler4.post(new PersonCenterRefreshTask(this));

		// 获取好友简要信息
		requestFriendInfo();

	}

	@Override
	public void release() {
		super.release();
		// 反注册消息回调
		ChatDataManager.getInstance(currentContext).unregisterListener(refreshListener);
	}

	/**
	 * 请求拉取个人资料环节
	 */
	final void requestFriendInfo() {
		// What 4 routes the reply to the profile case of PersonCenterHandler.
		ChatDataManager.getInstance(currentContext).requestFriendInfo(handler4, 4, currentFriend.uin);
	}

	/**
	 * 初始化界面根目录View
	 * @param context
	 */
	private void initView(Context context) {

		// 设置内容区域布局文件
		setContentView(R.layout.chatplug_mycircle);

		// 初始化标题栏
		initTitleBar(getDialogView());

		setTitleMenuCorner();
	}

	/**
	 * 创建详细资料的各个面板
	 * @param type 面板类型
	 */
	protected void buildPanels(int type) {
		// Cleared first, so each rebuild holds just the two new panels.
		this.panels.clear();

		// refreshPanels always passes VIEW_MODE_FRIEND as type.
		PersonInfoPanel myCirclePanel = new PersonInfoPanel(currentContext, uin, type, currentFriend);
		this.panels.add(myCirclePanel);

		RecentPlayPanel profilePanel = new RecentPlayPanel(currentContext, uin, type, currentFriend);
		this.panels.add(profilePanel);

	}

	/**
	 * 初始化操作按钮并隐藏关闭按钮
	 * @param parentView
	 */
	protected void initTitleBar(View parentView) {

		this.meFrame = ((FrameLayout) parentView.findViewById(R.id.me_frame));

		addFriendButton = (Button) parentView.findViewById(R.id.btn_addfriend);
		sendMessageButton = (Button) parentView.findViewById(R.id.btn_sendmessage);
		verifyPassButton = (Button) parentView.findViewById(R.id.btn_verify_pass);
		verifyIgnoreButton = (Button) parentView.findViewById(R.id.btn_verify_ingore);

		addFriendButton.setOnClickListener(this);
		sendMessageButton.setOnClickListener(this);
		verifyPassButton.setOnClickListener(this);
		verifyIgnoreButton.setOnClickListener(this);

		addFriendView = parentView.findViewById(R.id.person_center_addfriend);
		sendMessageView = parentView.findViewById(R.id.person_center_sendmessage);
		verifyView = parentView.findViewById(R.id.person_center_verify);
		setCloseVisibility(View.GONE);
		ReportAgent.onPageStart(1002, currentContext);
	}

	/**
	 * 刷新个人资料界面，传入参数为null时不做处理
	 * @param friend
	 */
	protected void refreshPanels(FriendInfo friend) {

		// 准备面板容器
		if (panelContainer == null) {
			// Looked up once and cached for later rebuilds.
			panelContainer = ((LinearLayout) findViewById(R.id.panel_container));
		}

		// 有资料时重建面板列表
		if (friend != null) {
			// Old panel views are removed, so a rebuild replaces the panels instead of stacking
			// copies.
			panelContainer.removeAllViews();
			buildPanels(VIEW_MODE_FRIEND);

			for (int i = 0; i < panels.size(); i++) {
				BasePanel panel = (BasePanel) panels.get(i);
				View panelView = panel.createView();
				// A panel whose createView returns null adds nothing to the container.
				if (panelView != null) {
					panelContainer.addView(panelView);
				}
			}

			// 根据好友关系状态切换不同的操作按钮
			if (this.relationType == RELATION_FRIEND || this.relationType == RELATION_FRIEND_PARTNER) {
				// Relation 2 is collapsed to 1, so setRelationType's partner check is reached only
				// by direct callers.
				setRelationType(RELATION_FRIEND);
			}
			else if (this.relationType == RELATION_VERIFYING) {
				setRelationType(RELATION_VERIFYING);
			}
			else {
				setRelationType(RELATION_STRANGER);
			}

			setTitle("详细资料");
			setBackButtonMode(2);
		}
	}

	public void setRelationType(int relationType) {
		this.relationType = relationType;

		if (this.relationType == RELATION_FRIEND || this.relationType == RELATION_FRIEND_PARTNER) {
			addFriendView.setVisibility(View.GONE);
			sendMessageView.setVisibility(View.VISIBLE);
			verifyView.setVisibility(View.GONE);

			// The more menu, which carries the remark option, is attached only in the friend
			// branch.
			setTitleMenu(getContext().getResources().getDrawable(R.drawable.more), new PersonCenterMoreClickListener(this));
		}
		else if (this.relationType == RELATION_STRANGER) {
			// On the user's own profile, the stranger branch shows no add-friend button.
			if (currentFriend.uin == PluginConstants.getUin()) {
				addFriendView.setVisibility(View.GONE);
			}
			else {
				addFriendView.setVisibility(View.VISIBLE);
			}
			sendMessageView.setVisibility(View.GONE);
			verifyView.setVisibility(View.GONE);
		}
		else if (this.relationType == RELATION_VERIFYING) {
			addFriendView.setVisibility(View.GONE);
			sendMessageView.setVisibility(View.GONE);
			verifyView.setVisibility(View.VISIBLE);
			// 拉取互相添加好友列表
			ChatDataManager.getInstance(getContext()).refreshFriendConfirms();
		}
		else {
			addFriendView.setVisibility(View.GONE);
			sendMessageView.setVisibility(View.GONE);
			verifyView.setVisibility(View.GONE);
		}
		// 是否允许操作好友
		if (!this.actionsEnabled) {
			addFriendView.setVisibility(View.GONE);
			sendMessageView.setVisibility(View.GONE);
			verifyView.setVisibility(View.GONE);
		}
	}

	/**
	 * 隐藏详情
	 * @param text
	 */
	@SuppressWarnings("unused")
	protected void hideContent(String text) {

		if (this.meFrame != null) {
			meFrame.setVisibility(View.GONE);
		}

		if (this.contentPanel != null) {
			contentPanel.setVisibility(View.GONE);
		}
	}

	/**
	 * 隐藏面板
	 * @param type
	 */
	@SuppressWarnings("unused")
	protected void hidePanels(int type) {
		if (this.meFrame != null) {
			this.meFrame.setVisibility(View.GONE);
		}

		if (this.contentPanel != null) {
			this.contentPanel.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows meFrame and hides contentPanel; it returns nothing.
	 */
	@SuppressWarnings("unused")
	protected void getGroupId() {
		if (contentPanel != null) {
			contentPanel.setVisibility(View.GONE);
		}

		if (meFrame != null) {
			meFrame.setVisibility(View.VISIBLE);
		}
	}

	@SuppressWarnings("IfCanBeSwitch")
	@Override
	public void onClick(View v) {

		// Only the verify pass and ignore branches set it, to 1007 and 1008; add-friend reports
		// 1003 itself before sending.
		int quanminShow = PersonCenterLayout.NO_ACTION;

		int id = v.getId();
		if (id == R.id.btn_addfriend) {
			ReportAgent.onPageStart(1003, currentContext);
			// The result arrives at handler4 as SEND_REQUEST_FRIEND. There, arg1 400 opens
			// AddFriendVerifyDialog instead of showing a toast.
			ChatDataManager.getInstance(currentContext).requestAddFriend(handler4, PersonCenterHandler.SEND_REQUEST_FRIEND,
					currentFriend.uin, null);

		}
		else if (id == R.id.btn_sendmessage) {
			ChatDataManager.getApp().openChat(currentFriend.uin, currentContext, this);
			// Closes this panel once the chat has been opened.
			finish();

		}
		else if (id == R.id.btn_verify_pass) {
			ChatDataManager.getInstance(currentContext).agreeFriendConfirm(currentFriend.uin);
			quanminShow = 1007;

		}
		else if (id == R.id.btn_verify_ingore) {
			ChatDataManager.getInstance(currentContext).ignoreFriendConfirm(currentFriend.uin);
			quanminShow = 1008;
		}

		if (quanminShow != NO_ACTION) {
			ReportAgent.onPageStart(quanminShow, currentContext);
		}
	}

	@SuppressWarnings("unused")
	private static void showToast(Context context, String msgString) {
		// A centered short toast whose view is cast to LinearLayout to get the chatplug_text_bg
		// background.
		Toast toast = Toast.makeText(context, msgString, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		LinearLayout toastView = (LinearLayout) toast.getView();
		toastView.setBackgroundResource(R.drawable.chatplug_text_bg);
		toast.show();
	}

}
