/*
 * Carries out the member list actions of the circle settings. A plain click starts adding a
 * member, and a long click opens the tapped member's profile. Each of these two actions is
 * reported through ReportAgent with the settings title and panel id.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.ui.widget.OnItemActionListener;

/**
 * 群信息中成员列表管理操作
 * 
 */
class CircleInfoSettingMemberListener implements OnItemActionListener {
	final CircleInfoSetting circleInfoSetting;

	CircleInfoSettingMemberListener(CircleInfoSetting setting) {
		circleInfoSetting = setting;
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position,
			long id) {

	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		circleInfoSetting.dealAddMember();
		ReportAgent.reportDopAction(circleInfoSetting.title,
				circleInfoSetting.getPanelId(),
				"10",
				1,
				"200", "");
	}

	@Override
	public void onItemLongClick(AdapterView parent, View view, int position,
			long id) {
		// The position indexes the member adapter directly, so the item there must be a
		// GangUserInfo or the cast fails.
		GangUserInfo userInfo = (GangUserInfo) circleInfoSetting.memberAdapter
				.getItem(position);
		// The second argument is true only when the member's uin differs from
		// PluginConstants.getUin(), that is, when the profile is not the current user's.
		ChatDataManager
				.getApp()
				.showUserInfo(userInfo.uin,
						userInfo.uin != PluginConstants.getUin(),
						circleInfoSetting.getContext());
		// The reported index is one-based, so the first cell, position 0, is sent as 1, and the
		// member's uin goes along as the last field.
		ReportAgent.reportDopAction(circleInfoSetting.title,
				circleInfoSetting.getPanelId(),
				"09",
				position + 1,
				"1217",
				String.valueOf(userInfo.uin));

	}

	@Override
	public void onNothingSelected(AdapterView parent, View view,
			int position, long id) {
		circleInfoSetting.getTitle();
	}

}
