/*
 * Horizontal pager that lays its children out side by side and pages between them by dragging and
 * flinging. onInterceptTouchEvent takes over a gesture once horizontal travel passes the touch
 * slop. onTouchEvent then scrolls with the finger and, on release, picks a screen by fling
 * velocity or by nearest position. snapToScreen animates there with a Scroller that computeScroll
 * drives frame by frame. curScreen is set when a snap starts, while targetScreen moves by the same
 * step and is reported to the DotSelectedListener when the animation settles; setToScreen and
 * scrollToScreen jump without animation.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.tencent.qqgame.chatgame.R;

public class MMFlipper extends ViewGroup
{
    private static final String TAG = "MicroMsg.MMFlipper";
    private static final int TOUCH_STATE_REST = 0;
    private static final int TOUCH_STATE_SCROLLING = 1;
    private static final int SNAP_VELOCITY = 800;
    private Scroller scroller;
    private OvershootInterpolator interpolator;
    private int defaultScreen = 0;
    /**
     * Index of the screen the view shows or is animating toward; snapToScreen updates it when the
     * animation starts, not when it ends.
     */
    private int curScreen;
    /**
     * Shared by onInterceptTouchEvent and onTouchEvent: REST until a horizontal drag or a touch on
     * a running snap switches it to SCROLLING.
     */
    private int touchState = 0;
    private float lastY;
    private float lastX;
    private VelocityTracker velocityTracker;
    private int touchSlop;
    /**
     * Set when a snap changes curScreen and cleared by computeScroll once the Scroller finishes,
     * so the listener hears of the change only after the animation.
     */
    private boolean pendingScreenChange = false;
    /**
     * Value reported to the listener; snapToScreen shifts it by the same step as curScreen, so
     * after setTargetScreen(n) it keeps a fixed offset from curScreen.
     */
    private int targetScreen;

    private MeasureListener onMeasureListener;

    private DotSelectedListener onScreenChangedListener;

    public MMFlipper(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    public MMFlipper(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
        init(context);
    }

    private void init(Context context)
    {
        // onLayout places every child at this same top offset.
        int paddingTop = (int) getResources().getDimension(R.dimen.chatplug_emoji_gridview_paddingtop);
        setPadding(0, paddingTop, 0, 0);
        interpolator = new OvershootInterpolator();
        // Snap animations follow OvershootInterpolator's curve instead of the Scroller default.
        scroller = new Scroller(context, interpolator);
        curScreen = defaultScreen;
        targetScreen = curScreen;
        // Compared with horizontal travel in onInterceptTouchEvent before a drag is claimed.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        Log.v(TAG, "flipper onLayout changed:" + changed + " Left,Top,Right,Bottom:" + left + "," + top + "," + right + "," + bottom);
        // Children sit in a row, each starting where the previous one ended, and GONE children
        // take no slot; with every child measured to the full width, screen i starts at i * width,
        // matching the scroll offsets used elsewhere.
        int childLeft = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            View childView = getChildAt(i);
            if (childView.getVisibility() != View.GONE)
            {
                int childWidth = childView.getMeasuredWidth();
                Log.v(TAG, "flipper onLayout childWidth:" + childWidth);
                int paddingTop = (int) getResources().getDimension(R.dimen.chatplug_emoji_gridview_paddingtop);
                // The bottom edge is the measured height itself, not shifted by the top padding.
                childView.layout(childLeft, paddingTop, childLeft + childWidth, childView.getMeasuredHeight());
                childLeft += childWidth;
            }
        }
    }

    public void resetScreen()
    {
        // Resets the indices only; it neither scrolls nor notifies, so the scroll offset catches
        // up at the next onMeasure.
        curScreen = defaultScreen;
        targetScreen = curScreen;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (onMeasureListener != null)
            onMeasureListener.onMeasured(width, MeasureSpec.getSize(heightMeasureSpec));
        int count = getChildCount();
        for (int i = 0; i < count; i++)
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        Log.v(TAG, "flipper onMeasure:" + width + "," + MeasureSpec.getSize(heightMeasureSpec) + " childCount:"
                + count);
        // Re-aligns to the current page after a size change, e.g. width 720 on screen 2 scrolls to
        // x = 1440.
        scrollTo(curScreen * width, 0);
    }

    public void snapToNearestScreen()
    {
        int screenWidth = getWidth();
        // Rounds the scroll offset to the closest page: with width 720, scrollX 1000 gives (1000 +
        // 360) / 720 = 1 and scrollX 1100 gives 2; getWidth() must be nonzero because it divides.
        int whichScreen = (getScrollX() + screenWidth / 2) / screenWidth;
        snapToScreen(whichScreen);
    }

    public void setOnMeasureListener(MeasureListener listener)
    {
        onMeasureListener = listener;
    }

    public void setOnScreenChangedListener(DotSelectedListener listener)
    {
        onScreenChangedListener = listener;
    }

    public void snapToScreen(int whichScreen)
    {

        // Clamps to a valid child index, so a fling past either end stays on the first or last
        // screen.
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        if (getScrollX() != whichScreen * getWidth())
        {
            int delta = whichScreen * getWidth() - getScrollX();
            // The duration in milliseconds is half the distance in pixels, e.g. a full 720-pixel
            // page takes 360 ms.
            scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta / 2));
            if (curScreen != whichScreen)
            {
                pendingScreenChange = true;
                // Moves targetScreen by the same number of screens rather than setting it,
                // preserving any offset given through setTargetScreen.
                targetScreen = targetScreen + (whichScreen - curScreen);
            }

            curScreen = whichScreen;
            invalidate();
        }
    }

    void scrollToScreen(int whichScreen)
    {

        // Jumps without animation; it leaves targetScreen alone and drops any pending notice, so
        // the listener is not told.
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        pendingScreenChange = false;
        if (!scroller.isFinished())
            scroller.abortAnimation();
        curScreen = whichScreen;
        scrollTo(whichScreen * getWidth(), 0);
    }

    void setTargetScreen(int index)
    {
        targetScreen = index;
    }

    /**
     * 直接跳转到指定屏幕（无动画）
     */
    public void setToScreen(int whichScreen)
    {

        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        pendingScreenChange = false;
        if (!scroller.isFinished())
            scroller.abortAnimation();
        if (onScreenChangedListener != null)
        {
            // The listener is told at once, with -1 as the first argument, the same form
            // computeScroll uses after an animation.
            onScreenChangedListener.onDotSelected(-1, whichScreen);
        }
        curScreen = whichScreen;
        targetScreen = whichScreen;
        scrollTo(whichScreen * getWidth(), 0);
    }

    public int getCurScreen()
    {
        return curScreen;
    }

    @Override
    public void computeScroll()
    {
        // While the Scroller runs, this applies its position and requests another frame; the first
        // call after it finishes delivers the pending notice.
        if (scroller.computeScrollOffset())
        {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        } else if (pendingScreenChange)
        {
            pendingScreenChange = false;
            if (onScreenChangedListener != null)
            {
                onScreenChangedListener.onDotSelected(-1, targetScreen);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // With a single child there is nothing to page, so default handling applies.
        if (getChildCount() == 1)
        {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null)
            velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        int action = event.getAction();
        float x = event.getX();
        event.getY();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                // A touch during a snap freezes the page where it is so the finger can take it
                // from there.
                if (!scroller.isFinished())
                    scroller.abortAnimation();
                lastX = x;
                break;

            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes deltaX positive and scrolls toward the next screen;
                // dragging is not bounded here, and the snap on release clamps the index.
                int deltaX = (int) (lastX - x);
                lastX = x;
                scrollBy(deltaX, 0);
                break;

            case MotionEvent.ACTION_UP:
                VelocityTracker velocityTracker = this.velocityTracker;
                // Velocity is in pixels per second; positive means the finger moved right.
                velocityTracker.computeCurrentVelocity(1000);
                int velocityX = (int) velocityTracker.getXVelocity();
                // A rightward fling faster than 800 px/s goes back one screen and a leftward one
                // goes forward one; slower releases settle on the nearest screen.
                if (velocityX > 800 && curScreen > 0)
                    snapToScreen(curScreen - 1);
                else if (velocityX < -800 && curScreen < getChildCount() - 1)
                    snapToScreen(curScreen + 1);
                else
                    snapToNearestScreen();
                // The tracker is recycled after each release, and the next touch obtains a new
                // one.
                if (this.velocityTracker != null)
                {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }

                touchState = TOUCH_STATE_REST;
                break;

            case MotionEvent.ACTION_CANCEL:
                touchState = TOUCH_STATE_REST;
                break;
        }

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (getChildCount() == 1)
        {
            return super.onInterceptTouchEvent(ev);
        }
        int action = ev.getAction();
        // Once a drag is claimed, every further move is intercepted without rechecking.
        if (action == MotionEvent.ACTION_MOVE && touchState != TOUCH_STATE_REST)
        {
            return true;
        }
        float x = ev.getX();
        float y = ev.getY();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                // A touch while a snap is still running is claimed at once, so the child does not
                // receive it as a tap.
                touchState = scroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX is not updated here, so travel is measured from the down position and the
                // first move handled by onTouchEvent scrolls by the whole distance since then.
                int xDiff = (int) Math.abs(lastX - x);
                if (xDiff > touchSlop)
                    touchState = TOUCH_STATE_SCROLLING;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touchState = TOUCH_STATE_REST;
                break;
        }
        return touchState != TOUCH_STATE_REST;
    }

}
