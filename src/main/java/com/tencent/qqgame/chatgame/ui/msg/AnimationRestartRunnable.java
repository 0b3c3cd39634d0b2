/*
 * Runnable that starts the adapter's voice animation only if it is not already running, so posting
 * it while the animation runs does nothing.
 */
package com.tencent.qqgame.chatgame.ui.msg;

class AnimationRestartRunnable implements Runnable {
    final ChatAdapter adapter;

    AnimationRestartRunnable(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (!adapter.voiceAnimation.isRunning()) {
            adapter.voiceAnimation.start();
        }
    }
}
