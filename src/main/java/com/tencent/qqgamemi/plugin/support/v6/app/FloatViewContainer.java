/*
 * A FrameLayout used as the root of a floating panel's window. Key and touch events go to the
 * listener (the owning FloatPanel) first, and fall back to normal FrameLayout dispatch only when
 * the listener does not consume them. The content setters clear all children before adding, and
 * getContentView treats the first child as the content.
 */
package com.tencent.qqgamemi.plugin.support.v6.app;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class FloatViewContainer extends FrameLayout {
    private FloatContainerListener listener;

    public FloatViewContainer(Context context) {
        super(context);
    }

    public void setListener(FloatContainerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When the listener returns true, the event stops before any child view sees it.
        if (listener != null && listener.dispatchKeyEvent(event))
            return true;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (listener != null && listener.dispatchTouchEvent(ev))
            return true;
        return super.dispatchTouchEvent(ev);
    }

    public void setContentLayout(int layoutId) {
        removeAllViews();
        // Inflating into this container as the parent keeps the layout's root params.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    public void setContentView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without params fills the container in both directions.
        if (params == null)
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setContentViewWithParams(view, params);
    }

    public void setContentViewWithParams(View view, ViewGroup.LayoutParams layoutParams) {
        removeAllViews();
        addView(view, layoutParams);
    }

    public View getContentView() {
        // Returns null when no content has been set.
        return getChildCount() <= 0 ? null : getChildAt(0);
    }

    public interface FloatContainerListener {
        boolean dispatchKeyEvent(KeyEvent event);

        boolean dispatchTouchEvent(MotionEvent ev);
    }
}
