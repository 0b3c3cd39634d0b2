/*
 * Posted when a group picture upload fails. It rebinds the setting view from the group, whose
 * faceUrl was not updated, and then shows the upload-failed toast.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class CircleInfoSettingUploadFailedRunnable implements Runnable
{

	final GroupSettingMessageHandler owner;

	CircleInfoSettingUploadFailedRunnable(GroupSettingMessageHandler groupsettingmessagehandler)
	{
		owner = groupsettingmessagehandler;
	}

	public void run()
	{
		owner.setting.bindGroupInfo();
		ChatDataManager.getApp().showToast(R.string.chatplug_upload_failed, owner.setting.getContext());
	}
}
