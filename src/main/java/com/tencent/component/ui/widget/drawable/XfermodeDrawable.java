/*
 * Wraps a drawable and draws it with a chosen Xfermode by setting that mode on the wrapped
 * drawable's own Paint just before each draw. findPaint locates that Paint for the supported
 * drawable types, looking through nested WrapperDrawables, and supportsXfermode and wrap use it to
 * decide whether wrapping is possible. The mode is kept in the XfermodeDrawableState shared with
 * WrapperDrawable.
 */
package com.tencent.component.ui.widget.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.ShapeDrawable;

public class XfermodeDrawable extends WrapperDrawable
{
  private XfermodeDrawableState state;

  public XfermodeDrawable(Drawable paramDrawable)
  {
    this(paramDrawable, null);
  }

  public XfermodeDrawable(Drawable paramDrawable, Xfermode paramXfermode)
  {
    // A non-null drawable with no reachable Paint is rejected here; wrap avoids this exception by
    // returning such drawables unwrapped.
    if (!supportsXfermode(paramDrawable))
    {
      throw new RuntimeException("No xfermode support for " + paramDrawable.getClass().getSimpleName());
    }
    this.state = new XfermodeDrawableState(paramDrawable, this, paramXfermode);
    setWrapperState(this.state);
  }

  public void setXfermode(Xfermode paramXfermode)
  {
    // Compared by reference; a new mode takes effect at the next draw, which invalidateSelf
    // requests.
    if (this.state.xfermode != paramXfermode)
    {
      this.state.xfermode = paramXfermode;
      invalidateSelf();
    }
  }

  public void draw(Canvas paramCanvas)
  {
    // The Paint is looked up on every draw because it belongs to the current inner drawable; the
    // mode is set only when different and stays on that Paint after drawing, and a null mode
    // restores normal drawing.
    Paint localPaint = findPaint(this.state.drawable);
    Xfermode localXfermode = this.state.xfermode;
    if ((localPaint != null) && (localPaint.getXfermode() != localXfermode))
      localPaint.setXfermode(localXfermode);
    super.draw(paramCanvas);
  }

  public static Drawable wrap(Drawable paramDrawable, Xfermode paramXfermode)
  {
    Drawable localDrawable;
    // Null and unsupported drawables come back unchanged, so callers can pass any drawable without
    // checking first.
    if ((paramDrawable != null) && (supportsXfermode(paramDrawable)))
      localDrawable = new XfermodeDrawable(paramDrawable, paramXfermode);
    else
      localDrawable = paramDrawable;
    return localDrawable;
  }

  public static boolean supportsXfermode(Drawable paramDrawable)
  {
    boolean bool;
    // A null drawable counts as supported.
    if ((paramDrawable == null) || (findPaint(paramDrawable) != null))
      bool = true;
    else
      bool = false;
    return bool;
  }

  private static Paint findPaint(Drawable paramDrawable)
  {
    Paint localObject = null;
    // Another XfermodeDrawable yields no Paint, so one XfermodeDrawable is never wrapped in
    // another; for a ScaleDrawable2 around a BitmapDrawable, the recursion returns the
    // BitmapDrawable's Paint.
    if ((paramDrawable != null) && (!(paramDrawable instanceof XfermodeDrawable)))
      if ((paramDrawable instanceof BitmapDrawable))
        localObject = ((BitmapDrawable)paramDrawable).getPaint();
      else if ((paramDrawable instanceof NinePatchDrawable))
        localObject = ((NinePatchDrawable)paramDrawable).getPaint();
      else if ((paramDrawable instanceof ShapeDrawable))
        localObject = ((ShapeDrawable)paramDrawable).getPaint();
      else if ((paramDrawable instanceof CustomPaintDrawable))
        localObject = ((CustomPaintDrawable)paramDrawable).getDrawingPaint();
      else if ((paramDrawable instanceof WrapperDrawable))
        localObject = findPaint(((WrapperDrawable)paramDrawable).getDrawable());
    return localObject;
  }

  /**
   * Builds a copy from an existing state, with WrapperState cloning the inner drawable using the
   * given Resources, or without them when null.
   */
  XfermodeDrawable(XfermodeDrawableState paramXfermodeDrawableState, Resources paramResources)
  {
    this.state = new XfermodeDrawableState(paramXfermodeDrawableState, this, paramResources);
    setWrapperState(this.state);
  }
}
