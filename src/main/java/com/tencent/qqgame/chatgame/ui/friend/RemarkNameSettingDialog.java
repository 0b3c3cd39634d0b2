/*
 * A floating panel for editing a friend's remark name. The constructor stores the context, uin,
 * handler and current remark, then getTitle builds a title bar with an OK button and a content
 * area with an edit field limited to 20 characters and filled with the current remark. The OK
 * button's RemarkSaveClickListener reads these fields to save the remark and notify resultHandler.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;

/**
 * 好友备注名设置界面
 */
public class RemarkNameSettingDialog extends BaseFloatPanel {
	
	static final String TAG = RemarkNameSettingDialog.class.getSimpleName();
	EditText nameEdit;
	Context context;
	long uin;
	
	/**
	 * May be null; the save listener then skips saving and only closes the panel.
	 */
	Handler resultHandler;
	String remarkName;
	private TextView okButton;
	private View headerView;

	public RemarkNameSettingDialog(Context context,Handler handler, long uin, String remarkName) {
		super(context);
		this.context = context;
		this.remarkName = remarkName;
		this.uin = uin;
		this.resultHandler = handler;
		// Must run after the fields are set, since it reads context and remarkName.
		getTitle();
	}

	private void getTitle() {

		setBackButtonMode(2);
		setTitleRes(R.string.chatplug_remarkname_set_name);
		setCloseVisibility(View.GONE);

		this.okButton = new Button(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 
				LinearLayout.LayoutParams.FILL_PARENT);

		this.okButton.setLayoutParams(params);
		
		// Theme type 1 gets the click-selector background and white text; any other value gets the
		// top-right-corner background and the default text color.
		if(1 == ChatDataManager.getApp().getThemeType()){
			okButton.setBackgroundResource(R.drawable.chatplug_title_layout_click_selector);
		}else 
			this.okButton.setBackgroundResource(R.drawable.chatplug_title_field_bg_toprightcorner);
		
		this.okButton.setText(context.getResources().getString(R.string.chatplug_app_ok));
		this.okButton.setTextSize(17);

		if(ChatDataManager.getApp().getThemeType()==1)this.okButton.setTextColor(Color.WHITE);
		getTitleContainer().addView(this.okButton);
		//保存备注昵称;
		this.okButton.setOnClickListener(new RemarkSaveClickListener(this));

		//设置内容区域布局文件
		setContentView(R.layout.chatplug_group_name_setting);

		//面板内容区初始化
		this.nameEdit = (EditText) findViewById(R.id.group_name_setting_edit);
		// Set before setText, so a longer existing remark is also cut to 20 characters.
		this.nameEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
		this.nameEdit.setText(remarkName);
	}
}
