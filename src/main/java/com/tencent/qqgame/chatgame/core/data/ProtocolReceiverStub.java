/*
 * Implements the protocol dispatcher interface with an empty body for every callback, so each
 * event it receives is dropped without effect. Because the class is concrete, it must cover every
 * method the interface declares. A subclass can therefore override only the callbacks it needs,
 * such as onNewMessages or onError, and keep no-ops for the rest. It keeps no state and returns
 * nothing.
 */
package com.tencent.qqgame.chatgame.core.data;

import DalbeRio.TDialogBaseInfo;
import DalbeRio.TDialogNotRead;
import DalbeRio.TMsg;
import DalbeRio.TOnlineUserInfo;

import com.tencent.qqgame.chatgame.core.protocol.IProcotolDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 空实现的桩
 */
public class ProtocolReceiverStub implements IProcotolDispatcher {

	/**
	 * The operation, request id, result code and payload are all ignored; a subclass that
	 * overrides this receives them.
	 */
	@Override
	public void onResult(int operation, int requestId, int code, Object data) {
	}

	@Override
	public void onTimedResult(int operation, int requestId, Object requestData, long localTime, Object value) {
	}

	@Override
	public void onMessages(int operation,List<TMsg> data, int serverTime,
			Object requestData) {
	}

	@Override
	public void onOnlineUsers(int operation,List<TOnlineUserInfo> users, int requestFlag,
			Object requestData) {
	}

	@Override
	public void onError(int type_err_msg, Object object) {
	}

	@Override
	public void onSync(int type_msg, int maxMsgSeq, Object requestData) {
	}

	@Override
	public void onNewMessages(int type, List<TMsg> msgs, int serverTime,
			Object requestData) {
	}

	@Override
	public void onClear(int clearReasonId, int noData, Object extra) {
	}

	@Override
	public void onDialogUpdate(int type, TDialogBaseInfo dialog, int status,
			Object requestData) {
	}

	@Override
	public void onCode(int i, int j, Object object) {
	}

	@Override
	public void onStatus(int i, int j, Object requestData) {
	}

	@Override
	public void onCount(int i, int j, Object object) {
	}

	@Override
	public void onDialogInfo(int type, TDialogBaseInfo dialog, int sequence,
			Object requestData) {
	}

	@Override
	public void onUnreadDialogs(int i, ArrayList<TDialogNotRead> j, int timestamp,
			Object requestData) {
	}

	@Override
	public void onNotify(int i, int j, Object object) {
	}

}
