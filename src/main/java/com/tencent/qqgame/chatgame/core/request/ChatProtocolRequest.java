/*
 * Shared base for the chat protocol requests. The constructor records the command id, the varargs
 * parameters and a weakly held Handler. getReqJceStruct hands those stored parameters to the
 * subclass's buildJceRequest on every call. After each request finishes, result code 104 shows a
 * toast saying the session has expired and asking the user to log in again.
 */
package com.tencent.qqgame.chatgame.core.request;

import android.content.Context;
import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.gamejoy.protocol.BaseProtocolRequest;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.ui.widget.QMiToast;

import java.lang.ref.WeakReference;

public abstract class ChatProtocolRequest extends BaseProtocolRequest{

	/**
	 * Set only when a Handler is supplied; otherwise it stays 0.
	 */
	private int msgWhat;
	
	protected Object[] params;

	/**
	 * Constructor
	 * 
	 * @param cmdId
	 *            命令ID
	 * @param params
	 *            命令参数
	 */
	public ChatProtocolRequest(int cmdId, Handler handler, int msgWhat,Object... params) {
		setCmd(cmdId);
		this.params = params;
		if (handler!=null){
			// A weak reference, so a pending request does not keep the Handler reachable on its
			// own.
			this.mHandlerReference = new WeakReference<Handler>(handler);
			setMsgWhat(msgWhat);
		}
		setNeedLoginStatus(true);
	}
	
	@Override
	protected ProtocolRuntimeConfig getRuntimeConfig() {
		return PluginConstants.getRuntimeConfig();	
	}
	
	@Override
	protected void afterRequestFinish(ProtocolResponse response) {
		super.afterRequestFinish(response);
		if (response.getResultCode() == 104 || response.getResultCode() == 104 ){
			// The toast is shown only when the static application context has been set; otherwise
			// the expiry passes silently.
			Context appContext = PluginConstants.appContext;
			if (appContext != null){
				QMiToast.makeText(appContext,"身份过期，请重新登录", 1000).show();
			}
		}
	}
	
	public int getMsgWhat() {
		return msgWhat;
	}

	public void setMsgWhat(int msgWhat) {
		this.msgWhat = msgWhat;
	}
	
	@Override
	public JceStruct getReqJceStruct() {
		// Builds a new body object on every call from the same stored params, so subclasses
		// calling this from callbacks get a fresh copy.
		return buildJceRequest(params);
	}
	
	protected abstract JceStruct buildJceRequest(Object... params);
	
}
