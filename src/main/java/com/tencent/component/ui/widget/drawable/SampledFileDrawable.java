package com.tencent.component.ui.widget.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.tencent.component.cache.entry.BitmapListener;
import com.tencent.component.cache.entry.SampledFileEntry;

/**
 * Draws the latest frame its SampledFileEntry decoded, stretched to the bounds. It listens to the
 * entry only while visible, so the file is decoded only while the drawable is shown. The intrinsic
 * size is the entry's scaled size.
 */
public class SampledFileDrawable extends Drawable
  implements BitmapListener, CustomPaintDrawable
{
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private final SampledFileEntry entry;
  private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
  private volatile Bitmap bitmap;
  private final Runnable invalidator = new Runnable()
  {
    public void run()
    {
      invalidateSelf();
    }
  };

  public SampledFileDrawable(SampledFileEntry paramSampledFileEntry)
  {
    this.entry = paramSampledFileEntry;
  }

  /**
   * Called on the decoding thread; the redraw is posted to the main thread.
   */
  public void onBitmapDecoded(Bitmap paramBitmap)
  {
    this.bitmap = paramBitmap;
    MAIN.post(this.invalidator);
  }

  public boolean setVisible(boolean paramBoolean1, boolean paramBoolean2)
  {
    boolean bool = super.setVisible(paramBoolean1, paramBoolean2);
    if (paramBoolean1)
      this.entry.addListener(this);
    else
      this.entry.removeListener(this);
    return bool;
  }

  public void draw(Canvas paramCanvas)
  {
    Bitmap localBitmap = this.bitmap;
    if ((localBitmap != null) && (!localBitmap.isRecycled()))
      paramCanvas.drawBitmap(localBitmap, null, getBounds(), this.paint);
  }

  public int getIntrinsicWidth()
  {
    return this.entry.getWidth();
  }

  public int getIntrinsicHeight()
  {
    return this.entry.getHeight();
  }

  public void setAlpha(int paramInt)
  {
    this.paint.setAlpha(paramInt);
    invalidateSelf();
  }

  public void setColorFilter(ColorFilter paramColorFilter)
  {
    this.paint.setColorFilter(paramColorFilter);
    invalidateSelf();
  }

  public int getOpacity()
  {
    return PixelFormat.TRANSLUCENT;
  }

  public Paint getDrawingPaint()
  {
    return this.paint;
  }
}
