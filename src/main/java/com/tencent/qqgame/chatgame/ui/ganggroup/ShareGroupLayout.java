/*
 * Shows one circle's details together with an editable text field, a live count of characters left
 * and a save button in the title bar. The circle comes from findGangGroup, or from getGangGroup
 * when that returns null. The details and the text-field setup are filled only when one of these
 * calls returns a circle. Clicks on save, clearing and the character count are handled by separate
 * listener classes that work on this panel's fields.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.ChatDataUtils;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;
import com.tencent.qqgame.chatgame.ui.widget.UnderlineClearEditText;

/**
 * 分享圈子
 */
public class ShareGroupLayout extends BaseFloatPanel {
	private static final String TAG = ShareGroupLayout.class.getSimpleName();
	/**
	 * Character budget shown in limitText. The starting count is 50 minus the length of the text
	 * already in the field, so an empty field shows 50.
	 */
	private static final int MAX_NAME_LENGTH = 50;

	Context context;
	long groupId;
	private GangGroup group;

	private Button saveButton;
	private static final int ACTION_SAVE = 1;
	private View clearButton;
	UnderlineClearEditText nameEdit;
	TextView limitText;
	Handler handler11 = new ShareHandler(this);

	public ShareGroupLayout(Context context, long groupId) {
		super(context);
		this.context = context;
		this.groupId = groupId;
		initData(context);
	}

	/**
	 * The group is looked up first. setContentView must come before initSaveButton and
	 * fillGroupInfo, because both look up views in the inflated layout.
	 */
	private void initData(Context context) {
		ChatDataManager j1 = ChatDataManager.getInstance(context);
		this.group = j1.findGangGroup(groupId);
		if (group == null) {
			this.group = j1.getGangGroup(groupId);
		}

		setContentView(R.layout.chatplug_gang_group_share);
		initSaveButton();
		fillGroupInfo(context);

		ReportAgent.onPageStart(1177, PluginConstants.appContext);
	}

	private void initSaveButton() {
		setTitleRes(R.string.chatplug_gang_share_title);
		setBackButtonMode(2);
		setCloseVisibility(View.GONE);
		saveButton = new Button(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		saveButton.setLayoutParams(params);
		// Login status 1 gets the clickable selector background and white text. Any other status
		// gets the top-right-corner background and keeps the default text color.
		if (1 == ChatDataManager.getApp().getLoginStatus()) {
			saveButton.setBackgroundResource(R.drawable.chatplug_title_layout_click_selector);
		} else {
			saveButton.setBackgroundResource(R.drawable.chatplug_title_field_bg_toprightcorner);
		}
		saveButton.setText(context.getResources().getString(R.string.chatplug_gang_share_save));
		saveButton.setTextSize(17);
		if (ChatDataManager.getApp().getLoginStatus() == 1) {
			saveButton.setTextColor(0xFFFFFFFF);
		}
		// The button is added to the title bar's container rather than to the content layout.
		this.getTitleContainer().addView(this.saveButton);
		saveButton.setOnClickListener(new ShareClickListener(this));
		setBackButtonMode(2);
	}

	private void fillGroupInfo(Context context) {
		nameEdit = (UnderlineClearEditText) findViewById(R.id.group_name_share_edit);
		// With no group, every view keeps its layout defaults, and limitText and clearButton are
		// never looked up. setClearVisible depends on clearButton being set here.
		if (group != null) {
			this.findViewById(R.id.group_list_layout).setBackgroundColor(Color.rgb(0xeb, 0xf0, 0xef));

			nameEdit.setSingleLine(false);
			nameEdit.setClearIconEnabled(false);
			// Only the right padding changes, to 60 dp converted to pixels; the other three sides
			// keep their current values.
			nameEdit.setPadding(nameEdit.getPaddingLeft(), nameEdit.getPaddingTop(), DensityUtil.dipToPx(60, context),
					nameEdit.getPaddingBottom());

			limitText = (TextView) findViewById(R.id.limit);
			limitText.setText(String.valueOf(MAX_NAME_LENGTH - nameEdit.getText().length()));
			limitText.setVisibility(View.VISIBLE);
			clearButton = findViewById(R.id.clear);
			clearButton.setOnClickListener(new ClearTextListener(this));

			// The clear button starts visible only if the field already holds text.
			setClearVisible(nameEdit.getText().length() > 0);
			nameEdit.addTextChangedListener(new ShareCharCountWatcher(this));

			findViewById(R.id.group_list_divider).setVisibility(View.GONE);
			((AvatarImageView) findViewById(R.id.group_list_icon)).setAsyncImageUrl(group.faceUrl);
			((TextView) findViewById(R.id.group_list_item_name)).setText(group.groupName);
			((TextView) findViewById(R.id.group_list_item_game)).setVisibility(View.GONE);
			((TextView) findViewById(R.id.gang_group_share_game)).setText(group.gameName);

			((TextView) findViewById(R.id.group_list_item_member_count)).setText(Integer.toString(group.totalMemberNum));

			TextView maleCount = (TextView) findViewById(R.id.group_list_item_member_male_count);

			// Only a two-part result is shown, in reverse order with a percent sign added. For
			// parts {x, y} the view reads y, then x, then %. Any other length empties the view.
			String[] strs = ChatDataUtils.formatAgeGender(group.malePercent);
			String s = "";
			if (strs.length == 2) {
				s = strs[1] + strs[0] + "%";
				maleCount.setText(s);
			} else {
				maleCount.setText("");
			}

			((TextView) findViewById(R.id.group_list_item_new_count)).setText("新成员 " + group.newMemberNum);
			((AvatarImageView) findViewById(R.id.group_list_item_owner_icon)).setAsyncImageUrl(group.ownerInfo.iconUrl);
			((TextView) findViewById(R.id.group_list_item_owner)).setText(group.ownerInfo.nickName);

			// The announcement view keeps its layout text when desc is empty.
			TextView annoucement = (TextView) findViewById(R.id.group_list_item_annoucement);
			if (!TextUtils.isEmpty(group.desc)) {
				annoucement.setText(group.desc);
			}
		}
	}

	/**
	 * clearButton is set only in fillGroupInfo, when a group was found.
	 */
	void setClearVisible(boolean b) {
		clearButton.setVisibility(b ? View.VISIBLE : View.GONE);
	}
}
