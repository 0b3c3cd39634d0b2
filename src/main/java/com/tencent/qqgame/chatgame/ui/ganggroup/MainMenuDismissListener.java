/*
 * Runs when the sort menu closes. It reloads members only if a different sort was picked.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.widget.PopupWindow;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class MainMenuDismissListener
	implements PopupWindow.OnDismissListener
{
	final MainMenuClickListener parent;

	MainMenuDismissListener(MainMenuClickListener mainmenuclicklistener)
	{
		parent = mainmenuclicklistener;
	}

	public void onDismiss()
	{
		// When the sort changed, setNextPageBatch("") runs before loadMembers, and a progress
		// dialog is shown while loading.
		if (((GoupMemberBaseView)parent.view).sortChanged)
		{
			parent.view.setNextPageBatch("");
			parent.view.loadMembers();
			ChatDataManager.getApp().showProgressDialog(parent.view.getContext(), "\u6B63\u5728\u52A0\u8F7D", "\u52A0\u8F7D\u4E2D", false);
		}
		((GoupMemberBaseView)parent.view).sortChanged = false;
		// sortChanged has just been reset for the next menu. The indexer is visible only for
		// sortType 0, the case in which SortMembersRunnable requests member nicknames.
		parent.view.setIndexerVisible(parent.view.sortType == 0);
	}
}
