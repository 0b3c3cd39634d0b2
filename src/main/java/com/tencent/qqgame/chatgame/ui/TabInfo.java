/*
 * Empty class with no fields or methods.
 */
package com.tencent.qqgame.chatgame.ui;

public class TabInfo {
}
