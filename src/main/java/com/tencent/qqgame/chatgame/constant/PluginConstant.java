/*
 * Holds plugin-wide login, session and game state in static fields that the rest of the plugin
 * reads and writes directly. Three values go through lazy getters. The uin and package name fall
 * back to qmiApi while they are still 0 or empty. The nickname falls back to the user info that
 * ChatDataManager returns for the current uin. Each fallback caches what it finds, so later calls
 * return the cached value until a setter changes it.
 */
package com.tencent.qqgame.chatgame.constant;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgamemi.plugin.api.QMiApi;
import com.tencent.qqgamemi.plugin.support.v6.app.FloatViewManager;

/** 插件里静态变量的定义，便于统一 */
public class PluginConstant {    
    
    public static String cookie = null;
    public static String token = "";
    /** QQ号码 */
    private static long uin = 0;
    public static int sdkType;
    public static int loginType;
    public static byte [] sessionKey = null;
    public static byte[] publicKey = null;
    public static byte[] signature = null;
    public static long sessionId;
    public static int state = 0;
    public static String appKey;
    private static String packageName;
    public static String appName;
    private static String nickName = "";
    public static String gameLabel = "";
    public static String gameName = "";
    public static String avatarPath = "";
    /** 应用的Context */
    public static Context appContext;
    /** 插件的Context */
    public static Context pluginContext;
    
    public static QMiApi qmiApi = null;
    
    public static FloatViewManager floatViewManager;
    
    public static int maxMsgLength = 50;
    public static int maxRecentChats = 100;
    /** 最多显示的群成员个数 */
    public static int maxDisplayNames = 5;
        

    public static long getUin() {
    	LogUtil.d("QMIAPI", "getuin:"+uin+qmiApi);
    	// 0 means unset, and qmiApi is asked only then; if qmiApi is null or also returns 0, the
    	// next call asks again.
    	if (uin == 0)
    	{
    		if (qmiApi!=null)
    		{
    			LogUtil.d("QMIAPI", "uin:"+qmiApi.getUin());
    			uin = qmiApi.getUin();
    		}
    	}
		return uin;
	}
	
	/**
	 * Setting 0 makes the next getUin query qmiApi again.
	 */
	public static void setUin(long uin) {
		PluginConstant.uin = uin;
	}


    public static String getPackageName() {
    	// An empty string triggers the lookup just as null does.
    	if (TextUtils.isEmpty(packageName))
    	{
    		if (qmiApi != null)
    			packageName = qmiApi.getCurrentPackageName();
    	}
    	// Normalized so callers never receive null, even when qmiApi is absent or returns null.
    	if (packageName == null)
    		packageName = "";
		return packageName;
	}
	
	public static void setPackageName(String packageName) {
		PluginConstant.packageName = packageName;
	}
	
	public static String getNickName() {
		// An empty name is filled from ChatDataManager, with no callback. If no user info comes back,
		// the current value is returned unchanged.
		if (TextUtils.isEmpty(nickName))
		{
			// getUin() may itself query qmiApi before the lookup.
			SimpleUserInfo userInfo = ChatDataManager.getInstance(appContext).getUserInfo(getUin(), (Handler.Callback) null);
			if (userInfo != null)
				nickName = userInfo.nickName;
		}
		return nickName;
	}

	public static void setNickName(String nickName) {
		PluginConstant.nickName = nickName;
	}
 
}
