package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.bean.VoiceMessageInfo;
import com.tencent.qqgame.chatgame.ui.msg.ChatAdapter;

/**
 * Builds the message options dialog. Every call to create makes a new dialog and stores it in the
 * dialog field, replacing the previous one.
 */
public class CopyOrDeleteDialog$Builder {
    Context context;
    CopyOrDeleteDialog dialog = null;

    ChatAdapter adapter;
    MessageInfo message;
    private String text;

    public CopyOrDeleteDialog$Builder(Context context, ChatAdapter adapter, MessageInfo message, String text) {
        this.context = context;
        this.adapter = adapter;
        this.message = message;
        this.text = text;
    }

    /**
     * bindViews runs before the dialog exists. The listener can reach the dialog only through this
     * builder after create has returned.
     */
    public CopyOrDeleteDialog create() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_msg_options, null);

        bindViews(layout);

        dialog = new CopyOrDeleteDialog(context, R.style.Dialog);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d1 = wm1.getDefaultDisplay();
        d1.getMetrics(dm);
        // The window is typed as a system alert. That type needs the SYSTEM_ALERT_WINDOW
        // permission and can appear above other applications.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        return dialog;
    }

    private void bindViews(View layout) {
        ((TextView) layout.findViewById(2131034178)).setText(text);

        TextView copyButton = (TextView) layout.findViewById(R.id.msgOptions_copy);
        copyButton.setOnClickListener(clickListener);
        // 语音消息不能复制
        if (message instanceof VoiceMessageInfo) {
            copyButton.setVisibility(View.GONE);
            layout.findViewById(R.id.divider2).setVisibility(View.GONE);
        }
        ((TextView) layout.findViewById(2131034181)).setOnClickListener(clickListener);
    }

    /**
     * Field initializers run before the constructor body, so the listener gets this builder while
     * context, adapter, message and text are still null.
     */
    private View.OnClickListener clickListener = new CopyOrDeleteClickListener(this);
}
