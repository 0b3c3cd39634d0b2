package com.tencent.qqgame.chatgame.ui.widget;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

/**
 * The profile menu's remark item: closes the menu and opens the remark name dialog.
 */
class PersonMenuClickListener implements View.OnClickListener {
	private final PersonMenuPopWindow window;

	PersonMenuClickListener(PersonMenuPopWindow window) {
		this.window = window;
	}

	@Override
	public void onClick(View view) {
		window.dismiss();
		ChatDataManager.getApp().openFriendSelect(view.getContext(), window.handler, window.friendInfo);
	}
}
