package com.tencent.component.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CompoundButton;

/**
 * An on/off switch: a rounded track with a round thumb. A click slides the thumb frame by frame
 * (DeferredClickRunnable) and the checked state changes when it arrives. setChecked moves the thumb
 * at once; called during a slide, it is applied on the next frame and ends the slide.
 */
public class SwitchButton extends CompoundButton {
    private static final float STEP = 0.15f;
    private static final int ON_COLOR = 0xFF4CD964;
    private static final int OFF_COLOR = 0xFFD9D9D9;

    boolean animating;
    boolean pendingCheckedUpdate;
    private boolean target;
    /** Thumb position: 0 is off, 1 is on. */
    private float position;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.animating && !this.pendingCheckedUpdate) {
            DelayedRunner.postDelayed(new CheckedUpdateRunnable(this, checked));
            return;
        }
        this.pendingCheckedUpdate = false;
        this.animating = false;
        this.position = checked ? 1f : 0f;
        super.setChecked(checked);
        invalidate();
    }

    @Override
    public boolean performClick() {
        if (!this.animating) {
            this.target = !isChecked();
            this.animating = true;
            DelayedRunner.postDelayed(new DeferredClickRunnable(this));
        }
        return true;
    }

    /**
     * Moves the thumb one frame towards the clicked state; on arrival the state is set.
     */
    void animateStep() {
        this.position += this.target ? STEP : -STEP;
        if (this.position <= 0f || this.position >= 1f) {
            this.animating = false;
            setChecked(this.target);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && event.getAction() == MotionEvent.ACTION_UP) {
            // posted, so the touch finishes drawing before the slide starts
            post(new ClickRunnable(this));
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float radius = getHeight() / 2f;
        this.paint.setColor(this.position > 0.5f ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(0, 0, width, getHeight(), radius, radius, this.paint);
        this.paint.setColor(Color.WHITE);
        canvas.drawCircle(radius + (width - 2 * radius) * this.position, radius, radius - 2, this.paint);
    }
}
