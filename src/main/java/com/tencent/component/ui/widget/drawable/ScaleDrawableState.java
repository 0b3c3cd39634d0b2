/*
 * Constant state for ScaleDrawable2 that adds the fixed width and height to what WrapperState
 * shares, so drawables created from it keep the same size override.
 */
package com.tencent.component.ui.widget.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

class ScaleDrawableState extends WrapperState
{
  int height;
  int width;

  ScaleDrawableState(ScaleDrawableState paramScaleDrawableState, WrapperDrawable paramWrapperDrawable, Resources paramResources)
  {
    super(paramScaleDrawableState, paramWrapperDrawable, paramResources);
    this.width = paramScaleDrawableState.width;
    this.height = paramScaleDrawableState.height;
  }

  ScaleDrawableState(Drawable paramDrawable, WrapperDrawable paramWrapperDrawable)
  {
    super(paramDrawable, paramWrapperDrawable);
  }

  /**
   * Passes no Resources, so WrapperState clones the inner drawable with the resource-less
   * newDrawable().
   */
  public Drawable newDrawable()
  {
    return new ScaleDrawable2(this, null);
  }
}
