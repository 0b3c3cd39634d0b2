/*
 * Opens a private SharedPreferences file per user and per setting group, building the file name
 * from the package name, the user id and the group name.
 */
package com.tencent.qqgame.chatgame.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class PreferenceUtil {
    /**
     * 获得用户的SharedPreferences文件对象
     * @param context 上下文
     * @param uin  用户id
     * @param groupName  配置名称，如果为空，将采用通用配置名
     */
    public static SharedPreferences getPreferences(Context context, long uin, String groupName) {
        if (groupName == null || groupName.length() == 0) {
            groupName = "preference";
        }

        // Path separators are replaced so the group name cannot add a directory level to the file
        // name; for example "a/b" becomes "a%2Fb".
        groupName = groupName.replaceAll(File.separator, "%2F");

        String preFilename;
        // A uin of 0 maps to the shared "global" file, so for package com.x and an empty group the
        // name is com.x_global_preference.
        if(uin == 0)
            preFilename = "global";
        else{
            preFilename = String.valueOf(uin);
        }

        return context.getSharedPreferences(context.getPackageName() + "_" + preFilename + "_" + groupName, Context.MODE_PRIVATE);
    }
}
