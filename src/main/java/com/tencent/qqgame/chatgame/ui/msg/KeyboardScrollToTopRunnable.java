/*
 * Reaches the message list through the listener's panel field, so that panel and its list must
 * exist by the time this runs.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.widget.ListView;

/**
 * Posted by KeyboardClickListener. It selects row 0 of the message list.
 */
class KeyboardScrollToTopRunnable implements Runnable {
    final KeyboardClickListener keyboardListener;

    KeyboardScrollToTopRunnable(KeyboardClickListener keyboardListener) {
        super();
        this.keyboardListener = keyboardListener;
    }

    /**
     * The pull-to-refresh wrapper's inner view is cast to ListView, because setSelection is called
     * on that inner list.
     */
    @Override
    public void run() {
        ((ListView)this.keyboardListener.panel.messageList.getRefreshableView()).setSelection(0);
    }
}
