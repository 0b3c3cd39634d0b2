// Stand-in for the QMi host app's plugin base class (com.tencent.qqgamemi.plugin): the host
// attaches the plugin's Context and PluginInfo, then drives onCreate, onStart, onEnterBackground,
// onGameResume and onStop; it shows the plugin's fragments (the photo chooser) in an activity.
package com.tencent.qqgamemi.plugin;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.component.plugin.PluginInfo;
import com.tencent.qqgamemi.HostSettings;
import com.tencent.qqgamemi.plugin.support.v6.app.FloatPanel;
import com.tencent.qqgamemi.plugin.ui.IFloatViewManager;

public class QmiPlugin {
    private Context context;
    private PluginInfo pluginInfo;
    private final PluginHelper pluginHelper = new PluginHelper(HostSettings.getInt("helperVersion", 450));
    private final PluginUndealCountManager undealCountManager = new PluginUndealCountManager();

    /**
     * Called by the host when it creates the plugin, before onCreate.
     */
    public final void attach(Context context, PluginInfo pluginInfo) {
        this.context = context;
        this.pluginInfo = pluginInfo;
    }

    /**
     * Called by the host when its game comes back to the front.
     */
    public final void performGameResume(String lastOpenApp) {
        onGameResume(lastOpenApp);
    }

    public Context getContext() {
        return context;
    }

    public PluginInfo myPluginInfo() {
        return pluginInfo;
    }

    public PluginHelper getPluginHelper() {
        return pluginHelper;
    }

    public PluginUndealCountManager getPluginUndealCountManager() {
        return undealCountManager;
    }

    /**
     * The host asks this for the plugin's float views; a plugin without any has none.
     */
    public IFloatViewManager getPluginFloatViewManager() {
        return null;
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onEnterBackground() {
    }

    protected void onGameResume(String lastOpenApp) {
    }

    public void onStop() {
    }

    public static class PluginHelper {
        private final int version;

        PluginHelper(int version) {
            this.version = version;
        }

        public int currentVersion() {
            return version;
        }

        /** The host shows the plugin's fragment that the intent names, in an activity of its own. */
        public void startActivity(Context context, QmiPlugin plugin, Intent intent) {
            context.startActivity(new Intent(context, FragmentHostActivity.class)
                    .putExtra(FragmentHostActivity.FRAGMENT, intent.getComponent().getClassName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The host's activity that shows a plugin fragment: the class named by the FRAGMENT extra. */
    public static class FragmentHostActivity extends Activity {
        public static final String FRAGMENT = "fragment";

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null)
                getFragmentManager().beginTransaction()
                        .add(android.R.id.content, Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT))).commit();
        }
    }

    /**
     * The count of undealt items the host shows on the plugin's entry.
     */
    public static class PluginUndealCountManager {
        private int count;
        private boolean notify;

        public synchronized void setUndealCount(int count, boolean notify) {
            this.count = count;
            this.notify = notify;
        }

        public synchronized void clearUndealCount() {
            count = 0;
            notify = false;
        }

        public synchronized int getUndealCount() {
            return count;
        }

        public synchronized boolean isNotify() {
            return notify;
        }
    }

    public interface FloatViewLifecycleCallbacks {
        void onFLoatViewCreated(FloatPanel panel);

        void onFloatViewStarted(FloatPanel panel);

        void onFloatViewStopped(FloatPanel panel);

        void onFloatViewDestroyed(FloatPanel panel);
    }

    public interface FloatViewTaskLifecycleCallbacks {
        void onMoveTaskToBack();

        void onBroughtTaskToFront();
    }
}
