/*
 * Signed add-member request with package id 10: the dialog id and Long member list become a
 * TBodyAddMember, and getDialogId reads the id back from the stored arguments.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodyAddMember;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ProAddMember extends BaseSendProtocolData {

	public ProAddMember(String id, ArrayList<Long> list) {
		super(id, list);
		setPkgId(10);
		setEncrypted(true);
	}

	@Override
	protected JceStruct buildBody(Object[] params) {
		return new TBodyAddMember((String) params[0], (ArrayList<Long>) params[1]);
	}
	
	public String getDialogId() {
		return (String) args[0];
	}

}
