// Stand-in for the QMi host app's API (com.tencent.qqgamemi.plugin.api): one account, read from
// the host settings (stubs/qmi-account.properties), that login() signs in; until then the account
// values are empty. Config ids are answered from the same settings.
package com.tencent.qqgamemi.plugin.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qqgamemi.HostSettings;
import com.tencent.qqgamemi.data.GetConfigCallback;
import com.tencent.qqgamemi.login.LoginCallBack;

import java.nio.charset.Charset;

public class QMiApi {
    private static QMiApi instance;
    private static volatile boolean logined;

    private final Context context;

    private QMiApi(Context context) {
        this.context = context;
    }

    public static synchronized QMiApi getInstance(Context context) {
        if (instance == null)
            instance = new QMiApi(context != null ? context.getApplicationContext() : null);
        return instance;
    }

    public static boolean isLogined() {
        return logined;
    }

    /**
     * Signs the account in and answers on the main thread, as the host's login screen would. An
     * account without a uin cannot sign in: the login is cancelled.
     */
    public void login(final LoginCallBack callBack) {
        final boolean ok = HostSettings.getInt("uin", 0) > 0;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    logined = true;
                    callBack.onLoginSuccess();
                } else {
                    callBack.onLoginCancel();
                }
            }
        });
    }

    /**
     * Answers with the setting "config.ID", or null when the host has none.
     */
    public void getConfig(int id, GetConfigCallback callback) {
        callback.getConfig(id, HostSettings.get("config." + id));
    }

    private static String account(String key) {
        return logined ? HostSettings.get(key) : null;
    }

    private static long accountLong(String key) {
        String value = account(key);
        return value == null ? 0 : Long.parseLong(value.trim());
    }

    private static byte[] accountBytes(String key) {
        String value = account(key);
        return value == null ? null : value.getBytes(Charset.forName("UTF-8"));
    }

    public static byte[] getSign() {
        return accountBytes("sign");
    }

    public static byte[] getEncData() {
        return accountBytes("encData");
    }

    public static long getQQUin() {
        return accountLong("qqUin");
    }

    public static String getSkey() {
        return account("skey");
    }

    public long getUin() {
        return accountLong("uin");
    }

    public String getSybAccount() {
        return account("nickname");
    }

    public byte[] getSybStData() {
        return accountBytes("sybStData");
    }

    public int getSybStType() {
        return (int) accountLong("sybStType");
    }

    public String getOpenId() {
        return account("openId");
    }

    public String getOpenToken() {
        return account("openToken");
    }

    public int getLoginType() {
        return (int) accountLong("loginType");
    }

    public String getSid() {
        return account("sid");
    }

    public String getSDKAppID() {
        return HostSettings.get("sdkAppId");
    }

    public boolean isEmbedSDK() {
        return Boolean.parseBoolean(HostSettings.get("embedSdk"));
    }

    public String getUUID() {
        return HostSettings.get("uuid");
    }

    public String getQIMEI() {
        return HostSettings.get("qimei");
    }

    public String getCurrentPackageName() {
        String name = HostSettings.get("packageName");
        return name != null ? name : context != null ? context.getPackageName() : null;
    }

    public int getServerType() {
        return HostSettings.getInt("serverType", 0);
    }

    /**
     * Common values the host puts in every protocol head.
     */
    public static class ProtocolCommonData {
        public static String getChannel() {
            return HostSettings.get("channel");
        }

        public static String getCoChannel() {
            return HostSettings.get("coChannel");
        }
    }
}
