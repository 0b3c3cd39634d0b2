package com.tencent.qqgame.chatgame.ui.addfriends;

import android.view.View;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class InviteFriendClickListener implements View.OnClickListener {
	
	/**
	 * builder
	 */
	final InviteFriendDialogBuilder builder;

	/**
	 * 构造函数
	 * @param builder
	 */
	InviteFriendClickListener(InviteFriendDialogBuilder builder) {
		this.builder = builder;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Both buttons share this listener and are told apart by view id. Confirm removes the
		// builder's chatInfo and then dismisses. Any other id is ignored.
		if (id == R.id.AlertButtonCancelSubmit) {
			// cancel
			builder.dialog.dismiss();
		} else if (id == R.id.AlertButtonOKSubmit) {
			// Sure.
			ChatDataManager.getInstance(builder.context).removeChatInfo(builder.chatInfo);
			builder.dialog.dismiss();
		}
	}
}
