/*
 * Shows a floating panel for renaming a group chat. It puts an OK button into the title bar, and
 * the button's styling depends on the app theme mode. The edit field is prefilled with the group's
 * current name from ChatInfo. Saving is handled by GroupNameSaveClickListener, which receives this
 * panel.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;

public class GroupNameSettingDialog extends BaseFloatPanel {

	static final String TAG = GroupNameSettingDialog.class.getSimpleName();

	String groupId;
	Context context;

	private View headerView;
	private ImageView iconView;
	/**
	 * Package-visible, unlike the other views, so classes in this package such as the save
	 * listener can read the typed name.
	 */
	EditText nameEdit;
	
	private TextView okButton;

	public GroupNameSettingDialog(Context context, String groupId) {
		super(context);
		this.context = context;
		this.groupId = groupId;
		initViews();

	}

	private void initViews() {
		// The close control is hidden, which leaves the back button and the added OK button as the
		// ways out of this panel.
		setBackButtonMode(2);
		setTitleRes(R.string.chatplug_groupchat_set_name);
		setCloseVisibility(View.GONE);
		// The button is built in code, not in the layout. It fills the title bar's height, sizes
		// to its text, and is appended to the title container.
		okButton = new Button(context);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		okButton.setLayoutParams(lp);
		// Theme mode 1 selects the click-selector background and white text. Any other mode uses
		// the corner background and keeps the default text color.
		if (1 == ChatDataManager.getApp().getThemeMode()) {
			okButton.setBackgroundResource(R.drawable.chatplug_title_layout_click_selector);
		} else {
			okButton.setBackgroundResource(R.drawable.chatplug_title_field_bg_toprightcorner);
		}
		okButton.setText(context.getResources().getString(R.string.chatplug_app_ok));
		okButton.setTextSize(17);
		if (ChatDataManager.getApp().getThemeMode() == 1) {
			okButton.setTextColor(Color.WHITE);
		}
		getTitleContainer().addView(okButton);
		okButton.setOnClickListener(new GroupNameSaveClickListener(this));
		// The content layout is set before the lookup below, because findViewById needs it in
		// place to find the edit field.
		setContentView(R.layout.chatplug_group_name_setting);
		nameEdit = (EditText) this.findViewById(R.id.group_name_setting_edit);
		// When the group has no ChatInfo the field stays empty. A null dialogName is passed
		// straight to setText.
		ChatInfo chatInfo = ChatDataManager.getInstance(context).findChatInfoByUin(groupId);
		String name = null;
		if (chatInfo != null) {
			name = chatInfo.dialogName;
			LogUtil.d(TAG, "init group name:" + name);
			nameEdit.setText(name);
		}
	}
}
