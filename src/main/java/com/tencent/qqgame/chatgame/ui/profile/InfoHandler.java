/*
 * Handler holding the FriendInfoView that creates it and stores it in its handler field.
 */
package com.tencent.qqgame.chatgame.ui.profile;

import android.os.Handler;
import android.os.Message;

class InfoHandler extends Handler {

	final FriendInfoView owner;

	InfoHandler(final FriendInfoView owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		int what = msg.what;
		switch (what) {
		
		}
	}

}
