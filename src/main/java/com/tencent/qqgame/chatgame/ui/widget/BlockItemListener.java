/*
 * Click handler for a popup menu item that hands the clicked view to its owning MenuPopWindow's
 * onBlockClick.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.view.View;

class BlockItemListener implements View.OnClickListener {

	final MenuPopWindow owner;

	BlockItemListener(MenuPopWindow paramMenuPopWindow) {
		owner = paramMenuPopWindow;
	}

	public void onClick(View v) {
		owner.onBlockClick(v);
	}
}
