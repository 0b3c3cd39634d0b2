/*
 * Declares a non-final class with no fields, constructors or methods.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

public class DbEntity$Structure {
}
