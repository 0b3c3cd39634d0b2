/*
 * Implements ILoginTokenManager for a WebViewPanel by reading login values from the global
 * PluginConstants. The open ID, access token, platform type and platform version depend on whether
 * QMiApi reports an embedded SDK. They fall back to an empty string, or "0" for the version, when
 * the panel has no context or QMiApi gives no instance. The other getters return the stored values
 * directly.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.gamejoy.login.ILoginTokenManager;
import com.tencent.qqgame.chatgame.MainPlugin;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgamemi.plugin.api.QMiApi;

/**
 * WebView登录态处理类
 * 
 * 
 */
class PanelLoginTokenManager implements ILoginTokenManager {
	
	final WebViewPanel panel;
	PanelLoginTokenManager(WebViewPanel panel) {
		this.panel = panel;
	}
	
	/**
	 * 获取登录的平台类型
	 * 
	 * @return 返回登录的平台类型
	 */
	public int getLoginType() {
		return PluginConstants.loginType;
	}

	/**
	 * 获取平台类型的OPENID
	 * 
	 * @return 返回openId
	 */
	public String getOpenId(int loginType) {
		// Stays empty unless the panel has a context and QMiApi returns an instance; outside the
		// embedded SDK only login type 2 yields the stored open ID, e.g. type 1 returns an empty
		// string.
		String openId = "";
		if (panel.context != null) {
			QMiApi qmi = QMiApi.getInstance(panel.context);
			if (qmi != null) {
				if (qmi.isEmbedSDK()) {
					openId = PluginConstants.openId;
				} else {
					switch (loginType) {
					case 2:
						openId = PluginConstants.openId;
						break;
					default:
						break;
					}
				}
			}
		}
		
		return openId;
	}

	/**
	 * 获取平台类型的ACCESSTOKEN
	 * 
	 * @return 返回accessToken
	 */
	public String getAccessToken(int loginType) {
		// Same gating as getOpenId: the stored access token is returned for the embedded SDK or
		// for login type 2, otherwise an empty string.
		String openId = "";
		if (panel.context != null) {
			QMiApi qmi = QMiApi.getInstance(panel.context);
			if (qmi != null) {
				if (qmi.isEmbedSDK()) {
					openId = PluginConstants.accessToken;
				}else{
					switch (loginType) {
					case 2:
						openId = PluginConstants.accessToken;
						break;
					default:
						break;
					}
										
				}
			}
		}
		
		return openId;
	}
 
	/**
	 * 获取SYB登录QQ号
	 * 
	 * @return 返回SYB登录的QQ号
	 */
	public String getSybId() {
		return Long.toString(PluginConstants.getUin());
	}

	/**
	 * 获取SYB登录时的st
	 * 
	 * @return 返回SYB登录的st
	 */
	public byte[] getSybToken() {
		return PluginConstants.sybStData;
	}
	
	/**
	 * 获取微信或者QQ登录时的sid
	 * 
	 * @return 返回sid
	 */
	public String getSid() {
		return PluginConstants.sid;
	}
	/**
	 * 获取微信或者QQ登录时的skey
	 * 
	 * @return 返回skey
	 */
	public String getSkey() {
		return PluginConstants.skey;
	}

	/**
	 * 获取平台类型
	 * 
	 * @return 返回平台类型
	 */
	public String getPlatformType() {
		String pt = "";
		if (panel.context != null) {
			QMiApi qmi = QMiApi.getInstance(panel.context);
			if (qmi != null) {
				pt = qmi.isEmbedSDK() ? "qmi_msdk" : "qmi";
			}
		}
		
		return pt;
	}

	/**
	 * 获取平台版本号
	 * 
	 * @return 返回平台版本号
	 */
	public String getPlatformVer() {
		// With the embedded SDK the plugin helper's current version is used (0 if the plugin or
		// helper is null); otherwise the app version is used. Without a context or a QMiApi
		// instance the result is "0".
		int ver = 0;
		if (panel.context != null) {
			QMiApi qmi = QMiApi.getInstance(panel.context);
			if (qmi != null) {
				if (qmi.isEmbedSDK()) {
					if (MainPlugin.mainPlugin != null && MainPlugin.mainPlugin.getPluginHelper()!=null) {
						ver = MainPlugin.mainPlugin.getPluginHelper().currentVersion();
					}
				}else{
					try {
						ver = PluginConstants.appVersion;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		return Integer.toString(ver);
	}
	
	/**
	 * 获取当前登录的QQ号
	 * 
	 * @return 返回QQ号
	 */
	public String getQQUin() {
		
		return Long.toString(PluginConstants.qqUin);
	}
	
}
