/*
 * Empty class with no members or behaviour.
 */
package com.tencent.qqgame.chatgame.ui.personal;

class PersonalRankPlaceholder
{
}
