/*
 * Loads drawables through a pluggable loader when one is installed, and from the context's own
 * resources when none is.
 */
package com.tencent.qqgame.chatgame.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceHelper {
  private static IResourceLoader loader = null;
  private static float scale = -1;


  private ResourceHelper() {
  }

  /**
   * An installed loader fully replaces the resource lookup; without one, Resources.getDrawable on
   * the given context is used.
   */
  public static Drawable getDrawable2(Context context, int resId) {
    if (loader == null)
      return context.getResources().getDrawable(resId);
    else
      return loader.loadDrawable(context, resId);
  }

  public static interface IResourceLoader {
    Drawable loadDrawable(Context context, int resId);
  }

}
