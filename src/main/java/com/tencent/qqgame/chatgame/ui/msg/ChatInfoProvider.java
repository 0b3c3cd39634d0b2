/*
 * Builds and drives one chat conversation panel: the message list, text input, emoji pages and
 * hold-to-record voice messages, backed by the shared ChatDataManager. The constructor inflates
 * the layout, registers data observers and adds the chat-type title icon. One of bindChatInfo,
 * bindDialog or bindFriend must be called next; each resets the adapter, fixes dialogId and
 * chatType, and then runs initViews to wire the widgets and load messages. Outgoing text and voice
 * both pass through sendMessage, which either sends at once or queues the message until a friend's
 * conversation exists. release undoes the observer registrations and hands the last read sequence
 * id back to the manager.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import DalbeRio.TVoiceDescMsg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.audio.recorder.AmplitudeListener;
import com.tencent.audio.recorder.VoiceController;
import com.tencent.component.utils.PlatformUtil;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;
import com.tencent.qqgame.chatgame.core.net.NetworkMonitorReceiver;
import com.tencent.qqgame.chatgame.ui.friend.PersonCenterLayout;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.widget.Chatplug_EditText;
import com.tencent.qqgame.chatgame.ui.widget.DotView;
import com.tencent.qqgame.chatgame.ui.widget.MMFlipper;
import com.tencent.qqgame.chatgame.ui.widget.SmileyGrid;
import com.tencent.qqgame.chatgame.ui.widget.QQSmileyManager;
import com.tencent.qqgame.chatgame.ui.widget.VoiceValum;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase.Mode;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 聊天信息界面
 * 
 */
@SuppressLint("NewApi")
public class ChatInfoProvider extends FrameLayout implements View.OnClickListener {

	/**
	 * Log tag shared by the voice hint and level helpers below.
	 */
	protected static final String TAG = ChatInfoProvider.class.getSimpleName();

	/**
	 * 好友id
	 */
	private long friendUin;

	/**
	 * 聊天表情尺寸
	 */
	static int emojiSize = 0;

	/**
	 * 输入框
	 */

	Chatplug_EditText inputEditText;
	/**
	 * 消息列表的Adapter
	 */
	ChatAdapter messageAdapter;
	/**
	 * 消息列表View
	 */
	QQGamePullToRefreshListView messageList;
	/**
	 * 发送按钮
	 */
	Button sendButton;

	/**
	 * 聊天类型对应的图标
	 */
	ImageView chatTypeIcon;

	/**
	 * Conversation currently shown; null for a friend who has no conversation yet, in which case
	 * sends fall back to the pending queue.
	 */
	ChatInfo chatInfo;

	/**
	 * Conversation kind as used throughout: 0 is a one-to-one chat, 1 and 2 are group kinds, and
	 * -1 hides the title icon.
	 */
	int chatType;
	/**
	 * Server conversation id; empty after resetChat and for a new friend chat until the manager
	 * creates one, which sendMessage checks to decide whether to queue.
	 */
	String dialogId;

	/**
	 * Messages written before a friend conversation exists; sendMessage adds to it while holding
	 * sendLock.
	 */
	List<MessageInfo> pendingMessages = new ArrayList<MessageInfo>();

	/**
	 * Cleared by reloadMessages once the local history query returns any message.
	 */
	boolean needLoadFromNetwork = true;

	/**
	 * 输入法管理服务
	 */
	private InputMethodManager inputMethodManager;

	/** 表情 */
	private ImageView faceButton;

	/**
	 * Flipper holding one SmileyGrid page per 20 emoji names, with smileyDots showing the current
	 * page.
	 */
	private MMFlipper smileyFlipper;
	DotView smileyDots;

	/**
	 * Built once by buildSmileyGrids; the null check in initFacePanel stops a rebind from adding
	 * the pages a second time.
	 */
	private ArrayList smileyGrids;
	View voicePanel;
	View emotionPanel;
	View extendsPanel;
	ImageView voiceButton;
	private ImageButton recordButton;
	TextView recordTime;
	VoiceValum rightVoiceValum;
	VoiceValum leftVoiceValum;
	private TextView voiceCancelHint;

	/**
	 * Observers registered in initDataListeners and removed one by one in release.
	 */
	private TagObserver chatInfoListener;
	private TagObserver friendInfoListener;

	/**
	 * voiceButton starts tagged with this value, and showFacePanel tags faceButton with
	 * VOICE_STATE_RECORDING, which holds the same number.
	 */
	private final int VOICE_STATE_IDLE = 0x01;
	private final int VOICE_STATE_RECORDING = 0x01;
	private final int VOICE_STATE_CANCEL = 0x02;

	/**
	 * recording gates finishVoiceRecord and cancelVoiceRecord: both stop the recorder only while
	 * it is false.
	 */
	long recordStartTime;
	boolean recording;
	int pendingFlag;

	/**
	 * While true, onClick ignores every click; finishVoiceRecord and cancelVoiceRecord set it back
	 * to false.
	 */
	boolean sendLocked = false;

	/**
	 * Path of the file being recorded; finishVoiceRecord reads its size, and cancelVoiceRecord
	 * deletes it when the path is not empty.
	 */
	String voiceFilePath;
	/**
	 * Starts at Long.MAX_VALUE.
	 */
	long minVoiceTime = 0x7FFFFFFFFFFFFFFFL;
	AudioManager audioManager;

	/**
	 * Zero-length array used only as the monitor around pendingMessages.
	 */
	byte[] sendLock = new byte[0];

	/**
	 * 聊天更改监听
	 */
	private ChatInfoObserver chatDataListener = new ChatInfoObserver(this);

	/**
	 * Main-looper handler that receives MSG_SCROLL_DELAY and MSG_RECORD_TIMER and runs the delayed
	 * runnables posted here.
	 */
	Handler handler = new ChatMsgHandler(this, Looper.getMainLooper());

	private View.OnClickListener faceClickListener = new PanelClickListener(this);


	/**
	 * Removed from the handler by hideSendVoiceHint so that a pending run cannot fire after the
	 * hint has been hidden.
	 */
	Runnable hideSendTextTask = new PanelRefreshRunnable(this);

	protected static final int MSG_RECORD_TIMER = 0x02;
	protected static final int MSG_SCROLL_DELAY = 3;
	AmplitudeListener voiceRecorder = new VoiceAmplitudeListener(this);
	public ChatDialog dialog;

	/**
	 * Reports the panel open only when a dialog is given, and caches the emoji pixel size in the
	 * static field that every instance shares. initDataListeners must run here, because it
	 * inflates the layout that initViews later searches.
	 */
	public ChatInfoProvider(Context context, final ChatDialog dialog) {
		super(context);

		this.dialog = dialog;

		if (dialog != null) {
			ReportAgent.reportDopAction(dialog.title, dialog.getPanelId(),
					"04", 1, "100", "");
		}
		inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		emojiSize = (int) context.getResources().getDimension(
				R.dimen.chatplug_msg_chat_emoji_size);
		initDataListeners();
		audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * Also updates the title icon, so chatTypeIcon has to exist already; the constructor creates
	 * it.
	 */
	public void setChatType(int chatType) {
		this.chatType = chatType;
		refreshChatIcon();
	}

	/**
	 * After every resize, posts MSG_SCROLL_DELAY to the handler 200 ms later; showFacePanel posts
	 * the same message.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		handler.sendEmptyMessageDelayed(MSG_SCROLL_DELAY, 200);
	}

	/**
	 * Posts ScrollToTopRunnable 50 ms later on the main-thread handler.
	 */
	private void scrollListDelayed() {
		handler.postDelayed(new ScrollToTopRunnable(this), 50);
	}

	final void reloadChatInfo() {
		refreshChatInfo();
	}

	/**
	 * Inflates the panel layout into this FrameLayout and registers the new-message and
	 * friend-refresh observers. chatDataListener is registered separately, once the views exist,
	 * in initViews.
	 */
	private void initDataListeners() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.chatplug_msg_for_person_layout, this);

		chatInfoListener = new NewMsgObserver(this);
		ChatDataManager.getInstance(getContext()).registerListener(
				chatInfoListener);

		friendInfoListener = new AdapterRefreshObserver(this);
		ChatDataManager.getInstance(getContext()).registerListener(
				friendInfoListener);

		initTitleButton();
	}

	/**
	 * Only ever called from the constructor, when chatType still holds its default of 0, so the
	 * condition holds and the title icon is always created and attached to the dialog title with
	 * ChatInfoClickListener.
	 */
	private void initTitleButton() {
		if (chatType != 1 || chatType == 0
				|| chatType == 2) {

			chatTypeIcon = new ImageView(getContext());
			if (DensityUtil.useTitleSelector()) {
				chatTypeIcon
						.setBackgroundResource(R.drawable.chatplug_title_layout_click_selector);
			}
			else {
				chatTypeIcon
						.setBackgroundResource(R.drawable.chatplug_title_field_bg_nocorners);
			}
			chatTypeIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
			dialog.addTitleView(chatTypeIcon, new ChatInfoClickListener(this));

		}

	}

	/**
	 * Closes the whole dialog when request 1 comes back with result code 1; every other request
	 * and result is ignored.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
		case 1:
			if (resultCode == 1) {
				dialog.finish();
			}
			break;
		}

	}

	/**
	 * 刷新聊天 信息
	 */
	private void refreshChatInfo() {

		ChatInfo chatInfo = ChatDataManager.getInstance(getContext())
				.findChatInfoByUin(dialogId);

		if (chatInfo != null) {
			this.chatInfo = chatInfo;
			settitle(chatInfo.dialogName);
		}
	}

	/**
	 * For a one-to-one chat (dialogType 0), the title is the other user's nickname and is skipped
	 * when the manager has no user info. For a group, an empty name gives "会话(N)" from the member
	 * count, for example "会话(3)" with three members; otherwise the name is used. Each title is
	 * also given to the adapter with setPendingText.
	 */
	public void settitle(String dialogName) {
		if (chatInfo != null) {

			if (chatInfo.dialogType == 0) {

				SimpleUserInfo info = ChatDataManager.getInstance(getContext())
						.getChatUser(chatInfo);

				if (info != null) {
					dialog.setTitle(info.nickName);
					if (messageAdapter != null)
						messageAdapter.setPendingText(info.nickName);
				}
			}
			else {
				if (TextUtils.isEmpty(dialogName)) {
					ChatUtils.joinNicknames(chatInfo.members);
					dialog.setTitle("会话(" + chatInfo.members.size() + ")");
					if (messageAdapter != null)
						messageAdapter.setPendingText("会话("
								+ chatInfo.members.size() + ")");
				}
				else {
					dialog.setTitle(dialogName);
					if (messageAdapter != null)
						messageAdapter.setPendingText(dialogName);
				}
			}
		}
	}

	/**
	 * Makes the dialog's title close button clear input focus on click, through
	 * InputFocusClickListener.
	 */
	private void bindCloseButton() {
		View v = dialog.getDialogView().findViewById(R.id.chatplug_title_close);
		v.setOnClickListener(new InputFocusClickListener(this));
	}

	/**
	 * Marks the conversation read and drops its pushed-message cache, then disables it with the
	 * newest shown msgSeqId, which is 0 when the list is empty. Each unregister has its own try
	 * block, so one failure does not stop the others.
	 */
	public void release() {

		if (this.inputEditText != null) {
			inputEditText.clearFocus();
		}

		// Resets a static flag shared with PersonCenterLayout.
		PersonCenterLayout.NO_ACTION = -1;

		// 删除接收后台推送的数据
		ChatDataManager.getInstance(getContext()).markRead(dialogId);
		ChatDataManager.getInstance(getContext()).clearLastGet(dialogId);
		// 清空未读消息
		if (messageAdapter != null) {
			MessageInfo lastMessage = messageAdapter.getLastMessage();
			long last = lastMessage != null ? lastMessage.msgSeqId : 0;

			if (messageAdapter != null) {
				messageAdapter.stopVoice();
			}

			ChatDataManager.getInstance(getContext()).setChatInfoEnabled(
					dialogId, false, last);
		}

		try {
			ChatDataManager.getInstance(getContext()).unregisterListener(
					chatInfoListener);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			ChatDataManager.getInstance(getContext()).unregisterListener(
					chatDataListener);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			ChatDataManager.getInstance(getContext()).unregisterListener(
					friendInfoListener);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 绑定聊天会话
	 * 
	 * @param dialogId
	 *            聊天会话id
	 * @param chatType
	 *            聊天会话类型
	 */
	private void setDialog(String dialogId, int chatType) {
		this.dialogId = dialogId;
		this.setChatType(chatType);
		if (chatInfo != null) {
			chatInfo = ChatDataManager.getInstance(getContext())
					.findChatInfoByUin(dialogId);
		}
	}

	/**
	 * Empties dialogId so that sendMessage queues until a new id is bound, and clears the list if
	 * an adapter exists.
	 */
	public void resetChat() {
		dialogId = "";
		if (messageAdapter != null) {
			messageAdapter.clearAll();
		}
	}

	/**
	 * chatInfo is set before setDialog so setDialog re-fetches the manager's copy. initViews has
	 * to follow setDialog, since it builds the adapter from dialogId and chatType and then loads
	 * messages.
	 */
	public void bindChatInfo(ChatInfo chat) {
		resetChat();
		this.chatInfo = chat;

		setDialog(chat.dialogId, chat.dialogType);
		initViews();
		ChatDataManager.getInstance(getContext()).markRead(dialogId);
		refreshChatInfo();
		ChatDataManager.getInstance(getContext()).clearChatInfo(
				chatInfo.dialogId);
	}

	/**
	 * Clears the manager's state for the held conversation again when the screen resumes; does
	 * nothing with no conversation.
	 */
	public void refreshChatInfoOnResume() {

		if (chatInfo != null) {
			ChatDataManager.getInstance(getContext()).clearChatInfo(
					chatInfo.dialogId);
		}

	}

	/**
	 * Same sequence as bindChatInfo, for when only the id and kind are known.
	 */
	public void bindDialog(String dialogId, int chatType) {
		resetChat();
		setDialog(dialogId, chatType);
		initViews();
		ChatDataManager.getInstance(getContext()).markRead(dialogId);
		refreshChatInfo();
		ChatDataManager.getInstance(getContext()).clearChatInfo(dialogId);
	}

	/**
	 * 绑定好友，若已经建立聊天会话则绑定该会话。否则，绑定该好友
	 * 
	 * @param uin
	 *            好友id
	 */
	public void bindFriend(long uin) {

		resetChat();

		this.friendUin = uin;

		// An existing conversation with this friend supplies dialogId and kind. Otherwise the chat
		// is one-to-one with an empty dialogId, and setChatInfos asks the manager to create it;
		// messages sent before then wait in pendingMessages.
		this.chatInfo = ChatDataManager.getInstance(getContext()).getChatInfo(
				uin);

		if (chatInfo != null) {

			dialogId = chatInfo.dialogId;

			this.setChatType(chatInfo.dialogType);

			if (messageAdapter != null) {
				messageAdapter.setChatType(chatType);
			}
			ChatDataManager.getInstance(getContext()).clearChatInfo(
					chatInfo.dialogId);
		}
		else {
			setChatType(0);
			ArrayList userUins = new ArrayList();
			userUins.add(friendUin);
			ChatDataManager.getInstance(getContext()).setChatInfos(userUins);
		}
		// The uin string is shown first and replaced later by the friend's nickname, or by a
		// looked-up user's nickname. When neither is cached, getUserInfo is given NicknameCallback
		// to report it later.
		dialog.setTitle(String.valueOf(uin));
		if (messageAdapter != null) {
			messageAdapter.setPendingText(String.valueOf(uin));
		}
		initViews();
		// 此处添加好友的图标
		FriendInfo f = ChatDataManager.getInstance(getContext()).getFriend(uin);
		if (f != null) {
			refreshChatIcon();
			dialog.setTitle(f.nickName);
			if (messageAdapter != null) {
				messageAdapter.setPendingText(f.nickName);
			}
		}
		else {
			dialog.setTitle(String.valueOf(uin));
			if (messageAdapter != null) {
				messageAdapter.setPendingText(String.valueOf(uin));
			}

			SimpleUserInfo userInfo = ChatDataManager.getInstance(getContext())
					.getUserInfo(uin, new NicknameCallback(this));

			if (userInfo != null) {
				dialog.setTitle(userInfo.nickName);
				if (messageAdapter != null) {
					messageAdapter.setPendingText(userInfo.nickName);
				}
			}
		}
	}

	/**
	 * Picks the group or single drawable for the current theme type (1 or 0). Kinds other than 0,
	 * 1 and 2, and -1, hide the icon. For a theme type other than 0 or 1, nothing changes unless
	 * the kind is -1.
	 */
	final void refreshChatIcon() {

		if (this.chatType == -1) {
			this.chatTypeIcon.setVisibility(View.GONE);

		}
		else if (ChatDataManager.getApp().getThemeType() == 1) {

			if (this.chatType == 1
					|| this.chatType == 2) {

				this.chatTypeIcon.setImageResource(R.drawable.chatplug_joy_icon_group);
			} else if (this.chatType == 0) {
				this.chatTypeIcon.setImageResource(R.drawable.chatplug_joy_icon_single);
			} else {
				this.chatTypeIcon.setVisibility(View.GONE);

			}

		}
		else if (ChatDataManager.getApp().getThemeType() == 0) {
			if (this.chatType == 1
					|| this.chatType == 2) {
				this.chatTypeIcon.setImageResource(R.drawable.chatplug_icon_group);
			} else if (this.chatType == 0) {
				this.chatTypeIcon.setImageResource(R.drawable.chatplug_icon_single);
			} else {
				this.chatTypeIcon.setVisibility(View.GONE);

			}
		}

	}

	/**
	 * setOverScrollMode exists only from API level 9, so older platforms keep the list's default.
	 */
	@SuppressLint("NewApi")
	private void disableOverScroll() {
		if (PlatformUtil.version() >= 9) {
			messageList.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}
	}

	final void reloadMessages() {
		LogUtil.d("ChatView", "clear data");
		if (!TextUtils.isEmpty(dialogId)) {
			// The pushed messages are read before markRead and clearLastGet reset their flags.
			// Reversing this order would lose them.
			List friends = ChatDataManager.getInstance(getContext())
					.loadLastGetMessages(dialogId);
			ChatDataManager.getInstance(getContext()).markRead(dialogId);
			ChatDataManager.getInstance(getContext()).clearLastGet(dialogId);

			messageAdapter.addNewMessages(friends);

			// History is loaded only when fewer than maxMessageLength pushed messages arrived.
			// needLoadFromNetwork is cleared whenever that history call returns at least one
			// message.
			if (friends.size() < PluginConstants.maxMessageLength) {

				friends = loadMessages();
				messageAdapter.addHistoryMessages(friends);
				if (friends.size() != 0) {
					needLoadFromNetwork = false;
				}
			}

			scrollToBottom();

		}

	}

	/**
	 * Looks up the inflated widgets, creates a fresh ChatAdapter for the current dialogId and
	 * chatType, and loads messages at once through reloadMessages. The send button starts enabled
	 * only if the trimmed input is not empty. In landscape the extension panel is fixed at 200 dp.
	 * If the network is down, NetworkErrorRunnable runs 200 ms later.
	 */
	private void initViews() {
		messageList = (QQGamePullToRefreshListView) findViewById(R.id.list);
		messageList.setShowViewWhilePull(true);
		messageList.setShowViewWhileRefreshing(true);
		messageList.setRefreshingLabel("加载中");
		messageList.setPullLabel("下拉可以加载历史");
		messageList.setPullAnimationEnabled(false);
		messageList.setMode(Mode.PULL_DOWN_TO_REFRESH);
		messageList.setEmptyEnabled(false);
		inputEditText = (Chatplug_EditText) findViewById(R.id.editText01);
		inputEditText.clearFocus();
		inputEditText.setFocusable(false);

		sendButton = (Button) findViewById(R.id.sendbutton);
		sendButton.setOnClickListener(this);
		// 初始化禁用发送按钮
		if (TextUtils.isEmpty(inputEditText.getEditableText().toString().trim())) {
			sendButton.setEnabled(false);
		} else {
			sendButton.setEnabled(true);
		}
		// A new adapter on every bind, so messages from the previous conversation never carry
		// over.
		messageAdapter = new ChatAdapter(getContext(), dialogId, chatType, this);

		((ListView) messageList.getRefreshableView()).setAdapter(messageAdapter);

		reloadMessages();

		// 设置输入框监听,实现发送文字时按钮状态切换
		inputEditText.addTextChangedListener(new InputTextWatcher(this));

		inputEditText.setOnFocusChangeListener(new InputFocusChangeListener(this));
		inputEditText.setOnClickListener(new KeyboardClickListener(this));

		// 输入框获得焦点
		((ListView) messageList.getRefreshableView()).setOnTouchListener(new FocusTouchListener(this));

		messageList.setOnRefreshListener(new PullRefreshListener(this));

		// Must come before the panel lookups below, because hideFacePanel and showFacePanel use
		// faceButton as well as these panels.
		initFacePanel();

		voiceButton = (ImageView) findViewById(R.id.voice_button);
		extendsPanel = findViewById(R.id.panel_extends);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) extendsPanel.getLayoutParams();

		if (DensityUtil.isLandscape(getContext())) {
			params.height = DensityUtil.dip2px(200.0F, getContext());
			extendsPanel.setLayoutParams(params);
		}

		voicePanel = findViewById(R.id.panel_voice);
		voiceButton.setTag(VOICE_STATE_IDLE);
		voiceButton.setOnClickListener(new VoiceToggleListener(this));
		emotionPanel = findViewById(R.id.panel_emotion);
		recordButton = (ImageButton) findViewById(R.id.record_button);
		recordButton.setOnTouchListener(new VoiceRecordTouchListener(this));
		recordTime = (TextView) findViewById(R.id.record_time);
		recordTime.setVisibility(View.INVISIBLE);
		rightVoiceValum = (VoiceValum) findViewById(R.id.voice_val_right);
		leftVoiceValum = (VoiceValum) findViewById(R.id.voice_val_left);

		// dian_l_1 ... dian_l_8
		leftVoiceValum.setProgressImageResource(new int[] {
				R.drawable.chatplug_tran, R.drawable.chatplug_dian_l_1,
				R.drawable.chatplug_dian_l_2, R.drawable.chatplug_dian_l_3,
				R.drawable.chatplug_dian_l_4, R.drawable.chatplug_dian_l_5,
				R.drawable.chatplug_dian_l_6, R.drawable.chatplug_dian_l_7,
				R.drawable.chatplug_dian_l_8 });
		// dian_r_1 ... dian_r_8
		rightVoiceValum.setProgressImageResource(new int[] {
				R.drawable.chatplug_tran, R.drawable.chatplug_dian_r_1,
				R.drawable.chatplug_dian_r_2, R.drawable.chatplug_dian_r_3,
				R.drawable.chatplug_dian_r_4, R.drawable.chatplug_dian_r_5,
				R.drawable.chatplug_dian_r_6, R.drawable.chatplug_dian_r_7,
				R.drawable.chatplug_dian_r_8 });

		voiceCancelHint = (TextView) findViewById(R.id.voice_cancel_imply);

		bindCloseButton();

		ChatDataManager.getInstance(getContext()).registerListener(
				chatDataListener);

		if (!NetworkMonitorReceiver.isNetworkAvailable()) {
			handler.postDelayed(new NetworkErrorRunnable(this), 200);
		}

	}

	/**
	 * Undoes a mute of the music stream when a recording ends or is cancelled.
	 */
	private void unmuteVoice() {
		audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
	}

	/**
	 * Dark translucent hint telling the user to slide up to cancel; showCancelVoiceHint uses a red
	 * tint instead.
	 */
	final void showSendVoiceHint() {
		voiceCancelHint.setVisibility(View.VISIBLE);
		voiceCancelHint.setBackgroundColor(0xaa000000);
		voiceCancelHint.setText(R.string.chatplug_move_up_cancel_send_voice);
		LogUtil.d(TAG, "voiceShowSendText");
	}

	final void showCancelVoiceHint() {
		voiceCancelHint.setVisibility(View.VISIBLE);
		voiceCancelHint.setBackgroundColor(0xaa790000);
		voiceCancelHint.setText(R.string.chatplug_cancel_send_voice);
		LogUtil.d(TAG, "voiceShowCancelStyle");
	}

	final void hideSendVoiceHint() {
		handler.removeCallbacks(hideSendTextTask);
		voiceCancelHint.setVisibility(View.GONE);
		voiceCancelHint.setBackgroundColor(0x00000000);
		voiceCancelHint.setText("");
		LogUtil.d(TAG, "voiceHideSendText");
	}

	final void resetVoiceLevel() {
		leftVoiceValum.setProgress(0);
		rightVoiceValum.setProgress(0);
		LogUtil.d(TAG, "onVoiceAmplitudereset");
		recordTime.setVisibility(View.INVISIBLE);
	}

	/**
	 * Fetches stored messages older than the oldest one the adapter shows; the adapter must
	 * already exist.
	 */
	private List loadMessages() {
		return ChatDataManager.getInstance(getContext()).getMessages(dialogId,
				messageAdapter.getFirstMessageTime());
	}

	/**
	 * 发布按钮点击
	 */
	@Override
	public void onClick(View v) {
		// Empty text is not sent, but the input is cleared and the click is reported either way.
		// Whitespace-only text is not empty by this check and is sent.
		if (sendLocked)
			return;
		if (v.getId() == R.id.sendbutton) {
			String str = inputEditText.getEditableText().toString();
			if (!TextUtils.isEmpty(str)) {
				sendText(str);
			}
			inputEditText.getEditableText().clear();

			ReportAgent.onPageStart(1094, getContext());

			ReportAgent.reportVisit(dialog.title, dialog.getPanelId(), 0, "",
					"1212", new String[] { "05" });
		}
	}

	// 点击离开弹出框
	private void showQuitConfirm() {
		View v = LayoutInflater.from(getContext()).inflate(
				R.layout.chatplug_dialog_quit_confirm, null);
		PopupWindow quit = new PopupWindow(getContext());
		quit.setWidth(LayoutParams.WRAP_CONTENT);
		quit.setHeight(LayoutParams.WRAP_CONTENT);
		quit.setContentView(v);
		quit.showAtLocation(this, Gravity.CENTER, 0, 0);
		getWindowToken();
		LogUtil.d("TT", "token2:" + v.getApplicationWindowToken());
	}

	/**
	 * 发送文字消息
	 */
	private void sendText(String text) {

		MessageInfo message = MessageInfo.createTextMessage(text, dialogId,
				chatType);

		if (this.chatInfo != null) {
			this.chatInfo.time = System.currentTimeMillis();
			this.chatInfo.lastMessage = text;
		}

		sendMessage(message);
	}

	/**
	 * 发送消息
	 */
	private void sendMessage(MessageInfo message) {

		// 会话尚未建立时先缓存消息并请求创建会话
		if (TextUtils.isEmpty(dialogId))
		{
			LogUtil.d("sendMessageInfo",
					"sendMessageInfo : dialogId is " + dialogId
							+ ";friendUin = " + friendUin + "; chattype = "
							+ chatType);
			if (friendUin > 0l && chatType == 0) {
				synchronized (sendLock) {
					pendingMessages.add(message);
				}

				ArrayList userUins = new ArrayList();
				userUins.add(friendUin);
				LogUtil.d("sendMessageInfo", "sendCreateDialog ");
				ChatDataManager.getInstance(getContext()).setChatInfos(
						userUins);
			}
		}
		else {

			ChatDataManager.getInstance(getContext()).sendMessage(message);

		}

		messageAdapter.addMessage(message);
		scrollToBottom();
	}

	/**
	 * 消息列表滚动到列表底部
	 */
	final void scrollToBottom() {
		((ListView) messageList.getRefreshableView())
				.setSelection(messageAdapter.getCount() - 1);
	}

	/**
	 * Voice messages show "[语音]" as the conversation's last message.
	 */
	private void sendVoice(TVoiceDescMsg v) {
		// The dialog type is chatInfo's when one is held, else the panel's chatType, as for text.
		MessageInfo message = MessageInfo.createVoiceMessage(v, dialogId,
				chatInfo != null ? chatInfo.dialogType : chatType);
		if (chatInfo != null) {
			this.chatInfo.time = System.currentTimeMillis();
			this.chatInfo.lastMessage = "[语音]";
		}
		sendMessage(message);
	}


	/**
	 * 初始化表情面板
	 */
	private void initFacePanel() {
		faceButton = (ImageView) findViewById(R.id.tweet_detail_foot_face);
		faceButton.setOnClickListener(faceClickListener);

		smileyFlipper = (MMFlipper) findViewById(R.id.smiley_panel_flipper);
		smileyDots = (DotView) findViewById(R.id.smiley_panel_dot);

		// 这里是对应的滑动监听
		smileyFlipper.setOnScreenChangedListener(new DotSelectListener(this));

		if (smileyGrids == null) {
			buildSmileyGrids();
			setToGrid(smileyGrids);
		}
	}

	/**
	 * 将表情页加入翻页控件并设置页码点
	 * 
	 * @param grids
	 */
	private void setToGrid(ArrayList grids) {
		for (Iterator it = grids.iterator(); it.hasNext();) {
			SmileyGrid smileyGrid = (SmileyGrid) it.next();
			this.smileyFlipper.addView(smileyGrid, new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		}
		int dots = grids.size();
		if (dots <= 1) {
			this.smileyDots.setVisibility(View.INVISIBLE);
		}
		else {
			this.smileyDots.setVisibility(View.VISIBLE);
			this.smileyDots.setDotCount(dots);
			this.smileyDots.setSelectedDot(0);
		}
	}

	/**
	 * The page count is the emoji count divided by 20, rounded up: 45 names give pages after 20,
	 * 40 and 60, so 3 pages; no names give 0 pages. Every page gets the total count and page index
	 * and lays out its own slice of names.
	 */
	private void buildSmileyGrids() {
		this.smileyGrids = new ArrayList();

		List filters = QQSmileyManager.getSmileyNames(getContext());
		int step = 20;
		int textSize = 21;
		int marginSize = 7;
		int sum = filters.size();
		int gridCount = 0;
		int remain = sum;
		// 每页20个表情，计算页数
		while (remain > 0) {
			gridCount++;
			remain -= step;
		}
		for (int i = 0; i < gridCount; i++) {
			// 这是界面的形成
			SmileyGrid smileyGrid = (SmileyGrid) View.inflate(this.getContext(), R.layout.smiley_grid, null);

			smileyGrid.initGrid(0, i, sum, textSize, gridCount, marginSize);
			this.smileyGrids.add(smileyGrid);
		}

		if (smileyGrids != null) {
			for (Iterator it = smileyGrids.iterator(); it.hasNext();) {
				SmileyGrid smileyGrid = (SmileyGrid) it.next();
				smileyGrid.setOnSmileySelected(new EmojiClickListener(this));
			}
		}

	}

	public ChatInfo getChatInfo() {
		return chatInfo;
	}

	public void setChatInfo(ChatInfo chatInfo) {
		this.chatInfo = chatInfo;
	}

	/**
	 * A null tag on faceButton marks the panel as hidden, and toggleKeyboard tests for it. In
	 * landscape the dialog title, hidden while the panel was open, is shown again.
	 */
	final void hideFacePanel() {
		faceButton.setImageResource(R.drawable.face_hide);
		faceButton.setTag(null);
		this.emotionPanel.setVisibility(View.GONE);
		extendsPanel.setVisibility(View.GONE);
		voicePanel.setVisibility(View.GONE);

		if (DensityUtil.isLandscape(getContext())) {
			dialog.setTitleVisible(true);
		}

	}

	/**
	 * Setting a non-null tag marks the panel as open. The voice panel is hidden because both share
	 * extendsPanel, and in landscape the title is hidden to make room.
	 */
	final void showFacePanel() {
		faceButton.setImageResource(R.drawable.face_show);
		faceButton.setTag(VOICE_STATE_RECORDING);
		inputEditText.setFocusable(true);

		this.emotionPanel.setVisibility(View.VISIBLE);
		extendsPanel.setVisibility(View.VISIBLE);
		voicePanel.setVisibility(View.GONE);
		messageList.requestLayout();

		if (DensityUtil.isLandscape(getContext())) {
			dialog.setTitleVisible(false);
		}
		
		handler.sendEmptyMessageDelayed(MSG_SCROLL_DELAY, 200);

		ReportAgent.reportVisit(dialog.title, dialog.getPanelId(), 0, "", "1206",
				new String[] { "05" });
	}

	/**
	 * With the face panel hidden (null tag), this closes the soft keyboard and runs
	 * VoiceCancelRunnable 50 ms later. Otherwise it focuses the input, opens the keyboard and
	 * closes the face panel.
	 */
	final void toggleKeyboard() {
		if (faceButton.getTag() == null) {
			inputMethodManager.hideSoftInputFromWindow(
					inputEditText.getWindowToken(), 0);

			handler.postDelayed(new VoiceCancelRunnable(this), 50);
		}
		else {

			inputEditText.setFocusable(true);
			inputEditText.setFocusableInTouchMode(true);
			inputEditText.requestFocus();
			inputEditText.requestFocusFromTouch();

			inputMethodManager.showSoftInput(inputEditText, 0);

			hideFacePanel();

		}
	}

	/**
	 * Recordings shorter than 800 ms only show a toast. Longer ones become a voice message whose
	 * duration is rounded up to whole seconds: 2300 ms gives ceil(2.3) = 3. The file size is read
	 * from voiceFilePath.
	 */
	final void finishVoiceRecord() {
		sendLocked = false;

		if (!recording) {
			recording = true;
			long recordTime = VoiceController.getInstance().stopRecording();
			if (recordTime < 800L) // 录音时间小于800 太短
			{
				ChatDataManager.getApp().showToast("录音时间太短",
						getContext());

			}
			else {
				TVoiceDescMsg v = new TVoiceDescMsg();
				v.size = (int) new File(voiceFilePath).length();
				v.localFilePath = voiceFilePath;
				double time = Math.ceil(recordTime / 1000.0);
				v.duration = (int) time;
				v.voiceid = "";

				sendVoice(v);
			}
			// The record timer is stopped and the level meters reset only on this path. The hint
			// is hidden and the music stream unmuted in every case.
			handler.removeMessages(MSG_RECORD_TIMER);
			resetVoiceLevel();
		}
		hideSendVoiceHint();
		unmuteVoice();
	}

	/**
	 * Discards the recording: the recorder is stopped, the partial file deleted and the timer
	 * message dropped, but only while recording is false. The send lock, the audio mute and the
	 * level meters are reset regardless.
	 */
	final void cancelVoiceRecord() {
		sendLocked = false;
		unmuteVoice();
		resetVoiceLevel();
		if (!recording) {

			VoiceController.getInstance().stopRecording();

			if (!TextUtils.isEmpty(voiceFilePath)) {
				File file = new File(voiceFilePath);
				file.delete();
			}
			handler.removeMessages(MSG_RECORD_TIMER);
			leftVoiceValum.setProgress(0);
		}

	}

	/**
	 * Public entry point that cancels any recording and also removes the slide-to-cancel hint.
	 */
	public void stopRecording() {
		cancelVoiceRecord();
		hideSendVoiceHint();
	}

	/**
	 * Fetches the input method service again rather than using the cached inputMethodManager; both
	 * refer to the same system service.
	 */
	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
	}
}
