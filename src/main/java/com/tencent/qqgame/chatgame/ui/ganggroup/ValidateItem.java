/*
 * Plain holder for one validation option: its numeric ID and its display name.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

class ValidateItem{
	public int itemId;
	public String itemName;

}
