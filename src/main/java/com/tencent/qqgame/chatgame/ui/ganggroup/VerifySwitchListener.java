/*
 * Applies the news switch of the gang setting screen: the flag is saved locally and then sent as
 * the news argument of a modify request to setting.uiHandler with reply code 39. Each toggle is
 * reported, and switching it off also reports page 1117.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.widget.CompoundButton;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class VerifySwitchListener implements CompoundButton.OnCheckedChangeListener
{

	final CircleInfoSetting setting;

	VerifySwitchListener(CircleInfoSetting circleinfosetting)
	{
		setting = circleinfosetting;
	}

	/**
	 * Checked maps to 1 and unchecked to 2. The flag is applied locally through saveGangNewsFlag
	 * and setChatInfoState, keyed by dialogId, before the server request is sent.
	 */
	public void onCheckedChanged(CompoundButton compoundbutton, boolean ischecked)
	{
		setting.group.newsFlag = ischecked ? 1 : 2;
		ChatDataManager.getInstance(setting.getContext()).saveGangNewsFlag(
				setting.getContext(), setting.group.dialogId, setting.group.newsFlag);
		ChatDataManager.getInstance(setting.getContext()).setChatInfoState(
				setting.group.dialogId, setting.group.newsFlag);
		ChatDataManager.getInstance(setting.getContext()).requestModifyGroup(
				setting.uiHandler, 39, setting.group.groupId, null, null, null, 0,
				setting.group.newsFlag, 0);
		// Reported with action code 11, where MessageSwitchListener uses 12 for the recommend
		// switch.
		ReportAgent.reportDopAction(setting.title, setting.getPanelId(), "11", 1,
				"200", "");
		if (!ischecked)
			ReportAgent.onPageStart(1117, PluginConstants.appContext);
	}
}
