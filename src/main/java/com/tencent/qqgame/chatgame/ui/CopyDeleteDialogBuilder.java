/*
 * Builds the long-press dialog for one chat message: a title line, a copy item and a delete item.
 * create inflates the layout, binds the views and keeps the dialog in a field. Both items share
 * one CopyDeleteClickListener, which is given this builder and so can reach its adapter, message,
 * dialog and report texts. Voice messages get no copy item.
 */
package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.bean.VoiceMessageInfo;
import com.tencent.qqgame.chatgame.ui.msg.ChatAdapter;

public class CopyDeleteDialogBuilder {
    Context context;
    /**
     * Null until create runs; each call to create replaces it with a new dialog.
     */
    CopyOrDeleteDialog dialog = null;

    ChatAdapter adapter;
    MessageInfo message;
    private String text;
    /**
     * The page title and page id the clicks are reported under.
     */
    String content;
    String title;

    public CopyDeleteDialogBuilder(Context context, ChatAdapter adapter, MessageInfo message, String text) {
        this.context = context;
        this.adapter = adapter;
        this.message = message;
        this.text = text;
    }

    /**
     * Any call before the dialog's items are clicked sets the texts the clicks are reported with;
     * without it both stay null.
     */
    public void setTexts(String content, String title) {
        this.content = content;
        this.title = title;
    }

    public CopyOrDeleteDialog create() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.chatplug_dialog_copy_delete, null);

        bindViews(layout);

        dialog = new CopyOrDeleteDialog(context, R.style.chatplug_dialog);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d1 = wm1.getDefaultDisplay();
        d1.getMetrics(dm);
        // A system-alert window type lets the dialog show without an activity window token, but it
        // needs the system alert window permission.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        return dialog;
    }

    private void bindViews(View layout) {
        ((TextView) layout.findViewById(R.id.dialog_title)).setText(text);

        TextView copyButton = (TextView) layout.findViewById(R.id.dialog_copy_item);
        copyButton.setOnClickListener(clickListener);
        // 语音消息不能复制
        if (message instanceof VoiceMessageInfo) {
            copyButton.setVisibility(View.GONE);
            // The divider goes with the copy item, so the delete item does not sit under a lone
            // line.
            layout.findViewById(R.id.dialog_divider).setVisibility(View.GONE);
        }
        ((TextView) layout.findViewById(R.id.dialog_delete_item)).setOnClickListener(clickListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * create calls bindViews.
     */
    private View.OnClickListener clickListener = new CopyDeleteClickListener(this);
}
