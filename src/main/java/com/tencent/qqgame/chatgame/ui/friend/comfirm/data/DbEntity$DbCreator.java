/*
 * Declares an empty interface, so implementers have no methods to provide.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

public interface DbEntity$DbCreator {
	
}
