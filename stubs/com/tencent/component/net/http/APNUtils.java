// Stand-in for the host's shared library (com.tencent.component.net.http): names the current
// access point from Android's ConnectivityManager ("wifi", a mobile APN such as "cmwap", or "none").
package com.tencent.component.net.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public final class APNUtils {
    private static Context context;

    private APNUtils() {
    }

    public static void init(Context ctx) {
        context = ctx;
    }

    public static String getApnValue() {
        if (context == null) {
            return "none";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "wifi";
        }
        String apn = info.getExtraInfo();
        return apn == null ? "mobile" : apn.toLowerCase(Locale.US);
    }

    /** True on a WAP access point (cmwap, uniwap, 3gwap, ctwap ...), which needs a proxy. */
    public static boolean isWap() {
        return getApnValue().endsWith("wap");
    }
}
