/*
 * Click handler that stops any voice already playing and then plays the clicked voice through the
 * adapter's playRightVoice.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final ChatAdapter adapter;

    MenuClickListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.isPlaying) {
            adapter.stopVoice();
        }
        adapter.playRightVoice(v);

    }
}
