/*
 * Backs a chat message list: it keeps a list of messages and a parallel list of rows in which
 * time-separator entries sit between messages more than 30 minutes apart, and builds one of seven
 * row kinds per row. History batches are inserted at the top and new messages are appended at the
 * bottom. Text and time rows reuse the recycled view only when its tag shows it was built for the
 * same kind. Voice rows are cached per position, and those caches are cleared whenever positions
 * shift. Voice playback state (icon, animation, playing flag) is shared by the two play methods
 * and stopVoice.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import DalbeRio.TVoiceDescMsg;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.audio.recorder.VoiceController;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.utils.Util;
import com.tencent.qqgame.chatgame.cache.DensityUtil2;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.MessageEntry;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.VoiceMessageInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatAdapter extends BaseAdapter {
	private static final String TAG = "ChatAdapter";
	Context context;
	private List<MessageInfo> messageList;
	List<MessageEntry> items;
	
	
	private LayoutInflater inflater = null;
	String pendingText ="";
	
	/**
	 * Must match the number of distinct values getItemViewType can return (0 to 6), so the list
	 * recycles views within the right kind.
	 */
	private static final int TYPE_COUNT = 7;
	private static final int TYPE_TIME = 0;//时间类型
	private static final int TYPE_ME_TEXT = 1;//我的文本类型
	private static final int TYPE_OTHER_TEXT = 2;//其它人的文本类型
	private static final int TYPE_SYS = 3;//系统渠道消息类型
	private static final int TYPE_UNSUPPORTED = 4;//不支持的消息类型
	private static final int TYPE_ME_VOICE = 5;//我的语音类型
	private static final int TYPE_OTHER_VOICE = 6;//其它人的语音类型
	/**
	 * 30 minutes in milliseconds; a message more than this after the one before it gets a new
	 * time-separator row above it.
	 */
	private static final int TIME_GAP_MS = 1800000;//最大间隔时间
	
	public ChatInfoProvider chatInfoProvider;
	
	int clickedPosition = 0;
	
	AudioManager audioManager;//声音属性管理器
	private WindowManager windowManager;//窗口属性管理器
	private int screenWidth;//屏幕宽度
	
	String ownUin;
	
	int chatType;//会话类型
	
	/**
	 * Voice rows keyed by adapter position rather than recycled through convertView; any change
	 * that shifts positions must clear both maps so a cached row is not shown for a different
	 * message.
	 */
	HashMap<Integer, View> meVoiceViews = new HashMap<Integer, View>();
	HashMap<Integer, View> otherVoiceViews = new HashMap<Integer, View>();
	
	private Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Keyed by the boxed long uin; filled lazily by getUserInfo from the chat's member list and
	 * emptied by clearUserInfoCache.
	 */
	private HashMap userInfoCache = new HashMap();
	private Handler.Callback userInfoCallback = new AdapterHandlerCallback(this);
	
	public View.OnLongClickListener longClickListener = new MessageLongClickListener(this);
	private FaceClickListener avatarClickListener = new FaceClickListener(this);
	private View.OnClickListener meVoiceClickListener = new PlayClickListener(this);
	private View.OnClickListener otherVoiceClickListener = new MenuClickListener(this);
	private View.OnClickListener errorClickListener = new MessageDeleteClickListener(this);
	private MediaPlayer.OnCompletionListener playCompletionListener = new PlaybackCompletionListener(this);
	
	/**
	 * Stored as the voice icon's tag while playing, so stopVoice knows whether to restore the left
	 * or right static sound icon.
	 */
	private final int LEFT_SIDE = 1;
	private final int RIGHT_SIDE = 0; 
	
	
	public ChatAdapter(Context context, String ownUin,int chatType, ChatInfoProvider chatInfoProvider) {
		this.context = context;
		items = new ArrayList<MessageEntry>();
		messageList = new ArrayList<MessageInfo>();
		inflater = LayoutInflater.from(context);
		this.ownUin = ownUin;
		this.chatType = chatType;
		this.chatInfoProvider = chatInfoProvider;
		
		//获取窗口管理器和宽度
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Screen width is read once here; bindVoiceRow uses it to scale voice bubble widths.
		DisplayMetrics dm = new DisplayMetrics();
		Display d = windowManager.getDefaultDisplay();
		d.getMetrics(dm);
		screenWidth = dm.widthPixels;
		audioManager =(AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
	}
	
	/**
	 * Rows are never enabled as list items, so taps reach only the click listeners set on child
	 * views (avatar, bubble, error icon).
	 */
	@Override
	public boolean isEnabled(int position) {
        return false;
    }
	
	/**
	 * Inserts an older batch at the top: addPos starts at 0 and grows, so the batch keeps its own
	 * order ahead of existing rows. Null or empty input does nothing.
	 */
	public void addHistoryMessages(List list) {
		if ((list == null) || (list.size() == 0)) {
			return;
        }
		LogUtil.d("OldNewMsg","addmsg"+list.size());
		MessageInfo preMsg = null;
		// 把要加的消息统一处理一下，加一些时间标签进去
		int addPos = 0;
		// The first kept message always gets a separator because preMsg starts null; e.g. times
		// 10:00, 10:10 and 11:00 give sep(10:00), m1, m2, sep(11:00), m3.
		for (int i = 0; i < list.size(); i++) {
			LogUtil.d("OldNewMsg","addmsg data"+ ((MessageInfo)list.get(i)).uniqueId +((MessageInfo)list.get(i)).getSummary());
			MessageEntry me = new MessageEntry();
			me.message = (MessageInfo) list.get(i);
			MessageInfo info = (MessageInfo) list.get(i);
			// A message already present is skipped; the rest of the batch is still added.
			if (messageList.contains(info)) {
				continue;
			}
			// Inserts at index i of the batch, so messageList follows the batch order at its head.
			messageList.add(i, info);
			// Gap is measured only against the previous message in this batch, not against the row
			// that was first before the insert.
			if ((preMsg == null) || ((info.time - preMsg.time) > TIME_GAP_MS)) {
				MessageEntry timeLine = new MessageEntry();

				timeLine.timestamp = ((MessageEntry) me).message.time;
				items.add(addPos++, timeLine);
			}
			items.add(addPos++, me);
			preMsg = info;
		}
		// Every earlier row has just moved down, so position-keyed voice rows are dropped and
		// rebuilt on the next getView.
		otherVoiceViews.clear();
		meVoiceViews.clear();
		this.notifyDataSetChanged();
	}
	
	/**
	 * Long.MAX_VALUE on an empty list lets callers treat any real timestamp as older than what is
	 * loaded.
	 */
	public long getFirstMessageTime() {
		return (messageList.size() == 0 ? Long.MAX_VALUE : ((MessageInfo) messageList
        	.get(0)).time);
    }
	
	/**
	 * Returns the message of the last row; a time-separator row carries no message, and an empty
	 * list gives null.
	 */
	public MessageInfo getLastMessage() {
		return (  items.size()>0 ? items.get(items.size()-1).message: null);
	}
	
	/**
	 * Stops any playing voice and its animation before the context reference is dropped.
	 */
	public void release() {
		// 停止声音
		stopVoice();
		context = null;
		meVoiceViews.clear();
		otherVoiceViews.clear();
	}
	
	/**
	 * Appends at the bottom; synchronized on the adapter. Null input does nothing, while an empty
	 * list still triggers a refresh.
	 */
	public synchronized void addNewMessages(List list) {
		if (list == null) {
			return;
        }
		// The gap test for the first new message compares against the current last message, so a
		// batch continuing the conversation within 30 minutes gets no extra separator.
		MessageInfo preMsg = messageList.size() == 0 ? null
		        : ((MessageInfo) messageList.get(messageList.size() - 1));
		// 把要加的消息统一处理一下，加一些时间标签进去
		int addPos = items.size();
		for (int i = 0; i < list.size(); i++) {
			MessageInfo info = (MessageInfo) list.get(i);

			// Only messages whose dialogId equals ownUin are kept; all others in the batch are
			// ignored.
			if (!info.dialogId.equals(ownUin)) {
				continue;
			}
			if (messageList.contains(info)) {
				continue;
			}
			messageList.add(info);

			MessageEntry me = new MessageEntry();
			me.message = (MessageInfo) list.get(i);
			LogUtil.d("NewNewMsg", "addmsg"+list.size());
			// Unlike addHistoryMessages the voice caches are not cleared here, since appending at
			// the end leaves earlier positions unchanged.
			if ((preMsg == null) || ((info.time - preMsg.time) > TIME_GAP_MS)) {
				MessageEntry timeLine = new MessageEntry();

				timeLine.timestamp = ((MessageEntry) me).message.time;

				items.add(addPos++, timeLine);
			}
			items.add(addPos++, me);
			preMsg = info;
		}
		notifyDataSetChanged();

	}
	/**
	 * Appends one message. It skips the dialogId filter used by addNewMessages, and a message
	 * already present is ignored.
	 */
	public void addMessage(MessageInfo info) {
		if (messageList.contains(info)) {
			return;
		}
		LogUtil.d("NewNewMsg", "addmsg"+info.getSummary());

		// With earlier messages, a separator is added only when the gap exceeds 30 minutes,
		// stamped with the message's own time.
		if (messageList.size() > 0) {
			MessageInfo preMsg = (MessageInfo) messageList.get(messageList.size() - 1);
			if (((info.time - preMsg.time) > TIME_GAP_MS)) {
				MessageEntry timeLine = new MessageEntry();
				timeLine.timestamp = info.time;
				items.add(timeLine);
			}
		} else {
			// The very first message always gets a separator, but it is stamped with the current
			// clock rather than the message time.
			MessageEntry timeLine = new MessageEntry();
			timeLine.timestamp = System.currentTimeMillis();
			items.add(timeLine);
		}
		MessageEntry me = new MessageEntry();
		me.message = info;
		items.add(me);
		
		notifyDataSetChanged();
		// Added after the refresh; the rows list already holds the entry that getView reads.
		messageList.add(info);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	/**
	 * Order matters: a nonzero timestamp marks a separator row first; then msgType 0 is text,
	 * media messages are system rows, msgType 1 is voice, and anything else is unsupported. Me or
	 * other is decided by sendId equal to the logged-in uin.
	 */
	@Override
	public int getItemViewType(int position) {
		MessageEntry msg = items.get(position);
		if (msg.timestamp != 0) {
			return TYPE_TIME;//时间类型
		}else if (msg.message.msgType == 0) {
			if (msg.message.sendId == PluginConstants.getUin()) {
				return TYPE_ME_TEXT;//我的文本类型
			}else {
				return TYPE_OTHER_TEXT;//其他人的文本类型
			}
		}else if (msg.message.isMediaMsg()) {
			return TYPE_SYS;
		}else if (msg.message.msgType == 1) {
			if (msg.message.sendId == PluginConstants.getUin()) {
				return TYPE_ME_VOICE;
			}else {
				return TYPE_OTHER_VOICE;
			}
		}else {
			return TYPE_UNSUPPORTED;
		}
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	public int getChatType() {
		return chatType;
	}

	public void setChatType(int chatType) {
		this.chatType = chatType;
	}

	/**
	 * Dispatches on getItemViewType; each builder handles its own convertView reuse, and voice
	 * builders ignore convertView in favour of their per-position caches.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		int type = getItemViewType(position);
		View view = null;
		switch (type) {
			//时间类型
			case TYPE_TIME:
				view = getTimeView(position, convertView, parent);
				break;
			//我的普通文本类型
			case TYPE_ME_TEXT:
				view = getMeTextView(position, convertView, parent);
				break;
			//其它人的普通文本类型
			case TYPE_OTHER_TEXT:
				view = getOtherTextView(position, convertView, parent);
				break;
			//系统渠道类型
			case TYPE_SYS:
				view = getSysView(position, convertView, parent);
				break;
			//我的语音类型
			case TYPE_ME_VOICE:
				view = getMeVoiceView(position, convertView, parent);
				break;
			//其它人的语音类型
			case TYPE_OTHER_VOICE:
				view = getOtherVoiceView(position, convertView, parent);
				break;
			//不支持的消息
			case TYPE_UNSUPPORTED:
				view = getUnsupportedView(position, convertView, parent);
				break;
			default:
				break;
		}
		return view;
	}
	/**
	 * 获得不支持的消息视图
	 * @param position 位置
	 * @param convertView 旧视图缓存
	 * @param parent 父ViewGrop
	 * @return 显示不支持的消息视图
	 */
	private View getUnsupportedView(int position, View convertView,
			ViewGroup parent) {
		// A recycled view is kept only if its tag is a MessageInfo that would itself classify as
		// unsupported (time 0, not text, not media, not voice); every other tag, or no tag, forces
		// a fresh inflate.
		boolean isNeedLayout = false;
		if (convertView == null) {
			LogUtil.d(TAG, "ChatAdapter getUnSupportView view == null");
			isNeedLayout = true;
		}else { 
			Object obj = convertView.getTag();
			if (obj instanceof MessageInfo) {
				MessageInfo objInfo = (MessageInfo) obj;
				if (objInfo.time != 0) {
					isNeedLayout = true;
				}else if (objInfo.msgType == 0) {
					if (objInfo.sendId == PluginConstants.getUin()) {
						isNeedLayout = true;
					}else {
						isNeedLayout = true;;
					}
				}else if (objInfo.isMediaMsg()) {
					isNeedLayout = true;
				}else if (objInfo.msgType == 1) {
					if (objInfo.sendId == PluginConstants.getUin()) {
						isNeedLayout = true;
					}else {
						isNeedLayout = true;
					}
				}else {
					isNeedLayout = false;
					LogUtil.d(TAG, "ChatAdapter getUnSupportView obj isNeedLayout = false");
				}
			}else {
				isNeedLayout = true;
				LogUtil.d(TAG, "ChatAdapter getUnSupportView obj not instanceof MessageInfo");
			}
		}
		if (isNeedLayout) {
			convertView = inflater.inflate(R.layout.chatplug_msg_list_say_unsupport_item, null);
		}
		// Binds avatar, name and summary text, and tags the view with the message so the reuse
		// check above can read it next time.
		bindTextRow(position, convertView, null,
		          ((MessageEntry) getItem(position)).message);					
		ProgressBar progress = (ProgressBar) convertView
				.findViewById(R.id.progressbar);
		ImageView mImAlertFail = (ImageView) convertView
				.findViewById(R.id.sent_error);
		// Both widgets are looked up defensively because this layout may lack them; they are
		// hidden since an unsupported row shows no send state.
		if (progress != null) {
			progress.setVisibility(View.GONE);
		}
		if (mImAlertFail != null) {
			mImAlertFail.setVisibility(View.GONE);
		}
		return convertView;
	}
	/**
	 * 显示其它人的文本类型
	 * @param position 子条目位置
	 * @param view 复用布局
	 * @param parent 父ViewGroup布局
	 * @return 返回布局显示其它人的文本类型
	 */
	public View getOtherTextView(int position, View view, ViewGroup parent) {
		// Reuse only when the tag is a text message (msgType 0) from someone other than the
		// logged-in user; a view from the own-text layout or any other kind is replaced.
		boolean isNeedLayout = false;
		if (view == null) {
			LogUtil.d(TAG, "ChatAdapter getOtherChatView view == null");
			isNeedLayout = true;
		} else {
			Object obj = view.getTag();
			if (obj instanceof MessageInfo) {
				MessageInfo objInfo = (MessageInfo) obj;
				if (objInfo.msgType == 0 ) {
                     if (objInfo.sendId == PluginConstants.getUin()) {
                    	 isNeedLayout = true;
 						LogUtil.d(TAG, "ChatAdapter getOtherChatView objInfo.sendId == PluginConstant.getUid()");
					}else {
						isNeedLayout = false;
						LogUtil.d(TAG, "ChatAdapter getOtherChatView yes");
					}
				}else {
					LogUtil.d(TAG, "ChatAdapter getOtherChatView not is msg type txt");
					isNeedLayout = true;
				}
			} else {
				isNeedLayout = true;
				LogUtil.d(TAG, "ChatAdapter getOtherChatView obj not instanceof MessageInfo");
			}
		}
		if (isNeedLayout) {
			view = inflater.inflate(R.layout.chatplug_msg_list_say_other_item,
					null);
		}
		bindTextRow(position, view, null,
		          ((MessageEntry) getItem(position)).message);					
		ProgressBar progress = (ProgressBar) view
				.findViewById(R.id.progressbar);
		ImageView mImAlertFail = (ImageView) view
				.findViewById(R.id.sent_error);
		progress.setVisibility(View.GONE);
		mImAlertFail.setVisibility(View.GONE);
		return view;
	}
	/**
	 * 显示我的文本类型		
	 * @param position 子条目位置
	 * @param view 复用布局
	 * @param parent 父ViewGroup布局
	 * @return 返回布局显示我的文本类型 
	 */
	public View getMeTextView(int position, View view, ViewGroup parent) {
		// Mirror of getOtherTextView: a recycled view is kept only when it was bound to a text
		// message whose sendId is the logged-in uin.
		boolean isNeedLayout = false;
		if (view == null) {
			LogUtil.d(TAG, "ChatAdapter getMeChatView view == null");
			isNeedLayout = true;
		} else {
			Object obj = view.getTag();
			if (obj instanceof MessageInfo) {
				MessageInfo objInfo = (MessageInfo) obj;
				if (objInfo.msgType == 0 ) {
                     if (objInfo.sendId == PluginConstants.getUin()) {
 						LogUtil.d(TAG, "ChatAdapter getMeChatView objInfo.sendId == PluginConstant.getUid()");
						isNeedLayout = false;
					}else {
						LogUtil.d(TAG, "ChatAdapter getMeChatView yes");
						isNeedLayout = true;
					}
				}else {
					LogUtil.d(TAG, "ChatAdapter getMeChatView not is msg type txt");
					isNeedLayout = true;
				}
			} else {
				isNeedLayout = true;
				LogUtil.d(TAG, "ChatAdapter getMeChatView obj not instanceof MessageInfo");
			}
		}
		if (isNeedLayout) {
			view = inflater.inflate(R.layout.chatplug_msg_list_say_me_item, null);
		}
		// isSent drives the status widgets: 0 sent hides all, -1 sending shows the progress bar,
		// -2 failed shows a tappable error icon, 501 refused shows the icon and the reason text.
		MessageEntry msg = (MessageEntry) getItem(position);
		bindTextRow(position, view, null, msg.message);					
		ProgressBar progress = (ProgressBar) view
				.findViewById(R.id.progressbar);
		ImageView mImAlertFail = (ImageView) view
				.findViewById(R.id.sent_error);
		TextView refuseView = (TextView)view.findViewById(R.id.refuse_text);
		//发送成功
		if (msg.message.isSent == 0 ) {
			progress.setVisibility(View.GONE);
			mImAlertFail.setVisibility(View.GONE);
			refuseView.setVisibility(View.GONE);
		}else if (msg.message.isSent == -1 ) {
			//如果处于发送中的，显示发送动画
			progress.setVisibility(View.VISIBLE);
			mImAlertFail.setVisibility(View.GONE);
			refuseView.setVisibility(View.GONE);
		
		}else if (msg.message.isSent == -2) {
			//发送失败显示失败图标
			progress.setVisibility(View.GONE);
			mImAlertFail.setVisibility(View.VISIBLE);
			// The error icon carries the row position in chatplug_tag_position so the delete click
			// listener can find the message.
			mImAlertFail.setOnClickListener(errorClickListener);
			refuseView.setVisibility(View.GONE);
			mImAlertFail.setTag(R.id.chatplug_tag_position, position);
		}else if (msg.message.isSent == 501) {
			//被拒收，显示失败图标和拒收文字
			progress.setVisibility(View.GONE);
			mImAlertFail.setVisibility(View.VISIBLE);
			// A refused message cannot be acted on, so any click listener left from a recycled
			// failed row is cleared.
			mImAlertFail.setOnClickListener(null);
			refuseView.setVisibility(View.VISIBLE);
			refuseView.setText(msg.message.reason);
		}
		return view;
	}
	//获得时间面板
	public View getTimeView(int position, View view, ViewGroup parent){
		// A recycled view is reused only if its tag is a MessageInfo with a nonzero time;
		// otherwise the separator layout is inflated again.
		boolean isNeedLayout = false;
		//判断convertView是否可复用
		if (view == null) {
			LogUtil.d(TAG, "ChatAdapter getTimeView view == null");
			isNeedLayout = true;
		} else {
			Object obj = view.getTag();
			if (obj instanceof MessageInfo) {
				MessageInfo objInfo = (MessageInfo) obj;
				if (objInfo.time != 0) {
					isNeedLayout = false;
					LogUtil.d(TAG, "ChatAdapter getTimeView yes");
				}else {
					LogUtil.d(TAG, "ChatAdapter getTimeView not");
					isNeedLayout = true;
				}
			} else {
				isNeedLayout = true;
				LogUtil.d(TAG, "ChatAdapter getTimeView obj not instanceof MessageInfo");
			}
		}
		// 不能复用则重新布局
		if (isNeedLayout) {
			view = inflater.inflate(R.layout.chatplug_msg_list_time_item_layout, null);
		}
		TextView timeView = (TextView) view.findViewById(R.id.sharegame_time);
		// 得到数据
		MessageEntry mr = (MessageEntry) getItem(position);
		// getItem reads from the list, so a null entry only appears if a null was stored; the view
		// is then returned unbound.
		if (mr == null) {
			LogUtil.d(TAG, "ChatAdapter getTimeView mr == null");
			return view;
		}
		// If the reused view lacks the time TextView, a fresh separator layout is inflated so
		// setText below has a target.
		if (timeView == null) {
			LogUtil.d(TAG, "ChatAdapter time == null");
			view = inflater.inflate(R.layout.chatplug_msg_list_time_item_layout, null);
			timeView = (TextView) view.findViewById(R.id.sharegame_time);
		}

		// Uses the separator's own timestamp; ChatUtils decides the display format.
		String timeStr = ChatUtils.formatMessageTime(mr.timestamp);
		timeView.setText(timeStr);
		// 给数据view设置数据为MessageInfo
		view.setTag(mr.message);
		return view;
	}
	
	/**
	 * 显示系统渠道消息
	 */
	private View getSysView(int position, View convertView, ViewGroup parent) {
		// Recycled views are reused only if tagged with a media message; system rows show the
		// message summary in the time TextView of their layout.
		boolean isNeedLayout = false;
		if (convertView == null) {
			LogUtil.d(TAG, "ChatAdapter getSysView view == null");
			isNeedLayout = true;
		} else {
			Object obj = convertView.getTag();
			if (obj instanceof MessageInfo) {
				MessageInfo objInfo = (MessageInfo) obj;
				if (objInfo.isMediaMsg()) {
					isNeedLayout = false;
					LogUtil.d(TAG, "ChatAdapter getSysView isSysMsg");
				}else {
					LogUtil.d(TAG, "ChatAdapter getSysView not is SysMsg");
					isNeedLayout = true;
				}
			} else {		
				isNeedLayout = true;
				LogUtil.d(TAG, "ChatAdapter getSysView obj not instanceof MessageInfo");
			}
		}
		if (isNeedLayout) {
			convertView = inflater.inflate(R.layout.chatplug_msg_list_sys_item_layout, null);
		}
		TextView timeView = (TextView) convertView.findViewById(R.id.sharegame_time);
		MessageEntry mr = (MessageEntry) getItem(position);
		timeView.setText(mr.message.getSummary().toString());
		convertView.setTag(mr.message);
		return convertView;
	}
	
	/**
	 * 获得显示其它人的语音消息面板
	 * @return 返回其它人的语音布局面板
	 */
	private View getOtherVoiceView(int position, View convertView, ViewGroup parent) {
		// The cache lookup replaces convertView: bindVoiceRow (width, duration, click wiring) runs
		// only when the row is first built for this position.
		View voiceView = (View) otherVoiceViews.get(position);
		if (voiceView == null ) {
			//获得其它人的语音面板
			voiceView = inflater.inflate(R.layout.chatplug_msg_list_say_other_voice_item, null);
			otherVoiceViews.put(position,voiceView);
			bindVoiceRow(position, voiceView, otherVoiceClickListener);
		}
		VoiceMessageInfo msgInfo = (VoiceMessageInfo) (((MessageEntry) getItem(position)).message);
		bindAvatarAndName(position, voiceView, msgInfo);
		// The unread dot is refreshed on every call, so it follows isRead even for a cached row.
		View readFlag = voiceView.findViewById(R.id.read_flag);
		if (readFlag != null) {
			if (msgInfo.isRead) {
				readFlag.setVisibility(View.GONE);
			}else {
				readFlag.setVisibility(View.VISIBLE);
			}
		}
		// The dot view is stored on the bubble so playLeftVoice can hide it when the message is
		// played.
		View row  = voiceView.findViewById(R.id.messagedetail_row_bg);
		if (row!= null) {
			row.setTag(R.id.chatplug_tag_obj,readFlag);
		}
		return voiceView;
	}
	/**
	 * 获得显示我的语音消息面板
	 */
	private View getMeVoiceView(int position, View convertView, ViewGroup parent) {
		// Same per-position caching as getOtherVoiceView, with the own-message layout and the play
		// listener.
		View voiceView = (View) meVoiceViews.get(position);
		if (voiceView == null ) {
			voiceView = inflater.inflate(R.layout.chatplug_msg_list_say_me_voice_item, null);
			meVoiceViews.put(position,voiceView);
			
			bindVoiceRow(position, voiceView, meVoiceClickListener);
		}
		// Send-state handling matches getMeTextView, except the refused case leaves the error
		// icon's click listener as it was.
		ProgressBar progress = (ProgressBar) voiceView.findViewById(R.id.progressbar);
		ImageView mImAlertFail = (ImageView) voiceView.findViewById(R.id.sent_error);
		TextView refuseView = (TextView)voiceView.findViewById(R.id.refuse_text);
		MessageEntry msg = (MessageEntry) getItem(position);
		bindAvatarAndName(position, voiceView, msg.message);
		if (msg.message.isSent == 0) {
			progress.setVisibility(View.GONE);
			mImAlertFail.setVisibility(View.GONE);
			refuseView.setVisibility(View.GONE);
		}else if (msg.message.isSent == -1 ) {
			//如果处于发送中的，显示发送动画
			progress.setVisibility(View.VISIBLE);
			mImAlertFail.setVisibility(View.GONE);
			refuseView.setVisibility(View.GONE);
		
		}else if (msg.message.isSent == -2) {
			//发送失败显示失败图标
			progress.setVisibility(View.GONE);
			mImAlertFail.setVisibility(View.VISIBLE);
			mImAlertFail.setOnClickListener(errorClickListener);
			refuseView.setVisibility(View.GONE);
			mImAlertFail.setTag(R.id.chatplug_tag_position, position);
		}else if (msg.message.isSent == 501) {
			//被拒收，显示失败图标和拒收文字
			progress.setVisibility(View.GONE);
			mImAlertFail.setVisibility(View.VISIBLE);
			refuseView.setVisibility(View.VISIBLE);
			refuseView.setText(msg.message.reason);
		}
		return voiceView;
	}
	/**
	 * Resolves the sender's avatar and display name for a row; the avatar's tag holds the position
	 * for the avatar click listener.
	 */
	private void  bindAvatarAndName(int position, View voiceRow, MessageInfo msgInfo) {
		AvatarImageView avatar =(AvatarImageView)voiceRow.findViewById(R.id.messagegedetail_rov_icon);
		avatar.setTag(position);
		avatar.setOnClickListener(avatarClickListener);
		String iconUrl = null;
		String showName = null;
		// For chatType 2 the dialogId is parsed as a numeric group id; a parse failure leaves it 0
		// and skips the group-member lookup.
		if (chatType == 2) {
			long uin = 0;
			try {
				uin = Long.parseLong(msgInfo.dialogId);
			}catch (Exception e) {
				e.printStackTrace();
			}
			GangUserInfo guserInfo = null;
			if (uin != 0){
				// In a group the member's remark name wins, then their nickname; the icon comes
				// from the same record.
				guserInfo = ChatDataManager.getInstance(context).findGangUser(msgInfo.sendId, uin);
			}
			if (guserInfo != null) {
				iconUrl = guserInfo.iconUrl;
				showName =  guserInfo.remarkName;
				LogUtil.d(TAG, "chatAdapter namec1 faceIcon1 = "+iconUrl
						+ ";showName = "+showName);
				if (TextUtils.isEmpty(showName)) {
					showName = guserInfo.nickName;
					LogUtil.d(TAG, "chatAdapter namec2 faceIcon2 = "+iconUrl
							+ ";showName = "+showName);
				}
			}
			LogUtil.d(TAG, "chatAdapter namec3 faceIcon3 = "+iconUrl
					+ ";showName = "+showName);
			// With no group name found, falls back to the chat member cache and then to
			// ChatDataManager, which is given the adapter's callback.
			if (TextUtils.isEmpty(showName)) {
				SimpleUserInfo userInfo = getUserInfo(msgInfo.sendId);
				if (userInfo == null) {
					userInfo = ChatDataManager.getInstance(context)
							.getUserInfo(msgInfo.sendId, userInfoCallback);
				}
				if (userInfo != null) {
					iconUrl = userInfo.iconUrl;
					showName = userInfo.nickName;
					LogUtil.d(TAG, "chatAdapter namec4 faceIcon4 = "+iconUrl
							+ ";showName = "+showName);
				}
			}
			LogUtil.d(TAG, "chatAdapter namec5 faceIcon4 = "+iconUrl
					+ ";showName = "+showName);
		}else {
			// Outside groups the cached chat member record is tried first, then ChatDataManager
			// with the same callback.
			SimpleUserInfo userInfo = getUserInfo(msgInfo.sendId);
			if (userInfo == null) {
				userInfo = ChatDataManager.getInstance(context)
						.getUserInfo(msgInfo.sendId, userInfoCallback);
			}
			if (userInfo != null) {
				iconUrl = userInfo.iconUrl;
				showName = userInfo.nickName;
			}
		}
		// With no icon found yet, getIconUrl asks ChatDataManager again and returns an empty
		// string if it knows nothing.
		if (iconUrl == null) {
			iconUrl = getIconUrl(msgInfo.sendId);
			avatar.setAsyncImageUrl(iconUrl);
		}else{
			avatar.setAsyncImageUrl(iconUrl);
		}
		// 消息来源
		TextView nameView = (TextView) voiceRow.findViewById(R.id.messagedetail_row_name);
		if (nameView != null) {
			// Names are shown only for chatType 1, -1 or 2; without a known name the numeric
			// sendId is printed instead.
			if (chatType != 1 && chatType != -1 && chatType != 2) { 
				nameView.setVisibility(View.GONE);
			}else{
				if (!TextUtils.isEmpty(showName)) {
					nameView.setText(showName);
				}else{
					nameView.setText(Long.toString(msgInfo.sendId));
				}
				nameView.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * 获得用户某一用户信息
	 * @param userUin 用户id
	 * @return 某一用户的具体信息
	 */
	public SimpleUserInfo getUserInfo(long userUin) {
		// Looks in userInfoCache, then scans the members of the chat from chatInfoProvider;
		// returns null when the chat, its member list or a matching uin is absent.
		SimpleUserInfo info = (SimpleUserInfo) userInfoCache.get(userUin);

		if (info == null) {
			ChatInfo chatInfo = this.chatInfoProvider.getChatInfo();
            if (chatInfo != null) {
            	List<SimpleUserInfo> infoList = chatInfo.members;
				if (infoList != null) {
					// The scan does not stop at a hit, so if two members share a uin the last one
					// is cached and returned.
					for (int i = 0; i < infoList.size(); i++) {
						SimpleUserInfo userInfo = (SimpleUserInfo) infoList
								.get(i);
						if (userInfo.uin == userUin) {
							userInfoCache.put(userUin, userInfo);
							info = userInfo;
						}
					}
				}
			}
		}
		return info;
	}
	/**
	 * 获得用户的头像url
	 * @param userUin 用户id
	 * @return 头像url，没有时为空串
	 */
	public String getIconUrl(long userUin){
		// Delegates to ChatDataManager with the adapter's callback; an empty string, not null,
		// means no icon is known.
		SimpleUserInfo info = ChatDataManager.getInstance(context).getUserInfo(userUin, userInfoCallback);
		if (info!=null) {
			return info.iconUrl;
		}
		return "";
	}
	
	/**
	 * Shared binder for text and unsupported rows: sets avatar and name, renders the summary with
	 * smiley images, and tags both the text view and the root with the message.
	 */
	public View bindTextRow(int position,View convertView, ViewGroup parent,MessageInfo objInfo) {
		bindAvatarAndName(position, convertView, objInfo);
		TextView row = (TextView) convertView.findViewById(R.id.messagedetail_row_text);
		//创建消息内容，如果有表情符号，用表情替换表情符号
		SpannableStringBuilder spannable = Util.buildSmileyText(context, ((MessageInfo)objInfo).getSummary().toString());
		if(spannable != null){
			row.setText(spannable);
		}else {
			row.setText("");
		}
		row.setTag(objInfo);
		row.setOnLongClickListener(longClickListener);
		// This root tag is what the getXxxView reuse checks inspect on the next recycle.
		convertView.setTag(objInfo);
		return convertView;
	}
	
	/**
	 * Sets up a voice bubble once per cached row: duration label, width scaled by duration, and
	 * tags for the click and long-click listeners.
	 */
	public View bindVoiceRow(int position, View voiceRow,View.OnClickListener clickListener) {
		VoiceMessageInfo msgInfo = (VoiceMessageInfo) ((MessageEntry) getItem(position)).message; 
		View row  = (View)voiceRow.findViewById(R.id.messagedetail_row_bg);
		// 语音的宽度
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) row.getLayoutParams();
		// The summary of a voice message is expected to be its TVoiceDescMsg; duration and width
		// are set only when it is present.
		TVoiceDescMsg descMsg = (TVoiceDescMsg) msgInfo.getSummary();
		TextView timeView = (TextView) voiceRow.findViewById(R.id.voice_len);
		if (descMsg != null) {
			timeView.setText(descMsg.duration + "\"");
			
		}
		
		if (descMsg != null) {
			// avaWidth is 60dp in pixels; the usable span is the screen width minus four of those.
			int avaWidth = DensityUtil2.dip2px(context, 60f);
			int validWidth = screenWidth - 3 * avaWidth   - avaWidth;
			// Width grows linearly from avaWidth up to 60 seconds; e.g. screen 1080px at density 3
			// gives avaWidth 180, span 360, so 15 s yields 360*15/60+180 = 270px.
			lp.width = (int) ((validWidth * descMsg.duration) / 60 + avaWidth);
			row.setLayoutParams(lp);
		}
		// The default tag carries the VoiceMessageInfo and the keyed tag the position;
		// playLeftVoice and playRightVoice read both from the clicked view.
		row.setTag(msgInfo);
		row.setTag(R.id.chatplug_tag_position, position);
		row.setOnClickListener(clickListener);
		row.setOnLongClickListener(longClickListener);
		return voiceRow;
	}

	/**
	 * Deletes by uniqueId, compared case-insensitively, from both lists and drops a time separator
	 * left with no messages under it.
	 */
	public void removeMessage(MessageInfo info) {
		LogUtil.d(TAG, "beforedelete:" + messageList.size() + " "
		        + items.size());
		// Only the first matching entry in messageList is removed.
		for (int i = 0; i < messageList.size(); i++) {
			if (((MessageInfo) messageList.get(i)).uniqueId.equalsIgnoreCase(info.uniqueId)) {
				messageList.remove(i);
				break;
			}
		}
		int pos = 0;
		// Separator rows have no message and are skipped by the null check.
		for (pos = 0; pos < items.size(); pos++) {
			MessageInfo deleteInfo = items.get(pos).message;
			if ((deleteInfo!= null)
			        && (deleteInfo.uniqueId.equalsIgnoreCase(info.uniqueId))) {
				items.remove(pos);
				// After removal, pos points at the next row; if that is the end or another
				// separator, the removed message was the last in its group and the separator
				// before it goes too. E.g. [sep, m1, sep, m2] minus m2 leaves [sep, m1].
				if (pos >= items.size() || items.get(pos).message == null) {
					// 该时间段已无消息，删除左面的时间
					if (pos - 1 >= 0 && pos - 1 <= items.size()
					        && items.get(pos - 1).message == null) {
						items.remove(pos - 1);
					}
				}
				break;
			}
		}
		LogUtil.d(TAG, "afterdelete:" + messageList.size() + " " + items.size());
		otherVoiceViews.clear();
		meVoiceViews.clear();
		this.notifyDataSetChanged();
	}

	/**
	 * Formats the elapsed whole seconds with a Chinese "seconds ago" suffix; e.g. 90 500 ms ago
	 * gives "90秒前".
	 */
	private String getTimeAgo(long time) {
		return (System.currentTimeMillis() - time) / 1000L + "秒前";
	}

	/**
	 * Text held for the caller between uses; the adapter itself does not read it.
	 */
	public String getPendingText() {
		return pendingText;
	}

	public void setPendingText(String pendingText) {
		this.pendingText = pendingText;
	}
	
	/**
	 * Stops the player, halts the bubble animation and resets playback state; called before each
	 * new playback and from release.
	 */
	public void stopVoice(){
	    VoiceController.getInstance().stop();
	    if (voiceAnimation!=null) {
			voiceAnimation.stop();
		}
		if (voiceIcon!=null) {
			// The side tag set at play time picks the matching static icon; an icon without that
			// tag is left as it is.
			Integer currentIndex = (Integer)voiceIcon.getTag();
			if (currentIndex!=null&&currentIndex.intValue()==RIGHT_SIDE) {
				voiceIcon.setImageResource(R.drawable.chatplug_sound_r_3);
			}else if (currentIndex!=null&&currentIndex.intValue()==LEFT_SIDE) {
				voiceIcon.setImageResource(R.drawable.chatplug_sound_l_3);
			}
		}
		// Cleared even when nothing was playing.
		isPlaying = false;
	}
	
	/**
	 * Playback state shared by playLeftVoice, playRightVoice and stopVoice: the icon being
	 * animated, its animation and whether playback is on.
	 */
	private ImageView voiceIcon;
	AnimationDrawable voiceAnimation;
	boolean isPlaying = false;
	
	/**
	 * Clearing forces names and avatars to be resolved again on the next redraw.
	 */
	public void clearUserInfoCache(){
		userInfoCache.clear();
		this.notifyDataSetChanged();
	}
	
	
	/**
     * 从左边开始播放语音
     * @param v 被点击的语音条目
     */
    void playLeftVoice(View v){
    	// Plays a received voice message; the clicked bubble must carry the position and
    	// VoiceMessageInfo tags set in bindVoiceRow.
    	clickedPosition = (Integer)v.getTag(R.id.chatplug_tag_position);
    	VoiceMessageInfo msgInfo =(VoiceMessageInfo)v.getTag();
    	if (msgInfo != null) {
			// The stored local path is tried first, then the path derived from the voice id.
			File f = new File(msgInfo.getLocalFilePath());
			if (!f.exists()) {
				f = new File(ChatUtils.vocFilePath(msgInfo.getVoiceId()));
			}
			// Playback needs the file at the stored path or the voice-id path, with a length equal
			// to the expected size. Otherwise the message goes to downloadVoiceMessage instead.
			if (f.exists() && f.length() == msgInfo.getSize()) {
				// 本地文件存在
				// 开始播放
				stopVoice();
				// stopVoice has just run, so only one bubble animates at a time.
				try {
					// STREAM_MUSIC is muted during voice playback; the catch below unmutes it if
					// starting playback throws.
					audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
					VoiceController.getInstance().play(f.getAbsolutePath(), playCompletionListener);
					voiceIcon = (ImageView)v.findViewById(R.id.messagedetail_row_img);
					// Looping three-frame animation of 200ms per frame, ending each cycle on the
					// full-volume icon that stopVoice restores.
					voiceAnimation = new AnimationDrawable();
					Drawable drawable = context.getResources().getDrawable(R.drawable.chatplug_sound_l_3);
					voiceAnimation.addFrame(drawable, 200);
					drawable = context.getResources().getDrawable(R.drawable.chatplug_sound_l_1);
					voiceAnimation.addFrame(drawable, 200);
					drawable = context.getResources().getDrawable(R.drawable.chatplug_sound_l_2);
					voiceAnimation.addFrame(drawable, 200);
					voiceAnimation.setOneShot(false);
					voiceIcon.setImageDrawable(voiceAnimation);
					
					voiceIcon.setTag(LEFT_SIDE);
					// The animation start is posted to the main thread after 500ms instead of
					// running at once.
					mainHandler.postDelayed(new Runnable(){
						@Override
						public void run() {
							 voiceAnimation.start();
						}
					}, 500);
					
					isPlaying = true;
				}catch (Exception e) {
					e.printStackTrace();
					// Undoes the mute when play or the icon setup fails.
					audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
				}
				// The message is marked read and saved through ChatDataManager even if playback
				// threw.
				msgInfo.isRead = true;
				ChatDataManager.getInstance(context).addMessage(msgInfo);
				// Hides the unread dot that getOtherVoiceView stored on this bubble.
				View readFlag = (View)v.getTag(R.id.chatplug_tag_obj);
				if (readFlag!=null) {
					readFlag.setVisibility(View.GONE);
				}
			} else {
				// 本地文件不可用
				ChatDataManager.getInstance(context).downloadVoiceMessage(msgInfo);
			}
		}
    }
    
    /**
     * 播放自己消息音频
     * @param v 被点击的语音条目
     */
    void playRightVoice(View v){
    	// Plays one of the user's own voice messages; same file and size checks as playLeftVoice,
    	// but with an early return to download.
    	clickedPosition = (Integer)v.getTag(R.id.chatplug_tag_position);
		VoiceMessageInfo msgInfo =(VoiceMessageInfo)v.getTag();
		
		// Unlike playLeftVoice there is no null check on the tagged message before its path is
		// read.
		File f = new File(msgInfo.getLocalFilePath());
		if (!f.exists()) {
			f = new File(ChatUtils.vocFilePath(msgInfo.getVoiceId()));
		}
		// A missing file or a length that differs from the recorded size sends the message to
		// download instead of playing.
		if (!f.exists() || f.length() != msgInfo.getSize()) {
			// 本地文件不可用
			ChatDataManager.getInstance(context).downloadVoiceMessage(msgInfo);
			return;
		}
		// An earlier playback is stopped first.
		//开始播放
		stopVoice();
		// Same mute, play and animation sequence as playLeftVoice, using the right-side icons.
		try {
			audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
			VoiceController.getInstance().play(f.getAbsolutePath(), playCompletionListener);
			//改变播放样式
			voiceIcon = (ImageView)v.findViewById(R.id.messagedetail_row_img);
			voiceAnimation = new AnimationDrawable();
			Drawable drawable = context.getResources().getDrawable(R.drawable.chatplug_sound_r_3);
			voiceAnimation.addFrame(drawable, 200);
			drawable = context.getResources().getDrawable(R.drawable.chatplug_sound_r_1);
			voiceAnimation.addFrame(drawable, 200);
			drawable = context.getResources().getDrawable(R.drawable.chatplug_sound_r_2);
			voiceAnimation.addFrame(drawable, 200);
			voiceAnimation.setOneShot(false);
			voiceIcon.setTag(RIGHT_SIDE);
			voiceIcon.setImageDrawable(voiceAnimation);
			// The delayed start is 200ms here, not 500ms as on the left side.
			mainHandler.postDelayed(new Runnable(){
				@Override
				public void run() {
					voiceAnimation.start();
				}
			}, 200);
			
			isPlaying = true;
		}catch (Exception e) {
			e.printStackTrace();
			audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
		}	
		// Marked read and saved like received messages; own rows have no unread dot to hide.
		msgInfo.isRead = true;
		ChatDataManager.getInstance(context).addMessage(msgInfo);
    }
    
	/**
	 * Resets the adapter to empty, including both voice caches, so a later load starts with fresh
	 * positions.
	 */
	public void clearAll() {
		items.clear();
		messageList.clear();
		otherVoiceViews.clear();
		meVoiceViews.clear();
		this.notifyDataSetChanged();
	}
	
}
