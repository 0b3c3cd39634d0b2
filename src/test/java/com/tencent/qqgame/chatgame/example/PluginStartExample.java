package com.tencent.qqgame.chatgame.example;

import com.tencent.qqgame.chatgame.ChatServerTestSupport;
import com.tencent.qqgame.chatgame.MainPlugin;
import com.tencent.qqgame.chatgame.PluginTestHost;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * The start through the QMi host: the host creates the plugin and starts it with its account not
 * yet signed in, so the host's login runs first and the chat dialog follows. Prints the dialog's
 * view tree and writes target/PluginStartExample.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PluginStartExample extends ChatServerTestSupport {
    @Test
    public void start() throws Exception {
        MainPlugin plugin = PluginTestHost.create(RuntimeEnvironment.getApplication());
        plugin.onStart();
        waitFor("the conversations", () -> ChatMainDialog.instance != null
                && ScreenDump.texts(PluginTestHost.dialogWindow(), R.id.chat_member_name)
                        .equals(Arrays.asList("Alice", "Weekend squad", "Night Owls")));
        System.out.println(ScreenDump.tree(PluginTestHost.dialogWindow()));
        System.out.println("PNG: " + ScreenDump.png(PluginTestHost.dialogWindow(), "PluginStartExample"));
        plugin.onStop();
    }
}
