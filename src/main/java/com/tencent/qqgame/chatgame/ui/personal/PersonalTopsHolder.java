/*
 * Holds the three top-player slots of one row, reused across bindings.
 */
package com.tencent.qqgame.chatgame.ui.personal;

class PersonalTopsHolder
{
  PersonalTopItem[] topItems;
}
