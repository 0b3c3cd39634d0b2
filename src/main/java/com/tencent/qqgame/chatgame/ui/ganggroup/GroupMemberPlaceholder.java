/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

class GroupMemberPlaceholder {
}
