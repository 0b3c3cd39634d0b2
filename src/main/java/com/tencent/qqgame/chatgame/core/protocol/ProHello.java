/*
 * Builds the unencrypted hello packet. It has no arguments, because the body is made fresh from
 * the clock each time buildBody runs, and its header gets pkgType 1.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodyHello;
import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;

import com.qq.taf.jce.JceStruct;

public class ProHello extends BaseSendProtocolData{

	public ProHello() {
		super();
		setPkgId(2);
	}

	@Override
	protected JceStruct buildBody(Object[] args) {
		// Current time in whole seconds, truncated to int; for example 1,500,999 ms becomes 1500.
		TBodyHello body=new TBodyHello((int)(System.currentTimeMillis()/1000));
		return body;
	}

	@Override
	protected void fillHead(TPackage pg, TPackExtHead head) {
		super.fillHead(pg, head);
		pg.pkgType=1;
	}
	
}
