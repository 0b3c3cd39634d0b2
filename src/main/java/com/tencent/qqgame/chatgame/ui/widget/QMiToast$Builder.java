package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class QMiToast$Builder {
  private Context context;
  private String message;
  private QMiToast toast;

  public QMiToast build() {
    View inflate = ((LayoutInflater) context.getSystemService(
        "layout_inflater")).inflate(2130903107, null);
    fillMessage(inflate);
    toast = new QMiToast(context, 2131427331);
    toast.addContentView(inflate, new ViewGroup.LayoutParams(-2, -2));
    toast.setContentView(inflate);
    // Type 2003 is TYPE_SYSTEM_ALERT. Flags 56 are NOT_FOCUSABLE, NOT_TOUCHABLE and
    // NOT_TOUCH_MODAL, so touches pass to whatever lies behind.
    toast.getWindow().setType(2003);
    toast.getWindow().setFlags(56, 56);
    return toast;
  }

  private void fillMessage(View view) {
    ((TextView) view.findViewById(2131034311)).setText(message);
  }

  public QMiToast$Builder(Context context) {
    this.context = context;
    this.toast = null;
    this.message = "";
  }

  public QMiToast$Builder setMessage(String str) {
    message = str;
    return this;
  }
}
