/*
 * Keeps pending friend-confirmation records in a local entity store and sends requests to the
 * server to fetch, accept, refuse or ignore them. Each request carries the shared handler and a
 * type code, so its reply comes back to ConfirmInfoHandler on the main looper, which updates the
 * store and calls notifyChanged. Observers added through addListener receive every change as a
 * DATA_CHANGED event, and the Message what field tells the kind of change.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.db.EntityManager;
import com.tencent.component.db.sqlite.Selector;
import com.tencent.qqgame.chatgame.core.data.callback.ChatDataCallback;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverRegistry;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;
import com.tencent.qqgame.chatgame.core.request.ConfirmFriendReq;
import com.tencent.qqgame.chatgame.core.request.FriendConfirmRequest;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.AddFriendRequestRecord;

import java.util.List;

/**
 * 请求验证的管理
 */
class ConfirmInfoManager {

	private static final String TAG = ConfirmInfoManager.class.getSimpleName();
	EntityManager entityManager;
	/**
	 * Each type code travels as the request's message what value and is matched again in the
	 * handler's switch; TYPE_IGNORE is used here only by deleteConfirm.
	 */
	protected final static int TYPE_LIST_REQUEST = 100;
	protected final static int TYPE_ADD = 1001;
	protected final static int TYPE_AGREE = 1002;
	protected final static int TYPE_REFUSE = 1003;
	protected final static int TYPE_IGNORE = 1004;

	private final ObserverRegistry eventDispatcher = new ObserverRegistry();
	/**
	 * Replies are handled on the main looper, so the handler's store writes and observer callbacks
	 * run on the main thread.
	 */
	private Handler handler = new ConfirmInfoHandler(this,
			Looper.getMainLooper());

	public ConfirmInfoManager(Context context) {
		entityManager = ChatEntityManagerFactory.getInstance(context)
				.getEntityManager(AddFriendRequestRecord.class, "");
	}

	/**
	 * 请求验证消息列表
	 */
	public void requestConfirmList() {
		FriendConfirmRequest p = new FriendConfirmRequest(handler, TYPE_LIST_REQUEST);
		ProtocolSender.send2(p);
	}

	/**
	 * 获取请求验证消息列表
	 */
	public List getConfirmList() {
		Selector selector = Selector.create();
		selector.orderBy("rt", true);
		List confirms = entityManager.findAll(selector);
		return confirms;
	}

	/**
	 * 查询验证信息
	 */
	public AddFriendRequestRecord getConfirm(long friendUin) {
		AddFriendRequestRecord record = (AddFriendRequestRecord) entityManager
				.findById(friendUin);
		return record;
	}

	/**
	 * 删除验证信息
	 */
	public void deleteConfirm(long friendUin) {
		// Deletion is local only: no request is sent, and listeners are told with what set to
		// TYPE_IGNORE.
		entityManager.deleteById(friendUin);
		Message msg = new Message();
		msg.what = TYPE_IGNORE;
		notifyChanged(msg);
	}

	/**
	 * 同意验证请求
	 */
	public void agreeConfirm(long friendUin) {
		ProtocolSender.send2(new ConfirmFriendReq(handler, TYPE_ADD, friendUin,
				0));
	}

	public void refuseConfirm(long friendUin) {
		ProtocolSender.send2(new ConfirmFriendReq(handler, TYPE_REFUSE,
				friendUin, 1));
	}

	/**
	 * Ignoring is sent with the TYPE_AGREE code and operation value 2, so its reply lands in the
	 * handler's TYPE_AGREE branch.
	 */
	public void ignoreConfirm(long friendUin) {
		ProtocolSender.send2(new ConfirmFriendReq(handler, TYPE_AGREE,
				friendUin, 2));
	}

	void notifyChanged(Message msg) {
		eventDispatcher.dispatch(ChatDataCallback.DATA_CHANGED, msg);
	}

	// 注册新的通知
	public void addListener(final TagObserver listener) {
		eventDispatcher.addObserver(listener);
	}

	public void removeListener(final TagObserver listener) {
		eventDispatcher.removeObserver(listener);
	}

}
