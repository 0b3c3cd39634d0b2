/*
 * Gives each network test a host account that is already signed in and a fresh chat database, and
 * frees the chat data afterwards. signIn keeps a fixed order. The plugin is attached and published
 * as MainPlugin.mainPlugin before the login. The login is awaited before initConstant runs. The
 * old data manager is released, and its factory cleared, before getInstance is called for this
 * context. connect is left to the tests that need the socket, and it returns the start packet so
 * they can match its answer.
 */
package com.tencent.qqgame.chatgame.core.net;

import android.content.Context;

import com.tencent.component.plugin.PluginInfo;
import com.tencent.qqgame.chatgame.ChatServerTestSupport;
import com.tencent.qqgame.chatgame.ChatUiNavigator;
import com.tencent.qqgame.chatgame.MainPlugin;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.ChatEntityManagerFactory;
import com.tencent.qqgame.chatgame.core.packet.StartPacket;
import com.tencent.qqgamemi.login.LoginCallBack;
import com.tencent.qqgamemi.plugin.api.QMiApi;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;


/**
 * Signs the host's account in and sets the plugin's constants as MainPlugin.startChat and
 * initConstant do, with a fresh ChatDataManager; connect() is MainPlugin.initNetwork.
 */
public abstract class NetworkTestSupport extends ChatServerTestSupport {
    /**
     * The Robolectric application, set anew by each signIn.
     */
    protected Context context;

    @Before
    public void signIn() {
        context = RuntimeEnvironment.getApplication();
        PluginInfo info = new PluginInfo();
        // The plugin id is the application's package name.
        info.pluginId = context.getPackageName();
        MainPlugin plugin = new MainPlugin();
        plugin.attach(context, info);
        MainPlugin.mainPlugin = plugin;
        ChatDataManager.setApp(new ChatUiNavigator());
        QMiApi.getInstance(context).login(new LoginCallBack() {
            public void onLoginSuccess() {
            }

            public void onLoginCancel() {
            }

            public void onLoginClose() {
            }
        });
        // The callback's methods are empty, so completion is seen only by polling
        // QMiApi.isLogined.
        waitFor("the host's login", QMiApi::isLogined);
        MainPlugin.initConstant(context, info, null);
        ChatDataManager.release();
        // the database factory keeps the context it was made with: each test starts on a fresh database
        ReflectionHelpers.setStaticField(ChatEntityManagerFactory.class, "instance", null);
        ChatDataManager.getInstance(context);
    }

    @After
    public void release() {
        // Frees the manager that signIn created, so the next test begins without it.
        ChatDataManager.release();
    }

    /** MainPlugin.initNetwork. */
    protected static StartPacket connect() {
        ProtocolManager.getInstance().registerListeners();
        SocketNetworkService.getInstance().connect();
        // The start time goes in as whole seconds narrowed to int, so a startTime of 90500 ms is
        // sent as 90.
        StartPacket packet = new StartPacket((int) (PluginConstants.startTime / 1000), PluginConstants.getGamePackageName());
        ProtocolManager.getInstance().sendPackage(packet);
        return packet;
    }
}
