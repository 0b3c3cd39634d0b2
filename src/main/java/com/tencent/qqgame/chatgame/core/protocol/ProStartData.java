/*
 * Builds the unencrypted start packet from an Integer and a String vararg, and overrides pkgType
 * to 1 after the base header fill.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodyStart;
import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;

import com.qq.taf.jce.JceStruct;

public class ProStartData extends BaseSendProtocolData {

	public ProStartData(Object... args) {
		super(args);
		setPkgId(1);
	}

	@Override
	protected JceStruct buildBody(Object[] args) {
		// Positional casts: args[0] must be Integer and args[1] a String (null is accepted for it
		// by the cast).
		TBodyStart body = new TBodyStart((Integer) args[0], (String) args[1]);
		return body;
	}

	@Override
	protected void fillHead(TPackage pg, TPackExtHead head) {
		super.fillHead(pg, head);
		pg.pkgType = 1;
	}
}
