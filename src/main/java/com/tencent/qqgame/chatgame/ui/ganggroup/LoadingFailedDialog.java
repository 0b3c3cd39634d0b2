/*
 * Shows a dialog with a title, a message and one OK button that dismisses it. The constructor
 * stores both texts before calling init, because init's setTitle and setContent read them while
 * filling the inflated views. A blank title or message leaves the layout's own text in place. The
 * window type is set to the system alert type.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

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

public class LoadingFailedDialog extends ChatBaseDialog implements View.OnClickListener {
	private TextView titleText;
	private TextView contentText;
	private Button okButton;
	private String title;
	private String content;
	private DisplayMetrics displayMetrics3 = new DisplayMetrics();

	public LoadingFailedDialog(Context context, String content, String title) {
		super(context);
		this.setSoftInputAdjust(true);
		this.content = content;
		this.title = title;
		init(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void init(Context context) {
		this.setContentView(R.layout.chatplug_dialog_loading_failed);
		titleText = (TextView) findViewById(R.id.dialog_title);
		setTitle(title);
		contentText = (TextView) findViewById(R.id.dialog_content);
		setContent(content);
		// The button is looked up only after setContentView, since findViewById needs the inflated
		// layout.
		okButton = (Button) this.findViewById(R.id.AlertButtonOKSubmit);
		okButton.setOnClickListener(this);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics3);
		this.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		this.setSoftInputAdjust(false);
	}

	private void setTitle(String s) {
		if (DensityUtil.isBlank(s)) {
			return;
		}
		this.titleText.setText(s);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onClick(View v) {

		// Only the OK button is given this listener, and a click on it closes the dialog.
		if (v.getId() == R.id.AlertButtonOKSubmit) {
			this.dismiss();
		}

	}

	/**
	 * Public, so the message can be replaced after construction. Like setTitle it ignores blank
	 * text, so it cannot clear a message already shown.
	 */
	public void setContent(String content) {
		if (DensityUtil.isBlank(content)) {
			return;
		}
		this.contentText.setText(content);
	}
}
