/*
 * Builds a fixed-content QmiSpecialDownloadDialog. build inflates the alert layout and fills the
 * title, the download and close labels, and a partly colored message from string resources. It
 * returns a system-alert dialog that closes on an outside touch. Both buttons share one handler
 * that only dismisses the dialog, so closing is the only action taken here.
 */
package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;

public class QmiSpecialDownloadDialog$Builder
{
    QmiSpecialDownloadDialog dialog = null;

    /**
     * 按钮点击处理
     */
    private View.OnClickListener clickListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            // dialog is assigned in build, which must run before any click can reach this handler.
            dialog.dismiss();
        }
    };

    Context context;

    /**
     * 构造函数
     */
    public QmiSpecialDownloadDialog$Builder(Context context)
    {
        this.context = context;
    }

    /**
     * 创建对话框
     */
    @SuppressWarnings("deprecation")
    public QmiSpecialDownloadDialog build()
    {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.qqgame_layout_alertdialog, null);

        bindViews(layout);
        dialog = new QmiSpecialDownloadDialog(context, R.style.dialog_base);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wManager.getDefaultDisplay().getMetrics(dm);

        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        return dialog;
    }

    /**
     * 绑定控件
     */
    private void bindViews(View group)
    {
        TextView msgText = (TextView) group.findViewById(R.id.message);

        TextView titleText = (TextView) group.findViewById(R.id.title);
        titleText.setText(R.string.qmi_special_dialog_title);

        TextView confirmText = (TextView) group.findViewById(R.id.confirm);
        confirmText.setText(R.string.qmi_special_dialog_download);

        TextView cancelText = (TextView) group.findViewById(R.id.cancel);
        cancelText.setText(R.string.qmi_special_dialog_close);

        confirmText.setOnClickListener(clickListener);
        cancelText.setOnClickListener(clickListener);

        SpannableString message = new SpannableString(context.getString(R.string.qmi_special_dialog_message));
        ForegroundColorSpan span = new ForegroundColorSpan(0xFFFF4948);
        // Characters from index 29 up to, but not including, index 32 of the resource text get the
        // color. The message must be at least 32 characters long or setSpan throws
        // IndexOutOfBoundsException, so an edited or translated string must keep the intended
        // characters at those positions.
        message.setSpan(span, 29, 32, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);

        msgText.setText(message);
    }
}
