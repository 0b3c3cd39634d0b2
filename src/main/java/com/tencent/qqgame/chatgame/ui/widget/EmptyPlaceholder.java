/*
 * Empty package-private class with no fields or methods.
 */
package com.tencent.qqgame.chatgame.ui.widget;

class EmptyPlaceholder
{
}
