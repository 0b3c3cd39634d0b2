/*
 * Computes the display width left after subtracting twice a dimension resource, and returns 0 for
 * a null context.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;

public class TContext {
  private static final String TAG = TContext.class.getSimpleName();
  public static int sHeight = 0;
  public static int sWidth = 0;

  public static int getAvailableWidth(Context context) {
    if (context == null) {
      return 0;
    }
    // With widthPixels 1080 and a dimension of 24, the result is 1080 - 48 = 1032; any fraction is
    // truncated.
    return (int) (context.getResources().getDisplayMetrics().widthPixels - (context.getResources().getDimension(2131230720) * 2.0f));
  }
}
