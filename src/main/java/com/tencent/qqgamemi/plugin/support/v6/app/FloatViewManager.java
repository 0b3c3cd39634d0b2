/*
 * Singleton that owns one FloatViewStack, forwards panel events to it, and then passes them on to
 * registered lifecycle listeners. Panels call onPanelCreated, onPanelStarted and onPanelClosed as
 * they attach and detach; moving the task to the front or back updates the stack and notifies task
 * listeners. getInstance returns null until init has run, and FloatPanel's constructor reads it,
 * so panels built earlier hold a null manager. Each listener list is locked on itself and copied
 * before dispatch.
 */
package com.tencent.qqgamemi.plugin.support.v6.app;

import android.content.Context;
import android.content.Intent;

import com.tencent.qqgamemi.plugin.QmiPlugin;
import com.tencent.qqgamemi.plugin.ui.IFloatViewManager;

import java.util.ArrayList;

/**
 * 用于悬浮窗口体系的管理。主要包括处理前后台切换、悬浮窗口的启动和关闭，以及生命周期回调的分发。
 * 此类为单例，同时只有一个FloatViewManager实例。
 */
public class FloatViewManager implements IFloatViewManager {
    /**
     * Listeners for per-panel events; every access locks this list.
     */
    private final ArrayList<QmiPlugin.FloatViewLifecycleCallbacks> viewCallbacks = new ArrayList<QmiPlugin.FloatViewLifecycleCallbacks>();
    private final ArrayList<QmiPlugin.FloatViewTaskLifecycleCallbacks> taskCallbacks = new ArrayList<QmiPlugin.FloatViewTaskLifecycleCallbacks>();

    /**
     * Assigned at most once, by init.
     */
    private static FloatViewManager instance;

    private FloatViewStack stack;
    private Context context;

    private FloatViewManager() {
    }

    private FloatViewManager(Context context, String taskName) {
        // Only this constructor creates the stack; init uses it, and the no-argument constructor
        // leaves the stack null.
        stack = new FloatViewStack(1, taskName);
        this.context = context;
    }

    public void broughtToFront() {
        // The stack changes before listeners are told, so callbacks already see the new state
        // through isFront.
        stack.bringToFront();
        dispatchBroughtToFront();
    }

    public void moveTaskToBack() {
        stack.moveToBack();
        dispatchMoveToBack();
    }

    public void launchPanel(FloatPanel panel, FloatViewIntent intent) {
        // Panels are launched through the stack with the manager's context, not the panel's.
        stack.launch(context, panel, intent);
    }

    public void clearAll() {
        stack.clear();
    }

    void onPanelCreated(FloatPanel panel) {
        stack.onCreated(panel);
        dispatchCreated(panel);
    }

    void onPanelStarted(FloatPanel panel) {
        stack.onStarted(panel);
        dispatchStarted(panel);
    }

    void onPanelClosed(FloatPanel panel, int result, Intent intent) {
        // Stack bookkeeping runs first, then listeners get onFloatViewDestroyed.
        stack.onClosed(panel, result, intent);
        dispatchDestroyed(panel);
    }

    void setPanelHidden(FloatPanel panel, boolean hidden) {
        stack.setHidden(panel, hidden);
        // Hiding maps to a stopped callback and unhiding to a started one.
        if (hidden)
            dispatchStopped(panel);
        else
            dispatchStarted(panel);
    }

    public int getFloatViewSize() {
        return stack.size();
    }

    public void addViewCallbacks(QmiPlugin.FloatViewLifecycleCallbacks callbacks) {
        synchronized (viewCallbacks) {
            // Duplicates are allowed, and removeViewCallbacks drops only one occurrence.
            viewCallbacks.add(callbacks);
        }
    }

    public void removeViewCallbacks(QmiPlugin.FloatViewLifecycleCallbacks callbacks) {
        synchronized (viewCallbacks) {
            viewCallbacks.remove(callbacks);
        }
    }

    private void dispatchCreated(FloatPanel panel) {
        // Iterating a snapshot means callbacks run outside the lock and may register or unregister
        // listeners during dispatch.
        Object[] viewCallbacks = snapshotViewCallbacks();
        if (viewCallbacks != null) {
            for (int i = 0; i < viewCallbacks.length; i++) {
                ((QmiPlugin.FloatViewLifecycleCallbacks) viewCallbacks[i]).onFLoatViewCreated(panel);
            }
        }
    }

    private void dispatchStarted(FloatPanel panel) {
        Object[] viewCallbacks = snapshotViewCallbacks();
        if (viewCallbacks != null) {
            for (int i = 0; i < viewCallbacks.length; i++) {
                ((QmiPlugin.FloatViewLifecycleCallbacks) viewCallbacks[i]).onFloatViewStarted(panel);
            }
        }
    }

    private void dispatchStopped(FloatPanel panel) {
        Object[] viewCallbacks = snapshotViewCallbacks();
        if (viewCallbacks != null) {
            for (int i = 0; i < viewCallbacks.length; i++) {
                ((QmiPlugin.FloatViewLifecycleCallbacks) viewCallbacks[i]).onFloatViewStopped(panel);
            }
        }
    }

    private void dispatchDestroyed(FloatPanel panel) {
        Object[] viewCallbacks = snapshotViewCallbacks();
        if (viewCallbacks != null) {
            for (int i = 0; i < viewCallbacks.length; i++) {
                ((QmiPlugin.FloatViewLifecycleCallbacks) viewCallbacks[i]).onFloatViewDestroyed(panel);
            }
        }
    }

    private Object[] snapshotViewCallbacks() {
        // Returns null instead of an empty array when no listener is registered; every dispatcher
        // checks for that.
        Object[] callbacks = null;
        synchronized (viewCallbacks) {
            if (viewCallbacks.size() > 0)
                callbacks = viewCallbacks.toArray();
        }
        return callbacks;
    }

    public void addTaskCallbacks(QmiPlugin.FloatViewTaskLifecycleCallbacks callbacks) {
        synchronized (taskCallbacks) {
            taskCallbacks.add(callbacks);
        }
    }

    public void removeTaskCallbacks(QmiPlugin.FloatViewTaskLifecycleCallbacks callbacks) {
        synchronized (taskCallbacks) {
            taskCallbacks.remove(callbacks);
        }
    }

    private void dispatchMoveToBack() {
        Object[] callbacks = snapshotTaskCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++)
                ((QmiPlugin.FloatViewTaskLifecycleCallbacks) callbacks[i]).onMoveTaskToBack();
        }
    }

    private void dispatchBroughtToFront() {
        Object[] callbacks = snapshotTaskCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++)
                ((QmiPlugin.FloatViewTaskLifecycleCallbacks) callbacks[i]).onBroughtTaskToFront();
        }
    }

    private Object[] snapshotTaskCallbacks() {
        Object[] callbacks = null;
        synchronized (taskCallbacks) {
            if (taskCallbacks.size() > 0)
                callbacks = taskCallbacks.toArray();
        }
        return callbacks;
    }

    static void init(Context context, String taskName) {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // racing threads from both constructing; later calls with other arguments are ignored.
        if (instance == null) {
            synchronized (FloatViewManager.class) {
                if (instance == null)
                    instance = new FloatViewManager(context, taskName);
            }
        }
    }

    static FloatViewManager getInstance() {
        return instance;
    }

    @Override
    public int getVisibleFloatViewSize() {
        return stack.visibleSize();
    }

    @Override
    public boolean isFront() {
        return stack.isFront();
    }

    @Override
    public void finishAllFloatViews() {
        // Finishing all floating views clears the whole stack.
        clearAll();
    }
}
