/*
 * Click handler that stops any voice already playing and then plays the clicked voice through the
 * adapter's playLeftVoice.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
    final ChatAdapter adapter;

    PlayClickListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.isPlaying) {
            adapter.stopVoice();
        }
        adapter.playLeftVoice(v);
    }
}
