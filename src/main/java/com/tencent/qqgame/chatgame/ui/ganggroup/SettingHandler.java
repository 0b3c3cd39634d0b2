/*
 * Handles the setting screen's message codes. Codes 2345, 2346 and 2347 rebind the view and send a
 * modify request for the name, the game package or the description, each with reply code 39. Code
 * 2350 stores a nickname and sends it with reply code 40, and code 41 loads the user's group
 * nickname. Code 2 opens the photo cropper and code 3 shows and uploads the chosen icon. The
 * requests name setting.uiHandler with reply codes 39 and 40, and both codes are handled below.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TBodyGetNoteGroupUserNickNameReq;
import BelbeRa.TBodyGetNoteGroupUserNickNameRsp;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.qqgame.chatgame.MainPlugin;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.ui.PhotoCropDialog;

import java.util.Iterator;

class SettingHandler extends Handler
{

	final CircleInfoSetting setting;

	SettingHandler(CircleInfoSetting circleinfosetting)
	{
		setting = circleinfosetting;
	}

	public void handleMessage(Message msg)
	{
		String remarkName;
		switch (msg.what)
		{
		// On success the cached group is refreshed. On any failure the previous game fields are
		// restored from gameInfo, which CircleInfoSettingGameCallback fills only when the game is
		// changed. gameInfo is then cleared so it is not restored twice. 10001 differs only in its
		// toast.
		case 39:
		{
			if (msg.arg1 == 0)
			{
				ChatDataManager.getInstance(setting.getContext()).refreshGangGroup(
						setting.group);
				ChatDataManager.getApp().showToast(R.string.chatplug_save_success,
						setting.getContext());
				return;
			}
			if (msg.arg1 == 10001)
			{// 已经有人在这个游戏中申请了建群了
				ChatDataManager.getApp()
						.showToast(R.string.chatplug_gang_join_gang_exit_game_one,
								setting.getContext());
				if (setting.gameInfo != null)
				{
					setting.group.gamePkgName = setting.gameInfo.packageName;
					// versionName carries the icon URL, matching how CircleInfoSettingGameCallback
					// saved it.
					setting.group.gameIconUrl = setting.gameInfo.versionName;
					setting.group.gameName = setting.gameInfo.appName;
				}
				setting.bindGroupInfo();
				setting.gameInfo = null;
				return;
			}
			ChatDataManager.getApp().showToast(R.string.chatplug_gang_noaccess_other,
					setting.getContext());
			if (setting.gameInfo != null)
			{
				setting.group.gamePkgName = setting.gameInfo.packageName;
				setting.group.gameIconUrl = setting.gameInfo.versionName;
				setting.group.gameName = setting.gameInfo.appName;
			}
			setting.bindGroupInfo();
			setting.gameInfo = null;
			return;
		}

		case 3:
			// A null or empty path skips both steps; otherwise the head icon shows the new image
			// before the upload result is known.
			String iconUrl = (String) msg.obj;
			if (!TextUtils.isEmpty(iconUrl))
			{
				setting.groupHeadIcon.setAsyncImageUrl(iconUrl);
				ChatDataManager.getInstance(setting.getContext()).uploadGroupFacePic(
						iconUrl, setting.groupId);
			}
			return;

		case 2:
		{
			// Until the plugin is in game, a copy of the message is resent every 500 ms. A copy is
			// needed because the looper recycles msg once handleMessage returns.
			if (!MainPlugin.mainPlugin.isInGame())
			{
				Message msg2 = Message.obtain(msg);
				sendMessageDelayed(msg2, 500L);
				return;
			}
			String s = (String) msg.obj;
			if (!TextUtils.isEmpty(s))
			{
				PhotoCropDialog cporDialog = new PhotoCropDialog(
						setting.getContext(), s, 2,
						setting.uiHandler);
				cporDialog.show();
			}
			return;
		}

		case 2345:
			setting.bindGroupInfo();
			// Only the group name is filled in, with nulls and zeros in the other slots; 2346 and
			// 2347 fill only the game package and the description in the same way.
			ChatDataManager.getInstance(setting.getContext()).requestModifyGroup(
					setting.uiHandler, 39, setting.group.groupId,
					setting.group.groupName, null, null, 0, 0,
					0);
			return;

		case 40:
			if (msg.arg1 == 0)
			{
				// On success, the nickname goes to ownerInfo when the user owns the group and to
				// the first member whose uin matches the current user, and then the cached group
				// is refreshed. On failure, only a toast and a rebind happen, and the group
				// records keep their old remark names.
				if (setting.group != null)
				{
					if (setting.group.isOwner())
					{
						setting.group.ownerInfo.remarkName = setting.nickname;
					}
					Iterator iterator = setting.group.members.iterator();
					while (iterator.hasNext())
					{
						GangUserInfo user = (GangUserInfo) iterator.next();
						if (user.uin == PluginConstants.getUin())
						{
							user.remarkName = setting.nickname;
							break;
						}
					}
				}
				setting.bindGroupInfo();
				ChatDataManager.getInstance(setting.getContext()).refreshGangGroup(
						setting.group);
				ChatDataManager.getApp().showToast(R.string.chatplug_save_success,
						setting.getContext());
			} else
			{
				ChatDataManager.getApp().showToast(R.string.chatplug_gang_noaccess_other,
						setting.getContext());
				setting.bindGroupInfo();
			}
			return;

		case 41:
		{
			ChatDataManager.getApp().dismissProgress(setting.getContext());
			// Progress is dismissed before any check. The payload must be a two-element request
			// and response pair whose request groupId matches this screen, so a reply for another
			// group cannot overwrite the nickname.
			if (msg.arg1 != 0 || !(msg.obj instanceof Object[]))
			{
				return;
			}
			Object param[] = (Object[]) msg.obj;
			if (param.length != 2 || !(param[0] instanceof TBodyGetNoteGroupUserNickNameReq) || ((TBodyGetNoteGroupUserNickNameReq) param[0]).groupId != setting.groupId
					|| !(param[1] instanceof TBodyGetNoteGroupUserNickNameRsp))
			{
				return;
			}

			TBodyGetNoteGroupUserNickNameRsp rsp = (TBodyGetNoteGroupUserNickNameRsp) param[1];
			setting.nickname = rsp.noteNickName;
			setting.bindGroupInfo();
			return;
		}

		case 2346:
			setting.bindGroupInfo();
			ChatDataManager.getInstance(setting.getContext()).requestModifyGroup(
					setting.uiHandler, 39, setting.group.groupId, null,
					setting.group.gamePkgName, null, 0, 0, 0);
			return;

		case 2347:
			setting.bindGroupInfo();
			ChatDataManager.getInstance(setting.getContext()).requestModifyGroup(
					setting.uiHandler, 39, setting.group.groupId, null, null,
					setting.group.desc, 0, 0, 0);
			return;

		case 2350:
			// A non-String payload keeps the current nickname, which is still rebound and sent.
			if (msg.obj instanceof String)
			{
				remarkName = (String) msg.obj;
				setting.nickname = remarkName;
			}
			setting.bindGroupInfo();
			ChatDataManager.getInstance(setting.getContext()).requestNoteGroupNickName(
					setting.uiHandler, 40, setting.group.groupId, setting.nickname);
			return;

		}
	}
}
