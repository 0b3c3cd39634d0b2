/*
 * Maps the message switch to recommendFlag, with checked as 1 and unchecked as 2. That flag is
 * sent as the recommend argument of a modify request to setting.uiHandler with reply code 39. Each
 * toggle is reported with action 12, and switching it off also reports page 1118.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.widget.CompoundButton;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class MessageSwitchListener implements CompoundButton.OnCheckedChangeListener
{

	final CircleInfoSetting setting;

	MessageSwitchListener(CircleInfoSetting circleinfosetting)
	{
		setting = circleinfosetting;
	}

	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
	{
		setting.group.recommendFlag = flag ? 1 : 2;
		ChatDataManager.getInstance(setting.getContext()).requestModifyGroup(
				setting.uiHandler, 39, setting.group.groupId, null, null, null,
				setting.group.recommendFlag, 0, 0);
		ReportAgent.reportDopAction(setting.title, setting.getPanelId(), "12", 1,
				"200", "");
		if (!flag)
			ReportAgent.onPageStart(1118, PluginConstants.appContext);
	}
}
