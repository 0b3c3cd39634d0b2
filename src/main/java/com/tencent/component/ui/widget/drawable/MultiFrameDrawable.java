package com.tencent.component.ui.widget.drawable;

import com.tencent.component.cache.entry.BitmapFrame;
import com.tencent.component.cache.entry.MultiFrameEntry;

/**
 * Looping animation of a MultiFrameEntry's frames, each shown for its delay. Frames whose bitmap
 * is already recycled are left out. It keeps a reference to the entry for its own lifetime.
 */
public class MultiFrameDrawable extends FrameAnimationDrawable
{
  private final MultiFrameEntry entry;

  public MultiFrameDrawable(MultiFrameEntry paramMultiFrameEntry)
  {
    this.entry = paramMultiFrameEntry;
    for (Object localObject : paramMultiFrameEntry.getFrames())
    {
      BitmapFrame localBitmapFrame = (BitmapFrame)localObject;
      if (localBitmapFrame != null)
        appendBitmap(localBitmapFrame.bitmap, localBitmapFrame.delay);
    }
  }
}
