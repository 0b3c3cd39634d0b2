// Stand-in for the host's shared library (com.tencent.component.cache.sp): the cache and global
// preference files, one per user or one shared.
package com.tencent.component.cache.sp;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    public static SharedPreferences getCachePreference(Context context, long uin) {
        return get(context, String.valueOf(uin), "cache");
    }

    public static SharedPreferences getGlobalCachePreference(Context context) {
        return get(context, "global", "cache");
    }

    public static SharedPreferences getDefaultGlobalPreference(Context context) {
        return get(context, "global", "preference");
    }

    private static SharedPreferences get(Context context, String owner, String group) {
        return context.getSharedPreferences(context.getPackageName() + "_" + owner + "_" + group, Context.MODE_PRIVATE);
    }
}
