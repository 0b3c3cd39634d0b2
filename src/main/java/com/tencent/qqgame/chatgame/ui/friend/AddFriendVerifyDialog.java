/*
 * Shows a dialog where the user enters the verification message sent with an add-friend request.
 * The constructor reads the last custom message from the current account's preferences. If none is
 * stored, it builds a default from a string resource plus the nickname and sets useDefaultMsg.
 * init fills the edit box and then prepares the window in one of two ways, depending on that flag.
 * Pressing OK hides the keyboard and may persist the edited text. It then substitutes a fixed
 * message for blank input and sends the request through ChatDataManager, passing resultHandler and
 * REQUEST_ADD_FRIEND.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.utils.PreferenceUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.ChatBaseDialog;
import com.tencent.qqgame.chatgame.ui.widget.ExtendEditText;

public class AddFriendVerifyDialog extends ChatBaseDialog implements View.OnClickListener {

    /**
     * Key that holds the last custom message inside the PREF_NAME preferences.
     */
    public static final String VERIFY_MSG_KEY = "ADDFRIEND_VERIFY_MSG";

    /**
     * Preference file name; PreferenceUtil scopes it to the uin returned by
     * PluginConstants.getUin(), so each account keeps its own message.
     */
    private static final String PREF_NAME = "PREF_ADDFRIEND_VERIFY_MSG";

    private Context context2;

    private ExtendEditText inputEdit = null;
    private Button cancelButton;
    private Button okButton;
    private long friendUin;
    private String nickname;
    private Handler resultHandler;
    private String savedMsg;
    /**
     * True only when no message was stored; it decides both the text selection in init and whether
     * onClick persists the edit.
     */
    private boolean useDefaultMsg;
    /**
     * Filled only in init's else branch and read by setDialogWidth; until filled, widthPixels
     * stays 0.
     */
    private DisplayMetrics metrics = new DisplayMetrics();

    /**
     * Request code passed to requestAddFriendWithMsg together with resultHandler.
     */
    public static final int REQUEST_ADD_FRIEND = 9527;
    private String source;

    public AddFriendVerifyDialog(Context context, long uin, String nick, Handler handler, String source) {
        super(context);
        setSoftInputAdjust(true);
        // A null nick becomes "" so the default-message concatenation and the nickname.length()
        // check in init do not fail.
        if (nick == null)
            nick = "";
        context2 = context;
        friendUin = uin;
        nickname = nick;
        this.source = source;
        // loadVerifyMsg calls getContext(), so it must run after super(context).
        savedMsg = loadVerifyMsg();
        resultHandler = handler;

        if (savedMsg == null) {
            savedMsg = context2.getResources().getString(R.string.chatplug_add_friend_iam) + nick;
            useDefaultMsg = true;
        }

        // init writes savedMsg into the edit box, so it must run after savedMsg has its final
        // value.
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.chatplug_dialog_friend_confirm);
        setTitle(context2.getResources().getString(R.string.chatplug_add_friend_needconfirm));
        cancelButton = (Button) findViewById(R.id.AlertButtonCancelSubmit);
        okButton = (Button) findViewById(R.id.AlertButtonOKSubmit);
        inputEdit = (ExtendEditText) findViewById(R.id.confirm_friend_input);
        inputEdit.setText(savedMsg);
        // With a default message and a non-empty nickname, the whole text is selected so typing
        // replaces it; otherwise the window becomes a system-alert type and the soft-input adjust
        // set in the constructor is turned off.
        if (useDefaultMsg && nickname.length() > 0) {
            Editable ea = inputEdit.getText();
            Selection.setSelection(ea, 0, ea.length());
            getWindow().setSoftInputMode(16);
        } else {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(metrics);

            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            setSoftInputAdjust(false);
        }
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    protected void onStop() {
        super.onStop();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.AlertButtonCancelSubmit) {
            // Each button hides the soft keyboard before dismissing, so the keyboard does not
            // outlive the dialog.
            addContentViewToWindow();
            AddFriendVerifyDialog.this.dismiss();
        } else if (id == R.id.AlertButtonOKSubmit) {
            addContentViewToWindow();
            String inputMsg = inputEdit.getText().toString();
            // Saves only edits to a default message; for example "<prefix>Tom" changed to "Hi"
            // stores "Hi", and the next dialog loads it with useDefaultMsg false, so this dialog
            // does not save it again.
            if (useDefaultMsg && inputMsg != null && inputMsg.length() > 0 && !savedMsg.equals(inputMsg)) {
                saveVerifyMsg(inputMsg);
            }
            // Runs after the save, so the fallback text is never stored; whitespace-only input can
            // still be saved, because the save check uses length rather than trim.
            if (inputMsg == null || inputMsg.trim().length() == 0) {
                inputMsg = "对方请求添加你为好友";
            }
            ChatDataManager.getInstance(context2).requestAddFriendWithMsg(resultHandler, REQUEST_ADD_FRIEND, friendUin, inputMsg, source);
            AddFriendVerifyDialog.this.dismiss();
        }
    }

    /**
     * Only hides the soft keyboard for inputEdit's window; nothing is added to any window.
     */
    public void addContentViewToWindow() {
        InputMethodManager imm = (InputMethodManager) context2.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
    }

    private void setDialogWidth(Window window) {
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        // Copies the display width into the window's attribute object; this is 0 when init took
        // the default-message branch.
        params.width = metrics.widthPixels;
    }

    public void saveVerifyMsg(String msg) {
        // Writes under the current account's preferences; commit() writes synchronously.
        SharedPreferences mySharePreferences = PreferenceUtil.getPreferences(getContext(), PluginConstants.getUin(), PREF_NAME);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        editor.putString(VERIFY_MSG_KEY, msg);
        editor.commit();
    }

    private String loadVerifyMsg() {
        SharedPreferences mySharePreferences = PreferenceUtil.getPreferences(getContext(), PluginConstants.getUin(), PREF_NAME);
        // Returns null when nothing is stored, which makes the constructor build the default
        // message.
        return mySharePreferences.getString(VERIFY_MSG_KEY, null);
    }

    private void clearVerifyMsg() {
        SharedPreferences settings = PreferenceUtil.getPreferences(getContext(), PluginConstants.getUin(), PREF_NAME);
        SharedPreferences.Editor editor = settings.edit();
        // Clears every key in this account's PREF_NAME file, not just VERIFY_MSG_KEY.
        editor.clear();
        editor.commit();
    }
}
