/*
 * Declares a constants class that has no members.
 */
package com.tencent.qqgame.chatgame.utils;

public class GlobalConstant {

}
