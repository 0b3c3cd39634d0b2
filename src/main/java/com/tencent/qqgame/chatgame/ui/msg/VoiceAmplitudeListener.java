/*
 * Feeds recorder volume changes to both level bars of the panel and logs the raw and reduced
 * values.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import com.tencent.component.utils.log.LogUtil;

/**
 * @description 录音音量显示
 */
class VoiceAmplitudeListener implements com.tencent.audio.recorder.AmplitudeListener {
    final ChatInfoProvider panel;

    VoiceAmplitudeListener(ChatInfoProvider panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void onVolumeChanged(int volume) {
        // Reduces the volume modulo 9, giving 0 to 8 for non-negative input; for example, 12
        // becomes 3.
        int roundVol = volume % 9;
        this.panel.leftVoiceValum.setProgress(roundVol);
        this.panel.rightVoiceValum.setProgress(roundVol);
        LogUtil.d(ChatInfoProvider.TAG, "onVoiceAmplitudeChange" + roundVol + " " + volume);
    }

}
