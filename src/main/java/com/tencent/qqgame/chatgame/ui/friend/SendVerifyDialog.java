/*
 * Dialog that asks for the verification text sent with a friend request. The constructor loads the
 * current account's saved text from preferences. If there is none, it builds a default from a
 * prefix resource plus the friend's name and sets usingDefaultMsg. On send, the dialog hides the
 * keyboard, saves the text if the user changed the default, falls back to a fixed message when the
 * text is blank, asks DataModel to send the request with the caller's handler, then dismisses.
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.constant.PluginConstant;
import com.tencent.qqgame.chatgame.core.data.DataModel;
import com.tencent.qqgame.chatgame.ui.BaseAlertDialog;
import com.tencent.qqgame.chatgame.ui.widget.ExtendEditText;
import com.tencent.qqgame.chatgame.utils.PreferenceUtil;

public class SendVerifyDialog extends BaseAlertDialog implements
		View.OnClickListener {
	private Button cancelButton;
	private Button sendButton;
	private ExtendEditText inputView;
	private Context context;
	private Handler handler;
	private long friendUin;
	private String friendName;
	private String defaultVerifyMsg;
	private DisplayMetrics metrics = new DisplayMetrics();
	private boolean usingDefaultMsg;
	
	public SendVerifyDialog(Context context, long uin, String name, Handler handler) {
		super(context);
		this.setAutoDismiss(true);
		// A null name becomes empty, so the concatenation and length check below do not fail.
		if (name == null)
			name = "";
		this.context = context;
		this.friendUin = uin;
		this.friendName = name;
		// Runs before initViews, because initViews shows this text and branches on
		// usingDefaultMsg.
		defaultVerifyMsg = loadVerifyMsg();
		this.handler = handler;
		if (defaultVerifyMsg == null) {
			defaultVerifyMsg = context.getResources().getString(R.string.verify_default_msg_prefix) + name;
			usingDefaultMsg = true;
		}
		initViews(context);
	}

	private void initViews(Context context) {
		this.setContentView(R.layout.layout_dialog_input);
		this.setTitle(context.getResources().getString(R.string.verify_title));
		cancelButton = (Button) this.findViewById(R.id.cancel_btn);
		sendButton = (Button) this.findViewById(R.id.ok_btn);
		inputView = (ExtendEditText) this.findViewById(R.id.username_input);
		inputView.setText(defaultVerifyMsg);
		// Selects just the name part. For a 6-character prefix and the name "Amy", the selection
		// spans 6 to 9, so typing replaces the name and keeps the prefix.
		if (usingDefaultMsg && friendName.length() > 0) {
			Editable edit = inputView.getText();
			Selection.setSelection(edit, context.getResources().getString(R.string.verify_default_msg_prefix).length(), edit
					.length());
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		} else {
			// Taken when a saved message was loaded or the name is empty. It makes the window a
			// system alert type and turns auto-dismiss off.
			WindowManager w = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			Display d = w.getDefaultDisplay();
			d.getMetrics(metrics);
			this.getWindow()
					.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
			this.setAutoDismiss(false);
		}
		cancelButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.cancel_btn) {
			hideKeyboard();
			dismiss();
		} else if (id == R.id.ok_btn) {
			hideKeyboard();
			String input = inputView.getText().toString();
			// Saves only when the built default was in use and the user changed it. Once a text is
			// saved, later dialogs load it with usingDefaultMsg false, so later edits are not
			// saved.
			if (usingDefaultMsg && input != null && input.length() > 0 && !defaultVerifyMsg.equals(input)) {
				saveVerifyMsg(input);
			}
			// Empty or whitespace-only input is replaced by a fixed fallback message.
			if (input == null || input.trim().length() == 0)
				input = "对方请求添加你为好友";
			DataModel.getInstance(context).requestAddFriendWithMessage(handler, 9527, friendUin, input);
			this.dismiss();
		}
	}

	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
	}
	
	public void saveVerifyMsg(String verifyMsg) {
		// The preferences file is keyed by the current user's uin, so each account keeps its own
		// saved text.
		SharedPreferences mSettings = PreferenceUtil.getPreferences(getContext(), PluginConstant.getUin(), 
				"PREF_ADDFRIEND_VERIFY_MSG");
		SharedPreferences.Editor mPrefsEditor = mSettings.edit();
		mPrefsEditor.putString("ADDFRIEND_VERIFY_MSG", verifyMsg);
		// commit writes synchronously before returning.
		mPrefsEditor.commit();
	}
	
	private String loadVerifyMsg() {
		return PreferenceUtil.getPreferences(getContext(), PluginConstant.getUin(), "PREF_ADDFRIEND_VERIFY_MSG")
				.getString("ADDFRIEND_VERIFY_MSG", null);
	}
}
