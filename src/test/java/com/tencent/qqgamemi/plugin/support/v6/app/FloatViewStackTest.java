/*
 * Exercises the stack of float panels that a SupportPlugin manages. setUp attaches the plugin to
 * the application with plugin id "chat", runs onCreate, fetches its FloatViewManager and registers
 * two callback sets that append to a shared event log. Panel subclasses also record their own hook
 * calls. The tests launch panels with FloatViewIntent modes, hide them, send the plugin to the
 * background and back, and close them. After each step they check stack and visible counts,
 * container visibility, which panel is focusable, the order of the events and each panel's calls.
 */
package com.tencent.qqgamemi.plugin.support.v6.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.tencent.component.plugin.PluginInfo;
import com.tencent.qqgamemi.plugin.QmiPlugin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloatViewStackTest {
    private Context context;
    private SupportPlugin plugin;
    private FloatViewManager manager;
    /**
     * Shared log of both callback sets. Tests clear it before a step so each assertion sees only
     * that step's events.
     */
    private final List<String> events = new ArrayList<String>();
    /**
     * Panels in the order the plugin created them. Panels launched by intent are made by the
     * plugin itself, so the tests reach them here, index 1 being the second panel.
     */
    private final List<FloatPanel> created = new ArrayList<FloatPanel>();

    private final QmiPlugin.FloatViewLifecycleCallbacks viewCallbacks = new QmiPlugin.FloatViewLifecycleCallbacks() {
        public void onFLoatViewCreated(FloatPanel panel) {
            created.add(panel);
            events.add("created " + panel);
        }

        public void onFloatViewStarted(FloatPanel panel) {
            events.add("started " + panel);
        }

        public void onFloatViewStopped(FloatPanel panel) {
            events.add("stopped " + panel);
        }

        public void onFloatViewDestroyed(FloatPanel panel) {
            events.add("destroyed " + panel);
        }
    };

    private final QmiPlugin.FloatViewTaskLifecycleCallbacks taskCallbacks = new QmiPlugin.FloatViewTaskLifecycleCallbacks() {
        public void onMoveTaskToBack() {
            events.add("back");
        }

        public void onBroughtTaskToFront() {
            events.add("front");
        }
    };

    /**
     * Records its create, destroy, new-intent and result hooks in calls. Its toString gives each
     * panel a distinct name, and the event strings are built from that name.
     */
    public static class Panel extends FloatPanel {
        final List<String> calls = new ArrayList<String>();
        /**
         * Counts across all tests and is never reset, so names keep growing; the assertions build
         * expected strings from the panels themselves.
         */
        private static int count;
        private final String name = "panel" + (++count);

        public Panel(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            calls.add("create");
        }

        @Override
        protected void onDestroy2() {
            super.onDestroy2();
            calls.add("destroy");
        }

        @Override
        protected void onNewIntent(FloatViewIntent intent) {
            // Records the intent's "chat" extra, which shows which launch reused this panel.
            calls.add("newIntent " + intent.getStringExtra("chat"));
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only the result code is recorded; closing a launched panel delivers it to the
            // launcher.
            calls.add("result " + resultCode);
        }

        boolean focusable() {
            // Focusable while FLAG_NOT_FOCUSABLE is clear in the panel's window flags. With that
            // bit set, the AND gives a non-zero value and this returns false.
            return (getLayoutParams().flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Separate classes let an intent name a class that is already in the stack or one that is not.
     * The main panel is built directly by the test, not through an intent.
     */
    public static class MainPanel extends Panel {
        public MainPanel(Context context) {
            super(context);
        }
    }

    public static class OtherPanel extends Panel {
        public OtherPanel(Context context) {
            super(context);
        }
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PluginInfo info = new PluginInfo();
        info.pluginId = "chat";
        plugin = new SupportPlugin();
        // Attaching comes before onCreate, and the float view manager is read only afterwards.
        plugin.attach(context, info);
        plugin.onCreate();
        manager = plugin.getFloatViewManager();
        plugin.registerFloatViewLifecycleCallbacks(viewCallbacks);
        plugin.registerFloatViewTaskLifecycleCallbacks(taskCallbacks);
    }

    @After
    public void tearDown() {
        // Stopping the plugin destroys any panels still on the stack, as the end of
        // launchHideBackFrontClose shows.
        plugin.onStop();
        plugin.unregisterFloatViewLifecycleCallbacks(viewCallbacks);
        plugin.unregisterFloatViewTaskLifecycleCallbacks(taskCallbacks);
    }

    /**
     * Builds an intent for a panel class and launch mode, carrying the "chat" extra that
     * onNewIntent records.
     */
    private FloatViewIntent intentFor(Class<?> cls, int mode, String chat) {
        FloatViewIntent intent = new FloatViewIntent();
        intent.setClass(context, cls);
        intent.setMode(mode);
        intent.putExtra("chat", chat);
        return intent;
    }

    @Test
    public void launchHideBackFrontClose() {
        Panel main = new MainPanel(context);
        // Launching with an empty intent shows the main panel itself: it is created, then started,
        // and becomes the one visible panel.
        main.launch(new FloatViewIntent());
        assertEquals("[created " + main + ", started " + main + "]", events.toString());
        assertEquals(1, manager.getVisibleFloatViewSize());

        main.launch(intentFor(Panel.class, 1, "a"));
        Panel chat = (Panel) created.get(1);
        assertEquals("a", chat.getViewIntent().getStringExtra("chat"));
        assertEquals(2, manager.getFloatViewSize());
        // A panel covered by a newer one loses window focus.
        assertFalse("covered panel loses the focus", main.focusable());
        assertTrue(chat.focusable());

        events.clear();
        // Hiding by hand stops the panel, sets its container to GONE and returns focus to the main
        // panel below.
        manager.setPanelHidden(chat, true);
        assertEquals("[stopped " + chat + "]", events.toString());
        assertEquals(View.GONE, chat.container.getVisibility());
        assertEquals(1, manager.getVisibleFloatViewSize());
        assertTrue("focus goes to the top visible panel", main.focusable());

        events.clear();
        // Going to the background reports "back" once and hides every panel, so none is visible or
        // focusable.
        plugin.onEnterBackground();
        assertEquals("[back]", events.toString());
        assertFalse(manager.isFront());
        assertEquals(0, manager.getVisibleFloatViewSize());
        assertEquals(View.GONE, main.container.getVisibility());
        assertFalse(main.focusable());

        events.clear();
        // Coming back reports "front" and shows the main panel again, but the panel hidden by hand
        // stays hidden, which leaves one visible.
        plugin.performGameResume("com.example.game");
        assertEquals("[front]", events.toString());
        assertTrue(manager.isFront());
        assertEquals(View.VISIBLE, main.container.getVisibility());
        assertEquals("a panel hidden by hand stays hidden", View.GONE, chat.container.getVisibility());
        assertEquals(1, manager.getVisibleFloatViewSize());

        events.clear();
        // Closing destroys the panel, removes it from the stack and gives its launcher the result
        // code 0.
        chat.close();
        assertEquals("[destroyed " + chat + "]", events.toString());
        assertTrue(chat.isRemoved());
        assertEquals("[create, destroy]", chat.calls.toString());
        assertEquals("the launcher gets the result", "[create, result 0]", main.calls.toString());
        assertEquals(1, manager.getFloatViewSize());

        // Stopping the plugin empties the stack and destroys the remaining main panel.
        plugin.onStop();
        assertEquals(0, manager.getFloatViewSize());
        assertEquals("[create, result 0, destroy]", main.calls.toString());
    }

    @Test
    public void singleTaskLaunchReusesThePanelAndFinishesThoseAbove() {
        Panel main = new MainPanel(context);
        main.launch(new FloatViewIntent());
        main.launch(intentFor(Panel.class, 3, "a"));
        Panel chat = (Panel) created.get(1);
        chat.launch(intentFor(OtherPanel.class, 1, null));
        Panel other = (Panel) created.get(2);
        // The stack now holds main, the mode-3 Panel, and the OtherPanel launched on top of it.
        assertEquals(3, manager.getFloatViewSize());

        // Launching Panel in mode 3 again finds the existing Panel, so no new panel is made. The
        // OtherPanel above it is destroyed and the existing Panel gets the new intent: the stack
        // drops from 3 to 2.
        other.launch(intentFor(Panel.class, 3, "b"));

        assertEquals("no new panel", 3, created.size());
        assertEquals(2, manager.getFloatViewSize());
        assertEquals("[create, destroy]", other.calls.toString());
        assertEquals("[create, newIntent b]", chat.calls.toString());
        assertTrue(chat.focusable());

        // Mode 1 always makes a new panel, even of a class already in the stack.
        chat.launch(intentFor(Panel.class, 1, "c"));
        assertEquals(4, created.size());
        assertNotEquals(chat, created.get(3));
        assertSame(Panel.class, created.get(3).getClass());
    }
}
