/*
 * Dialog for renaming a group, which takes the group and a reply handler from the static sSession.
 * sSession must be set before the dialog is constructed. It fills the input with the current name
 * and selects all of it. OK writes the typed text into that shared GangGroup and sends code 2345
 * to sSession.handler, while Cancel only closes. Both buttons hide the soft keyboard before
 * dismissing. It also has helpers that store, read and clear a verify message in a private
 * SharedPreferences file.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.ChatBaseDialog;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GroupHandlerHolder;
import com.tencent.qqgame.chatgame.ui.widget.ExtendEditText;

/**
 * 圈子改名对话框
 *
 */
public class GangGroupNameDialog extends ChatBaseDialog implements View.OnClickListener {
	// Constant for the verify msg key value pair.
    public static final String PREF_KEY_VERIFY_MSG = "ADDFRIEND_VERIFY_MSG";

    private Button cancelButton;

    private Button okButton;

    private ExtendEditText nameInput;

    // 是否需要打开输入法
    private boolean showKeyboard = true;
    /**
     * Filled with the display size only in the branch of init that runs when showKeyboard is
     * false.
     */
    private DisplayMetrics metrics = new DisplayMetrics();
    private GangGroup group;
    public static GroupHandlerHolder sSession;
    public static final int REQUEST_CODE = 9527;
    private Context ownerContext;
    private Handler handler;

    public GangGroupNameDialog(Context context, long groupId) {
        super(context);
        setSoftInputAdjust(true);
        ownerContext = context;
        // A null sSession here throws NullPointerException. group is the very object held in
        // sSession.group, so changes made to it are seen by every holder of that reference.
        group = sSession.group;
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.chatplug_dialog_ganggroup_name);
        cancelButton = (Button) findViewById(R.id.AlertButtonCancelSubmit);
        okButton = (Button) findViewById(R.id.AlertButtonOKSubmit);
        nameInput = (ExtendEditText) findViewById(R.id.confirm_friend_input);
        nameInput.setText(group.groupName);

        if (showKeyboard) {
            Editable txt = nameInput.getText();
            // Selecting the whole name lets the first keystroke replace it. ADJUST_RESIZE shrinks
            // the window so the keyboard does not cover the input and buttons.
            Selection.setSelection(txt, 0, txt.length());
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            setSoftInputAdjust(false);
        }

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.AlertButtonCancelSubmit) {
            // The keyboard is hidden before dismiss, while nameInput is still attached to a
            // showing window and has a valid window token.
            addContentViewToWindow();
            dismiss();
        } else if (id == R.id.AlertButtonOKSubmit) {
            addContentViewToWindow();
            // The text is neither trimmed nor checked, so an empty or blank name is passed on as
            // it is.
            String name = nameInput.getText().toString();
            group.groupName = name;
            // The new name is not carried in the message. The receiver of 2345 reads it from the
            // shared group object updated just above.
            sSession.handler.sendEmptyMessage(2345);
            dismiss();

        }
    }

    public void addContentViewToWindow() {
    	InputMethodManager imm = (InputMethodManager)ownerContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    	// Flag 0 hides the keyboard without extra conditions.
    	imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
    }

    private void setWindowWidth(Window v) {
        WindowManager.LayoutParams params = v.getAttributes();// 获取属性
        params.width = metrics.widthPixels;
    }

    public void saveVerifyMsg(String msg) {
        SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_KEY_VERIFY_MSG, msg);
        // commit writes the change synchronously on the calling thread.
        editor.commit();
    }

    private String loadVerifyMsg() {

        // Returns null when no message has been saved.
        String chaceData = getPrefs().getString(PREF_KEY_VERIFY_MSG, null);
        return chaceData;
    }

    private void clearVerifyMsg() {

        SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        // clear removes every key in this preferences file. In the shown code the only key written
        // to it is PREF_KEY_VERIFY_MSG.
        editor.clear();
        editor.commit();
    }

    private SharedPreferences getPrefs() {
        // The file name is "PREF_" plus the key, so the message lives in its own private
        // preferences file.
        SharedPreferences prefs = getContext().getSharedPreferences("PREF_" + PREF_KEY_VERIFY_MSG, Context.MODE_PRIVATE);
        return prefs;
    }

}
