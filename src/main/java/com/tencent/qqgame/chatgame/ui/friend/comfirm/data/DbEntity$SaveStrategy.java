/*
 * Declares a final class with no members; it cannot be subclassed.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

public final class DbEntity$SaveStrategy {
}
