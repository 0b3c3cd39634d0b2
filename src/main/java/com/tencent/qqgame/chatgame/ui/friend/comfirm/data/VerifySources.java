/*
 * Constants telling whether verification came from search or invitation.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

public final class VerifySources {
	public static final int SOURCE_SEARCH = 1;
	public static final int SOURCE_INVITE = 2;

}
