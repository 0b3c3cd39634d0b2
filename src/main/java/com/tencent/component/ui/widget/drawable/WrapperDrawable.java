/*
 * Abstract drawable that delegates drawing, sizing, state, level, bounds and paint settings to one
 * inner drawable held in a WrapperState. WrapperState sets this wrapper as the inner drawable's
 * callback, so the inner drawable's invalidations and scheduled runnables are passed up through
 * this drawable's own callback. Subclasses must call setWrapperState in their constructors, since
 * almost every method reads that state. Through getConstantState and mutate the wrapper can be
 * cloned and mutated together with its inner drawable.
 */
package com.tencent.component.ui.widget.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.tencent.component.annotation.PluginApi;

@PluginApi(since=4)
public abstract class WrapperDrawable extends Drawable
  implements Drawable.Callback
{
  /**
   * Set after the first mutate so the inner drawable is mutated only once.
   */
  private boolean mutated;
  private WrapperState state;

  public void invalidateDrawable(Drawable paramDrawable)
  {
    // A redraw request from the inner drawable becomes a redraw request for this wrapper, reaching
    // whatever view hosts it.
    invalidateSelf();
  }

  public void scheduleDrawable(Drawable paramDrawable, Runnable paramRunnable, long paramLong)
  {
    scheduleSelf(paramRunnable, paramLong);
  }

  public void unscheduleDrawable(Drawable paramDrawable, Runnable paramRunnable)
  {
    unscheduleSelf(paramRunnable);
  }

  public void draw(Canvas paramCanvas)
  {
    this.state.drawable.draw(paramCanvas);
  }

  public int getChangingConfigurations()
  {
    int i = super.getChangingConfigurations();
    // Combines this drawable's own, the state's recorded and the inner drawable's configurations.
    return i | this.state.changingConfigurations | this.state.drawable.getChangingConfigurations();
  }

  public boolean getPadding(Rect paramRect)
  {
    return this.state.drawable.getPadding(paramRect);
  }

  public boolean setVisible(boolean paramBoolean1, boolean paramBoolean2)
  {
    // The result reflects only whether this wrapper's visibility changed, not the inner
    // drawable's.
    boolean bool1 = super.setVisible(paramBoolean1, paramBoolean2);
    this.state.drawable.setVisible(paramBoolean1, paramBoolean2);
    return bool1;
  }

  public void setAlpha(int paramInt)
  {
    this.state.drawable.setAlpha(paramInt);
  }

  public void setColorFilter(ColorFilter paramColorFilter)
  {
    this.state.drawable.setColorFilter(paramColorFilter);
  }

  public void setDither(boolean paramBoolean)
  {
    this.state.drawable.setDither(paramBoolean);
  }

  public int getOpacity()
  {
    return this.state.drawable.getOpacity();
  }

  public boolean isStateful()
  {
    return this.state.drawable.isStateful();
  }

  protected boolean onStateChange(int[] paramArrayOfInt)
  {
    boolean bool = this.state.drawable.setState(paramArrayOfInt);
    onBoundsChange(getBounds());
    return bool;
  }

  protected boolean onLevelChange(int paramInt)
  {
    this.state.drawable.setLevel(paramInt);
    invalidateSelf();
    // Always reports a change, so callers redraw on every level change.
    return true;
  }

  protected void onBoundsChange(Rect paramRect)
  {
    this.state.drawable.setBounds(paramRect);
  }

  public int getIntrinsicWidth()
  {
    return this.state.drawable.getIntrinsicWidth();
  }

  public int getIntrinsicHeight()
  {
    return this.state.drawable.getIntrinsicHeight();
  }

  public int getMinimumWidth()
  {
    int i;
    if (this.state.drawable != null)
      i = this.state.drawable.getMinimumWidth();
    else
      i = 0;
    return i;
  }

  public int getMinimumHeight()
  {
    int i;
    if (this.state.drawable != null)
      i = this.state.drawable.getMinimumHeight();
    else
      i = 0;
    return i;
  }

  public Drawable.ConstantState getConstantState()
  {
    WrapperState localWrapperState = null;
    // Returns null when the inner drawable has no constant state, so the wrapper cannot be cloned;
    // otherwise the current configurations are recorded in the state before it is shared.
    if (this.state.isAvailable())
    {
      this.state.changingConfigurations = getChangingConfigurations();
      localWrapperState = this.state;
    }
    return localWrapperState;
  }

  public Drawable mutate()
  {
    if ((!this.mutated) && (super.mutate() == this))
    {
      this.state.drawable.mutate();
      this.mutated = true;
    }
    return this;
  }

  public Drawable getDrawable()
  {
    return this.state.drawable;
  }

  public void applyToImageView(ImageView paramImageView)
  {
    Drawable localDrawable = getDrawable();
    // The base version applies nothing itself; it only forwards down a chain of nested
    // WrapperDrawables.
    if ((localDrawable != null) && ((localDrawable instanceof WrapperDrawable)))
      ((WrapperDrawable)localDrawable).applyToImageView(paramImageView);
  }

  protected void setWrapperState(WrapperState paramWrapperState)
  {
    // Must run in every subclass constructor before draw or any other delegating method is used,
    // as they read state without a null check.
    this.state = paramWrapperState;
  }
}
