/*
 * Builds an encrypted rename request. The dialog id and the new name are stored as args[0] and
 * args[1]; buildBody sends them in that order, and the getters read the same slots back.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodySetDialogName;

import com.qq.taf.jce.JceStruct;

public class ProSetDialogName extends BaseSendProtocolData{

	public ProSetDialogName(String dialogId, String TPackDialogName) {
		super(dialogId, TPackDialogName);
		setPkgId(12);
		setEncrypted(true);
	}
	@Override
	protected JceStruct buildBody(Object[] args) {
		// Argument order matters: swapping the two strings would compile but send the name as the
		// id.
		TBodySetDialogName body=new TBodySetDialogName((String)args[0], (String)args[1]);
		return body;
	}
	
	public String getDialogId() {
		return (String)args[0];
	}
	
	public String getDialogName() {
		return (String)args[1];
	}
}
