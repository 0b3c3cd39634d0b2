/*
 * Sets the user's nickname note within a group as command 228. The group id and note text travel
 * as varargs and are unpacked by index. Both callbacks report only the result code, with a null
 * object.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyNoteGroupUserNickNameReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class NoteGroupNickNameRequest extends ChatProtocolRequest{

	public NoteGroupNickNameRequest(Handler handler, int msgWhat,long groupId,String noteNickName) {
		super(228, handler, msgWhat,groupId,noteNickName);
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodyNoteGroupUserNickNameReq mReq = new TBodyNoteGroupUserNickNameReq();
		mReq.groupId = (Long)params[0];
		// A null name goes straight into the body; nothing here checks it.
		mReq.noteNickName = (String)params[1];
		return mReq;
	}

	@Override
	public Class getResponseClass() {
		return null;
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), null);
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), null);
	}

}
