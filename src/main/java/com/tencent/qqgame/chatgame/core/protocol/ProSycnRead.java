/*
 * Signed read-sync request, package id 15, built from a collection of ChatInfo; each entry with a
 * nonzero unread count becomes a TDialogNotRead in the body.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodySyncRead;
import DalbeRio.TDialogNotRead;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;

import java.util.ArrayList;
import java.util.Collection;

public class ProSycnRead extends BaseSendProtocolData {

	public ProSycnRead(Collection<ChatInfo> c) {
		super(c);
		setPkgId(15);
		setEncrypted(true);
	}

	@Override
	protected JceStruct buildBody(Object[] params) {
		Collection<ChatInfo> c = (Collection<ChatInfo>) params[0];
		ArrayList<TDialogNotRead> list = new ArrayList<TDialogNotRead>();
		// The collection is read when toBytes runs, not at construction; if no entry has unread
		// messages the body holds an empty list.
		for (ChatInfo ci : c) {
			// 只同步有未读消息的会话
			if (ci.unreadCount != 0) {
				TDialogNotRead dnr = new TDialogNotRead();
				dnr.dialogId = ci.dialogId;
				dnr.notReadNum = ci.unreadCount;
				list.add(dnr);
			}
		}
		LogUtil.d("ChatInfoProvider", "send syncSize:" + list.size());
		return new TBodySyncRead(list);
	}

}
