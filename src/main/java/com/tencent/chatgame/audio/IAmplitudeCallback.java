package com.tencent.chatgame.audio;

/**
 * Told the recording level in dB, 0 when quiet, every 200 ms while recording.
 */
public interface IAmplitudeCallback {
	void onAmplitudeChanged(int amplitude);
}
