/*
 * Declares an abstract class with no members; only subclasses can be instantiated.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

public abstract class DbEntity {
}
