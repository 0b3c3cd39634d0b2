/*
 * Handles the dissolve button in the circle settings. On click it asks ChatDataManager to quit the
 * gang for the current groupId with mode 1. It then shows a loading dialog that passes false as
 * its last flag, and reports a page start with id 1120.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

/**
 * 群信息中解散按钮
 * 
 */
class CircleInfoSettingDissolveListener implements View.OnClickListener {
	final CircleInfoSetting circleInfoSetting;

	CircleInfoSettingDissolveListener(CircleInfoSetting setting) {
		circleInfoSetting = setting;
	}

	@Override
	public void onClick(View view) {
		ChatDataManager.getInstance(circleInfoSetting.getContext())
				.quitGang(circleInfoSetting.groupId, 1);
		ChatDataManager.getApp().showLoadingDialog(circleInfoSetting.getContext(), "处理中...",
				"正在解散...", false);
		ReportAgent.onPageStart(1120,
				PluginConstants.appContext);
	}
}
