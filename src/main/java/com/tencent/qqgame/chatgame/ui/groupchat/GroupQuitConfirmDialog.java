/*
 * Confirmation dialog for leaving a group, built in the constructor from a layout with cancel and
 * OK buttons. Cancel only dismisses it. OK passes the group id and a one-item list holding the
 * current user's uin to replaceMessages, then dismisses.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.ChatBaseDialog;

import java.util.ArrayList;

public class GroupQuitConfirmDialog extends ChatBaseDialog implements View.OnClickListener
{

    private Context context;

    private Button cancelButton;

    private Button okButton;

    private String groupId;

    public GroupQuitConfirmDialog(Context context, String groupId)
    {
        super(context);
        setSoftInputAdjust(true);
        this.context = context;
        this.groupId = groupId;
        // Field initializers run before this constructor body, so metrics is already allocated
        // when init fills it.
        init(context);
    }

    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);

    }

    private void init(Context context)
    {
        setContentView(R.layout.chatplug_dialog_quit_confirm);
        setTitle(this.context.getResources().getString(R.string.chatplug_groupchat_delete_quit));
        cancelButton = (Button) findViewById(R.id.AlertButtonCancelSubmit);
        okButton = (Button) findViewById(R.id.AlertButtonOKSubmit);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        // TYPE_SYSTEM_ALERT lets the window appear above other apps without an activity, which on
        // Android needs the system alert window permission.
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        // Soft-input adjustment is switched on in the constructor and turned back off once the
        // layout is set up.
        setSoftInputAdjust(false);

    }

    private DisplayMetrics metrics = new DisplayMetrics();

    protected void onStop()
    {
        super.onStop();
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.AlertButtonCancelSubmit)
        {
            dismiss();
        } else if (id == R.id.AlertButtonOKSubmit)
        {
            ArrayList<Long> deleteList = new ArrayList<Long>();
            long uin = PluginConstants.getUin();
            deleteList.add(uin);
            ChatDataManager.getInstance(context).replaceMessages(groupId, deleteList);
            dismiss();
        }
    }

    /**
     * Sets the window's width to the screen width captured in metrics.
     */
    private void applyDialogWidth(Window paramWindow)
    {
        android.view.WindowManager.LayoutParams layoutParam = paramWindow.getAttributes();
        int i = this.metrics.widthPixels;
        layoutParam.width = i;
    }

}
