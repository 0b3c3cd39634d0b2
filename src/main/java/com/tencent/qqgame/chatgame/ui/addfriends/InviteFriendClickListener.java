package com.tencent.qqgame.chatgame.ui.addfriends;

import android.view.View;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.request.InviteFriendRequest;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;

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
		// Both buttons share this listener and are told apart by view id. Confirm sends the
		// invitation to the builder's chatInfo's other user and then dismisses. Any other id is
		// ignored.
		if (id == R.id.AlertButtonCancelSubmit) {
			// cancel
			builder.dialog.dismiss();
		} else if (id == R.id.AlertButtonOKSubmit) {
			// Sure.
			ProtocolSender.send2(new InviteFriendRequest(null, 0, builder.chatInfo.otherUin,
					PluginConstants.skey, 0));
			builder.dialog.dismiss();
		}
	}
}
