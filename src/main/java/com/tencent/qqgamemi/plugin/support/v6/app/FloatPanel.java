/*
 * A panel shown as a system-alert overlay window, with an activity-like lifecycle driven by
 * FloatViewManager. Its content sits in a FloatViewContainer that forwards key and touch events
 * back to the panel first. Lifecycle steps are wrapped in task objects and go through post, which
 * runs them inline on the main thread and otherwise queues them on a main-looper handler.
 * showInternal attaches the container and reports creation and start to the manager;
 * removeFromWindow detaches it and reports closing. Overrides of onDestroy2 must call super,
 * because performDestroy checks superCalled.
 */
package com.tencent.qqgamemi.plugin.support.v6.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class FloatPanel implements KeyEvent.Callback, FloatViewContainer.FloatContainerListener {
    /**
     * These members are package-private so subclasses in this package can move and resize the
     * window directly.
     */
    WindowManager windowManager;
    FloatViewContainer container;
    FloatViewManager viewManager;

    /**
     * The display size is captured once in the constructor; MovableFloatPanel clamps against it
     * and NotFullScreenFloatPanel measures against it.
     */
    int screenWidth;
    int screenHeight;

    /**
     * True while the container is attached to the window manager; showInternal sets it and
     * removeFromWindow clears it.
     */
    private boolean shown;
    /**
     * Read by start() and showInternal; while it is false, showing also reports creation to the
     * manager.
     */
    boolean started;
    /**
     * Becomes true only after windowManager.removeView returns without throwing.
     */
    private boolean removed;

    private Context context;
    private Handler handler;
    /**
     * One LayoutParams object serves the panel's whole life: subclasses change it in place, and
     * the same object is passed to addView.
     */
    private final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    private LayoutInflater inflater;

    private DisplayMetrics metrics;
    private FloatViewIntent viewIntent;
    private Intent intent;
    /**
     * resultCode and intent are handed to FloatViewManager.onPanelClosed when the window is
     * removed.
     */
    private int resultCode = 0;
    /**
     * Cleared before a lifecycle hook runs and set by the base hook, so checkSuperCalled can tell
     * whether an override called super; it is volatile so writes are seen across threads.
     */
    volatile boolean superCalled;

    /**
     * Each lifecycle step is a reusable task bound to this panel and run through post.
     */
    private Runnable startRunnable = new StartPanelTask(this);
    private Runnable showRunnable = new ShowPanelTask(this);
    private Runnable hideRunnable = new HidePanelTask(this);
    private Runnable finishRunnable = new FinishPanelTask(this);
    private Runnable pauseRunnable = new PausePanelTask(this);
    private Runnable dismissRunnable = new DismissPanelTask(this);

    private OnKeyListener keyListener;

    public FloatPanel(Context context) {
        this.context = context;
        // The handler is bound to the main looper, so queued lifecycle tasks run on the UI thread
        // whatever thread requested them.
        this.handler = new Handler(Looper.getMainLooper());
        this.container = new FloatViewContainer(context);
        // The container offers key and touch dispatch to this panel before its own children.
        this.container.setListener(this);

        viewManager = FloatViewManager.getInstance();

        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        initLayoutParams();
    }

    private void initLayoutParams() {
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // TYPE_SYSTEM_ALERT places the window above other apps and needs the system alert window
        // permission; left/top gravity makes x and y offsets from the screen's top-left corner.
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        // The keyboard starts hidden, and the window resizes when the keyboard appears.
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    }

    public FloatViewIntent getViewIntent() {
        return viewIntent;
    }

    public void setViewIntent(FloatViewIntent intent) {
        this.viewIntent = intent;
    }

    void start() {
        // Posting is skipped once started is set.
        if (!started)
            post(startRunnable);
    }

    void onShow() {
        post(showRunnable);
    }

    void onHide() {
        post(hideRunnable);
    }

    void dispatchNewIntent(FloatViewIntent intent) {
        post(new NewIntentTask(this, intent));
    }

    protected void onCreate() {
        // The base hooks only mark superCalled; performDestroy relies on this for onDestroy2.
        superCalled = true;
    }

    protected void onStart() {
        superCalled = true;
    }

    protected void onResume() {
        superCalled = true;
    }

    protected void onDestroy2() {
        superCalled = true;
    }

    protected void onNewIntent(FloatViewIntent intent) {

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        post(new ActivityResultTask(this, requestCode, resultCode, data));
    }

    public void launch(FloatViewIntent intent) {
        viewManager.launchPanel(this, intent);
    }

    public void pause() {
        post(pauseRunnable);
    }

    void showInternal() {
        // A panel that is already attached is only made visible again. On the first show, creation
        // is reported (unless the panel is already started), then start, and then the container is
        // attached with the shared layout params.
        if (shown) {
            if (container != null)
                container.setVisibility(View.VISIBLE);
        } else {
            if (!started)
                viewManager.onPanelCreated(this);
            viewManager.onPanelStarted(this);

            WindowManager.LayoutParams lp = getLayoutParams();
            // addView runs after the manager callbacks, so listeners hear about the panel before
            // its window exists.
            windowManager.addView(container, lp);
            shown = true;
        }
    }

    void finish() {
        post(finishRunnable);
    }

    void performDestroy() {
        // Reset, run the hook, then verify: an override of onDestroy2 that skips super throws a
        // RuntimeException naming the subclass.
        superCalled = false;
        onDestroy2();
        checkSuperCalled("onDestroy()");
    }

    public void dismiss() {
        post(dismissRunnable);
    }

    void removeFromWindow() {
        // This acts only while attached. The finally block reports closing and clears shown even
        // if removeView throws, and in that case removed stays false.
        if (container != null && shown) {
            try {
                windowManager.removeView(container);
                removed = true;
            } finally {
                viewManager.onPanelClosed(this, resultCode, intent);
                shown = false;
            }
        }
    }

    void onWindowFocusChanged(boolean hasFocus) {
        post(new WindowFocusTask(this, hasFocus));
    }

    public View findView(int id) {
        // Relies on the container created in the constructor.
        return container.findViewById(id);
    }

    public void setContentLayout(int layoutId) {
        container.setContentLayout(layoutId);
        // updateLayout runs after every content change so subclasses can resize the window params.
        updateLayout();
    }

    public void setContentView(View view) {
        container.setContentView(view);
        updateLayout();
    }

    public void setContentViewWithParams(View view, ViewGroup.LayoutParams layoutParams) {
        container.setContentViewWithParams(view, layoutParams);
        updateLayout();
    }

    protected void setBackgroundRes(int res) {
        container.setBackgroundResource(res);
    }

    // 内容布局设置后调用，子类可在此重新计算窗口大小
    protected void updateLayout() {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A key listener, if set, gets the event first; otherwise the event goes to this panel's
        // KeyEvent.Callback methods with the container's dispatcher state, which back-key tracking
        // needs.
        if (keyListener != null && keyListener.onKey(event.getKeyCode(), event))
            return true;
        else
            return event.dispatch(this, container != null ? container.getKeyDispatcherState() : null, this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch handling is left wholly to onTouchEvent; returning false lets the container pass
        // the event on to its children.
        return onTouchEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public LayoutInflater getInflater() {
        if (inflater == null)
            inflater = LayoutInflater.from(context);
        return inflater;
    }

    public Context getContext() {
        return context;
    }

    public final WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Tracking starts on back-down so onKeyUp can tell a full press from a stray up event.
            event.startTracking();
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = false;

        // The panel closes only on a tracked, uncanceled back release, that is, a full press that
        // began on this panel.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            close();
            handled = true;
        }

        return handled;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return false;
    }

    public void close() {
        // Closing goes through the posted dismiss task rather than removing the window directly.
        dismiss();
    }

    public boolean isRemoved() {
        return removed;
    }

    private void post(Runnable runnable) {
        if (runnable != null) {
            // On the main thread the task finishes before post returns; from any other thread it
            // runs later, so the caller cannot assume the step is done.
            if (Looper.myLooper() == Looper.getMainLooper())
                runnable.run();
            else
                handler.post(runnable);
        }
    }

    private void checkSuperCalled(String method) {
        if (!superCalled)
            throw new RuntimeException("FloatPanel " + this.getClass().getName() + " did not call through to super." + method);
    }

    public interface OnKeyListener {
        boolean onKey(int keycode, KeyEvent event);
    }
}
