/*
 * Handles a game-selection notice, but only while CircleInfoSetting is showing. The group's
 * current game fields are saved into a fresh gameInfo, the chosen game is copied onto the group,
 * and message 2346 is sent. SettingHandler answers 2346 with a modify request, and if that request
 * fails it restores the group from gameInfo.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.bean.CheckGameInfo;
import com.tencent.qqgame.chatgame.core.data.callback.NoticeObserver;

class CircleInfoSettingGameCallback extends NoticeObserver
{

	final CircleInfoSetting setting;

	CircleInfoSettingGameCallback(CircleInfoSetting circleinfosetting)
	{
		setting = circleinfosetting;
	}

	public void onNotify(Object obj)
	{
		if (CircleInfoSetting.sShowing)
		{
			CheckGameInfo info = (CheckGameInfo) obj;
			setting.gameInfo = new CheckGameInfo();
			setting.gameInfo.appName = setting.group.gameName;
			setting.gameInfo.packageName = setting.group.gamePkgName;
			setting.gameInfo.versionName = setting.group.gameIconUrl;
			setting.group.gamePkgName = info.packageName;
			setting.group.gameIconUrl = info.versionName;
			setting.group.gameName = info.appName;
			setting.uiHandler.sendEmptyMessage(2346);
		}
	}
}
