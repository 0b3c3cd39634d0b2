/*
 * Lazily created singleton that owns one Recorder and one MediaPlayer and routes recording and
 * playback through them. Construction prepares the recorder and sets the shared audio mode to
 * normal, which needs PluginConstants.appContext to be set beforehand. startRecording installs the
 * listener before starting, so the first volume sample reaches it.
 */
package com.tencent.audio.recorder;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.tencent.qqgame.chatgame.common.PluginConstants;

public class VoiceController
{
	
	private static VoiceController instance = null;
	private Recorder recorder = null;
	private static byte[] lock = new byte[0];
	private MediaPlayer player;

	private VoiceController() {
		recorder = new MediaRecorderImpl();
		player = new MediaPlayer();
		recorder.prepare();
		AudioManager audioManager = (AudioManager) PluginConstants.appContext.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setMode(AudioManager.MODE_NORMAL);
		
	}
	
	public static VoiceController getInstance() {
		if (instance == null) {
			// The second null test inside the lock stops two threads that both passed the first
			// check from creating two instances.
			synchronized (lock) {
				if (instance == null) {
					instance = new VoiceController();
				}
			}
		}
		return instance;
	}
	
	public String startRecording(AmplitudeListener listener) {
		recorder.setListener(listener);
		return recorder.start();
	}
	
	public long stopRecording() {
		return recorder.stop();
	}
	
	
	public void play(String path, MediaPlayer.OnCompletionListener listener){
		try {
			// Resetting lets the same player be reused for each new path, since setDataSource is
			// only accepted in the idle state.
			player.reset();
			player.setAudioStreamType(AudioManager.STREAM_DTMF);
			player.setDataSource(path);
			player.setOnCompletionListener(listener);
			player.prepare();
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void stop(){
		try {
			player.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void release(){
		try {
			recorder.release();
			player.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
