/*
 * ChatInfoObserver posts this when its chat info is deleted. It finishes the panel's floating
 * dialog.
 */
package com.tencent.qqgame.chatgame.ui.msg;

class FinishDialogRunnable implements Runnable {
    final ChatInfoObserver observer;

    FinishDialogRunnable(ChatInfoObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        this.observer.chatPanel.dialog.finish();
    }
}
