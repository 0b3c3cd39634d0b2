/*
 * Hosts a SelectFriendLayout inside a floating panel and lets soft input adjust the layout. The
 * panel passes itself to the layout both as its panel and as the ChatKeyHolder. The panel id also
 * serves as the group id, and the title comes from the base panel. release also tears down the
 * layout.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.content.Context;

import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.msg.ChatKeyHolder;

import java.util.ArrayList;

public class SelectFriendDialog extends BaseFloatPanel implements ChatKeyHolder {

	private SelectFriendLayout contentView3;

	public SelectFriendDialog(Context context, ArrayList contactData, int action, String title) {
		super(context);
		// The action argument is passed on as the layout's type.
		init(context, contactData, action, title);
	}

	private void init(Context context, ArrayList contactData, int type, String title) {
		setBackButtonMode(2);
		setSoftInputAdjust(true);
		// This panel is passed twice, once as the owning panel and once as the ChatKeyHolder.
		contentView3 = new SelectFriendLayout(this.getContext(), this, contactData, type, title, this);
		setContentView(contentView3);
	}

	@Override
	public void release() {
		super.release();
		// Runs after super.release(). It relies on init having created the layout in the
		// constructor.
		contentView3.onDestroy();
	}

	@Override
	public String getPanelId() {
		return "2003";
	}

	/**
	 * Returns the same fixed value as getPanelId.
	 */
	@Override
	public String getGroupId() {
		return getPanelId();
	}

	@Override
	public String getTitle() {
		return title;
	}

}
