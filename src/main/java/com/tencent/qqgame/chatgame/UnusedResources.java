/*
 * Declares a final class with no members and no behavior.
 */
package com.tencent.qqgame.chatgame;

public final class UnusedResources {
}
