/*
 * Completion listener that ends the current voice, unmutes the music stream, and auto-plays the
 * next voice message after the clicked row. It scans forward from clickedPosition + 1 to the first
 * row that holds a message, and plays it only if that message is an unread voice message.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.MessageEntry;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.bean.VoiceMessageInfo;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final ChatAdapter adapter;

    PlaybackCompletionListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        adapter.stopVoice();
        adapter.audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        MessageInfo message = null;
        int position;
        // When no later row holds a message, message stays null and playback stops here.
        for (position = adapter.clickedPosition + 1; position < adapter.items
                .size(); position++) {

            message = ((MessageEntry) adapter.items.get(position)).message;
            if (message != null) {
                break;
            }
        }

        if (message != null && message instanceof VoiceMessageInfo
                && !message.isRead) {
            // The row view is looked up first in meVoiceViews and, if it is absent there, in
            // otherVoiceViews. clickedPosition then moves to this row, so the next completion
            // continues from here.
            View right = adapter.meVoiceViews.get(position);
            if (right != null) {
                View view = right.findViewById(R.id.messagedetail_row_bg);
                adapter.playLeftVoice(view);
                adapter.clickedPosition = position;
            } else {
                View other = adapter.otherVoiceViews.get(position);
                View view = other.findViewById(R.id.messagedetail_row_bg);
                adapter.playRightVoice(view);
                adapter.clickedPosition = position;
            }
        }
    }
}
