/*
 * Builds the stand-alone activity through its whole start and waits until the dialog lists the
 * server's three conversations by name, in order. It then prints the dialog's view tree and image
 * path, and takes the activity down.
 */
package com.tencent.qqgame.chatgame.example;

import com.tencent.qqgame.chatgame.ChatServerTestSupport;
import com.tencent.qqgame.chatgame.MainActivity;
import com.tencent.qqgame.chatgame.PluginTestHost;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * The stand-alone start: the activity hosts the plugin, which signs in and shows the chat dialog.
 * Prints the dialog's view tree and writes target/MainActivityStartExample.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityStartExample extends ChatServerTestSupport {
    @Test
    public void start() throws Exception {
        PluginTestHost.reset();
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        // The instance check comes first so the names are read only once the dialog exists; the
        // list must match in full and in order.
        waitFor("the conversations", () -> ChatMainDialog.instance != null
                && ScreenDump.texts(PluginTestHost.dialogWindow(), R.id.chat_member_name)
                        .equals(Arrays.asList("Alice", "Weekend squad", "Night Owls")));
        System.out.println(ScreenDump.tree(PluginTestHost.dialogWindow()));
        System.out.println("PNG: " + ScreenDump.png(PluginTestHost.dialogWindow(), "MainActivityStartExample"));
        activity.get().finish();
        // After finish, the controller moves the activity through pause, stop and destroy, so its
        // lifecycle ends as it would on a device.
        activity.pause().stop().destroy();
    }
}
