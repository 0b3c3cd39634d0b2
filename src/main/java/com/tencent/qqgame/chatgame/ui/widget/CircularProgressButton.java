/*
 * Image button that draws a circular progress arc around its image and layers a pressable selector
 * drawable and an optional state drawable on top. Callers feed a 0–100 progress through
 * setProgress, which converts it to a sweep angle that onDraw paints from startAngle.
 * onSizeChanged derives the arc rectangle from padding and stroke width, then the smaller
 * drawBounds used for both overlay drawables, so the overlays only get real bounds after the first
 * layout. Selector state follows press and focus through drawableStateChanged and verifyDrawable.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.tencent.qqgame.chatgame.R;

public class CircularProgressButton extends ImageButton {
    /**
     * Sweep in degrees, kept at progress * 3.6; a sweep of 360 or more draws the whole ring.
     */
    float progressAngle = 0.0F;
    final String TAG = CircularProgressButton.class.getSimpleName();
    //被圆弧限制的矩形框
    RectF progressBounds = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
    //外部控制进度条的百分比，值为[0-100]
    int progress = 0;
    final int maxProgress = 100;
    //360代表整个圆形
    final int fullCircle = 360;
    //初始化开始的角度
    int startAngle = 270;
    //设置要不要显示 初始化为true
    boolean showProgress = true;
    int buttonMode = 0;
    Paint highlightPaint = null;
    Paint trackPaint = null;
    /**
     * 绘制区域
     */
    Rect drawBounds = new Rect();
    /**
     * 进度条画笔颜色
     */
    int progressColor = -1;
    /**
     * 画笔粗细
     */
    float strokeWidth = -1.0F;
    /**
     * Stroke paint for the progress arc, coloured by progressColor.
     */
    Paint progressPaint;
    Drawable stateDrawable = null;
    /**
     * selector
     */
    Drawable selectorDrawable = null;
    /**
     * 抗锯齿绘制过滤器
     */
    PaintFlagsDrawFilter drawFilter = null;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonMode = 0;
        //初始化圆画笔
        progressColor = 0xff06aaf6;
        progressPaint = new Paint();
        progressPaint.setStyle(Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        trackPaint = new Paint();
        trackPaint.setStyle(Style.STROKE);
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(0xff818f98);
        // Must run after both progressPaint and trackPaint exist, since it sets the stroke width
        // on each.
        setStrokeWidth(4.0f);
        highlightPaint = new Paint();
        highlightPaint.setStyle(Style.STROKE);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(Color.YELLOW);
        setButtonSelector(R.drawable.chatplug_selector_inner_icon_cyclebtn);
        // Applied to the canvas before the overlays are drawn, turning on anti-aliasing and bitmap
        // filtering for the scaled drawables.
        drawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw order is image, arc, selector, then state drawable, so later layers cover earlier
        // ones; when a selector is present its draw filter is still on the canvas for the state
        // drawable.
        super.onDraw(canvas);

        if (showProgress) {//当前展示进度条
            // Canvas angles run clockwise from 3 o'clock, so the default start of 270 begins at 12
            // o'clock; progress 25 sweeps 90 degrees and ends at 3 o'clock.
            canvas.drawArc(progressBounds, startAngle, progressAngle, false,
                    progressPaint);
        }
        if (selectorDrawable != null) {
            //防止锯齿
            canvas.setDrawFilter(drawFilter);
            selectorDrawable.setBounds(drawBounds);
            selectorDrawable.draw(canvas);
        }
        if (stateDrawable != null) {
            stateDrawable.setBounds(drawBounds);
            stateDrawable.draw(canvas);
        }
    }
    

    /**
     * 设置起点角度
     * @param angle 开始角度
     */
    public void setStartAngle(final int angle) {
        // Only one full turn is removed: 450 becomes 90, but 800 becomes 440, and negative angles
        // pass through unchanged.
        if (angle > fullCircle) {
            startAngle = angle - fullCircle;
        } else {
            startAngle = angle;
        }
    }

    /**
     * 设置当前进度
     *
     * @param progress 进度
     */
    public void setProgress(final int progress) {
        // Not clamped: 25 gives 90 degrees, and values above 100 still draw a full ring.
        // postInvalidate lets this be called from any thread.
        progressAngle = progress * 3.6F;//计算转动总角度
        this.progress = progress;
        postInvalidate();//更新
    }

    /**
     * 是否显示进度条
     *
     * @param visible
     */
    public void setProgressVisible(boolean visible) {
        showProgress = visible;
        postInvalidate();//更新
    }

    /**
     * 设置线颜粗细
     *
     * @param strokeWidth 线的粗细
     */
    public void setStrokeWidth(final float strokeWidth) {
        // Takes effect on the next redraw; progressBounds only picks up the new width at the next
        // size change.
        this.strokeWidth = strokeWidth;
        progressPaint.setStrokeWidth(this.strokeWidth);
        trackPaint.setStrokeWidth(this.strokeWidth);
    }

    /**
     * 设置进度条颜色
     *
     * @param color 进度条颜色
     */
    public void setButtomProgressColor(final int color) {
        // Nothing is invalidated here, so the new colour shows on the next redraw.
        this.progressColor = color;
        progressPaint.setColor(this.progressColor);
    }

    /**
     * 设置背景
     *
     * @param resId 资源id
     */
    public void setButtonStateDrawable(final int resId) {
        // Any Throwable from loading is swallowed; if the lookup throws, the previous state
        // drawable stays.
        try {
            stateDrawable = getResources().getDrawable(resId);
            postInvalidate();
        } catch (Throwable e) {
        }
    }

    /**
     * 设置按键选择
     *
     * @param resId 资源
     */
    public void setButtonSelector(final int resId) {
        try {
            selectorDrawable = getResources().getDrawable(resId);
            // The callback routes the drawable's own invalidations to this view; verifyDrawable
            // must accept the drawable for them to take effect.
            selectorDrawable.setCallback(this);
            // Gives a stateful selector the current pressed/focused state right away instead of
            // waiting for the next state change.
            if (selectorDrawable.isStateful()) {
                selectorDrawable.setState(getDrawableState());
            }
            postInvalidate();
        } catch (Throwable e) {
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Copied to a local so the null check and the use see the same drawable.
        Drawable selector = selectorDrawable;
        if (selector != null && selector.isStateful()) {
            selector.setState(getDrawableState());
        }
    }

    @Override
    protected boolean verifyDrawable(final Drawable who) {
        // Claims the selector as this view's own, so invalidations it schedules through the
        // callback are honoured.
        return (who == selectorDrawable) || (super.verifyDrawable(who));
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw,
                                 final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The arc rectangle is inset by padding, half the stroke (the stroke is centred on the
        // path) and 2 more px; e.g. w = 100, no padding, stroke 4 gives left 4 and right 96.
        final int left = getPaddingLeft();
        final int right = getPaddingRight();
        final int top = getPaddingTop();
        final int bottom = getPaddingBottom();
        //设置进度条绘制边界
        progressBounds.set(left + strokeWidth / 2.0F + 2,
                top + strokeWidth / 2.0F + 2, w - right - strokeWidth / 2.0F
                        - 2, h - bottom - strokeWidth / 2.0F - 2);
        // Must follow the set above because drawBounds is derived from progressBounds.
        updateBounds();
    }

    /**
     * 根据进度条，获取绘制图像边界
     */
    void updateBounds() {
        // Shrinks the arc rectangle by 1 px per side and truncates to int; bounds 4..96 become
        // 5..95.
        drawBounds = new Rect((int) (progressBounds.left + 1),
                (int) (progressBounds.top + 1),
                (int) (progressBounds.right - 1),
                (int) (progressBounds.bottom - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size computed by ImageButton with the padding-aware image size from the
        // helpers below.
        setMeasuredDimension(
                measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
    }

    private int measureHeight(int measureSpec) {

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // EXACTLY keeps the parent's size; AT_MOST and UNSPECIFIED use the image's intrinsic
        // height plus vertical padding, e.g. 48 + 4 + 4 = 56, without clamping to the spec. With
        // no image the spec size is returned.
        if (specMode == MeasureSpec.EXACTLY) {
            ///定义了高度
        } else {
            if (getDrawable() != null) {
                specSize = getDrawable().getIntrinsicHeight() + getPaddingBottom() + getPaddingTop();
            }
        }
        return specSize;
    }

    private int measureWidth(int measureSpec) {

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            //定义了宽度
        } else {
            // Same rule as measureHeight, using intrinsic width plus horizontal padding.
            if (getDrawable() != null) {
                specSize = getDrawable().getIntrinsicWidth() + getPaddingRight() + getPaddingLeft();
            }
        }
        return specSize;
    }

    /**
     * Tear-down for a discarded button: clears listener, tag, paints and drawable callbacks.
     * trackPaint is null afterwards, so setStrokeWidth must not be called after release.
     */
    public void release() {
        setOnClickListener(null);
        setTag(null);
        trackPaint=null;
        if (selectorDrawable != null) {
            // Detaching the callback stops the drawable from holding a reference back to this
            // view.
            selectorDrawable.setCallback(null);
            selectorDrawable = null;
        }
        if (stateDrawable != null) {
            stateDrawable.setCallback(null);
            stateDrawable = null;
        }
        highlightPaint = null;
    }
}
