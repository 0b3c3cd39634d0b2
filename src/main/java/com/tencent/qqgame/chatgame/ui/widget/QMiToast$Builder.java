/*
 * Assembles a QMiToast. The message is set first; build then inflates the toast layout, writes the
 * message into its text view, and wraps that view in a new dialog with the toast style and fixed
 * window type and flags.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;

public class QMiToast$Builder {
  private Context context;
  private String message;
  private QMiToast toast;

  public QMiToast build() {
    View inflate = ((LayoutInflater) context.getSystemService(
        "layout_inflater")).inflate(R.layout.chatplug_qmi_toast, null);
    fillMessage(inflate);
    toast = new QMiToast(context, R.style.chatplug_Qmi_Toast);
    toast.addContentView(inflate, new ViewGroup.LayoutParams(-2, -2));
    toast.setContentView(inflate);
    toast.getWindow().setType(2003);
    toast.getWindow().setFlags(56, 56);
    return toast;
  }

  private void fillMessage(View view) {
    ((TextView) view.findViewById(R.id.toast_text)).setText(message);
  }

  public QMiToast$Builder(Context context) {
    this.context = context;
    this.toast = null;
    // With an empty default, calling build without setMessage shows blank text rather than passing
    // null to the text view.
    this.message = "";
  }

  public QMiToast$Builder setMessage(String str) {
    message = str;
    return this;
  }
}
