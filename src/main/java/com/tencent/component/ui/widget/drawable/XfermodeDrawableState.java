/*
 * Constant state of an XfermodeDrawable: the wrapped drawable's state plus the transfer mode, so
 * newDrawable() builds a drawable that draws with the same mode.
 */
package com.tencent.component.ui.widget.drawable;

import android.content.res.Resources;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;

class XfermodeDrawableState extends WrapperState
{
  Xfermode xfermode;

  XfermodeDrawableState(XfermodeDrawableState paramXfermodeDrawableState, WrapperDrawable paramWrapperDrawable, Resources paramResources)
  {
    super(paramXfermodeDrawableState, paramWrapperDrawable, paramResources);
    // The copy takes the same Xfermode object, so states copied this way share one instance.
    this.xfermode = paramXfermodeDrawableState.xfermode;
  }

  XfermodeDrawableState(Drawable paramDrawable, WrapperDrawable paramWrapperDrawable, Xfermode paramXfermode)
  {
    super(paramDrawable, paramWrapperDrawable);
    this.xfermode = paramXfermode;
  }

  public Drawable newDrawable()
  {
    return new XfermodeDrawable(this, null);
  }
}
