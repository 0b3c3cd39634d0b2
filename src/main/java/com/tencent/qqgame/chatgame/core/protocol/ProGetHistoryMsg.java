/*
 * Builds an encrypted request for a dialog's message history. The three constructor values are
 * stored as args in order, and buildBody casts each one back to its type to fill a
 * TBodyGetHistoryMsg.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodyGetHistoryMsg;

import com.qq.taf.jce.JceStruct;

public class ProGetHistoryMsg extends BaseSendProtocolData{

	public ProGetHistoryMsg(String dialogId, long start, int count) {
		// The long and int are autoboxed to Long and Integer, which is what the casts in buildBody
		// expect.
		super(dialogId, start, count);
		setPkgId(7);
		setEncrypted(true);
	}

	@Override
	protected JceStruct buildBody(Object[] args) {
		TBodyGetHistoryMsg body=new TBodyGetHistoryMsg((String)args[0], (Long)args[1], (Integer)args[2]);
		return body;
	}
	
	public String getDialogId() {
		return (String)args[0];
	}
}
