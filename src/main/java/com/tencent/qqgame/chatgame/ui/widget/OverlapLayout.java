/*
 * Stacks every visible child in one shared padded rectangle. onMeasure sizes the layout to its
 * largest child plus padding, bounded below by the suggested minimum and resolved against the
 * parent's spec. onLayout then stretches each child to fill the whole area inside the padding,
 * whatever size it measured, so children overlap and later ones draw on top.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 所有子视图叠放在同一区域内
 */
public class OverlapLayout extends ViewGroup
{
    public OverlapLayout(Context context)
    {
        super(context);
    }
    
    public OverlapLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    public OverlapLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int count = this.getChildCount();
        
        int width = 0;
        int height = 0;
        
        for (int i = 0; i < count; i++)
        {
            View v = this.getChildAt(i);
            // Null and GONE children are skipped in both measuring and layout, so they neither
            // affect the size nor get bounds.
            if (v == null || v.getVisibility() == View.GONE) continue;
            // Children get the parent's specs unchanged, so the padding is not subtracted from
            // what they are offered.
            v.measure(widthMeasureSpec, heightMeasureSpec);
            int vwidth = v.getMeasuredWidth();
            int vheight = v.getMeasuredHeight();
            // Width and height are maximised independently, e.g. children of 100x40 and 60x80 give
            // 100x80 before padding.
            if (width < vwidth)
            {
                width = vwidth;
            }
            if (height < vheight)
            {
                height = vheight;
            }
        }
        
        width = width + this.getPaddingLeft() + this.getPaddingRight();
        height = height + this.getPaddingTop() + this.getPaddingBottom();
        
        width = Math.max(width, this.getSuggestedMinimumWidth());
        height = Math.max(height, this.getSuggestedMinimumHeight());
        
        // resolveSize keeps the exact size for EXACTLY, caps at the spec size for AT_MOST and
        // keeps the wanted size for UNSPECIFIED.
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        
        this.setMeasuredDimension(width, height);
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        int lleft = this.getPaddingLeft();
        // The right and bottom edges are converted to the layout's own coordinates by subtracting
        // l and t, then the padding is taken off.
        int lright = r - l - this.getPaddingRight();
        int ltop = this.getPaddingTop();
        int lbottom = b - t - this.getPaddingBottom();
        
        int count = this.getChildCount();
        for (int i = 0; i < count; i++)
        {
            View v = this.getChildAt(i);
            if (v == null || v.getVisibility() == View.GONE) continue;
            v.layout(lleft, ltop, lright, lbottom);
        }
    }
    
    @Override
    protected LayoutParams generateDefaultLayoutParams()
    {
        // Children added without params default to MATCH_PARENT in both directions, in line with
        // the fill-everything layout.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
