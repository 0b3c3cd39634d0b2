package com.tencent.qqgame.chatgame.ui;

import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;

/**
 * What the main dialog's tabs ask of it: open a tapped conversation, and the names they report
 * their clicks under.
 */
public interface ChatItemActionCallback {
	public void onItemClick(int position, ChatInfo info);

	/**
	 * The module (title) a click is reported from.
	 */
	public String getModuleId();

	public String getPageId();

	public default String getReportPageId() {
		return getPageId();
	}

	public default String getReportPageName() {
		return getModuleId();
	}
}
