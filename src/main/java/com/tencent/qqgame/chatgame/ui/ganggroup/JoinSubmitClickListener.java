/*
 * Sends a join request with the trimmed name that was typed, or shows a toast when that name is
 * empty.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.text.TextUtils;
import android.view.View;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class JoinSubmitClickListener implements View.OnClickListener {
	final JoinGangValidateQuestion owner;

	JoinSubmitClickListener(JoinGangValidateQuestion joinGangValidateQuestion) {
		this.owner = joinGangValidateQuestion;
	}

	@Override
	public void onClick(View v) {
		String realName = owner.nameEdit.getText().toString().trim();
		// Input of only whitespace trims to empty and gets the toast.
		if (!TextUtils.isEmpty(realName)) {
			// Loading stays up until JoinResultHandler sees the reply tagged 1002, the value
			// passed below.
			ChatDataManager.getApp().showLoading(owner.context, "正在发送请求，请稍候",
					"", true);
			ChatDataManager.getInstance(owner.context).joinGang(
					owner.groupId, true, realName,
					1002);
		} else {
			ChatDataManager.getApp().showToast("无效信息，请重新输入",
					owner.context);
		}
	}
}
