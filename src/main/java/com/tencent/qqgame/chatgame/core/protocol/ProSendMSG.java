/*
 * Builds an encrypted send-message packet from five positional varargs and sets pkgType 1 on the
 * header after the base fill.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodySendMsg;
import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;
import DalbeRio.TRecevier;

import com.qq.taf.jce.JceStruct;

public class ProSendMSG extends BaseSendProtocolData {
	
	public ProSendMSG(Object... args) {
		super(args);
		setPkgId(4);
		setEncrypted(true);
	}

	@Override
	protected JceStruct buildBody(Object[] args) {
		// args[0] and args[1] form the receiver, and args[2] to args[4] the rest of the body.
		// Shorts must be passed as Short values, since an int literal boxes to Integer and fails
		// the cast.
		TRecevier rc=new TRecevier((Short)args[1], (String)args[0]);
		TBodySendMsg body=new TBodySendMsg((Short)args[2],(byte[])args[3], rc,(String)args[4]);
		return body;
	}

	@Override
	protected void fillHead(TPackage pg, TPackExtHead head) {
		super.fillHead(pg, head);
		pg.pkgType=1;
	}
}
