/*
 * Signed delete-member request, package id 11, whose TBodyDelMember holds the dialog id and Long
 * member list; the public silent flag stays on the object and is not encoded.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodyDelMember;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ProDeleteMember extends BaseSendProtocolData {
	
	public boolean silent;

	public ProDeleteMember(String id, ArrayList<Long> list, boolean silent) {
		super(id, list);
		setPkgId(11);
		setEncrypted(true);
		this.silent = silent;
	}

	@Override
	protected JceStruct buildBody(Object[] params) {
		return new TBodyDelMember((String) params[0], (ArrayList<Long>) params[1]);
	}
	
	public String getDialogId() {
		return (String) args[0];
	}

}
