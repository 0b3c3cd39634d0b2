package com.tencent.qqgamemi.plugin.support.v6.app;

import android.content.Context;
import android.content.Intent;

import com.tencent.component.utils.log.LogUtil;

import java.util.ArrayList;

/**
 * The panels of one task, bottom first. The top visible panel has the window focus while the task
 * is in front.
 */
class FloatViewStack {
    private static final String TAG = "FloatViewStack";
    /**
     * Launch mode that reuses a panel of the same class already in the stack: the panels above it
     * are finished and it gets the intent through onNewIntent. Any other mode makes a new panel.
     */
    static final int MODE_SINGLE_TASK = 3;

    private final ArrayList<FloatViewRecord> records = new ArrayList<FloatViewRecord>();
    private final int taskId;
    private final String taskName;
    private boolean front = true;

    FloatViewStack(int taskId, String taskName) {
        this.taskId = taskId;
        this.taskName = taskName;
    }

    /**
     * An intent that names a class shows a new panel of it, built with its (Context) constructor,
     * or in MODE_SINGLE_TASK the one already in the stack. An intent that names none shows the
     * caller itself; when the caller is already in the stack it is only shown again, like a
     * dialog shown twice.
     */
    synchronized void launch(Context context, FloatPanel caller, FloatViewIntent intent) {
        boolean self = intent == null || intent.getComponent() == null;
        if (self && find(caller) != null) {
            find(caller).showPanel();
            updateFocus();
            return;
        }
        FloatViewRecord existing = self || intent.getMode() != MODE_SINGLE_TASK ? null
                : findByClass(intent.getComponent().getClassName());
        if (existing != null) {
            reuse(existing, intent);
            return;
        }

        FloatPanel panel = self ? caller : create(context, caller, intent.getComponent().getClassName());
        if (panel == null)
            return;
        if (intent != null)
            panel.setViewIntent(intent);
        FloatViewRecord callerRecord = find(caller);
        FloatViewRecord record = new FloatViewRecord(panel, callerRecord != null ? callerRecord : top(), records.size(), this);
        records.add(record);
        record.startPanel();
        record.showPanel();
    }

    private FloatPanel create(Context context, FloatPanel caller, String className) {
        try {
            Class<?> cls = Class.forName(className, true, caller.getClass().getClassLoader());
            return (FloatPanel) cls.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            LogUtil.e(TAG, "task " + taskId + " (" + taskName + ") cannot launch " + className, e);
            return null;
        }
    }

    private void reuse(FloatViewRecord record, FloatViewIntent intent) {
        for (int i = records.size() - 1; records.get(i) != record; i--)
            records.remove(i).finishPanel();
        record.panel.dispatchNewIntent(intent);
        record.showPanel();
        updateFocus();
    }

    /**
     * A new panel covers the one below it, which is paused.
     */
    synchronized void onCreated(FloatPanel panel) {
        int index = records.indexOf(find(panel));
        if (index > 0)
            records.get(index - 1).pausePanel();
    }

    /**
     * The started panel's window is about to be added on top, so the focus moves to it.
     */
    synchronized void onStarted(FloatPanel panel) {
        updateFocus();
    }

    /**
     * The panel's window is gone: its record leaves the stack, the panel is finished, and the
     * panel that launched it gets the result.
     */
    synchronized void onClosed(FloatPanel panel, int result, Intent intent) {
        FloatViewRecord record = find(panel);
        if (record == null)
            return;
        records.remove(record);
        for (int i = 0; i < records.size(); i++)
            records.get(i).setIndex(i);
        record.finishPanel();
        FloatViewRecord previous = record.getPrevious();
        // FloatViewIntent carries no request code, so 0 is passed.
        if (previous != null && records.contains(previous))
            previous.panel.dispatchActivityResult(0, result, intent);
        updateFocus();
    }

    synchronized void setHidden(FloatPanel panel, boolean hidden) {
        FloatViewRecord record = find(panel);
        if (record == null)
            return;
        if (hidden)
            record.hide(true);
        else
            record.showPanel();
        updateFocus();
    }

    /**
     * Shows again the panels that moveToBack hid; panels hidden by hand stay hidden.
     */
    synchronized void bringToFront() {
        front = true;
        for (FloatViewRecord record : records) {
            if (record.state == ViewState.HIDE_MGR)
                record.showPanel();
        }
        updateFocus();
    }

    synchronized void moveToBack() {
        front = false;
        for (FloatViewRecord record : records) {
            record.pausePanel();
            record.hide(false);
        }
        updateFocus();
    }

    /**
     * Finishes every panel, top first.
     */
    synchronized void clear() {
        while (!records.isEmpty())
            records.remove(records.size() - 1).finishPanel();
    }

    synchronized int size() {
        return records.size();
    }

    synchronized int visibleSize() {
        int count = 0;
        for (FloatViewRecord record : records) {
            if (record.state == ViewState.VISIBLE)
                count++;
        }
        return count;
    }

    synchronized boolean isFront() {
        return front;
    }

    private void updateFocus() {
        FloatViewRecord focused = null;
        for (int i = records.size() - 1; front && i >= 0 && focused == null; i--) {
            if (records.get(i).state == ViewState.VISIBLE)
                focused = records.get(i);
        }
        for (FloatViewRecord record : records)
            record.windowFocusChanged(record == focused);
    }

    private FloatViewRecord top() {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }

    private FloatViewRecord find(FloatPanel panel) {
        for (FloatViewRecord record : records) {
            if (record.panel == panel)
                return record;
        }
        return null;
    }

    private FloatViewRecord findByClass(String className) {
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).panelClassName.equals(className))
                return records.get(i);
        }
        return null;
    }
}
