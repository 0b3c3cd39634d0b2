/*
 * Builds an encrypted message-list request whose body holds only args[0]. fillHead lets the base
 * fill the header first and then overrides pkgType.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodyGetMsg;
import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;

import com.qq.taf.jce.JceStruct;

public class ProGetMsgList extends BaseSendProtocolData{

	public ProGetMsgList(Object... args) {
		super(args);
		setPkgId(6);
		setEncrypted(true);
	}

	@Override
	protected JceStruct buildBody(Object[] args) {
		// args[0] must be a boxed Long; passing a plain int literal such as 5 boxes to Integer,
		// and the cast throws ClassCastException.
		TBodyGetMsg body=new TBodyGetMsg((Long)args[0]);
		return body;
	}

	@Override
	protected void fillHead(TPackage pg, TPackExtHead head) {
		super.fillHead(pg, head);
		// Set after super.fillHead so this value wins over anything the base wrote.
		pg.pkgType=1;
	}
}
