/*
 * Base for outgoing request packets. A subclass passes its request values to the constructor, sets
 * a package id and the signed flag, and implements buildBody to turn those values into a JCE
 * struct. toBytes gets the header from buildPackage, encodes the body with WupTools into pkgBody,
 * then encodes the whole package. Each instance takes its sequence from a process-wide atomic
 * counter at construction, so instances built on any thread get distinct sequences unless
 * setSequence overrides one.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;

import com.qq.taf.jce.HexUtil;
import com.qq.taf.jce.JceStruct;
import com.tencent.qqgame.chatgame.constant.PluginConstant;
import com.tencent.qqgame.chatgame.utils.WupTools;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseSendProtocolData {

	public final static AtomicInteger sequenceCounter = new AtomicInteger();

	private boolean signed;

	private int sequence;

	protected int pkgId;

	protected Object[] args;

	protected abstract JceStruct buildBody(Object[] params);

	public BaseSendProtocolData(Object... params) {
		this.args = params;
		this.sequence = sequenceCounter.getAndIncrement();
	}

	public byte[] toBytes() {
		TPackage tPackage = buildPackage();

		// The body is encoded on its own and stored as bytes in pkgBody, so the outer encode
		// carries it as a nested byte field.
		tPackage.pkgBody = WupTools.encode(buildBody(args));
		
		return WupTools.encode(tPackage);
	}

	public void setPkgId(int id) {
		pkgId = id;
	}

	public TPackage buildPackage() {

		TPackage tPackage = new TPackage();

		tPackage.sequence = sequence;
		tPackage.uid = PluginConstant.getUin();
		// The short cast keeps only the low 16 bits of pkgId; the ids 9 to 15 set by the
		// subclasses here fit.
		tPackage.pkgId = (short) pkgId;
		TPackExtHead extHead = new TPackExtHead();

		extHead.appId = 10003;
		extHead.appVer = String.valueOf(PluginConstant.sdkType);
		extHead.channel = PluginConstant.cookie;
		extHead.platform = 5;
		
		// fillHead runs before the signed fields are written, so an override that reads head
		// cannot see svcType, sign or token values.
		fillHead(tPackage,extHead);
		
		
		// Signed packages copy the session key, public key, state and signature from
		// PluginConstant at build time; the signature bytes go out as a hex string.
		if (signed) {
			extHead.svcType = 3;
			extHead.sign = PluginConstant.sessionKey;
			extHead.encData = PluginConstant.publicKey;
			extHead.TokenType = (short) PluginConstant.state;
			extHead.Token = HexUtil.bytes2HexStr(PluginConstant.signature);
		}
		tPackage.extHead = new ArrayList<TPackExtHead>();
		tPackage.extHead.add(extHead);
		return tPackage;
	}
	
	/**
	 * 定制化封包
	 * 
	 * 若子类直接继承，实际上是调用如下代码：
	 * 
	 * <p> tPackage.pkgType = 1;<p>
	 * 
	 * 子类如果重写，则直接更改tPackage.pkgType，
	 * 如果从head中取东西，则将tPackage和head作为参数传递下去
	 * 
	 * @param tPackage 要发送的包
	 * @param head	包的扩展头
	 */
	protected void fillHead(TPackage tPackage, TPackExtHead head) {
		tPackage.pkgType = 1;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public void setEncrypted(boolean signed) {
		this.signed = signed;
	}
}
