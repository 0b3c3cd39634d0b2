/*
 * Stack entry for one floating panel. It holds the panel, its launch intent, its class name, its
 * index and a weak link to the entry below it, and it tracks a visibility state. Its methods turn
 * stack decisions into panel calls, and the state checks make repeated show, hide and finish
 * requests no-ops.
 */
package com.tencent.qqgamemi.plugin.support.v6.app;

import android.content.Intent;

import java.lang.ref.WeakReference;

class FloatViewRecord {
    final FloatPanel panel;
    final Intent intent;
    /**
     * Weak, so an entry does not keep the one below it alive; getPrevious returns null once that
     * entry is collected or when none was given.
     */
    WeakReference<FloatViewRecord> previous;
    String panelClassName;
    int index;
    FloatViewStack stack;

    ViewState state;
    ViewState previousState;

    FloatViewRecord(FloatPanel panel, FloatViewRecord previous, int index, FloatViewStack stack) {
        this.panel = panel;
        // Captures the panel's intent at creation; a later setViewIntent on the panel leaves this
        // reference unchanged.
        this.intent = panel.getViewIntent();
        this.setPrevious(previous);
        this.setIndex(index);
        this.state = ViewState.INITIALIZING;

        this.panelClassName = panel.getClass().getName();
        this.setStack(stack);
    }

    void setPrevious(FloatViewRecord previous) {
        // A null argument keeps the existing link rather than clearing it.
        if (null != previous)
            this.previous = new WeakReference<FloatViewRecord>(previous);
    }

    void setIndex(int index) {
        this.index = index;
    }

    FloatViewRecord getPrevious() {
        return previous == null ? null : previous.get();
    }

    void setStack(FloatViewStack stack) {
        this.stack = stack;
    }

    private void setState(ViewState state) {
        // previousState changes only on a real transition, so it always holds the last different
        // state.
        if (this.state != state) {
            previousState = this.state;
            this.state = state;
        }
    }

    void startPanel() {
        panel.start();
    }

    void showPanel() {
        if (state != ViewState.VISIBLE) {
            setState(ViewState.VISIBLE);
            panel.onShow();
        }
    }

    void hide(boolean manual) {
        // Manual hides and manager hides are separate states. A manual hide over a manager hide
        // only relabels the state, with no second onHide. A manager hide is skipped when the entry
        // is already hidden either way, so it never replaces a manual hide.
        if (manual) {
            if (state != ViewState.HIDE_MANUAL) {
                ViewState oldState = state;
                setState(ViewState.HIDE_MANUAL);
                if (oldState != ViewState.HIDE_MGR)
                    panel.onHide();
            }
        } else {
            if (state != ViewState.HIDE_MGR && state != ViewState.HIDE_MANUAL) {
                setState(ViewState.HIDE_MGR);
                panel.onHide();
            }
        }
    }

    void pausePanel() {
        panel.pause();
    }

    void windowFocusChanged(boolean hasFocus) {
        panel.onWindowFocusChanged(hasFocus);
    }

    void dismissPanel() {
        panel.dismiss();
    }

    void finishPanel() {
        // Repeated finish requests while FINISHING are ignored.
        if (state != ViewState.FINISHING) {
            setState(ViewState.FINISHING);
            panel.finish();
        }
    }
}
