/*
 * Shows the bitmap of a SingleBitmapEntry as a plain BitmapDrawable while keeping a reference to
 * the entry itself.
 */
package com.tencent.component.ui.widget.drawable;

import android.graphics.drawable.BitmapDrawable;

import com.tencent.component.cache.entry.SingleBitmapEntry;

public class CachedBitmapDrawable extends BitmapDrawable
{
  /**
   * Held so the cache entry stays reachable for as long as this drawable is.
   */
  private final SingleBitmapEntry entry;

  public CachedBitmapDrawable(SingleBitmapEntry paramSingleBitmapEntry)
  {
    this(paramSingleBitmapEntry, -1, -1);
  }

  public CachedBitmapDrawable(SingleBitmapEntry paramSingleBitmapEntry, int paramInt1, int paramInt2)
  {
    super(paramSingleBitmapEntry.getBitmap());
    this.entry = paramSingleBitmapEntry;

    initialize();
  }

  private void initialize()
  {
  }
}
