/*
 * Holds process-wide mutable state for the chat plugin: credentials, channel data, the application
 * context and limits are public static fields that other code sets and reads directly. Account
 * queries go through chatSession, which must be assigned before getUin, getUserAccount,
 * getGamePackageName or getSessionState is called. The runtime config is created lazily on first
 * request unless one was set, and the user's own nickname is cached after the first non-empty
 * lookup.
 */
package com.tencent.qqgame.chatgame.common;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.gamejoy.protocol.BaseProtocolRequest;
import com.tencent.qqgame.chatgame.LoginInfoProvider;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgamemi.plugin.support.v6.app.FloatViewManager;

public class PluginConstants {
	public static final int APP_ID = 10003;

	public static String uuid = null;

	public static String channel = "";

	public static String coChannel = "";

	private static String cachedNickname = "";

	public static String qimei = null;

	public static String sessionKey = null;

	public static String pushToken = null;

	public static byte[] sign = null;

	public static byte[] encData = null;

	public static byte[] sybStData = null;

	public static int sybStType = 0;

	public static String openId = "";

	public static String accessToken = "";

	public static String sdkAppId = "";

	public static short productForm = 2;

	public static int loginType = 0;

	public static long qqUin = 0L;

	public static String skey = "";
	public static String userAccount;
	public static String sdkSource = "sdk";

	public static int appVersion;
	public static Context appContext;
	public static FloatViewManager floatViewManager;
	public static String currentPackageName;
	public static String launchPackageName;

	public static LoginInfoProvider chatSession;
	public static int sessionState;
	public static long startTime;
	private static BaseProtocolRequest.ProtocolRuntimeConfig runtimeConfig;

	public static int maxTextLength = 50;
	public static int maxMessageLength = 100;
	/**
	 * Caps how many names ChatUtils.joinNicknames joins, counting the first.
	 */
	public static int maxShownNicknames = 5;
	public static String sid = "";
	public static boolean isDebugMode = false;
	public static boolean isOffline = false;
	public static final int AVATAR_SIZE = 56;
	public static final int PAGE_SIZE = 20;
	public static final int PAGE_SIZE_LARGE = 20;
	public static final int LIST_SIZE = 30;

	public static void setRuntimeConfig(DefaultRuntimeConfig runtimeConfig) {
		PluginConstants.runtimeConfig = runtimeConfig;
	}

	public static BaseProtocolRequest.ProtocolRuntimeConfig getRuntimeConfig() {
		// Creates the default only when nothing was set, so a config passed to setRuntimeConfig
		// earlier is kept.
		if (runtimeConfig == null)
			runtimeConfig = new DefaultRuntimeConfig();
		return runtimeConfig;
	}

	public static long getUin() {
		return PluginConstants.chatSession.getUin();
	}

	public static String getUserAccount() {
		return PluginConstants.chatSession.getNickname();
	}

	public static String getGamePackageName() {
		// Returns the session's getHeadUrl value; ReportAgent passes it on as the game package
		// name.
		return PluginConstants.chatSession.getHeadUrl();
	}

	public static String getSelfNickname() {
		// Looks up the user only while the cache is empty; a null result or empty nickname leaves
		// it empty, so the next call looks up again.
		if (TextUtils.isEmpty(cachedNickname)) {
			SimpleUserInfo userInfo = ChatDataManager.getInstance(appContext)
					.getUserInfo(getUin(), (Handler.Callback) null);

			if (userInfo != null) {
				cachedNickname = userInfo.nickName;
			}
		}
		return cachedNickname;
	}

	public static int getSessionState() {
		return PluginConstants.chatSession.getType();
	}

	/**
	 * Overwrites the cache directly; setting an empty string makes the next getSelfNickname call
	 * look the user up again.
	 */
	public static void setSelfNickname(String nickname) {
		cachedNickname = nickname;
	}
}
