/*
 * On click, sends the quit request for the setting screen's group, shows a progress dialog and
 * reports page 1120. GroupSettingMessageHandler's case 8 later dismisses that progress and shows
 * the outcome.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class ExitGroupClickListener implements View.OnClickListener
{

	final CircleInfoSetting setting;

	ExitGroupClickListener(CircleInfoSetting circleinfosetting)
	{
		setting = circleinfosetting;
	}

	public void onClick(View view)
	{
		ChatDataManager.getInstance(setting.getContext()).quitGang(
				setting.groupId, 0);
		String msg = "处理中...";
		String msg_1 = "正在退出...";
		ChatDataManager.getApp().showProgress(setting.getContext(), msg, msg_1, true);
		ReportAgent.onPageStart(1120, PluginConstants.appContext);
	}
}
