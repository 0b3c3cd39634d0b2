/*
 * Builds a two-button confirmation PopUpDialog. Setters store the message, button style and a
 * listener. build inflates the layout, fills in the title, message and button texts, and hooks
 * both buttons to one click handler. It returns a system-alert dialog that closes on an outside
 * touch. The click handler runs the listener only for the cancel button, passing the dialog and 0,
 * and then dismisses the dialog for either button.
 */
package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;

public class PopUpDialog$Builder
{
    private Context context;

    PopUpDialog dialog = null;

    private String title = "";
    private String message = "";

    private String cancelText = "取消";
    private String confirmText = "确定";

    /**
     * Only the value 1 changes the layout: it hides the divider between the buttons, while the
     * default 2 keeps it.
     */
    private int buttonStyle = 2;
    DialogInterface.OnClickListener dialogClickListener;

    /**
     * Reads the dialog field at click time, so it acts on the dialog from the most recent build;
     * call build once per builder.
     */
    private View.OnClickListener clickListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            if (null != dialog)
            {
                if (dialog.findViewById(R.id.AlertButtonCancelSubmit) == v)
                {
                    if (dialogClickListener != null)
                    {
                        dialogClickListener.onClick(dialog, 0);
                    }
                }
                dialog.dismiss();
            }
        }
    };

    public PopUpDialog$Builder(Context context)
    {
        this.context = context;
    }

    /**
     * Setters must be called before this, because bindViews copies the field values into the views
     * here and later changes are not picked up.
     */
    public PopUpDialog build()
    {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.chatplug_alert_double1, null);

        bindViews(layout);

        // Assigned after bindViews, but the buttons can only be clicked once the returned dialog
        // is shown, so the handler finds this field set.
        dialog = new PopUpDialog(context, R.style.chatplug_QmiDialog);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        return dialog;
    }

    private void bindViews(View group)
    {
        TextView nameText = (TextView) group.findViewById(R.id.dialog_title);
        nameText.setText(getTitle());

        ((TextView) group.findViewById(R.id.message)).setText(message);

        ((Button) group.findViewById(R.id.AlertButtonCancelSubmit)).setText(cancelText);
        ((Button) group.findViewById(R.id.AlertButtonCancelSubmit)).setOnClickListener(clickListener);

        ((Button) group.findViewById(R.id.AlertButtonOKSubmit)).setText(confirmText);
        ((Button) group.findViewById(R.id.AlertButtonOKSubmit)).setOnClickListener(clickListener);

        if (buttonStyle == 1)
        {
            group.findViewById(R.id.divider).setVisibility(View.GONE);
        }
    }


    public String getTitle()
    {
        return title;
    }

    public PopUpDialog$Builder setMessage(String str)
    {
        message = str;
        return this;
    }

    public PopUpDialog$Builder setNegativeListener(DialogInterface.OnClickListener listener)
    {
        this.dialogClickListener = listener;
        return this;
    }

    public PopUpDialog$Builder setButtonStyle(int style)
    {
        buttonStyle = style;
        return this;
    }
}
