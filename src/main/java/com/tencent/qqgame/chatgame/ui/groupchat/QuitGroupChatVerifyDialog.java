/*
 * Confirmation dialog for leaving a group chat. The constructor builds the whole UI at once: it
 * loads the layout and title, wires both buttons to onClick and records the display metrics. The
 * window is shown as a system alert window. Cancel only dismisses. Confirm asks DataModel to
 * remove the current user's own uin from groupId and then dismisses, without waiting for the
 * result.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.tencent.qqgame.chatgame.constant.PluginConstant;
import com.tencent.qqgame.chatgame.core.data.DataModel;
import com.tencent.qqgame.chatgame.ui.BaseAlertDialog;

import java.util.ArrayList;

/**
 * 确认退出讨论组的对话框
 * 
 */
public class QuitGroupChatVerifyDialog extends BaseAlertDialog implements android.view.View.OnClickListener {
    public QuitGroupChatVerifyDialog(Context context, String groupId) {
        super(context);
        // The initializing flag brackets initViews and is cleared at its end.
        setInitializing(true);
        this.context = context;
        this.groupId = groupId;
        // The metrics field initializer has already run by now, because Java runs field
        // initializers before the rest of the constructor body.
        initViews(context);
    }

    private Context context;

    private String groupId;

    private Button cancelButton;            //取消按钮
    private Button confirmButton;           //确认按钮

    private DisplayMetrics metrics = new DisplayMetrics();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initViews(Context ctx) {
        setContentView(R.layout.groupchat_memberslist_quit_verity_dialog);
        setTitle(this.context.getResources().getString(R.string.groupchat_override_title));
        cancelButton = (Button) findViewById(R.id.cmd_cancel);
        confirmButton = (Button) findViewById(R.id.cmd_ok);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        WindowManager wm = (WindowManager) ctx
                .getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(metrics);

        // A system alert window type lets the dialog appear over other apps; Android requires the
        // overlay permission for this.
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        setInitializing(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View button) {

        switch (button.getId()) {

            case R.id.cmd_cancel:
                dismiss();
                break;

            case R.id.cmd_ok:
                ArrayList<Long> uins = new ArrayList<Long>();
                // The list holds only the current uin, so the same member-removal call used for
                // others here means leaving the group.
                uins.add(Long.valueOf(PluginConstant.getUin()));
                DataModel.getInstance(context).removeChatMembers(groupId, uins);
                dismiss();
                break;
        }
    }
}
