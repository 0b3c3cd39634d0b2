/*
 * A dialog shown as a toast. makeText builds it through QMiToast$Builder and records the display
 * time, and show posts message 0 to the dialog's handler once that delay in milliseconds has
 * passed.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

public class QMiToast extends Dialog {
  /**
   * This field is static, so each makeText call overwrites the delay used by every toast shown
   * afterwards, including toasts built earlier.
   */
  private static int duration = 1000;
  public Handler handler = new QMiToastHandler(this);

  public static QMiToast makeText(Context context, String str, int i) {
    QMiToast build = new QMiToast$Builder(context).setMessage(str).build();
    setDuration(i);
    return build;
  }

  private static void setDuration(int i) {
    duration = i;
  }

  @Override
  public void show() {
    super.show();
    handler.sendEmptyMessageDelayed(0, duration);
  }

  public static QMiToast makeTextFromResource(Context context, int i, int duration) {
    return makeText(context, context.getString(i), duration);
  }

  public QMiToast(Context context, int i) {
    super(context, i);
  }
}
