/*
 * Builds the encrypted request for one dialog's info: the constructor passes the dialog id up as
 * args[0], and buildBody later wraps it in a TBodyGetDialogInfo.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodyGetDialogInfo;

import com.qq.taf.jce.JceStruct;

public class ProGetDialogInfo extends BaseSendProtocolData{

	public ProGetDialogInfo(String dialogId) {
		super(dialogId);
		setPkgId(13);
		setEncrypted(true);
	}

	@Override
	protected JceStruct buildBody(Object[] args) {
		TBodyGetDialogInfo body=new TBodyGetDialogInfo((String)args[0]);
		return body;
	}
	
	/**
	 * Reads back the same args[0] that buildBody sends.
	 */
	public String getDialogId() {
		return (String)args[0];
	}
}
