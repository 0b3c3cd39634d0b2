/*
 * Builds a looping frame animation from bitmaps appended one at a time, summing the frame
 * durations and taking its intrinsic size from the first frame. Drawing starts the animation, so
 * it runs once shown without an explicit start call.
 */
package com.tencent.component.ui.widget.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class FrameAnimationDrawable extends AnimationDrawable
{
  private int intrinsicHeight = -1;
  private int intrinsicWidth = -1;
  private int totalDuration = 0;

  public FrameAnimationDrawable()
  {
    configure();
  }

  public FrameAnimationDrawable(Bitmap paramBitmap, int paramInt)
  {
    this();
    appendBitmap(paramBitmap, paramInt);
  }

  private void configure()
  {
    // Loops the frames instead of stopping on the last one.
    setOneShot(false);
    setVisible(true, false);
  }

  private void updateIntrinsicSize()
  {
    // Sized from frame 0 only; if frame 0 reported a non-positive size, each later append reads
    // frame 0 again, so later frames never set the size.
    if ((this.intrinsicWidth <= 0) || (this.intrinsicHeight <= 0))
    {
      Drawable localDrawable = getFrame(0);
      if (localDrawable != null)
      {
        this.intrinsicWidth = localDrawable.getIntrinsicWidth();
        this.intrinsicHeight = localDrawable.getIntrinsicHeight();
      }
    }
  }

  public void appendBitmap(Bitmap paramBitmap, int paramInt)
  {
    // Null or recycled bitmaps are dropped and add nothing to the total; appending frames of 100
    // ms and 150 ms gives a total of 250.
    if ((paramBitmap != null) && (!paramBitmap.isRecycled()))
    {
      addFrame(new BitmapDrawable(paramBitmap), paramInt);
      updateIntrinsicSize();
      this.totalDuration += paramInt;
    }
  }

  public long getTotalDuration()
  {
    return this.totalDuration;
  }

  public int getIntrinsicWidth()
  {
    return this.intrinsicWidth;
  }

  public int getIntrinsicHeight()
  {
    return this.intrinsicHeight;
  }

  public void draw(Canvas paramCanvas)
  {
    super.draw(paramCanvas);
    // Starting from each draw keeps the loop running once the drawable is displayed; start() does
    // nothing while the animation is already running.
    start();
  }
}
