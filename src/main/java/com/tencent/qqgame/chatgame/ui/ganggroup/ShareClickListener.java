/*
 * On click, shows a loading indicator and sends a ShareGroupRequest with the layout's group ID and
 * the typed name; the reply is delivered to layout.handler11.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;
import com.tencent.qqgame.chatgame.core.request.ShareGroupRequest;

class ShareClickListener implements View.OnClickListener {

	final ShareGroupLayout layout;
	ShareClickListener(ShareGroupLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		ChatDataManager.getApp().showLoading(layout.context, "", "", true);
		ProtocolSender.send2(new ShareGroupRequest(
				layout.handler11, 1, layout.groupId, layout.nameEdit.getEditableText()
						.toString()));
	}

}
