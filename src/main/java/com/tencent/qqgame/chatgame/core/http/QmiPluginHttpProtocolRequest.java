/*
 * Base class for the plugin's friend and chat requests; it fills the two protocol headers from
 * static PluginConstant values. fillCustomHeader sets the version from sdkType, a fixed app id,
 * the uin, and the uuid from avatarPath. fillCustomeCmdHeader copies the key, signature, state and
 * game name into the command header. Because these values are read when the headers are filled,
 * PluginConstant must hold current values before any request is sent.
 */
package com.tencent.qqgame.chatgame.core.http;

import RalvoMex.TCmdReqHead;
import RalvoMex.TPkgReqHead;

import android.os.Handler;

import com.tencent.qqgame.chatgame.constant.PluginConstant;
import com.tencent.qqgamemi.protocol.QMiProtocolRequest;

public abstract class QmiPluginHttpProtocolRequest extends QMiProtocolRequest
{

	public QmiPluginHttpProtocolRequest(int cmdid, Handler manager_h,
			int msgid, Object... inParameter)
	{
		super(cmdid, manager_h, msgid, inParameter);
	}

	@Override
	protected void fillCustomHeader(TPkgReqHead pkghead)
	{
		pkghead.setAppVer(String.valueOf(PluginConstant.sdkType));
		pkghead.setAppId(10003L);
		pkghead.setUin(PluginConstant.getUin());
		pkghead.setUuid(PluginConstant.avatarPath);
	}

	@Override
	protected void fillCustomeCmdHeader(TCmdReqHead cmdhead)
	{
		cmdhead.setEncData(PluginConstant.publicKey);
		cmdhead.setSvcType((short) 3);
		cmdhead.setSign(PluginConstant.sessionKey);
		cmdhead.setSybStType((short) PluginConstant.state);
		cmdhead.setSybStData(PluginConstant.signature);  
		cmdhead.setOpenId(PluginConstant.gameName);
	}


}
