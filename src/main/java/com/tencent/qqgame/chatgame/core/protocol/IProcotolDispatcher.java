/*
 * Callback contract for protocol responses, with one method per kind of reply. Each gets a result
 * or error code, most also get the package id naming the request type, and all but onCode carry a
 * data object. Only onResult also receives the sequence number a BaseSendProtocolData was sent
 * with, and onTimedResult adds a new timeout deadline and a tag.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TDialogBaseInfo;
import DalbeRio.TDialogNotRead;
import DalbeRio.TMsg;
import DalbeRio.TOnlineUserInfo;

import java.util.ArrayList;
import java.util.List;

public interface IProcotolDispatcher {

	public void onResult(int errorCode, int pkgId, int sequence, Object data);

	void onCode(int type, int code, Object data);

	void onTimedResult(int code, int pkgId, Object data, long newTimeoutDeadline, Object tag);

	void onDialogInfo(int code, TDialogBaseInfo info, int pkgId, Object data);

	void onError(int errorCode, Object data);

	void onUnreadDialogs(int code, ArrayList<TDialogNotRead> dialogs, int pkgId, Object data);

	void onOnlineUsers(int code, List<TOnlineUserInfo> userInfs, int pkgId, Object data);

	void onStatus(int code, int pkgId, Object data);

	void onDialogUpdate(int code, TDialogBaseInfo dlg, int pkgId, Object data);

	void onMessages(int code, List<TMsg> msg, int pkgId, Object data);

	void onCount(int code, int pkgId, Object data);

	void onNewMessages(int code, List<TMsg> msgs, int pkgId, Object data);

	void onSync(int code, int pkgId, Object data);

	void onNotify(int code, int pkgId, Object data);

	void onClear(int code, int pkgId, Object data);
}
