/*
 * Reports a dialog operation in two ways. It can build the TBodyReportDialog from constructor
 * args, or it can carry a body that is already encoded and was set through decode. Both buildBody
 * and encode check body first, so a stored byte array overrides any args. encode returns it
 * unchanged, and buildBody decodes it back into a struct.
 */
package com.tencent.qqgame.chatgame.core.protocol;

import DalbeRio.TBodyReportDialog;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.WupTools;
import com.tencent.qqgame.chatgame.core.net.PacketCodec;

public class ProReportDialog extends BaseSendProtocolData implements PacketCodec{

	/**
	 * This leaves args empty, so decode must be called before toBytes or encode. Otherwise
	 * reading args[1] throws.
	 */
	public ProReportDialog() {
		super();
		setPkgId(14);
		setEncrypted(true);
	}
	
	/**
	 * Pre-encoded body set by decode; while it is null, the struct is rebuilt from args.
	 */
	private byte[] body = null;
	
	public ProReportDialog(String dialogId, boolean active, long msgSeq) {
		super(dialogId, active, msgSeq);
		setPkgId(14);
		setEncrypted(true);
	}

	/**
	 * 设置已编码的body
	 * @param body
	 */
	@Override
	public void decode(byte[] body) {
		this.body = body;
	}

	@Override
	public Class getMessageClass() {
		return ProReportDialog.class;
	}

	@Override
	protected JceStruct buildBody(Object[] args) {
		if (body == null) {
			// Maps active true to operation 0 and false to 1; encode repeats the same mapping, so
			// the two must be changed together.
			short op=(Boolean)args[1]?(short)0:(short)1;
			TBodyReportDialog body=new TBodyReportDialog();
			body.dialogId=(String)args[0];
			body.operation=op;
			body.msgSeq=(Long)args[2];
			return body;
		} else {
			return WupTools.decodeWup(TBodyReportDialog.class, body);
		}
	}

	@Override
	public byte[] encode() {
		byte[] result = null;
		if (body != null) {
			// Returned as is, with no re-encoding, so it must already be in the same format that
			// encodeWup produces.
			result = body;
		} else {
			short op=(Boolean)args[1]?(short)0:(short)1;
			TBodyReportDialog body=new TBodyReportDialog();
			body.dialogId=(String)args[0];
			body.operation=op;
			body.msgSeq=(Long)args[2];
			result = WupTools.encodeWup(body);
		}
		return result;
	}
}
