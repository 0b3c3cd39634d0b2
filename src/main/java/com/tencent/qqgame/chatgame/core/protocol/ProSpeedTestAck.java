/*
 * Builds the unencrypted speed-test reply. Unlike the other requests, it takes an explicit
 * sequence from the caller and marks its header with pkgType 4.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodySpeedTestAck;
import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;

import com.qq.taf.jce.JceStruct;

public class ProSpeedTestAck extends BaseSendProtocolData{
	
	public ProSpeedTestAck(int sequence,Object... args) {
		super(args);
		setPkgId(3);
		// The sequence is taken from the caller rather than left to the base.
		setSequence(sequence);
	}

	@Override
	protected JceStruct buildBody(Object[] args) {
		// Needs at least two Integer varargs after the sequence; fewer throws
		// ArrayIndexOutOfBoundsException.
		TBodySpeedTestAck body=new TBodySpeedTestAck((Integer)args[0], (Integer)args[1]);
		return body;
	}

	@Override
	protected void fillHead(TPackage pg, TPackExtHead head) {
		super.fillHead(pg, head);
		pg.pkgType=4;
	}
	

}
