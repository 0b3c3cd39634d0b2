/*
 * Badge that inflates a layout holding a count bubble and a "more" icon and shows them according
 * to the count it is given. Both start hidden. setCount chooses between nothing, a number, or the
 * bubble with the overflow icon, while setShowCountState only toggles the number text inside the
 * bubble.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;

public class NotifyDotView extends FrameLayout
{
    /**
     * Last value given to setCount, stored as given, including zero and negative values.
     */
    private int       count = 0;
    private ViewGroup countBaseLayout;
    private TextView  countTextView;
    private ImageView moreIcon;
    
    public NotifyDotView(Context context)
    {
        super(context);
        this.init(context);
    }
    
    public NotifyDotView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.init(context);
    }
    
    private void init(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.chatplug_notify_dot, this);
        this.countBaseLayout = (ViewGroup) this.findViewById(R.id.notify_dot_count_baseLayout);
        this.countTextView = (TextView) this.findViewById(R.id.notify_dot_count_textView);
        this.countBaseLayout.setVisibility(View.GONE);
        this.moreIcon = (ImageView) this.findViewById(R.id.notify_dot_more);
        this.moreIcon.setVisibility(View.GONE);
    }
    
    public int getCount()
    {
        return this.count;
    }
    
    public void setShowCountState(boolean countStateVisible)
    {
        if (countStateVisible)
        {
            this.countTextView.setVisibility(View.VISIBLE);
        }
        else
        {
            this.countTextView.setVisibility(View.GONE);
        }
    }
    
    public void setCount(int count)
    {
        this.count = count;
        // Zero or a negative count hides the whole badge.
        if (this.count <= 0)
        {
            this.countBaseLayout.setVisibility(View.GONE);
            this.moreIcon.setVisibility(View.GONE);
        }
        else if (this.count < 100)
        {
            // Counts from 1 to 99 show the number itself, e.g. 7 displays "7".
            this.countBaseLayout.setVisibility(View.VISIBLE);
            this.moreIcon.setVisibility(View.GONE);
            this.countTextView.setText(String.valueOf(this.count));
        }
        else
        {
            // From 100 upward the bubble shows with the more icon; the text is not updated, so it
            // keeps the last number set below 100.
            this.countBaseLayout.setVisibility(View.VISIBLE);
            this.moreIcon.setVisibility(View.VISIBLE);
        }
    }
}
