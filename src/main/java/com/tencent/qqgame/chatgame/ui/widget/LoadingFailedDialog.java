/*
 * Single-button dialog that shows an optional message and closes when its OK button is tapped. The
 * constructor builds the whole view through init, so it is ready before the dialog is shown, and
 * the window is raised to a system alert type.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.ui.ChatBaseDialog;

public class LoadingFailedDialog extends ChatBaseDialog implements View.OnClickListener
{
    private DisplayMetrics displayMetrics4 = new DisplayMetrics();
    private Button okButton;
    private Context context4;
    private String message;
    private TextView titleView;

    public LoadingFailedDialog(Context context, String message)
    {
        super(context);
        // Set to true before init and back to false at the end of init, so the two calls bracket
        // the content setup.
        setSoftInputAdjust(true);  
        this.context4 = context;
        this.message = message;
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    private void init(Context context)
    {
        // The content view must be set before the findViewById calls below, or they would find
        // nothing.
        setContentView(R.layout.chatplug_dialog_loading_failed);
        setTitle(context4.getResources().getString(R.string.chatplug_groupchat_delete_quit));

        okButton = (Button) findViewById(R.id.AlertButtonOKSubmit);
        okButton.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.dialog_title);
        // An empty or null message keeps whatever text the layout gives the title view.
        if (!DensityUtil.isEmpty(message))
        {
            titleView.setText(message);
        }

        WindowManager wm = (WindowManager) context.getSystemService("window");
        wm.getDefaultDisplay().getMetrics(displayMetrics4);

        // TYPE_SYSTEM_ALERT lets the dialog appear above other applications' windows, which on
        // Android needs the system alert window permission.
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        this.setSoftInputAdjust(false);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    public void onClick(View v)
    {
        // Only the OK button has this listener attached, and the id check keeps any other view
        // from closing the dialog.
        if (v.getId() == R.id.AlertButtonOKSubmit)
        {
            dismiss();
        }
    }

}
