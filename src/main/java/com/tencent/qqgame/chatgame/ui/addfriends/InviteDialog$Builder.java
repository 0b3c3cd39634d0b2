/*
 * Empty class that holds no state and builds nothing.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

public class InviteDialog$Builder
{
}
