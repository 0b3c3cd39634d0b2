/*
 * Collects a validation message for joining a group. The panel adds a save button to its title bar
 * and provides a multi-line field with a length cap, a remaining-character counter and a clear
 * button. The save click, the clear click, the text watcher and the join-result observer are all
 * bound to this panel. Building registers the observer, and release hides the keyboard and
 * unregisters it. A groupId of 0 calls finish(), but the UI is still built after that.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.widget.UnderlineClearEditText;

public class JoinGangValidateQuestion extends BaseFloatPanel {
	UnderlineClearEditText nameEdit;
	/**
	 * 0 means no group; the constructor finishes the panel in that case.
	 */
	long groupId = 0L;
	private BaseDataObserver listener = new JoinResultHandler(this);
	private View clearButton;
	/**
	 * Static and shared: the input filter and the counter both read this cap when the panel is
	 * built.
	 */
	static int maxNameLength = 50;
	private TextView introText;
	TextView limitCounter;
	private TextView saveButton;
	Context context;

	public JoinGangValidateQuestion(Context context, long groupId) {
		super(context);
		this.context = context;
		this.groupId = groupId;
		if (this.groupId == 0L) {
			// finish() does not return from the constructor, so getTitle still runs and registers
			// the observer.
			finish();
		}
		getTitle();
	}

	private void getTitle() {
		setTitleRes(R.string.chatplug_gang_enter_join_message);
		setBackButtonMode(2);
		setCloseVisibility(View.GONE);

		saveButton = new Button(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// leftMargin and gravity are set on the same params object after it is attached, so they
		// take effect at the next layout.
		saveButton.setLayoutParams(params);
		params.leftMargin = DensityUtil.dip2px(10.0F, context);
		params.gravity = Gravity.CENTER_VERTICAL;
		// View mode 1 gets a different button background and white text.
		if (1 == ChatDataManager.getApp().getViewMode()) {
			saveButton
					.setBackgroundResource(R.drawable.chatplug_title_layout_click_selector);
		} else {
			saveButton
					.setBackgroundResource(R.drawable.chatplug_title_field_bg_toprightcorner);
		}
		saveButton.setText(context.getResources().getString(
				R.string.chatplug_gang_share_save));
		saveButton.setTextSize(17);
		if (ChatDataManager.getApp().getViewMode() == 1) {
			saveButton.setTextColor(Color.WHITE);
		}
		getTitleContainer().addView(saveButton);

		saveButton.setOnClickListener(new JoinSubmitClickListener(this));

		setContentView(R.layout.chatplug_group_name_setting);
		nameEdit = (UnderlineClearEditText) findViewById(R.id.group_name_setting_edit);
		// The filter caps the text at maxNameLength characters; pasted text is cut at the cap.
		nameEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				maxNameLength) });
		introText = ((TextView) findViewById(R.id.group_name_introduce));
		nameEdit.setHint(R.string.chatplug_gang_join_gang_validate_result);
		nameEdit.setSingleLine(false);
		introText
				.setText(R.string.chatplug_gang_join_gang_validate_details);
		nameEdit.setClearIconEnabled(false);
		// Keeps the existing padding and sets right padding to 60 dp, so the text ends short of
		// the right edge.
		nameEdit.setPadding(nameEdit.getPaddingLeft(), nameEdit.getPaddingTop(),
				DensityUtil.dip2px(60f, context), nameEdit.getPaddingBottom());
		limitCounter = ((TextView) findViewById(R.id.limit));
		// Shows characters left. Example: an empty field gives 50 - 0 = "50".
		limitCounter.setText(String.valueOf(maxNameLength
				- nameEdit.getText().length()));
		limitCounter.setVisibility(View.VISIBLE);
		clearButton = findViewById(R.id.clear);

		clearButton.setOnClickListener(new JoinClearTextClickListener(this));

		// The field starts empty, so the clear button starts hidden.
		setClearVisible(nameEdit.getText().length() > 0);

		nameEdit.addTextChangedListener(new CharCountWatcher(this));

		setCloseVisibility(View.GONE);
		setBackButtonMode(2);
		// Registered for the lifetime of the panel; release removes it.
		ChatDataManager.getInstance(getContext()).registerListener(listener);
	}

	@Override
	public void release() {
		super.release();
		// Hides the keyboard only when DensityUtil reports it as shown, and prints any error
		// instead of throwing.
		if (DensityUtil.isKeyboardShown()) {
			try {
				InputMethodManager m = (InputMethodManager) context
						.getSystemService("input_method");
				m.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		ChatDataManager.getInstance(getContext()).unregisterListener(listener);
	}

	void setClearVisible(boolean visible) {
		clearButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
