/*
 * A floating editor for a group name, a group announcement or an in-group nickname, chosen by the
 * static mode. Callers set settingsData and mode before constructing it; the constructor takes the
 * group from settingsData and builds the title, a save button, a length-limited edit field, a
 * remaining-character counter and a clear control. Saving, clearing and counting are delegated to
 * SaveAnnounceClickListener, ClearTextClickListener and CountTextWatcher, each of which gets this
 * dialog.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GroupHandlerHolder;
import com.tencent.qqgame.chatgame.ui.widget.UnderlineClearEditText;

public class GangGroupAnnouceSettingDialog extends BaseFloatPanel {

	/**
	 * Static and rewritten in initViews() for each known mode: 50 for announcements, 15 for names
	 * and nicknames; any other mode keeps the previous value.
	 */
	static int maxLength = 50;
	TextView limitView;

	final static String TAG = GangGroupAnnouceSettingDialog.class
			.getSimpleName();

	private TextView introView;

	UnderlineClearEditText editText2;

	private View clearView;

	GangGroup group;

	public static final int MODE_GROUP_NAME = 0;

	public static final int MODE_ANNOUCE = 1;

	public static final int MODE_NICKNAME = 2;

	/**
	 * Static, so it carries over between dialogs until a caller sets it again.
	 */
	public static int mode = MODE_GROUP_NAME;

	public static GroupHandlerHolder settingsData;

	private TextView saveButton2;

	Context context;
	public String defaultName;

	public GangGroupAnnouceSettingDialog(Context context, long gangId,
			String defaultName) {
		super(context);
		this.context = context;
		// settingsData must already be set, or this dereference throws NullPointerException.
		this.group = settingsData.group;
		this.defaultName = defaultName;
		initViews();
	}

	private void initViews() {
		setTitleMode(2);
		if (mode == MODE_ANNOUCE) {
			setTitleRes(R.string.chatplug_gane_group_title_annouce);
			maxLength = 50;
		} else if (mode == MODE_GROUP_NAME) {
			setTitleRes(R.string.chatplug_gang_groupname);
			maxLength = 15;
		} else if (mode == MODE_NICKNAME) {
			setTitleRes(R.string.chatplug_nickname_in_group);
			maxLength = 15;
		}

		setCloseVisible(View.GONE);
		saveButton2 = new Button(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		saveButton2.setLayoutParams(params);
		params.leftMargin = DensityUtil.dpToPx(10, context);
		params.gravity = Gravity.CENTER_VERTICAL;
		// App type 1 gets a different background and, two statements below, white text.
		if (1 == ChatDataManager.getApp().getAppType()) {
			saveButton2
					.setBackgroundResource(R.drawable.chatplug_title_layout_click_selector);
		} else {
			saveButton2
					.setBackgroundResource(R.drawable.chatplug_title_field_bg_toprightcorner);
		}
		saveButton2.setText(context.getResources().getString(
				R.string.chatplug_group_name_setting_save));
		saveButton2.setTextSize(17);
		if(ChatDataManager.getApp().getAppType()==1)
		saveButton2.setTextColor(0xffffffff);
		// The save button sits in the title bar rather than in the content layout.
		getTitleContainer().addView(saveButton2);
		saveButton2.setOnClickListener(new SaveAnnounceClickListener(this));

		setContentView(R.layout.chatplug_group_name_setting);
		editText2 = (UnderlineClearEditText) findViewById(R.id.group_name_setting_edit);
		// The filter caps typed input at maxLength, for example 15 characters for a group name.
		editText2
				.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						maxLength) });

		introView = (TextView) findViewById(R.id.group_name_introduce);
		// Only the announcement edits across several lines; names and nicknames stay single-line.
		if (mode == MODE_ANNOUCE) {
			editText2.setSingleLine(false);
			editText2.setText(group.desc);
			introView.setText(R.string.chatplug_gang_announcement_setting_hint);

		} else if (mode == MODE_GROUP_NAME) {
			editText2.setSingleLine(true);
			editText2.setText(group.groupName);
			introView.setText(R.string.chatplug_gang_groupname_setting_hint);
		} else if (mode == MODE_NICKNAME) {
			editText2.setSingleLine(true);
			// A nickname with no default falls back to the user's own nickname.
			if (!TextUtils.isEmpty(defaultName)) {
				editText2.setText(defaultName);
			} else {
				editText2.setText(PluginConstants.getSelfNickname());
			}
			introView.setText(R.string.chatplug_nickname_in_group_setting_hint);

		}
		editText2.setClearIconEnabled(false);
		// Only the right padding changes, to a fixed 60dp; the other three keep the view's own
		// values.
		editText2
				.setPadding(editText2.getPaddingLeft(),
						editText2.getPaddingTop(),
						DensityUtil.dpToPx(60, context),
						editText2.getPaddingBottom());

		limitView = (TextView) findViewById(R.id.limit);
		// Computed after the initial text is set. Example: a 6-character name with a 15-character
		// limit shows 9.
		limitView.setText(String.valueOf(maxLength - editText2.getText().length()));
		limitView.setVisibility(View.VISIBLE);

		clearView = findViewById(R.id.clear);
		clearView.setOnClickListener(new ClearTextClickListener(this));
		// The clear control appears only when there is preloaded text.
		setClearVisible(editText2.getText().length() > 0);

		// The watcher is attached after the initial setText, so loading the text does not trigger
		// it.
		editText2.addTextChangedListener(new CountTextWatcher(this));
		setCloseVisible(View.GONE);
		setTitleMode(2);
	}

	void setClearVisible(boolean visible) {
		clearView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

}
