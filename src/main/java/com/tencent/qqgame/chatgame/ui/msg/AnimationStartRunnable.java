/*
 * Runnable that starts the adapter's voice animation only if it is not already running, so posting
 * it again and again is harmless.
 */
package com.tencent.qqgame.chatgame.ui.msg;

class AnimationStartRunnable implements Runnable {
    final ChatAdapter adapter;

    AnimationStartRunnable(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (!adapter.voiceAnimation.isRunning()) {
            adapter.voiceAnimation.start();
        }
    }
}
