/*
 * Signed create-dialog request with package id 9, whose TBodyCreateDialog is built from the Long
 * member list given to the constructor.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodyCreateDialog;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ProCreateDialog extends BaseSendProtocolData {
	
	
	public ProCreateDialog(ArrayList<Long> list) {
		super(list);
		setPkgId(9);
		setEncrypted(true);
	}
	
	@Override
	protected JceStruct buildBody(Object[] params) {
		return new TBodyCreateDialog((ArrayList<Long>) params[0]);
	}

}
