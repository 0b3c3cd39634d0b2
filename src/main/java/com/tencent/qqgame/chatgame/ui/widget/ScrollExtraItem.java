/*
 * Row holding a main child and a second child placed to its right, letting the user slide
 * horizontally to reveal or hide the second. The scroll range is how far the two children together
 * exceed the row's width. Drags scroll within that range; on release, a fling or the final drag
 * direction picks scrollToStart or scrollToEnd, animated by a Scroller that computeScroll drives.
 * onInterceptTouchEvent claims mostly horizontal moves and leaves steeper ones to the parent.
 * scrollTo is overridden so currentScrollX tracks the offset that the snap decisions read.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class ScrollExtraItem extends ViewGroup
{
    /**
     * State 1 (PENDING) means this view handles the drag; value 2, named both DRAGGING and
     * HORIZONTAL, means the gesture was left to the parent and is not scrolled here.
     */
    private static final int TOUCH_STATE_REST     = 0;
    private static final int TOUCH_STATE_DRAGGING = 2;
    private static final int TOUCH_STATE_PENDING  = 1;
    private VelocityTracker  velocityTracker;
    /**
     * Fling threshold in pixels per second; faster releases decide the direction outright.
     */
    private static final int SNAP_VELOCITY        = 600;
    private Scroller         scroller;
    private static final int TOUCH_STATE_HORIZONTAL=2;
    private boolean touchEnabled=true;
    
    public ScrollExtraItem(Context context)
    {
        super(context);
        init();
    }
    
    public ScrollExtraItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }
    
    public ScrollExtraItem(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }
    
    private void init()
    {
        // Horizontal travel must exceed this before onInterceptTouchEvent classifies a move.
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        this.scroller = new Scroller(this.getContext());
        this.requestLayout();
        this.invalidate();
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        int myChildLeft = 0;
        int childCount = getChildCount();
        int myChildTop = 0;
        // Only the first two children are placed, side by side from x = 0, and GONE ones take no
        // space.
        for (int i = 0; i < childCount && i<2; i++)
        {
            if(getChildAt(i).getVisibility()!=View.GONE){
                int childWidth = getChildAt(i).getMeasuredWidth();
                getChildAt(i).layout(myChildLeft, myChildTop, myChildLeft + childWidth, myChildTop + getChildAt(i).getMeasuredHeight());
                myChildLeft += childWidth;
                getChildAt(i).postInvalidate();
            }
        }
        // e.g. a 720-wide main child plus a 160-wide extra child in a 720-wide row gives a range
        // of 160; minScroll is always 0, because myChildTop never changes.
        this.scrollRange = myChildLeft - this.getWidth();
        this.minScroll = myChildTop;
        this.maxScroll = this.scrollRange;
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The row takes the full size its specs offer.
        int measureWidth = getDefaultSize(0, widthMeasureSpec);
        int measureHeight = getDefaultSize(0, heightMeasureSpec);
        this.setMeasuredDimension(measureWidth, measureHeight);
        this.getChildCount();
        // Expects at least two children: the first is measured with the row's specs and the second
        // with width spec UNSPECIFIED (size 0), so it takes its natural width.
        this.getChildAt(0).measure(widthMeasureSpec, heightMeasureSpec);
        this.getChildAt(1).measure(MeasureSpec.UNSPECIFIED, heightMeasureSpec);
        // Restores the stored offset after each measure so a relayout does not lose the revealed
        // state.
        this.scrollTo(this.currentScrollX, 0);
    }
    
    @Override
    public void computeScroll()
    {
        if (!this.scroller.isFinished())
        {
            if (this.scroller.computeScrollOffset())
            {
                int oldX = getScrollX();
                int oldY = getScrollY();
                int x = this.scroller.getCurrX();
                int y = this.scroller.getCurrY();
                
                // Skips scrollTo when the Scroller has not moved since the last frame.
                if (oldX != x || oldY != y)
                {
                    this.scrollTo(x, y);
                }
                
                this.postInvalidate();
            }
        }
    }
    
    public void resetScroll()
    {
        // Animates back to offset 0 rather than jumping.
        this.scrollToStart();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // When touch is disabled, this and onInterceptTouchEvent both return false, so events go
        // to the children or the parent.
        if(!this.touchEnabled){
            return false;
        }
        if (this.velocityTracker == null)
        {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(event);
        int action = event.getAction();
        // Raw screen coordinates, matching those that onInterceptTouchEvent stores in lastX.
        float x = event.getRawX();
        event.getRawY();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished())
                {
                    this.scroller.abortAnimation();
                }
                this.lastX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // No scrolling once the gesture was left to the parent.
                if(this.touchState!=TOUCH_STATE_HORIZONTAL){
                    // Stops ancestors such as a list from taking the gesture while this row
                    // scrolls.
                    if (getParent() != null){getParent().requestDisallowInterceptTouchEvent(true);}
                    int deltaX = (int) (lastX - x);
                    lastX = x;
                    int currentScroll = this.getScrollX() + deltaX;
                    // A move is applied only if the new offset stays strictly inside (minScroll,
                    // maxScroll); e.g. with range 160 at 150, a delta of 20 would reach 170 and is
                    // dropped whole, so the release snap finishes the edge.
                    if (currentScroll > this.minScroll && currentScroll < this.maxScroll)
                    {
                        scrollBy(deltaX, 0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                int delta = 0;
                VelocityTracker velocityTracker = this.velocityTracker;
                velocityTracker.computeCurrentVelocity(1000);
                int velocityX = (int) velocityTracker.getXVelocity();
                // Positive velocity means the finger moved right, which hides the extra child;
                // moving left past -600 px/s reveals it.
                if (velocityX > SNAP_VELOCITY)
                {// 往右移
                    scrollToStart();
                }
                else if (velocityX < -SNAP_VELOCITY)
                {// 往左移
                    scrollToEnd();
                }
                else
                {
                    // lastX was last set by the final move, so only the motion between that move
                    // and release decides: leftward reveals, otherwise the nearer end wins.
                    delta = (int) (this.lastX - x);
                    if (delta > 0)
                    {
                        scrollToEnd();
                    }
                    else
                    {
                        snapToNearest();
                    }
                }
                if (this.velocityTracker != null)
                {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                this.touchState = TOUCH_STATE_REST;
                break;
            case MotionEvent.ACTION_CANCEL:
                this.touchState = TOUCH_STATE_REST;
                break;
        }
        return true;
    }
    
    public void requestChildLayout(int index)
    {
        View v = this.getChildAt(index);
        if (v != null)
        {
            v.requestLayout();
        }
    }
    
    private int touchState;
    private float lastX;
    private float lastY;
    private int touchSlop;
    /**
     * 滑动覆盖经验系数
     */
    private float maxSlopeRatio=0.577f;
    /**
     * Not read or written in this class.
     */
    private boolean scrolled;
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if(this.touchEnabled==false){
            return false;
        }
        boolean intercept = true;
        int action = ev.getAction();
        // Once this view has claimed the gesture, each further move is intercepted without
        // rechecking.
        if (action == MotionEvent.ACTION_MOVE && this.touchState == TOUCH_STATE_PENDING)
        {
            return intercept;
        }
        float x = ev.getRawX();
        float y = ev.getRawY();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                // A touch while an animation is still running is claimed at once, so the child
                // does not receive it.
                touchState = this.scroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_PENDING;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.touchState = TOUCH_STATE_REST;
                break;
            case MotionEvent.ACTION_MOVE:
                // After the gesture has gone to the parent, further moves are not reclassified.
                if(touchState!=TOUCH_STATE_HORIZONTAL){
                    float xDiff = Math.abs(lastX - x);
                    float yDiff = Math.abs(lastY - y);
                    // The direction is judged once horizontal travel passes the slop: vertical
                    // travel under 0.577 of it (within about 30 degrees of horizontal) claims the
                    // drag, anything steeper leaves it to the parent; the loop body runs once.
                    if (xDiff > this.touchSlop)
                    {
                        while (true)
                        {
                            if ((yDiff / xDiff) < maxSlopeRatio)
                            {// 以横向为主的滑动，由自己处理
                                touchState = TOUCH_STATE_PENDING;
                                break;
                            }
                            else
                            {
                                touchState = TOUCH_STATE_HORIZONTAL;
                                break;
                            }
                        }
                    }
                }
                break;
        }
        if (touchState == TOUCH_STATE_PENDING)
        {// 自己处理
            return true;
        }
        else
        {// 父容器
            return false;
        }
    }
    
    private void snapToNearest()
    {
        // Half the range is the cut-off, e.g. with range 160 an offset of 70 goes back to 0 and 80
        // goes to 160.
        if ((this.scrollRange / 2) > this.currentScrollX)
        {
            this.scrollToStart();
        }
        else
        {
            this.scrollToEnd();
        }
    }
    
    int currentScrollX = 0;
    int currentScrollY = 0;
    private int scrollRange;
    private int maxScroll;
    private int minScroll;
    
     /**
      * scrollBy, the Scroller frames and onMeasure all pass through here, so currentScrollX and
      * currentScrollY follow every move.
      */
     @Override
     public void scrollTo(int x, int y) {
         this.currentScrollX=x;
         this.currentScrollY=y;
            super.scrollTo(x, y);
        }
    
    private void scrollToStart()
    {
        // Does nothing when already at 0.
        if (this.currentScrollX != 0)
        {
            int delta = 0 - this.currentScrollX;
            this.scroller.startScroll(this.currentScrollX, 0, delta, 0,
                    (int) (1000 * Math.atan(Math.abs(delta * Math.PI / 1000))));
            invalidate();
        }
    }
    
    private void scrollToEnd()
    {
        if (this.currentScrollX != this.scrollRange)
        {
            // Distance to the full reveal, e.g. from 40 with range 160 this is 120, which takes
            // 1000 * atan(0.377) ≈ 360 ms.
            int delta = 0 - (this.currentScrollX - this.scrollRange);
            this.scroller.startScroll(this.currentScrollX, 0, delta, 0,
                    (int) (1000 * Math.atan(Math.abs(delta * Math.PI / 1000))));
            invalidate();
        }
    }
}
