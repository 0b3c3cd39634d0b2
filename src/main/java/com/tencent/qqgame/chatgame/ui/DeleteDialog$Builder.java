/*
 * Builds the dialog for deleting one chat. create inflates the options layout, puts the text of
 * chatInfo.getFakeDialogName(true) into one view and wires the delete button to a
 * DeleteDialogClickListener that holds this builder. It then wraps the layout in a DeleteDialog
 * that closes on an outside touch and uses the system-alert window type. setChatInfo must be
 * called before create, since bindViews reads chatInfo.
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
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;

public class DeleteDialog$Builder {
    Context context;
    /**
     * Holds the last dialog built; each create call replaces it.
     */
    DeleteDialog dialog = null;

    ChatInfo chatInfo;

    public DeleteDialog$Builder(Context context) {
        this.context = context;
    }

    public DeleteDialog$Builder setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        return this;
    }

    public DeleteDialog create() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_dlg_options, null);

        bindViews(layout);

        dialog = new DeleteDialog(context, R.style.Dialog);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        DisplayMetrics dm = new DisplayMetrics();

        WindowManager wm1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d1 = wm1.getDefaultDisplay();
        d1.getMetrics(dm);
        // The window type is set before the dialog is returned, so it is already in place when the
        // caller shows it.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        return dialog;
    }

    private void bindViews(View layout) {
        ((TextView) layout.findViewById(2131034178)).setText(chatInfo.getFakeDialogName(true));
        TextView delButton = (TextView) layout.findViewById(2131034181);
        delButton.setText(R.string.conv_menu_delete_button);
        delButton.setOnClickListener(clickListener);
    }

    /**
     * This initializer runs when the builder is constructed, so the listener exists before
     * bindViews attaches it.
     */
    private View.OnClickListener clickListener = new DeleteDialogClickListener(this);
}
