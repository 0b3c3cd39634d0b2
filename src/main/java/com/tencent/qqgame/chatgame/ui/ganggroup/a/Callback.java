/*
 * Declares a single action that takes no arguments and returns nothing.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.a;

public interface Callback {
    void run();
}
