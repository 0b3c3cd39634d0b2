package com.tencent.chatgame.audio;

/**
 * A voice recorder. startRecording returns the output file path; stopRecording stops and returns
 * the recorded milliseconds.
 */
public interface IAudioRecord {
	void prepare();

	String startRecording();

	long stopRecording();

	void setAmplitudeCallback(IAmplitudeCallback callback);
}
