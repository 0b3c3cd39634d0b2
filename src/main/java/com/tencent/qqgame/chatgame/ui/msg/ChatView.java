/*
 * Builds and drives the chat screen shown inside a ChatDialog: a pull-to-refresh message list
 * backed by ChatAdapter, a text box with a send button, paged smiley grids and a hold-to-record
 * voice panel. The constructor inflates the layout and registers two DataModel observers. openChat
 * or openFriendChat must then set dialogId, receiverType and chatType before initListView creates
 * the adapter, loads stored history and registers the ChatInfo observer. Outgoing text and voice
 * go through sendMessage, which sends via ChatDataManager only once a dialogId is known. Helper
 * listeners, runnables and observers receive this view and use its package-level fields, and
 * release unregisters all three observers.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import DalbeRio.TVoiceDescMsg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.chatgame.audio.AudioRecordManager;
import com.tencent.chatgame.audio.IAmplitudeCallback;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.constant.PluginConstant;
import com.tencent.qqgame.chatgame.constant.UtilTool;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.DataModel;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.core.data.observer.DataObserver;
import com.tencent.qqgame.chatgame.core.net.NetworkMonitorReceiver;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.widget.Chatplug_EditText;
import com.tencent.qqgame.chatgame.ui.widget.DotView;
import com.tencent.qqgame.chatgame.ui.widget.MMFlipper;
import com.tencent.qqgame.chatgame.ui.widget.QQSmileyManager;
import com.tencent.qqgame.chatgame.ui.widget.SmileyGrid;
import com.tencent.qqgame.chatgame.ui.widget.VoiceValum;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase$Mode;
import com.tencent.qqgame.chatgame.utils.Util;
import com.tencent.qqgamemi.report.UserAccessStatics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ChatView extends FrameLayout implements View.OnClickListener
{
	protected static final String TAG = ChatView.class.getSimpleName();

	ChatInfo chatInfo;
	/**
	 * Empty until the dialog is known; loadHistory and sendMessage both branch on whether it is
	 * empty.
	 */
	String dialogId;
	private long friendUin;
	short receiverType;
	int chatType;

	DotView dotView;

	QQGamePullToRefreshListView messageList;
	Chatplug_EditText inputEditText;
	Button sendButton;
	ImageView emojiToggle;
	View recordPanel;
	View emojiPanel;
	ImageView backgroundView;

	private InputMethodManager inputMethodManager;
	ChatAdapter chatAdapter;
	private MMFlipper smileyFlipper;
	private ImageView switchIcon;
	private final int modeText = 1;
	private final int modeSmiley = 1;
	private final int modeVoice = 2;
	View voiceRecordPanel;
	VoiceValum leftVoiceMeter;
	VoiceValum rightVoiceMeter;
	TextView recordHintText;
	String voiceFilePath;
	/**
	 * Starts at Long.MAX_VALUE so that any real sequence id compared against it is smaller.
	 */
	long minSeqId = Long.MAX_VALUE;
	private TextView sendHintText;
	private ImageButton voiceButton;
	/**
	 * True while the voice button is held; onClick ignores taps in that state, and
	 * finishVoiceRecord and cancelVoiceRecord reset it.
	 */
	boolean voicePressed = false;
	private ArrayList<SmileyGrid> smileyGrids;
	/**
	 * Filled by other code and drained by ChatView$ChatInfoObserver, which re-addresses each
	 * message once the dialog's ChatInfo arrives.
	 */
	List<MessageInfo> pendingMessages = new ArrayList<MessageInfo>();
	boolean hasMoreHistory = true;
	private DataObserver messageObserver;
	private DataObserver chatObserver;
	long lastVoiceTime = 0L;
	int pendingCount;
	/**
	 * Bound to the main looper, so delayed work posted from any thread runs on the UI thread.
	 */
	Handler uiHandler = new ChatHandler(this, Looper.getMainLooper());
	Runnable hideHintRunnable = new HideHintRunnable(this);
	IAmplitudeCallback amplitudeCallback = new VoiceAmplitudeCallback(this);
	/**
	 * Guards finishVoiceRecord and cancelVoiceRecord so that a recording is sent or discarded at
	 * most once.
	 */
	boolean isVoiceSending = false;
	private ChatView$ChatInfoObserver chatInfoObserver = new ChatView$ChatInfoObserver(this);
	AudioManager audioManager;

	ChatDialog dialog;

	/**
	 * The dialog must be stored before initLayout, because initBackground calls
	 * dialog.setHeadIcon.
	 */
	public ChatView(Context context, ChatDialog dialog)
	{
		super(context);
		this.dialog = dialog;
		inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// This is a static field, so each new ChatView overwrites the value shared by all
		// instances.
		dimenMargin = (int) context.getResources().getDimension(2131230725);

		initLayout();

		audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * updateChatIcon needs backgroundView, which initBackground creates during construction.
	 */
	public void setChatType(int paramChatType)
	{
		chatType = paramChatType;
		updateChatIcon();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// Posts message 3 to the main-thread handler 200 ms after a resize; showVoiceMode posts
		// the same message.
		uiHandler.sendEmptyMessageDelayed(3, 200L);
	}

	final void refreshChatInfo()
	{
		loadChatInfo();
	}

	private void initLayout()
	{
		LayoutInflater.from(getContext()).inflate(2130903096, this);
		messageObserver = new MessageDataObserver(this);
		DataModel.getInstance(getContext()).registerObserver(messageObserver);

		chatObserver = new ChatDataObserver(this);
		DataModel.getInstance(getContext()).registerObserver(chatObserver);

		initBackground();
	}

	private void initBackground()
	{
		// initBackground runs only from the constructor, where receiverType still holds its
		// default 0, so this branch runs during construction.
		if (receiverType == 0 || receiverType == 0)
		{
			backgroundView = new ImageView(getContext());
			if (Util.isOnline())
			{
				backgroundView.setBackgroundResource(2130837680);
			} else
			{
				backgroundView.setBackgroundResource(2130837677);
			}
			backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);

			dialog.setHeadIcon(backgroundView, new HeadIconListener(this));
		}
	}

	/**
	 * Only request code 1 with result code 1 refreshes the dialog; every other combination is
	 * ignored.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (requestCode)
		{
		case 1:
			if (resultCode == 1)
			{
				dialog.refreshChat();
			}
			break;

		}
	}

	static int dimenMargin = 0;

	private void loadChatInfo()
	{
		ChatInfo info = DataModel.getInstance(getContext()).getChatInfo(
				dialogId, receiverType);
		// A failed lookup keeps the previously held chatInfo and title.
		if (info != null)
		{

			this.chatInfo = info;
			settitle(info.dialogName);
		}
	}

	public void settitle(String title)
	{
		if (chatInfo != null)
		{
			// For chatType 0 the title argument is ignored and the name comes from the chatter
			// lookup; if that lookup returns null the title is left unchanged.
			if (chatInfo.chatType == 0)
			{
				SimpleUserInfo sender = DataModel.getInstance(getContext())
						.getChatter(chatInfo);
				if (sender != null)
				{
					dialog.setDialogTitle(sender.nickName);
					if (chatAdapter != null)
					{
						chatAdapter.setSessionKey(sender.nickName);
					}
				}

			} else
			{
				if (TextUtils.isEmpty(title))
				{
					UtilTool.joinNicknames(chatInfo.chatMember);
					// With no name, the group is titled by member count; for example, three
					// members give "群聊(3)". The adapter receives the same string as its session
					// key.
					dialog.setDialogTitle("群聊" + "(" + chatInfo.chatMember.size() + ")");
					if (chatAdapter != null)
					{
						chatAdapter.setSessionKey("群聊" + "("
								+ chatInfo.chatMember.size() + ")");
					}
				} else
				{
					dialog.setDialogTitle(title);
					if (chatAdapter != null)
					{
						chatAdapter.setSessionKey(title);
					}
				}
			}
		}
	}

	private void bindDialogButton()
	{
		dialog.getDialogView().findViewById(R.id.dialoghead_back)
				.setOnClickListener(new BackClickListener(this));

	}

	/**
	 * Requires initListView to have run, because chatAdapter is read below without a null check.
	 */
	public void release()
	{
		if (inputEditText != null)
		{
			inputEditText.clearFocus();
		}

		DataModel.getInstance(getContext()).removeChatAndMessages(dialogId,
				receiverType);
		DataModel.getInstance(getContext())
				.deleteMessages(dialogId, receiverType);

		MessageInfo lastMsg = chatAdapter.getLastMessage();
		// An empty adapter reports sequence 0 to updateChatState.
		long lastSeq = lastMsg != null ? lastMsg.msgSeqId : 0;

		DataModel.getInstance(getContext()).updateChatState(dialogId, false,
				lastMsg == null ? 0 : lastSeq);
		// Each unregister has its own try block, so a failure on one observer still lets the
		// others be removed.
		try
		{
			DataModel.getInstance(getContext()).unregisterObserver(
					messageObserver);
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
		try
		{
			DataModel.getInstance(getContext()).unregisterObserver(
					chatInfoObserver);
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
		try
		{
			DataModel.getInstance(getContext()).unregisterObserver(chatObserver);
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private void setDialog(String dialogId, short receiveType, int chatType)
	{
		this.dialogId = dialogId;
		this.receiverType = receiveType;
		setChatType(chatType);
		// Re-fetches only when a ChatInfo is already held; otherwise chatInfo stays null until
		// loadChatInfo.
		if (chatInfo != null)
		{
			chatInfo = DataModel.getInstance(getContext()).getChatInfo(
					dialogId, receiveType);
		}
	}

	public void openChat(String dialogId, short receiveType, int chatType)
	{

		// Clears the old id first; setDialog then installs the new one before initListView reads
		// it.
		this.dialogId = "";

		setDialog(dialogId, receiveType, chatType);
		// Each call builds a fresh ChatAdapter and runs loadHistory with the ids just set.
		initListView();

		DataModel.getInstance(getContext()).removeChatAndMessages(dialogId,
				receiveType);

		loadChatInfo();

		DataModel.getInstance(getContext()).clearChatHistory(dialogId);
	}

	public void openFriendChat(long uin)
	{
		dialogId = "";
		friendUin = uin;

		// If a chat with this uin already exists, its ids are adopted. Otherwise dialogId stays
		// empty, and the uin is handed to setChatUins.
		chatInfo = DataModel.getInstance(getContext()).getChatInfoById(uin);

		if (chatInfo != null)
		{
			receiverType = chatInfo.receiverType;
			dialogId = chatInfo.dialogId;
			setChatType(chatInfo.chatType);
			// On a first open this is null, because initListView runs further down.
			if (chatAdapter != null)
			{
				chatAdapter.setChatType(chatType);
			}
			DataModel.getInstance(getContext()).clearChatHistory(
					chatInfo.dialogId);
		} else
		{
			ArrayList<Long> uins = new ArrayList<Long>();
			uins.add(friendUin);
			DataModel.getInstance(getContext()).setChatUins(uins);
		}
		// The raw uin is the fallback title, overwritten below when a nickname is found.
		dialog.setDialogTitle(String.valueOf(uin));
		if (chatAdapter != null)
		{
			chatAdapter.setSessionKey(((String.valueOf(uin))));
		}

		initListView();

		FriendInfo friend = DataModel.getInstance(getContext()).getFriendInfo(
				uin);
		if (friend != null)
		{
			updateChatIcon();
			dialog.setDialogTitle(friend.nickName);

			if (chatAdapter != null)
			{
				chatAdapter.setSessionKey(((friend.nickName)));
			}
		} else
		{
			dialog.setDialogTitle((String.valueOf(uin)));
			if (chatAdapter != null)
			{
				chatAdapter.setSessionKey((String.valueOf(uin)));
			}
			// If no cached nickname is available, UserInfoCallback is passed along with the
			// request; the title keeps the uin text unless a nickname is returned here.
			SimpleUserInfo user = DataModel.getInstance(getContext())
					.getSimpleUserInfo(uin, new UserInfoCallback(this));
			if (user != null)
			{
				dialog.setDialogTitle(user.nickName);

				if (chatAdapter != null)
				{
					chatAdapter.setSessionKey((user.nickName));
				}
			}
		}
	}

	final void updateChatIcon()
	{
		// Only chatType 0 and 1 get an image; any other type hides the view, and platform types
		// other than 0 and 1 leave it unchanged.
		if (chatType == -1)
		{
			backgroundView.setVisibility(View.GONE);
		} else if (DataModel.getPlatform().getPlatformType() == 1)
		{

			if (chatType == 1)
			{
				backgroundView.setImageResource(2130837580);
			} else if (chatType == 0)
			{
				backgroundView.setImageResource(2130837581);
			} else
			{
				backgroundView.setVisibility(View.GONE);
			}
		} else if (DataModel.getPlatform().getPlatformType() == 0)
		{
			if (chatType == 1)
			{
				backgroundView.setImageResource(2130837563);
			} else if (chatType == 0)
			{
				backgroundView.setImageResource(2130837571);
			} else
			{
				backgroundView.setVisibility(View.GONE);
			}
		}
	}

	final void loadHistory()
	{
		// Without a dialog id there is nothing to load, which happens for a friend chat that has
		// no ChatInfo yet.
		if (TextUtils.isEmpty(dialogId))
		{
			return;
		}
		List<MessageInfo> list = DataModel.getInstance(getContext())
				.getMessageInfoList(dialogId, receiverType);
		// Messages are read into the list before the DataModel copies are removed and deleted.
		DataModel.getInstance(getContext()).removeChatAndMessages(dialogId,
				receiverType);
		DataModel.getInstance(getContext()).deleteMessages(dialogId,
				receiverType);
		chatAdapter.appendMessages(list);

		// When the first page is short, older messages before the adapter's earliest time are
		// prepended; hasMoreHistory is cleared only when this older fetch returns at least one
		// message.
		if (list.size() < PluginConstant.MESSAGE_PAGE_SIZE)
		{
			List<MessageInfo> list2 = DataModel.getInstance(getContext())
					.getMessageInfos(dialogId, receiverType,
							chatAdapter.getEarliestTime());
			chatAdapter.prependMessages(list2);
			if (list2.size() != 0)
			{
				hasMoreHistory = false;
			}
		}

		scrollToBottom();
	}

	private void initListView()
	{

		messageList = (QQGamePullToRefreshListView) findViewById(R.id.chat_list);

		messageList.setShowViewWhilePull(true);
		messageList.setShowViewWhileRefreshing(true);
		messageList.setRefreshingLabel("加载中");
		messageList.setPullLabel("下拉可以加载历史");
		messageList.setPullAnimationEnabled(false);
		messageList.setMode(PullToRefreshBase$Mode.PULL_DOWN_TO_REFRESH);
		messageList.setEmptyEnabled(false);

		inputEditText = (Chatplug_EditText) findViewById(R.id.chat_edittext);
		inputEditText.clearFocus();
		// The input stays non-focusable until showVoiceMode or toggleKeyboard enables focus.
		inputEditText.setFocusable(false);

		sendButton = (Button) findViewById(R.id.btn_confirm);
		sendButton.setOnClickListener(this);

		// The adapter takes the current dialogId, receiverType and chatType, and loadHistory below
		// needs it in place, so this must come first.
		chatAdapter = new ChatAdapter(getContext(), dialogId, receiverType,
				chatType, this);
		((ListView) messageList.getRefreshableView()).setAdapter(chatAdapter);

		loadHistory();

		inputEditText.addTextChangedListener(new InputTextWatcher(this));

		inputEditText.setOnFocusChangeListener(new InputFocusListener(this));

		inputEditText.setOnClickListener(new InputClickListener(this));

		((ListView) messageList.getRefreshableView())
				.setOnTouchListener(new ListTouchListener(this));

		messageList.setOnRefreshListener(new HistoryRefreshListener(this));

		initSmileyPanel();

		emojiToggle = (ImageView) findViewById(R.id.chat_plug_button);
		recordPanel = findViewById(R.id.layout_input);
		emojiPanel = findViewById(R.id.smiley_panel);

		emojiToggle.setTag(Integer.valueOf(modeSmiley));

		emojiToggle.setOnClickListener(new PlugClickListener(this));

		voiceRecordPanel = findViewById(R.id.voice_panel);

		voiceButton = (ImageButton) findViewById(R.id.btn_toggle_voice);

		voiceButton.setOnTouchListener(new VoiceTouchListener(this));
		this.recordHintText = ((TextView) findViewById(R.id.record_hint));
		this.recordHintText.setVisibility(View.INVISIBLE);

		this.leftVoiceMeter = ((VoiceValum) findViewById(R.id.leftvoice_value));
		this.rightVoiceMeter = ((VoiceValum) findViewById(R.id.rightvoice_value));

		// Each meter takes nine frame resources, and resetVoiceLevel returns both to progress 0.
		this.rightVoiceMeter.setProgressImageResource(new int[] {
				2130837814, 2130837531,
				2130837532, 2130837533,
				2130837534, 2130837535,
				2130837536, 2130837537,
				2130837538 });
		this.leftVoiceMeter.setProgressImageResource(new int[] {
				2130837814, 2130837539,
				2130837540, 2130837541,
				2130837542, 2130837543,
				2130837544, 2130837545,
				2130837546 });

		sendHintText = (TextView) findViewById(R.id.record_cancel_hint);

		bindDialogButton();
		DataModel.getInstance(getContext()).registerObserver(chatInfoObserver);

		// When offline, the network hint appears after a 200 ms delay.
		if (!NetworkMonitorReceiver.isConnected())
		{
			uiHandler.postDelayed(new NetworkHintRunnable(this), 200);
		}
	}

	/**
	 * Called at the end of both finishVoiceRecord and cancelVoiceRecord, so the music stream is
	 * unmuted however a recording ends.
	 */
	private void unmuteStream()
	{
		audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
	}

	final void showSendHint()
	{
		this.sendHintText.setVisibility(View.VISIBLE);
		this.sendHintText
				.setBackgroundColor(-1442840576);
		this.sendHintText.setText(2131361896);
		LogUtil.d(TAG, "voiceShowSendText");
	}

	final void showCancelHint()
	{
		this.sendHintText.setVisibility(View.VISIBLE);
		this.sendHintText
				.setBackgroundColor(-1434910720);
		this.sendHintText.setText(2131361897);
		LogUtil.d(TAG, "voiceShowCancelStyle");
	}

	final void hideVoiceHint()
	{
		// Removing any pending hideHintRunnable first stops a delayed hide from firing after this
		// one.
		this.uiHandler.removeCallbacks(this.hideHintRunnable);
		this.sendHintText.setVisibility(View.GONE);
		this.sendHintText.setBackgroundColor(Color.TRANSPARENT);
		this.sendHintText.setText("");
		LogUtil.d(TAG, "voiceHideSendText");
	}

	final void resetVoiceLevel()
	{
		this.rightVoiceMeter.setProgress(0);
		this.leftVoiceMeter.setProgress(0);
		LogUtil.d(TAG, "onVoiceAmplitudereset");
		this.recordHintText.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onClick(View v)
	{
		// Taps on the send button are ignored while the voice button is held.
		if (voicePressed)
		{
			return;
		}
		switch (v.getId())
		{
		case R.id.btn_confirm:
			String msg = inputEditText.getEditableText().toString();
			if (!TextUtils.isEmpty(msg))
			{
				sendText(msg);
			}
			// The field is cleared and action 1094 is reported even when the text was empty and
			// nothing was sent.
			inputEditText.getEditableText().clear();

			UserAccessStatics.addQMiAction(1094, getContext());
			break;
		}
	}

	private void sendText(String msg)
	{
		MessageInfo text = MessageInfo.packageMsg(msg, dialogId, receiverType);

		// Updates the list preview time and text before sending.
		if (chatInfo != null)
		{
			chatInfo.time = System.currentTimeMillis();
			chatInfo.lastMessageNotify = msg;
		}
		sendMessage(text);
	}

	/**
	 * 发送消息，同时也把此消息添加到当前会话
	 */
	private void sendMessage(MessageInfo message)
	{

		// Without a dialogId, nothing is sent: the message is marked with isSent -2 and the dialog
		// is asked to refresh.
		if(!TextUtils.isEmpty(dialogId))
		{
			ChatDataManager.getInstance(getContext()).sendMessage(message);
		}
		else
		{
			message.isSent = -2;
			dialog.refreshChat();
		}

		// The message is shown locally in both branches.
		chatAdapter.addMessage(message);
		scrollToBottom();
	}

	/**
	 * With an empty adapter this selects position -1.
	 */
	final void scrollToBottom()
	{

		((ListView) messageList.getRefreshableView())
				.setSelection(chatAdapter.getCount() - 1);
	}

	private void sendVoice(TVoiceDescMsg msg)
	{
		MessageInfo voice = MessageInfo.packageMsg(msg, dialogId, receiverType);

		if (chatInfo != null)
		{
			chatInfo.time = System.currentTimeMillis();
			// Voice messages show a fixed preview text instead of their content.
			chatInfo.lastMessageNotify = "[语音]";
		}
		sendMessage(voice);
	}

	private void initSmileyPanel()
	{
		switchIcon = (ImageView) findViewById(R.id.switch_icon);
		switchIcon.setOnClickListener(switchClickListener);
		smileyFlipper = (MMFlipper) findViewById(R.id.smiley_flipper);
		dotView = (DotView) findViewById(R.id.dot_view);
		smileyFlipper.setOnScreenChangedListener(new FlipperScreenListener(this));
		// The grids are built only once per view, even if initListView runs again.
		if (smileyGrids == null)
		{
			buildSmileyGrids();
			setToGrid(smileyGrids);
		}
	}

	private void setToGrid(ArrayList<SmileyGrid> gridList)
	{
		for (SmileyGrid grid : gridList)
		{
			smileyFlipper.addView(grid, new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		}
		// The page dots are shown only when there is more than one page.
		if (gridList.size() <= 1)
		{
			dotView.setVisibility(View.INVISIBLE);
		} else
		{
			dotView.setVisibility(View.VISIBLE);
			dotView.setDotCount(gridList.size());
			dotView.setSelectedDot(0);
		}
	}

	private void buildSmileyGrids()
	{
		smileyGrids = new ArrayList<SmileyGrid>();
		int i = QQSmileyManager.getSmileyNames(getContext()).size();
		int j = i;
		// The loop computes k as the smiley count divided by 20, rounded up. For example, 105
		// smileys gives six passes (105, 85, 65, 45, 25, 5), so k is 6; zero smileys gives no
		// grids.
		int k = 0;
		// one page per 20 smileys
		while (j > 0)
		{
			j -= 20;
			k++;
		}
		for (int m = 0; m < k; m++)
		{
			SmileyGrid smileyGrid = (SmileyGrid) inflate(getContext(),
					2130903121, null);
			smileyGrid.initGrid(0, m, i, 21, k, 7);
			smileyGrids.add(smileyGrid);
		}
		if (smileyGrids != null)
		{
			for (SmileyGrid smileyGrid : smileyGrids)
			{
				smileyGrid.setOnSmileySelected(new SmileySelectedListener(this));
			}
		}
	}

	public ChatInfo getChatInfo()
	{
		return chatInfo;
	}

	public void setChatInfo(ChatInfo chatInfo)
	{
		this.chatInfo = chatInfo;
	}

	private OnClickListener switchClickListener = new SwitchClickListener(this);

	final void showKeyboardMode()
	{
		switchIcon.setImageResource(2130837694);
		switchIcon.setTag(null);

		voiceRecordPanel.setVisibility(View.GONE);
		recordPanel.setVisibility(View.GONE);
		emojiPanel.setVisibility(View.GONE);
	}

	final void showVoiceMode()
	{
		switchIcon.setImageResource(2130837695);
		// A non-null tag marks voice mode; toggleKeyboard reads it, and showKeyboardMode sets it
		// back to null.
		switchIcon.setTag(Integer.valueOf(modeText));

		inputEditText.setFocusable(true);
		voiceRecordPanel.setVisibility(View.VISIBLE);
		recordPanel.setVisibility(View.VISIBLE);
		emojiPanel.setVisibility(View.GONE);

		messageList.requestLayout();

		uiHandler.sendEmptyMessageDelayed(3, 200);
	}

	final void toggleKeyboard()
	{

		// A null tag means keyboard mode: the input is focused, the soft keyboard is hidden and
		// KeyboardHiddenRunnable runs 10 ms later. Otherwise the keyboard is shown and the view
		// returns to keyboard mode.
		if (switchIcon.getTag() == null)
		{
			inputEditText.setFocusable(true);
			inputEditText.setFocusableInTouchMode(true);
			inputEditText.requestFocus();
			inputEditText.requestFocusFromTouch();

			inputMethodManager.hideSoftInputFromWindow(
					inputEditText.getWindowToken(), 0);
			uiHandler.postDelayed(new KeyboardHiddenRunnable(this), 10);

		} else
		{
			inputMethodManager.showSoftInput(inputEditText, 0);
			showKeyboardMode();
		}
	}

	final void finishVoiceRecord()
	{
		this.voicePressed = false;
		if (!isVoiceSending)
		{
			this.isVoiceSending = true;
			long recordTime = AudioRecordManager.getInstance()
					.getRecordDuration();
			// Recordings shorter than 800 ms are dropped with a toast instead of being sent.
			if (recordTime < 800)
			{
				DataModel.getPlatform().showToast("录音时间太短", getContext());
			} else
			{
				TVoiceDescMsg msg = new TVoiceDescMsg();
				File recordFile = new File(this.voiceFilePath);
				msg.size = (int) recordFile.length();
				msg.localFilePath = this.voiceFilePath;
				// The duration is rounded up to whole seconds; for example, 2300 ms becomes
				// ceil(2.3) = 3.
				msg.duration = (int) Math.ceil(recordTime / 1000.0D);
				msg.voiceid = "";
				sendVoice(msg);
			}
			uiHandler.removeMessages(2);
			resetVoiceLevel();
		}
		hideVoiceHint();
		unmuteStream();
	}

	final void cancelVoiceRecord()
	{
		voicePressed = false;
		unmuteStream();

		resetVoiceLevel();
		// The recorded file is deleted only if finishVoiceRecord has not already started sending
		// it.
		if (!isVoiceSending)
		{
			AudioRecordManager.getInstance().getRecordDuration();
			if (!TextUtils.isEmpty(voiceFilePath))
			{
				File localFile = new File(voiceFilePath);
				localFile.delete();
			}
			uiHandler.removeMessages(2);
			rightVoiceMeter.setProgress(0);
		}
	}

	public void onStop()
	{
		// Cancelling first discards any in-progress recording; the hint is then hidden.
		cancelVoiceRecord();
		hideVoiceHint();
	}
}
