package com.tencent.qqgame.chatgame;

import android.content.Context;
import android.view.View;

import com.tencent.component.plugin.PluginInfo;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.core.data.ChatEntityManagerFactory;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;
import com.tencent.qqgamemi.plugin.api.QMiApi;
import com.tencent.qqgamemi.plugin.support.v6.app.FloatViewManager;

import org.robolectric.util.ReflectionHelpers;

/**
 * The QMi host's part in the tests: a signed-out host with no float views, and the plugin created
 * and attached as the host does it (onStart is left to the test).
 */
public final class PluginTestHost {
    private PluginTestHost() {
    }

    /** Singletons that keep an earlier test's context, sign-in or last tap start over. */
    public static void reset() {
        ReflectionHelpers.setStaticField(QMiApi.class, "instance", null);
        ReflectionHelpers.setStaticField(QMiApi.class, "logined", false);
        ReflectionHelpers.setStaticField(FloatViewManager.class, "instance", null);
        ReflectionHelpers.setStaticField(ChatEntityManagerFactory.class, "instance", null);
        ChatMainDialog.instance = null;
        // The last tap's time outlives the test, while each test's clock starts over
        ReflectionHelpers.setStaticField(DensityUtil.class, "lastClickTime", 0L);
    }

    public static MainPlugin create(Context context) {
        reset();
        PluginInfo info = new PluginInfo();
        info.pluginId = context.getPackageName();
        info.version = 1;
        MainPlugin plugin = new MainPlugin();
        plugin.attach(context, info);
        plugin.onCreate();
        return plugin;
    }

    /** The window of the chat dialog. */
    public static View dialogWindow() {
        return ChatMainDialog.instance.getDialogView().getRootView();
    }
}
