/*
 * Reacts only to message 1000 carrying an Integer join-verification flag. The flag is stored on
 * the group. Flag 2 sets the allow-all label and flag 1 sets the not-allow label, and either then
 * sends a modify request to setting.uiHandler with reply code 39. Any other flag value is stored
 * but shows no label and sends no request, and any other message or a missing value does nothing.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.RoomObserver;

class CircleInfoSettingValidateCallback extends RoomObserver
{

	final CircleInfoSetting setting;

	CircleInfoSettingValidateCallback(CircleInfoSetting circleinfosetting)
	{
		setting = circleinfosetting;
	}

	public void onNotify(Object obj)
	{
		if (obj == null || !(obj instanceof Message))
		{
			return;
		}
		Message msg = (Message) obj;

		switch (msg.what)
		{
		default:
			return;

		case 1000:
			Object value = ((Message) obj).obj;
			if (value != null && (value instanceof Integer))
			{
				setting.group.joinVerifyFlag = ((Integer) value).intValue();
				if (setting.group.joinVerifyFlag == 2)
				{
					setting.gangValidateText
							.setText(R.string.chatplug_gang_validate_allow_all);
				} else if (setting.group.joinVerifyFlag == 1)
				{
					setting.gangValidateText.setText(R.string.chatplug_gang_validate_not_allow);
				} else
				{
					return;
				}
				ChatDataManager.getInstance(setting.getContext()).requestModifyGroup(
						setting.uiHandler, 39, setting.group.groupId, null, null,
						null, 0, 0, setting.group.joinVerifyFlag);
			}
			return;
		}
	}
}
