/*
 * Builds an encrypted online-user request from three varargs and marks its header with pkgType 1
 * after the base has filled it.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodyGetOnlineUser;
import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;

import com.qq.taf.jce.JceStruct;

public class ProGetOnlineUser extends BaseSendProtocolData{

	public ProGetOnlineUser(Object... args) {
		super(args);
		setPkgId(8);
		setEncrypted(true);
	}

	@Override
	protected JceStruct buildBody(Object[] args) {
		// args[0] may be any non-null object because only its toString is used; args[1] and
		// args[2] must be Integer, or the casts throw.
		TBodyGetOnlineUser body=new TBodyGetOnlineUser(args[0].toString(),(Integer)args[1], (Integer)args[2]);
		return body;
	}

	@Override
	protected void fillHead(TPackage pg, TPackExtHead head) {
		super.fillHead(pg, head);
		pg.pkgType=1;
	}
}
