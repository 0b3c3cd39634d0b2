/*
 * Stores chat messages, gang user info and one timeline row through separate EntityManagers, and
 * sends and polls messages via ProtocolManager. The constructor registers NewMsgListener and
 * restores maxSeq and sendSeq from the timeline row; saveLastMsgSeq and updateMaxSeq only move
 * them forward. checkNewMsg lets one poll run at a time and records each GetMsgPacket in
 * pendingAcks. sendMessagePacket records each outgoing message in sentMessages, and both maps are
 * keyed by packet sequence. Read methods query newest first and return lists oldest first through
 * cursorToMessages, which also fills the user info cache taken from cacheProvider.
 */
package com.tencent.qqgame.chatgame.core.data;

import DalbeRio.TVoiceDescMsg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.component.db.EntityManager;
import com.tencent.component.db.sqlite.Selector;
import com.tencent.component.db.sqlite.WhereBuilder;
import com.tencent.component.network.tcp.FileListener;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.packet.GetHistoryMsgPacket;
import com.tencent.qqgame.chatgame.core.packet.GetMsgPacket;
import com.tencent.qqgame.chatgame.core.packet.SendMsgPacket;
import com.tencent.qqgame.chatgame.core.data.cache.UserInfoCache;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.bean.MsgTimeLine;
import com.tencent.qqgame.chatgame.core.data.bean.VoiceMessageInfo;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverRegistry;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;
import com.tencent.qqgame.chatgame.core.http.HttpCallback;
import com.tencent.qqgame.chatgame.core.http.VoiceHttpHelper;
import com.tencent.qqgame.chatgame.core.net.ProtocolManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Local store for messages, gang user info and the single MsgTimeLine row. It sends and polls through
 * ProtocolManager.
 */
class MessageInfoProvider implements DataRefreshable {

	protected static final int DEFAULT_FLAG = 0;

	/**
	 * Id of the only MsgTimeLine row, which persists maxSeq and sendSeq across restarts.
	 */
	private static final long INITIAL_SEQ = 1;

	/**
	 * 本地主动轮循时，从哪里开始拉
	 */
	private long sendSeq = 0;
	/**
	 * 本地最大Seq
	 */

	long maxSeq = 0;

	/**
	 * 发送包 sequence -> 消息
	 */

	SparseArray sentMessages = new SparseArray();
	
    /**
     * 拉取包 sequence -> GetMsgPacket
     */

    SparseArray pendingAcks = new SparseArray();

	final ObserverRegistry dataListeners = new ObserverRegistry();

	private static final String TAG = "MessageInfoProvider";

	Context context;

	EntityManager messageManager;

	EntityManager userInfoManager;

	private EntityManager timeLineManager;

	private String tableName;

	/**
	 * Its group store cache 1000 is the UserInfoCache kept in front of userInfoManager.
	 * cursorToMessages checks it for null, but updateRemarkName and getGangUserInfo dereference it
	 * directly, so those need a non-null provider.
	 */
	DataListener cacheProvider;

	/**
	 * Maps uniqueId to message for voice messages handed to upload or send. Text messages are sent
	 * without an entry here, so isInSendingMsg reports only voice sends.
	 */
	HashMap sendingMessages = new HashMap();
	
	boolean hasPending = false;
	
	/**
	 * Starts true so that the first checkNewMsg can send; it is read and cleared only under
	 * syncLock.
	 */
	boolean isPackFinished = true;
	
	/**
	 * Empty array used only as a monitor.
	 */
	byte[] syncLock = new byte[]{};
	

	public MessageInfoProvider(Context context, DataListener cacheProvider) {
		super();
		tableName = "messageinfo_table";
		this.context = context;
		this.cacheProvider = cacheProvider;

		messageManager = ChatEntityManagerFactory.getInstance(context)
				.getEntityManager(MessageInfo.class, "");

		userInfoManager = ChatEntityManagerFactory.getInstance(context)
				.getEntityManager(GangUserInfo.class, "");

		timeLineManager = ChatEntityManagerFactory.getInstance(context)
				.getEntityManager(MsgTimeLine.class, "");
		
		// netListener comes from a field initializer, and those run before this constructor body,
		// so it is already built here.
		ProtocolManager.getInstance().addDispatcher(netListener);

		// Without a stored row both sequences stay 0.
		MsgTimeLine timeLine = getTimeLine();
		if (timeLine != null) {
			this.maxSeq = timeLine.maxMsgSeq;
			this.sendSeq = timeLine.clientMsgSeq;
			LogUtil.d("NewMsg", "MessageInfoProvider init check new msg maxSeq = " + maxSeq + "; mSendSeq = " + sendSeq);
        }
	}
	
    /**
     * Null or empty ids give false.
     */
    public boolean isInSendingMsg(String uniqueId) {
        boolean ret = false;
        LogUtil.d(TAG, "start isInSendIngMsg uuid = " + uniqueId);
        if (!TextUtils.isEmpty(uniqueId)) {
            if (sendingMessages.get(uniqueId) != null) {

                ret = true;
                LogUtil.d(TAG, "isInSendIngMsg not null uuid = " + uniqueId);

            }
        }
        return ret;
    }

	/**
	 * Returns -1 without sending while an earlier poll has not finished. Otherwise the flag is
	 * cleared under the lock and the result of sendPackage is returned. The pull starts at the
	 * smaller of sendSeq and maxSeq: with sendSeq 40 and maxSeq 55 it asks from 40, and with
	 * sendSeq 60 and maxSeq 55 it asks from 55.
	 */
	public int checkNewMsg() {		
		synchronized (syncLock) {
			if(!isPackFinished){
				LogUtil.d("NewMsg", "check new msg mIsFinishPack " + isPackFinished);
				return -1;
			}
			
			isPackFinished = false;
		}
		
		long requestSeq = maxSeq;
		LogUtil.d("NewMsg", "check new msg mSendSeq = " + sendSeq + "; maxSeq = " + maxSeq);
		
		if(sendSeq < maxSeq) {
			requestSeq = sendSeq;
		} 
		
		return getMaxMsg(requestSeq);
	}

	int getMaxMsg(long requestSeq) {
		LogUtil.d("NewMsg", "check new msg" + requestSeq);
        GetMsgPacket packet = new GetMsgPacket(requestSeq);
		LogUtil.d("NewMsg", "onReceiveGetMsgAck seq = " + packet.getSequence());
		pendingAcks.put(packet.getSequence(), packet);
        return ProtocolManager.getInstance().sendPackage(packet);
		
	}

	/**
	 * Only acts for a chat that is found and active. It asks for 30 history messages starting at
	 * the msgSeqId of the newest stored message, or at 0 when the dialog has none.
	 */
	public boolean requestMessagesIfNeeded(String gangId, long msgSeqId) {
		boolean ret = false;
		if (!TextUtils.isEmpty(gangId)) {
			ChatInfo info = ChatDataManager.getInstance(context)
					.findChatInfoByUin(gangId);
			if(info != null && info.isActive()){
				requestMessages(gangId, getLastMessageSeq(gangId), 30);
				ret = true;
			}
		}
		return ret;

	}

	/**
	 * Gets up to 30 messages strictly older than time, taken newest first and returned oldest
	 * first.
	 */
	public List loadMessagesBefore(String dialogId, long time) {
		Selector sel = Selector.create();
		sel.where("dialogId", "=", dialogId);
		sel.and("time", "<", Long.valueOf(time));
		sel.orderBy("time", true);
		sel.limit(30);
		sel.offset(0);

		Cursor cursor = messageManager.query(sel);
		return cursorToMessages(cursor);
	}

	/**
	 * Has no row limit, unlike the paged loaders.
	 */
	public List loadLastGetMessages(String dialogId) {
		Selector sel = Selector.create();
		sel.where("dialogId", "=", dialogId);
		sel.and("lastGet", "=", true);
		sel.orderBy("time", true);

		Cursor cs = messageManager.query(sel);
		return cursorToMessages(cs);
	}

	private long getLastMessageSeq(String dialogId) {
		long seq = 0;
		MessageInfo messageInfo = getLastMessage(dialogId);

		if (messageInfo != null) {
			seq = messageInfo.msgSeqId;
		}
		return seq;

	}

	/**
	 * limit is a page index, not a size. Pages are 30 rows counted from the newest, so limit 2
	 * gives offset 60, the 61st to 90th newest messages.
	 */
	public List loadMessagesPage(String dialogId, int limit) {
		Selector sel = Selector.create();
		sel.where("dialogId", "=", dialogId);
		sel.orderBy("time", true);
		sel.limit(30);
		sel.offset(limit * 30);

		Cursor cursor = messageManager.query(sel);
		return cursorToMessages(cursor);
	}

	/**
	 * Clears isNew on every message of the dialog, not only the loaded ones.
	 */
	public void markRead(String dialogId) {
		ContentValues values = new ContentValues();
		values.put("isNew", new Boolean(false));

		WhereBuilder updateWhere = WhereBuilder.create();
		updateWhere.expr("dialogId", "=", dialogId);

		messageManager.update(values, updateWhere);
	}

	public void clearLastGet(String dialogId) {
		ContentValues values = new ContentValues();
		values.put("lastGet", new Boolean(false));

		WhereBuilder updateWhere = WhereBuilder.create();
		updateWhere.expr("dialogId", "=", dialogId);

		messageManager.update(values, updateWhere);
	}

	/**
	 * Returns the unread messages of one receiveType, oldest first.
	 */
	public List getNewMessages(String dialogId, short receiveType) {
		LogUtil.d(TAG, "getNewMessage:" + dialogId);

		Selector sel = Selector.create();
		sel.where("dialogId", "=", dialogId);
		sel.and("receiveType", "=", receiveType);
		sel.and("isNew", "=", true);
		sel.orderBy("time", true);

		Cursor cursor = messageManager.query(sel);
		return cursorToMessages(cursor);
	}

	/**
	 * Newest message by time, or null for an empty dialog.
	 */
	public MessageInfo getLastMessage(String groupId) {
		LogUtil.d(TAG, "getLastMessage:" + groupId);

		MessageInfo message = null;
		Selector sel = Selector.create();
		sel.where("dialogId", "=", groupId);
		sel.orderBy("time", true); // 降序
		sel.limit(1);
		sel.offset(0);

		message = (MessageInfo) messageManager.findFirst(sel);
		return message;
	}

	/**
	 * Oldest message by time; adjustMessageTime compares against it.
	 */
	public MessageInfo getEarliestMessage(String groupId) {
		LogUtil.d(TAG, "getLastMessage:" + groupId);

		MessageInfo message = null;
		Selector sel = Selector.create();
		sel.where("dialogId", "=", groupId);
		sel.orderBy("time", false); // 升序
		sel.limit(1);
		sel.offset(0);

		message = (MessageInfo) messageManager.findFirst(sel);
		return message;
	}

	/**
	 * Queries sort newest first, and the cursor is walked backwards, so the list comes out
	 * oldest first. A null cursor gives an empty list. The cursor is closed here.
	 */
	private List cursorToMessages(Cursor cursor) {
		List<MessageInfo> messages = new ArrayList();
		if (cursor != null) {
			// On an empty cursor moveToLast fails and leaves the position before the first row, so
			// the loop does not run.
			cursor.moveToLast();
			while (!cursor.isBeforeFirst()) {
				MessageInfo info = (MessageInfo) MessageInfo
						.createFromCursor(cursor);
				if (info != null) {
					if (info.isSend) {
						// A pending send that ChatDataManager does not hold is stored as -2.
						if (info.isSent == -1) {
							if ((info.uniqueId == null)
									|| !ChatDataManager
											.getInstance(PluginConstants.appContext)
											.isInSendingMsg(info.uniqueId)) {
								info.isSent = -2;
								// Only the isSent column is written back.
								messageManager.update(info, "isSent");
								LogUtil.d(TAG, "loadChatInfos isNeedUpdate and uuid = " + info.uniqueId);
							}
						}
					} else {
						// receiveType 2 treats dialogId as a gang id. A dialogId that does not
						// parse leaves 0, and the sender lookup is skipped.
						if (info.receiveType == 2) {
							if (cacheProvider != null) {
								UserInfoCache userinfoCache = (UserInfoCache) cacheProvider
										.getGroupStore().getCache(1000);
								if (userinfoCache != null) {
									long gangid = 0;
									try {
										gangid = Long.parseLong(info.dialogId);
									} catch (Exception e) {
										e.printStackTrace();
									}

									if (gangid != 0) {
										GangUserInfo userInfo;
										userInfo = userinfoCache
												.getGangUserInfo(info.sendId,
														gangid);
										// A cache miss falls back to the database and fills the
										// cache, so later rows from the same sender hit the cache.
										if (userInfo == null) {
											LogUtil.d(TAG,
													"CursorToMessageInfoDesc userinfo == null");
											userInfo = queryGangUserInfo(
													info.sendId, gangid);
											if (userInfo != null) {
												LogUtil.d(
														TAG,
														"CursorToMessageInfoDesc userinfo gangId = "
																+ gangid
																+ "; info id = "
																+ info.sendId);
												userinfoCache.putGangUserInfo(
														info.sendId, gangid,
														userInfo);
											}
										}
									}
								}
							}
						}
					}

					messages.add(info);
				}
				cursor.moveToPrevious();
			}
			cursor.close();
		}
		return messages;
	}

	/**
	 * Reads the database only, bypassing the cache; null when no row matches.
	 */
	GangUserInfo queryGangUserInfo(long uin, long gangid) {
		GangUserInfo userInfo;
		Selector sel = Selector.create();
		sel.where("uin", "=", Long.valueOf(uin));
		sel.and("gangId", "=", Long.valueOf(gangid));

		userInfo = (GangUserInfo) userInfoManager.findFirst(sel);
		return userInfo;
	}

	/**
	 * Does nothing when the cache is missing or gangId is 0. A stored remarkName that is empty or
	 * equal to the new one is left as is, so only an existing, different name is replaced. Stored
	 * A with new B saves B; stored empty with new B saves nothing. The cache is refreshed only
	 * when the record came from it; a record read from the database is saved but not cached.
	 */
	public void updateRemarkName(long uin, long gangId, String remarkName) {
		UserInfoCache userInfoCache = (UserInfoCache) cacheProvider
				.getGroupStore().getCache(1000);
		if (userInfoCache != null) {
			if (gangId != 0) {
				boolean ccc = false;
				GangUserInfo userInfo = userInfoCache.getGangUserInfo(uin,
						gangId);
				if (userInfo == null) {
					userInfo = queryGangUserInfo(uin, gangId);
				} else {
					ccc = true;
				}
				
				if (userInfo != null) {
					LogUtil.d(TAG,
							"sendId = " + uin
									+ "; gangId = " + gangId
									+ "; remarkName = " + remarkName
									+ ";userInfo.remarkName = "
									+ userInfo.remarkName + ";cc = "
									+ (!TextUtils.isEmpty(userInfo.remarkName)));
					if (TextUtils.isEmpty(userInfo.remarkName)
							|| userInfo.remarkName.equals(remarkName)) {
						
					}else {
						LogUtil.d(TAG,
								"save sendId = " + uin
										+ "; gangId = " + gangId
										+ "; userInfo.remarkName = "
										+ userInfo.remarkName + ";cacheHasData = "
										+ ccc);
						userInfo.remarkName = remarkName;
						userInfoManager.saveOrUpdate(userInfo);
						
						if (ccc) {
							userInfoCache.putGangUserInfo(uin, gangId, userInfo);
						}
					}
				}
			}
		}
	}

	/**
	 * Checks the cache first, then the database, putting a database hit into the cache. Without a
	 * cache it reads the database on every call.
	 */
	public GangUserInfo getGangUserInfo(long uin, long gangId) {
		GangUserInfo userInfo;
		UserInfoCache userInfoCache = (UserInfoCache) cacheProvider
				.getGroupStore().getCache(1000);
		if (userInfoCache != null) {
			userInfo = userInfoCache.getGangUserInfo(uin, gangId);
			if (userInfo == null) {
				userInfo = queryGangUserInfo(uin, gangId);
				if (userInfo != null) {
					userInfoCache.putGangUserInfo(uin, gangId, userInfo);
					LogUtil.d(TAG, "findGangUserInfo from db cache userinfo is userInfo.iconUrl = " + userInfo.iconUrl + "; userInfo.nickName = " + userInfo.nickName + ";userInfo.remarkName = " + userInfo.remarkName);
				}
			}else {
				LogUtil.d(TAG, "findGangUserInfo user != null cache userinfo is userInfo.iconUrl = " + userInfo.iconUrl + "; userInfo.nickName = " + userInfo.nickName + ";userInfo.remarkName = " + userInfo.remarkName);
			}
		}else {
			userInfo = queryGangUserInfo(uin, gangId);
		}
		return userInfo;
	}

	public MessageInfo findMessageByUniqueId(String uniqueId) {
		Selector sel = Selector.create();
		sel.where("uniqueId", "=", uniqueId);
		return (MessageInfo) messageManager.findFirst(sel);
	}

	/**
	 * Null until saveLastMsgSeq or updateMaxSeq first saves the row.
	 */
	public MsgTimeLine getTimeLine() {
		MsgTimeLine timeLine = (MsgTimeLine) timeLineManager
				.findById(INITIAL_SEQ);
		return timeLine;
	}

	/**
	 * Ignores values below the stored clientMsgSeq, so sendSeq never moves back; an equal value is
	 * saved again. With 50 stored, 40 returns early and 60 sets sendSeq and saves. A missing row
	 * is created with the current maxSeq.
	 */
	void saveLastMsgSeq(long clientMsgSeq) {
		MsgTimeLine line = getTimeLine();
		
		if (line != null && line.clientMsgSeq > clientMsgSeq) {
			LogUtil.d(TAG, "setMsgTimeLine line.clientMsgSeq > clientMsgSeq:");
			return;
		}

		sendSeq = clientMsgSeq;
		if (line == null) {
			line = new MsgTimeLine(INITIAL_SEQ, maxSeq, clientMsgSeq);
		} else {
			line.clientMsgSeq = clientMsgSeq;
		}
		timeLineManager.saveOrUpdate(line);

	}

	/**
	 * Same monotonic rule as saveLastMsgSeq, for maxSeq. A missing row takes the current sendSeq.
	 */
	void updateMaxSeq(long maxMsgSeq) {
		LogUtil.d(TAG, "setMsgTimeLine:" + maxMsgSeq);
		MsgTimeLine line = getTimeLine();

		if (line != null && line.maxMsgSeq > maxMsgSeq) {
			LogUtil.d(TAG, "setMsgTimeLine line.clientMsgSeq > clientMsgSeq:");
			return;
		}
		
		maxSeq = maxMsgSeq;
		if (line == null) {
			line = new MsgTimeLine(INITIAL_SEQ, maxMsgSeq, sendSeq);
		} else {
			line.maxMsgSeq = maxMsgSeq;
		}
		timeLineManager.saveOrUpdate(line);
	}

	/**
	 * Marks a fetched message as pushed in the last get; loadLastGetMessages reads these back
	 * and clearLastGet resets them once the chat has shown them.
	 */
	void processHistoryMsg(MessageInfo message) {
		message.lastGet = true;
	}

	public void saveMessages(List messages) {
		this.messageManager.saveOrUpdateAll(messages);
	}

	public void downloadVoiceFile(String voiceId, File file,
			VoiceMessageInfo voiceInfo) {
		// Both download methods report to voiceUploadListener, which holds a
		// VoiceDownloadCallback.
		VoiceHttpHelper.downloadVoice(voiceId, file.getAbsolutePath(),
				voiceUploadListener, voiceInfo);
	}

	public void downloadVoiceMessage(VoiceMessageInfo messageInfo) {
		TVoiceDescMsg voiceMsg = (TVoiceDescMsg) messageInfo.getSummary();
		// A message without a summary is not downloaded; the target path comes from the voice id.
		if (voiceMsg != null) {
			VoiceHttpHelper.downloadVoice(voiceMsg.voiceid,
					ChatUtils.vocFilePath(voiceMsg.voiceid),
					voiceUploadListener, messageInfo);
		}
	}

	public void saveMessage(MessageInfo message) {
		messageManager.saveOrUpdate(message);
	}

	/**
	 * Deletes every stored message of the dialog.
	 */
	public void removeMessagesByGroupId(String dialogId) {
		LogUtil.d(TAG, "removeMessageByGroupId:" + dialogId);

		WhereBuilder builder = WhereBuilder.create();
		builder.expr("dialogId", "=", dialogId);

		messageManager.delete(builder);
	}

	private void adjustMessageTime(MessageInfo message) {
		// 发送消息的时间不早于该会话最早的一条消息
        MessageInfo lastMessage = getEarliestMessage(message.dialogId);
		// Example: an earliest stored time of 1000 and a message time of 900 give 1001; a time of
		// 1200 is kept.
		if (lastMessage != null && message.time < lastMessage.time) {
			message.time = lastMessage.time + 1;
		}
	}

	/**
	 * The message is marked pending (-1) and saved before anything goes out. So it is stored even
	 * when dialogId is empty or msgType is neither 0 nor 1, and in those cases nothing is sent.
	 */
	public void sendOneMessage(MessageInfo message) {
		LogUtil.d(TAG, "sendOneMessage:" + message);

		adjustMessageTime(message);

		message.isSent = -1;

		messageManager.saveOrUpdate(message);
		if (!TextUtils.isEmpty(message.dialogId)) {
			if (message.msgType == 0) {
				LogUtil.d("SendMsg", "cliendID:" + message.uniqueId);
				sendMessagePacket(message);
			} else if (message.msgType == 1) {
				// 语音尚未上传时先上传，否则直接发送
				if (TextUtils.isEmpty(((VoiceMessageInfo) message).getVoiceId())) {
					sendingMessages.put(message.uniqueId, message);

					TVoiceDescMsg voiceMsg = (TVoiceDescMsg) message.getSummary();

					LogUtil.d("SendMsg", "voice localFilePath:" + voiceMsg.localFilePath);
					VoiceHttpHelper.uploadVoice(voiceMsg.localFilePath,
							voiceListener, (VoiceMessageInfo) message);
				} else {
					sendingMessages.put(message.uniqueId, message);
					sendMessagePacket(message);
				}
			}
		}

	}

	/**
	 * The message is appended under the packet's sequence before sending; the result of
	 * sendPackage is not returned.
	 */
	private void sendMessagePacket(MessageInfo message) {
		SendMsgPacket packet;
		packet = new SendMsgPacket(message.dialogId, message.receiveType,
				(short) message.msgType, message.content, message.uniqueId);
		sentMessages.append(packet.getSequence(), message);
		ProtocolManager.getInstance().sendPackage(packet);
	}

	/**
	 * Each callback is built with this provider; mainHandler runs on the main looper.
	 */
	private DefaultMessageListener netListener = new NewMsgListener(this);
	private FileListener fileListener = new SendStatusCallback(this);
	Handler mainHandler = new ErrorHandler(this, Looper.getMainLooper());
	private HttpCallback voiceListener = new VoiceUploadCallback(this);
	private HttpCallback voiceUploadListener = new VoiceDownloadCallback(this);

	public void addListener(TagObserver listener) {
		dataListeners.addObserver(listener);
	}

	public void removeListener(TagObserver listener) {
		dataListeners.removeObserver(listener);
	}

	/**
	 * This packet is not recorded in pendingAcks or sentMessages, and the send result is dropped.
	 */
	private void requestMessages(String gangid, long clientMsgSeq,
			int msgCount) {
		GetHistoryMsgPacket historyPacket = new GetHistoryMsgPacket(gangid, clientMsgSeq, msgCount);
		ProtocolManager.getInstance().sendPackage(historyPacket);
	}

	public void deleteMessage(MessageInfo message) {
		messageManager.delete(message);
	}

	@Override
	public void clearCache() {
		// Only in-memory maps are cleared. Stored messages, the MsgTimeLine row and isPackFinished
		// stay as they are.
		sentMessages.clear();
		pendingAcks.clear();
		sendingMessages.clear();
	}

}
