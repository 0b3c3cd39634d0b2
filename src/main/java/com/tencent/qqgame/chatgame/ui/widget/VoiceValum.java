/*
 * Image view that shows one of a list of level images, chosen by the index passed to setProgress.
 * The images come either as drawables or as resource ids loaded into the same array, and each call
 * replaces any earlier set.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class VoiceValum extends ImageView
{
    private int currentProgress;

    public VoiceValum(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public VoiceValum(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public VoiceValum(Context context)
    {
        super(context);
    }

    public void setProgress(int v)
    {
        // With no images set, or an index at or past the array length, the current image stays;
        // with three images, setProgress(3) changes nothing.
        if (progressImages != null && v < progressImages.length)
        {
            setImageDrawable(progressImages[v]);
        }
        // postInvalidate may be called off the UI thread.
        postInvalidate();
    }

    private Drawable[] progressImages;

    public void setProgressImage(Drawable[] progress)
    {
        // Keeps the caller's array itself, so later changes to it take effect on the next
        // setProgress.
        this.progressImages = progress;
    }

    public void setProgressImageResource(int[] progressRes)
    {
        progressImages = new Drawable[progressRes.length];
        for (int i = 0; i < progressRes.length; i++)
        {
            Drawable d = getContext().getResources().getDrawable(progressRes[i]);
            progressImages[i] = d;
        }
    }

}
