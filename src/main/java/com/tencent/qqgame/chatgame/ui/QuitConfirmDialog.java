/*
 * Confirmation dialog with ok and cancel buttons, built on ChatBaseDialog so it shows as a system
 * alert window. The constructor inflates the layout straight away, so the chained setters work
 * before show; each one returns this. Tapping either button runs the matching listener, if one is
 * set, then dismisses the dialog. ChatBaseDialog.dismiss also removes it from DialogRegistry.
 */
package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;

public class QuitConfirmDialog extends ChatBaseDialog implements View.OnClickListener {
	private static final int INITIAL_FLAG = 0;

	private Button cancelButton;
	private Button okButton;
	private View.OnClickListener okListener;
	private View.OnClickListener cancelListener;

	private DisplayMetrics displayMetrics = new DisplayMetrics();

	private Context context;

	public QuitConfirmDialog(Context context) {
		super(context);
		// Superseded by init below, which ends with setSoftInputAdjust(false). The dialog
		// therefore ends up with no resize and the keyboard always hidden.
		setSoftInputAdjust(true);
		// Must be assigned before init, which reads this.context to load the title string.
		this.context = context;
		init(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public QuitConfirmDialog setContent(String text) {
		((TextView) findViewById(R.id.dialog_content)).setText(text);
		return this;
	}

	public QuitConfirmDialog setContentRes(int textResId) {
		((TextView) findViewById(R.id.dialog_content)).setText(textResId);
		return this;
	}

	public QuitConfirmDialog setOkListener(View.OnClickListener okListener) {
		this.okListener = okListener;
		return this;
	}

	public QuitConfirmDialog setOkText(int resId) {
		okButton.setText(resId);
		return this;
	}

	public QuitConfirmDialog setCancelText(int resId) {
		cancelButton.setText(resId);
		return this;
	}

	public QuitConfirmDialog setTitleVisible(boolean show) {

		if (show) {
			findViewById(R.id.titile_layout).setVisibility(View.VISIBLE);

		} else {
			findViewById(R.id.titile_layout).setVisibility(View.GONE);

		}
		return this;
	}

	public QuitConfirmDialog setCancelListener(View.OnClickListener cancelListener) {
		this.cancelListener = cancelListener;
		return this;
	}

	public QuitConfirmDialog setOkHighlight(boolean v) {
		// Both values are opaque ARGB colours: one for the highlighted ok text and one for normal.
		if (v)
			okButton.setTextColor(0xffff4948);
		else
			okButton.setTextColor(0xff3d3d3d);
		return this;
	}

	private void init(Context context) {
		// This goes through ChatBaseDialog's setContentView, which adds the layout at full size.
		// That is why the findViewById calls below find the buttons.
		setContentView(R.layout.chatplug_dialog_quit_confirm);
		setTitle(this.context.getResources().getString(
				R.string.chatplug_groupchat_delete_quit));

		cancelButton = (Button) findViewById(R.id.AlertButtonCancelSubmit);
		okButton = (Button) findViewById(R.id.AlertButtonOKSubmit);

		// This dialog handles both clicks itself so that it can call the caller's listener and
		// then dismiss.
		cancelButton.setOnClickListener(this);
		okButton.setOnClickListener(this);

		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(displayMetrics);

		getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

		setSoftInputAdjust(false);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The listener, if any, runs first. dismiss follows whether or not a listener is set.
		// Clicks from other ids are ignored.
		if (id == R.id.AlertButtonCancelSubmit) {
			if (cancelListener != null) {
				cancelListener.onClick(v);
			}
			dismiss();

		} else if (id == R.id.AlertButtonOKSubmit) {
			if (okListener != null) {
				okListener.onClick(v);
			}
			dismiss();
		}
	}

	private void adjustWidth(Window win) {
		win.getAttributes().width = displayMetrics.widthPixels;
	}
}
