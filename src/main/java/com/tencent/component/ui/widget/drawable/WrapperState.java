/*
 * Shared constant state for WrapperDrawable subclasses, holding the inner drawable and the
 * configurations to report. Whether it can be handed out as a constant state depends on the inner
 * drawable having one, which isAvailable checks once and caches.
 */
package com.tencent.component.ui.widget.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

abstract class WrapperState extends Drawable.ConstantState
{
  private boolean available;
  private boolean checked;
  int changingConfigurations;
  Drawable drawable;

  /**
   * Copy path: the inner drawable is cloned through its own constant state and re-pointed at the
   * new wrapper, so the source's inner drawable must have a constant state; the copy is then
   * marked available without a further check.
   */
  WrapperState(WrapperState paramWrapperState, WrapperDrawable paramWrapperDrawable, Resources paramResources)
  {
    if (paramWrapperState != null)
    {
      if (paramResources != null)
        this.drawable = paramWrapperState.drawable.getConstantState().newDrawable(paramResources);
      else
        this.drawable = paramWrapperState.drawable.getConstantState().newDrawable();
      this.drawable.setCallback(paramWrapperDrawable);
      this.available = true;
      this.checked = true;
    }
  }

  /**
   * Keeps the given drawable itself, not a clone, and leaves availability to be checked on first
   * use.
   */
  WrapperState(Drawable paramDrawable, WrapperDrawable paramWrapperDrawable)
  {
    this.drawable = paramDrawable;
    this.drawable.setCallback(paramWrapperDrawable);
  }

  public int getChangingConfigurations()
  {
    // Holds the value WrapperDrawable.getConstantState recorded just before sharing this state.
    return this.changingConfigurations;
  }

  boolean isAvailable()
  {
    if (!this.checked)
    {
      boolean bool;
      if (this.drawable.getConstantState() != null)
        bool = true;
      else
        bool = false;
      this.available = bool;
      this.checked = true;
    }
    return this.available;
  }
}
