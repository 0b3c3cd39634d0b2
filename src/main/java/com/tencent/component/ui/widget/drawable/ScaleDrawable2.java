/*
 * Wraps a drawable and replaces its intrinsic width and height with fixed values, falling back per
 * dimension to the wrapped drawable's size when a value is zero or negative. The sizes live in
 * ScaleDrawableState, whose copy constructor carries them into drawables created from the constant
 * state.
 */
package com.tencent.component.ui.widget.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ScaleDrawable2 extends WrapperDrawable
{
  private ScaleDrawableState state;

  public ScaleDrawable2(Drawable paramDrawable)
  {
    // -1 for both sizes means the wrapped drawable's intrinsic size is reported unchanged.
    this(paramDrawable, -1, -1);
  }

  public ScaleDrawable2(Drawable paramDrawable, int paramInt1, int paramInt2)
  {
    this.state = new ScaleDrawableState(paramDrawable, this);
    this.state.width = paramInt1;
    this.state.height = paramInt2;
    setWrapperState(this.state);
  }

  public void setSize(int paramInt1, int paramInt2)
  {
    // Invalidates only when a value actually changes.
    if ((this.state.width != paramInt1) || (this.state.height != paramInt2))
    {
      this.state.width = paramInt1;
      this.state.height = paramInt2;
      invalidateSelf();
    }
  }

  public int getIntrinsicWidth()
  {
    int i;
    // Width 48 with height -1 reports 48 wide and the wrapped drawable's own height.
    if (this.state.width <= 0)
      i = super.getIntrinsicWidth();
    else
      i = this.state.width;
    return i;
  }

  public int getIntrinsicHeight()
  {
    int i;
    if (this.state.height <= 0)
      i = super.getIntrinsicHeight();
    else
      i = this.state.height;
    return i;
  }

  /**
   * Used by ScaleDrawableState.newDrawable to build a copy with the same sizes and a cloned inner
   * drawable.
   */
  ScaleDrawable2(ScaleDrawableState paramScaleDrawableState, Resources paramResources)
  {
    this.state = new ScaleDrawableState(paramScaleDrawableState, this, paramResources);
    setWrapperState(this.state);
  }
}
