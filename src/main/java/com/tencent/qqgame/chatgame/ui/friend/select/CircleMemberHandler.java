/*
 * A Handler bound to a given looper that keeps a reference to its adapter and adds no message
 * handling of its own.
 */
package com.tencent.qqgame.chatgame.ui.friend.select;

import android.os.Handler;
import android.os.Looper;

class CircleMemberHandler extends Handler {

	final CircleMemberAdapter adapter;
	CircleMemberHandler(CircleMemberAdapter adapter, Looper looper) {
		super(looper);
		this.adapter = adapter;
	}
}
