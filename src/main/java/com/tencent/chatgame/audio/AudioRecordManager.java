/*
 * Wraps one microphone recorder and one MediaPlayer behind a single eagerly created instance, so
 * recording and playback reuse the same objects everywhere in the plugin. startRecord hands the
 * amplitude callback to the recorder and starts it, returning the output path, and
 * getRecordDuration stops that recording and returns its length in milliseconds, so the two are
 * called in that order. playAudio resets the shared player first, so a new file replaces whatever
 * was loaded.
 */
package com.tencent.chatgame.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.tencent.qqgame.chatgame.constant.PluginConstant;

import java.io.IOException;

public class AudioRecordManager {
	/**
	 * Built during class initialization, and the constructor reads PluginConstant.appContext, so
	 * that context must be set before the first access to this class.
	 */
	private static AudioRecordManager instance = new AudioRecordManager();
	
	private IAudioRecord recordImpl = new MediaRecordImpl();
	private MediaPlayer mediaPlayer = new MediaPlayer();
	
	private AudioRecordManager() {
		// Only creates the MediaRecorder; it is configured again on every startRecording.
		recordImpl.prepare();
		
		// 设置为普通音频模式
		AudioManager audioManager = (AudioManager) PluginConstant.appContext
				.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setMode(AudioManager.MODE_NORMAL);
	}
	
	public static AudioRecordManager getInstance() {
		return instance;
	}
	
	/**
	 * 开始录音
	 * @param amplitudeCallback
	 * @return 录音文件路径
	 */
	public String startRecord(IAmplitudeCallback amplitudeCallback) {
		recordImpl.setAmplitudeCallback(amplitudeCallback);
		String path = recordImpl.startRecording();
		return path;
	}
	

	/**
	 * 停止录音，并返回录音时间
	 * @return 返回录音时长
	 */
	public long getRecordDuration() {
		// Stopping happens here as a side effect; if stopping throws, the result is 0.
		long duration = recordImpl.stopRecording();
		return duration;
	}
	
	/**
	 * 播放录音
	 * 
	 * @param fileName
	 *            录音文件路径
	 * @param earpieceListner
	 *            播放完成回调
	 * @throws IOException
	 */
	public void playAudio(String fileName, MediaPlayer.OnCompletionListener earpieceListner)
			throws IOException {
		// Reset returns the player to idle so setDataSource is legal again after an earlier file.
		mediaPlayer.reset();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_SYSTEM);
		mediaPlayer.setDataSource(fileName);
		mediaPlayer.setOnCompletionListener(earpieceListner);
		mediaPlayer.prepare();
		mediaPlayer.start();
	}
	
	public void stopPlaying() {
		mediaPlayer.stop();
	}
}
