/*
 * Receives periodic volume readings, as whole decibel values, while recording runs.
 */
package com.tencent.audio.recorder;

public interface AmplitudeListener {
	public void onVolumeChanged(int volume);
}
