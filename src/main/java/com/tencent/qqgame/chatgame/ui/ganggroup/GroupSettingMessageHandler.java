/*
 * Observes data results for the CircleInfoSetting screen and dispatches on the message code. Code
 * 1 installs a reloaded group and rebinds, code 2 records an uploaded face picture or posts the
 * failure runnable, and code 8 finishes a quit or disband. An arg1 of 0 is treated as success.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TBodyUploadGroupPicRsp;

import android.os.Message;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class GroupSettingMessageHandler extends BaseDataObserver
{

	final CircleInfoSetting setting;

	GroupSettingMessageHandler(CircleInfoSetting circleinfosetting)
	{
		setting = circleinfosetting;
	}

	public void onNotify(Object obj)
	{
		if (!(obj instanceof Message))
		{
			return;
		}
		Message msg = (Message) obj;
		int what = msg.what;
		switch (what)
		{
		default:
			return;

		case 1:
		{
			GangGroup newGroup = (GangGroup) msg.obj;
			// Progress is dismissed whatever the result. The group is replaced only when its id
			// matches the screen's groupId, but a successful load rebinds the view either way.
			if (msg.arg1 == 0)
			{
				if (newGroup.groupId == setting.groupId)
				{
					setting.group = newGroup;
				}
				setting.bindGroupInfo();
			}
			ChatDataManager.getApp().dismissProgress(setting.getContext());
			return;
		}

		case 2:
		{
			if (msg.arg1 == 0)
			{
				TBodyUploadGroupPicRsp rsp = (TBodyUploadGroupPicRsp) msg.obj;
				// the tag carries the id of the group the picture was uploaded for
				if (((Long) rsp.getTag()).longValue() == setting.group.groupId)
				{
					setting.group.faceUrl = rsp.getPicUrl();
				}
				ChatDataManager.getApp().showToast(R.string.chatplug_upload_success,
						setting.getContext());
				return;
			}
			// The failure rebind and toast run through uiHandler rather than in this callback.
			setting.uiHandler.post(new CircleInfoSettingUploadFailedRunnable(this));
			return;
		}

		case 8:
			if (msg.arg1 == 0)
			{
				ChatDataManager.getApp().dismissProgress(setting.getContext());
				int state;
				// isOwner chooses the wording and the state: an owner has disbanded the group
				// (state 1), and a member has left it (state 0).
				if (setting.group.isOwner())
				{
					ChatDataManager.getApp().showToast("解散成功", setting.getContext());// 群主
					state = 1;
				} else
				{
					ChatDataManager.getApp().showToast("退出成功", setting.getContext());// 成员
					state = 0;
				}
				// Message 1001 carries that state to other ChatDataManager listeners before the
				// screen finishes.
				Message post = new Message();
				post.what = 1001;
				post.arg1 = state;
				ChatDataManager.getInstance(setting.getContext()).postMessage(post);
				setting.finish();
			} else
			{
				ChatDataManager.getApp().dismissProgress(setting.getContext());// 有错误
				if (setting.group.isOwner())
				{
					ChatDataManager.getApp().showToast("解散失败，请稍候重试",
							setting.getContext());// 群主
				} else
				{
					ChatDataManager.getApp().showToast("退出失败，请稍候重试",
							setting.getContext());// 成员
				}
			}
			return;
		}
	}
}
