/*
 * Contract with two getters, one for a title string and one for a subtitle string.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

public interface GroupInfoProvider
{
	public String getTitle();

	public String getSubtitle();
}
